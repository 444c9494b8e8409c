/*
 * Talks to the message endpoints of the remote service. It builds request URLs from the configured
 * url, the product id and the IETF language tag. Listing and local storage are delegated to the
 * inherited reloadProperties and getProperties, and single-message updates are sent as JSON PUT
 * requests. doPostConstruct prepares the HTTP client with its timeouts and reads the local file
 * settings: directory, prefix, suffix and default tag.
 */
package com.drabeza.sdk.services.odin;

import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.services.odin.model.Message;
import com.drabeza.sdk.services.odin.model.OdinRequestResponse;
import com.drabeza.sdk.services.odin.model.enums.ResponseStatus;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

import java.io.IOException;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;

/**
 * 
 * Cliente para comunicacao com a entidade Message do odin ws
 * Pode ser configurado utilizando um {@link Configuration} ou caminho para um arquivo de configuracoes
 *
 */
class OdinMessageClient extends AbstractOdinClient {
	
	public OdinMessageClient(String propertiesLocation) {
		super(propertiesLocation);
	}

	public OdinMessageClient(Configuration properties) {
		super(properties);
	}
	
	/**
	 * 
	 * Retorna as properties de messages de um LanguageTag desde que ele ja tenha sido carregado previamente
	 */
	public Properties getMessageProperties(LanguageTag languageTag) throws IOException {
		return getProperties(languageTag);
	}
	
	/**
	 * 
	 * Recarrega as properties de messages de um languageTag
	 */
	public boolean reloadMessageProperties(Long productId, LanguageTag languageTag) {
		// The listing request sends productId and languageTag to /odin/listMessages/, and the
		// inherited reloadProperties decides the boolean returned.
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(this.properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI("/odin/listMessages/");
		urlBuilder.addParam("productId", productId);
		urlBuilder.addParam("languageTag", languageTag.getIetfLanguageTag());
		return reloadProperties(urlBuilder, productId, languageTag);
	}
	
	/**
	 * 
	 * Atualiza uma message no odin ws
	 */
	public boolean updateMessage(Long productId, LanguageTag languageTag, Message message) {
		try {
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(this.properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/odin/message/");
			urlBuilder.addParam("productId", productId);
			urlBuilder.addParam("languageTag", languageTag.getIetfLanguageTag());
			
			WebResource resource = this.client.resource(urlBuilder.getUrl());			
			// The Message is sent as the JSON body of a PUT, and the reply is read back as
			// OdinRequestResponse.
			OdinRequestResponse response = resource.type("application/json")
			.accept("application/json")
			.put(OdinRequestResponse.class, message);
			
			REQUESTS_PERFORMED_LOGGER.info("Response of {}: {}", urlBuilder.getUrl(), response);
			// Only a non-null response with SUCCESS status counts. Any other status, or any
			// exception while building or sending the request, ends in false, so callers never see
			// an exception from here.
			if (response != null && response.getStatus() == ResponseStatus.SUCCESS) {
				DRABEZA_SDK_LOGGER.info("Updated message! {'productId':{}, 'languageTag':{}, 'message':'{}'} on odin ws", productId, languageTag, message);
				return true;
			}
		} catch (Exception e) {
			DRABEZA_SDK_LOGGER.error(
					"An Error has occurred on update message on odin ws ['productId':{}, 'languageTag':{}, 'message':'{}']", 
					productId, languageTag, message);
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
		}
		return false;
	}

	@Override
	protected void doPostConstruct() {
		// Unlike the formatted-text client, this client always creates its HTTP client here, so
		// isInitialized is true once post-construction has run.
		this.client = Client.create();
		this.client.setConnectTimeout(retrieveConnectTimeout());
		this.client.setReadTimeout(retrieveReadTimeout());

		this.propertiesBasePath = properties.getString(generatePropertyKey("message.properties.dir.path"));
		// Drops one trailing slash, so /data/messages/ becomes /data/messages; a path ending in
		// two slashes keeps one.
		if(this.propertiesBasePath.endsWith("/")) {
			this.propertiesBasePath = this.propertiesBasePath.substring(0, this.propertiesBasePath.lastIndexOf("/"));
		}
		this.propertiesFilePrefix = properties.getString(generatePropertyKey("message.properties.file.prefix"));
		this.propertiesFileSuffix = properties.getString(generatePropertyKey("message.properties.file.suffix"));
		this.defaultLanguageTag = LanguageTag.getLanguageTag(properties.getString(generatePropertyKey("language.tag.default")));
	}

	@Override
	protected boolean isInitialized() {
		return client != null;
	}
}
