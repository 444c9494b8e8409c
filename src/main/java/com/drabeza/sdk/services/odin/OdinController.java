/*
 * Keeps per-language-tag message and formatted-text Properties in memory and serves formatted
 * lookups from them. The constructor reads the product id and supported tags, loads messages
 * through OdinMessageClient, and loads formatted texts only when OdinFormattedTextClient reports
 * itself initialized. Each kind can get a daemon ReloadPropertiesTask that calls the matching load
 * method again later. Load outcomes are reported per tag to a MonitorHealthController, whose state
 * getHealth exposes.
 */
package com.drabeza.sdk.services.odin;

import com.drabeza.sdk.services.odin.model.FormattedTextNotFoundException;
import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.services.odin.model.Message;
import com.drabeza.sdk.services.odin.model.MessageNotFoundException;
import com.drabeza.sdk.services.odin.model.MonitorHealth;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Encapsula a logica de se comunicar e processar os messages para cada LanguageTag
 * 
 *
 */
class OdinController {
	
	protected static final Logger DRABEZA_SDK_LOGGER = LoggerFactory.getLogger("drabeza_sdk");
	protected static final Logger EXCEPTIONS_LOGGER = LoggerFactory.getLogger("exceptions");
	
	private Long productId;
	private Set<LanguageTag> supportedLanguageTags;
	/**
	 * These are synchronized maps because reload threads put entries while caller threads read.
	 * Each put swaps a whole Properties object, so a reader sees either the old set or the new set
	 * for a tag.
	 */
	private Map<LanguageTag, Properties> messagesPropertiesMap = Collections.synchronizedMap(new HashMap<LanguageTag, Properties>());
	private Map<LanguageTag, Properties> formattedTextsPropertiesMap = Collections.synchronizedMap(new HashMap<LanguageTag, Properties>());
	private OdinMessageClient messageController;
	private OdinFormattedTextClient formattedTextController;
	private MonitorHealthController monitorHealthController;
	
	/**
	 * 
	 * Recupera o messages correspondente ao messageKey e languageTag e o formata usando o pattern
	 * definido pela classe {@link java.text.MessageFormat} populando com os parametros 
	 */
	public String getMessage(LanguageTag languageTag, String messageKey, Object... arguments ) {
		// A supported tag whose load failed with IOException has no entry, so it is rejected here
		// just like an unsupported tag.
		Properties properties = this.messagesPropertiesMap.get(languageTag);
		if (properties == null) {
			throw new IllegalArgumentException("LanguageTag " + languageTag + " is not supported");
		}
		String messageValue = properties.getProperty(messageKey);
		if (messageValue == null) {
			throw new MessageNotFoundException("Message was not found! {'messageKey':'" + messageKey + "'}");
		}
		// The pattern always goes through MessageFormat, even with no arguments, so its quoting
		// applies: a stored Don''t comes back as Don't, and a {0} with no argument stays {0}.
		return MessageFormat.format(messageValue, arguments);
	}
	
	/**
	 * 
	 * Responsavel por instanciar a controller que se comunica com o odin, carregar as configuracoes do odin
	 * e iniciar a Thread para fazer o reload dos message
	 */
	public OdinController(Configuration properties) {
		this.supportedLanguageTags = new HashSet<LanguageTag>();
		
		this.messageController = new OdinMessageClient(properties);
		this.formattedTextController = new OdinFormattedTextClient(properties);
		
		// With a null default, getLong returns null when the key is absent, so a missing id fails
		// here with a clear message.
		this.productId = properties.getLong("odin.product.id", null);
		if (this.productId == null) {
			throw new IllegalArgumentException("Property odin.product.id is invalid!");
		}
		
		// Tags are split on semicolons and trimmed, so pt-BR; en-US yields pt-BR and en-US.
		// Repeated tags collapse in the set, and the key must be present because its value is
		// split directly.
		String[] supportedLanguageTagsAsString = properties.getString("odin.language.tag.supported").split(";");
		for (String languageTagAsString : supportedLanguageTagsAsString) {
			LanguageTag languageTag = LanguageTag.getLanguageTag(languageTagAsString.trim());
			this.supportedLanguageTags.add(languageTag);
		}
		
		this.monitorHealthController = new MonitorHealthController();
		
		// The first load runs synchronously before any reload thread starts, so lookups have data
		// once construction ends. If no tag loads, its RuntimeException aborts construction.
		loadMessagesPropertiesMap();
		
		Long messagesReloadIntervalInSeconds = properties.getLong("odin.properties.reload.interval.in.seconds", null);
		if (messagesReloadIntervalInSeconds == null) {
			DRABEZA_SDK_LOGGER.info("The Messages reload properties feature is disabled because reloadInterval was not defined!");
		} else {
			
			DRABEZA_SDK_LOGGER.info("The Messages reload properties feature is enabled. ReloadInterval={}", messagesReloadIntervalInSeconds);
			// Boolean.FALSE selects message reloads. Daemon status keeps this endless loop from
			// holding the JVM open.
			Thread messageReloadService = new ReloadPropertiesTask(messagesReloadIntervalInSeconds, this, Boolean.FALSE);
			messageReloadService.setDaemon(true);
			messageReloadService.start();
		}
		
		// If the formatted-text client is not initialized, its map stays empty and
		// getFormattedText rejects every tag.
		if (this.formattedTextController.isInitialized()) {
			loadFormattedTextPropertiesMap();
			
			Long formattedTextReloadIntervalInSeconds = properties.getLong("odin.formattedText.properties.reload.interval.in.seconds", null);
			if (formattedTextReloadIntervalInSeconds == null) {
				DRABEZA_SDK_LOGGER.info("The FormattedText reload properties feature is disabled because reloadInterval was not defined!");
			} else {
				
				DRABEZA_SDK_LOGGER.info("The FormattedText reload properties feature is enabled. ReloadInterval={}", formattedTextReloadIntervalInSeconds);
				Thread formattedTextReloadService = new ReloadPropertiesTask(formattedTextReloadIntervalInSeconds, this, Boolean.TRUE);
				formattedTextReloadService.setDaemon(true);
				formattedTextReloadService.start();
			}
		}
	}

	/**
	 * Responsavel por carregar os messages do odin para cada LanguageTag
	 */
	public void loadMessagesPropertiesMap() {
		boolean propertiesReloaded;
		// Each tag is reloaded remotely and then read back. Health records only the reload result,
		// and the read still runs when the reload reported false, so the entry is replaced by
		// whatever getMessageProperties returns.
		for (LanguageTag languageTag : this.supportedLanguageTags) {
			try {
				propertiesReloaded = this.messageController.reloadMessageProperties(productId, languageTag);
				DRABEZA_SDK_LOGGER.info("Messages reloaded? {} ['productId':{}, 'languageTag':{}]", propertiesReloaded, productId, languageTag);
				if (propertiesReloaded) {
					this.monitorHealthController.addSuccess(languageTag);
				} else {
					this.monitorHealthController.addError(languageTag);
				}
				Properties messageProperties = this.messageController.getMessageProperties(languageTag);
				this.messagesPropertiesMap.put(languageTag, messageProperties);
				DRABEZA_SDK_LOGGER.info("Messages recovered from file and updated on memory. ['productId':{}, 'languageTag':{}]", productId, languageTag);
			} catch (IOException e) {
				DRABEZA_SDK_LOGGER.error("Error on load message properties to supported language: {}", languageTag != null ? languageTag.getIetfLanguageTag() : null);
				EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			}
		}
		
		// Entries are never removed, so after a first good load this check passes even if every
		// tag fails later. It throws only when no tag has ever loaded.
		if (this.messagesPropertiesMap.isEmpty()) {
			RuntimeException e = new RuntimeException("No message file was loaded!");
			DRABEZA_SDK_LOGGER.trace("throwing e={}; e.message={}", e.getClass().getName(), e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Responsavel por carregar os textos formatos do odin para cada LanguageTag
	 */
	public void loadFormattedTextPropertiesMap() {
		boolean propertiesReloaded;
		// Follows the same flow as the message load and reports to the same per-tag health
		// controller.
		for (LanguageTag languageTag : this.supportedLanguageTags) {
			try {
				propertiesReloaded = this.formattedTextController.reloadFormattedTextProperties(productId, languageTag);
				DRABEZA_SDK_LOGGER.info("FormattedTexts reloaded? {} ['productId':{}, 'languageTag':{}]", propertiesReloaded, productId, languageTag);
				if (propertiesReloaded) {
					this.monitorHealthController.addSuccess(languageTag);
				} else {
					this.monitorHealthController.addError(languageTag);
				}
				Properties formattedTextProperties = this.formattedTextController.getFormattedTextProperties(languageTag);
				this.formattedTextsPropertiesMap.put(languageTag, formattedTextProperties);
				DRABEZA_SDK_LOGGER.info("FormattedTexts recovered from file and updated on memory. ['productId':{}, 'languageTag':{}]", productId, languageTag);
			} catch (IOException e) {
				DRABEZA_SDK_LOGGER.error("Error on load formattedText properties to supported language: {}", languageTag != null ? languageTag.getIetfLanguageTag() : null);
				EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			}
		}
		
		if (this.formattedTextsPropertiesMap.isEmpty()) {
			RuntimeException e = new RuntimeException("No formattedTexts file was loaded!");
			DRABEZA_SDK_LOGGER.trace("throwing e={}; e.message={}", e.getClass().getName(), e.getMessage());
			throw e;
		}
	}

	/**
	 * Recupera o health do {@link MonitorHealthController}, que armazena do estado de ultima tentativa
	 * de recuperar o messages para cada LanguageTag 
	 */
	public Map<LanguageTag, MonitorHealth> getHealth() {
		return this.monitorHealthController.getHealth();
	}

	/**
	 * 
	 * Atualiza a message no odin com {@link OdinMessageClient#updateMessage(Long, LanguageTag, Message)} 
	 * e recarrega o armazendo de messages local
	 */
	public boolean updateMessage(LanguageTag languageTag, Message message) {
		// This checks the configured tag set rather than the loaded map, so a supported tag whose
		// messages never loaded can still be updated remotely.
		if (!this.supportedLanguageTags.contains(languageTag)) {
			throw new IllegalArgumentException("LanguageTag " + languageTag + " is not supported");
		}
		
		boolean updated = this.messageController.updateMessage(productId, languageTag, message);
		
		// Reloading local message properties
		if (updated) {
			// A successful update reloads every supported tag synchronously in the caller's
			// thread, not only the updated one. A failed update leaves local data untouched.
			loadMessagesPropertiesMap();
		}
		
		return updated;
	}
	
	/**
	 * Recupera o texto formatado do textKey e languageTag, formatando-o apenas quando houver argumentos
	 */
	public String getFormattedText(LanguageTag languageTag, String textKey, Object... arguments) {
		Properties properties = this.formattedTextsPropertiesMap.get(languageTag);
		if (properties == null) {
			throw new IllegalArgumentException("LanguageTag " + languageTag + " is not supported");
		}
		String formattedTextValue = properties.getProperty(textKey);
		if (formattedTextValue == null) {
			throw new FormattedTextNotFoundException("FormattedText was not found! {'messageKey':'" + textKey + "'}");
		}
		// isNotEmpty is false for null or zero arguments, so the text is returned verbatim. For
		// example, {0} items stays as is, and with argument 3 it becomes 3 items.
		if(ArrayUtils.isNotEmpty(arguments)){
			return MessageFormat.format(formattedTextValue, arguments);
		}
		return formattedTextValue;
	}
		
}
