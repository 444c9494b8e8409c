package com.drabeza.sdk.services.odin;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.StringUtils;

/**
 * Basic Operations for an {@link OdinClientImpl} Implementation of {@link OdinClient}.
 * <p/>
 */
abstract class AbstractOdinClient extends DrabezaClient {

	/**
	 * System Variable: catalina.home, should point to the tomcat home in
	 * Production environment.
	 */
	static final String CATALINA_HOME_PROPERTY = "catalina.home";

	/**
	 * Used both to write and to read the files. Changing it on one side only would garble
	 * non-ASCII messages.
	 */
	static final String DEFAULT_ENCODING = "UTF-8";

	/**
	 * Jersey Client to consume the Odin API.
	 */
	Client client;

	/**
	 * Prefix of the Properties Filename.
	 */
	String propertiesFilePrefix;

	/**
	 * Suffix of the Properties Filename.
	 */
	String propertiesFileSuffix;

	/**
	 * Base File Path to load the Properties file.
	 */
	String propertiesBasePath;

	/**
	 * The tag whose file name carries no language suffix.
	 */
	LanguageTag defaultLanguageTag;

	/**
	 * Inject a Drabeza Property File.
	 * 
	 * @param propertiesLocation
	 */
	public AbstractOdinClient(String propertiesLocation) {
		super(propertiesLocation);
	}

	/**
	 * Inject a Apache Commons Configuration object from a Drabeza Property File.
	 * 
	 * @param properties
	 */
	public AbstractOdinClient(Configuration properties) {
		super(properties);
	}

	/**
	 * Builds the properties file path for the given language tag, prefixed
	 * with catalina.home when it is set.
	 * 
	 * @return the properties file path
	 */
	protected String getPropertiesFilePath(LanguageTag languageTag) {
		// Example: catalina.home=/opt/tomcat, base path conf/odin, prefix messages and suffix
		// properties give /opt/tomcat/conf/odin/messages.properties for the default tag. Other
		// tags get messages_<tag suffix>.properties. languageTag and the three path fields must be
		// non-null.
		StringBuilder messagesFilePath = new StringBuilder();
		String catalinaHome = System.getProperty(CATALINA_HOME_PROPERTY);
		// tomcat home can be missing in production
		if (StringUtils.isNotBlank(catalinaHome)
				&& !propertiesBasePath.startsWith(catalinaHome)) {
			// Skipped when the base path already starts with catalina.home, so an absolute path
			// under it is not doubled.
			messagesFilePath.append(catalinaHome);
			// Adds a separator only when the base path lacks a leading one.
			if (!propertiesBasePath.startsWith(File.separator)) {
				messagesFilePath.append(File.separator);
			}
		}

		messagesFilePath.append(propertiesBasePath).append(File.separator);
		// the default language tag uses the file without a language suffix
		if (languageTag.equals(defaultLanguageTag)) {
			messagesFilePath.append(propertiesFilePrefix).append(".")
					.append(propertiesFileSuffix);
		} else {
			messagesFilePath.append(propertiesFilePrefix).append("_")
					.append(languageTag.getIetfLanguageTagAsFileSuffix())
					.append(".").append(propertiesFileSuffix);
		}
		return messagesFilePath.toString();
	}

	/**
	 * Populate the Properties files with the key:value pairs retrieved from Odin
	 * API
	 * 
	 * @param urlBuilder
	 * @param productId
	 * @param languageTag
	 */
	boolean reloadProperties(UrlBuilder urlBuilder, Long productId,
			LanguageTag languageTag) {
		try {
			// The response body is written verbatim as the file content.
			String propertiesAsString = client.resource(urlBuilder.getUrl())
					.accept("text/plain").get(String.class);
			String filePath = getPropertiesFilePath(languageTag);

			// A blank response still replaces the file below, leaving it empty.
			if (StringUtils.isBlank(propertiesAsString)) {
				DRABEZA_SDK_LOGGER
						.warn("No Messages were found for ['productId':{}, 'languageTag':{}]. An empty file will be created: {}",
								new Object[]{productId, languageTag, filePath});
			}

			File file = new File(filePath);
			// Writes only when the file or its parent directory exists or can be created,
			// otherwise returns false. An existing file is overwritten, not merged.
			if (file.exists() || file.getParentFile().exists()
					|| file.getParentFile().mkdirs()) {
				Writer writer = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(file), DEFAULT_ENCODING));
				writer.write(propertiesAsString);
				writer.close();
				DRABEZA_SDK_LOGGER
						.info("Reloaded Messages Properties for ['productId':{}, 'languageTag':{}] saved on file: {}",
								new Object[]{productId, languageTag, filePath});
				return true;
			} else {
				DRABEZA_SDK_LOGGER.error("Failure when creating Message Properties file for ['productId':{}, 'languageTag':{}]", productId, languageTag);
			}
		} catch (Exception e) {
			// Any failure, including the HTTP call, yields false rather than an exception.
			DRABEZA_SDK_LOGGER
					.error("An Error has occurred when writing Messages on file ['productId':{}, 'languageTag':{}]",
							productId, languageTag);
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
		}
		return false;
	}

	/**
	 * Loads Properties files and returns a map containing all properties and
	 * values.
	 * 
	 * @param languageTag
	 *            - the language tag of the properties file.
	 * @return Properties - new instance of {@link Properties}.
	 * @throws IOException
	 */
	Properties getProperties(LanguageTag languageTag) throws IOException {
		Properties properties = new Properties();
		File file = new File(getPropertiesFilePath(languageTag));
		// A UTF-8 reader is used instead of Properties.load(InputStream), which assumes
		// ISO-8859-1, so non-ASCII values stay intact. Throws FileNotFoundException if the file
		// has not been written yet.
		InputStreamReader is = new InputStreamReader(new FileInputStream(file),
				Charset.forName(DEFAULT_ENCODING));
		try {
			properties.load(is);
		} finally {
			is.close();
		}
		return properties;
	}

	@Override
	protected String getClientName() {
		return "odin";
	}

	/**
	 * Redeclared abstract so each concrete client must supply its own setup.
	 */
	@Override
	protected abstract void doPostConstruct();

	/**
	 * All the operations to be implemented, should be initialized.
	 */
	protected abstract boolean isInitialized();

}
