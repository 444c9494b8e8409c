package com.drabeza.sdk.services.odin;

import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;

import java.io.IOException;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.StringUtils;

/**
 * 
 * Cliente para comunicacao com a entidade FormattedText do odin ws
 * Pode ser configurado utilizando um {@link Configuration} ou caminho para um arquivo de configuracoes
 *
 */
class OdinFormattedTextClient extends AbstractOdinClient {
	
	public OdinFormattedTextClient(String propertiesLocation) {
		super(propertiesLocation);
	}

	public OdinFormattedTextClient(Configuration properties) {
		super(properties);
	}
	
	/**
	 * 
	 * Retorna as properties de formattedText de um LanguageTag desde que ele ja tenha sido carregado previamente
	 */
	public Properties getFormattedTextProperties(LanguageTag languageTag) throws IOException {
		return getProperties(languageTag);
	}
	
	/**
	 * 
	 * Recarrega as properties de formattedText de um LanguageTag
	 */
	public boolean reloadFormattedTextProperties(Long productId, LanguageTag languageTag) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(this.properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI("/odin/listFormattedTexts/");
		urlBuilder.addParam("productId", productId);
		urlBuilder.addParam("languageTag", languageTag.getIetfLanguageTag());
		return reloadProperties(urlBuilder, productId, languageTag);
	}
	

	@Override
	protected void doPostConstruct() {
		// A blank path leaves client null. isInitialized then returns false, and OdinController
		// skips formatted texts entirely.
		this.propertiesBasePath = properties.getString(generatePropertyKey("formattedText.properties.dir.path"));
		if(StringUtils.isNotBlank(this.propertiesBasePath)){
			this.client = Client.create();
			this.client.setConnectTimeout(retrieveConnectTimeout());
			this.client.setReadTimeout(retrieveReadTimeout());

			// Only one trailing slash is removed, so "/data/texts/" becomes "/data/texts" and
			// "/data//" becomes "/data/".
			if(this.propertiesBasePath.endsWith("/")) {
				this.propertiesBasePath = this.propertiesBasePath.substring(0, this.propertiesBasePath.lastIndexOf("/"));
			}
			// The prefix, suffix and default tag are read only when the path is present. Otherwise
			// they remain unset.
			this.propertiesFilePrefix = properties.getString(generatePropertyKey("formattedText.properties.file.prefix"));
			this.propertiesFileSuffix = properties.getString(generatePropertyKey("formattedText.properties.file.suffix"));
			this.defaultLanguageTag = LanguageTag.getLanguageTag(properties.getString(generatePropertyKey("language.tag.default")));
		}else{
			DRABEZA_SDK_LOGGER.info("Formatted Text Properties File Path not found!");
		}
	}

	@Override
	protected boolean isInitialized() {
		return client != null;
	}
}
