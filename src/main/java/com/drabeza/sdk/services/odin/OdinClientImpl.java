/*
 * Public Odin client that hands every call on to an OdinController built from the same
 * configuration. doPostConstruct creates that controller and reads the default language tag, so
 * neither exists before it runs. The overloads without a language tag call their tagged versions
 * with that default. A missing or unrecognised default tag stops setup with an exception.
 */
package com.drabeza.sdk.services.odin;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.services.odin.model.Message;
import com.drabeza.sdk.services.odin.model.MonitorHealth;

import java.util.Map;

import org.apache.commons.configuration.Configuration;

/**
 * Facade for {@link OdinController}.
 * <p/>
 *
 */
public class OdinClientImpl extends DrabezaClient implements OdinClient {

    private OdinController odinController;
    /**
     * Used by getMessage, updateMessage and getFormattedText whenever no tag is given.
     */
    private LanguageTag defaultLanguageTag;

    /**
     * Inject a Drabeza Property File.
     * 
     * @param propertiesLocation
     */
    public OdinClientImpl(String propertiesLocation) {
        super(propertiesLocation);
    }

    /**
     * Inject a Apache Commons Configuration object from a Drabeza Property File.
     * 
     * @param properties
     */
    public OdinClientImpl(Configuration properties) {
        super(properties);
    }

    @Override
    public String getMessage(String messageKey, Object... arguments) {
        // Delegates to the tagged overload, so both paths share one lookup.
        return getMessage(defaultLanguageTag, messageKey, arguments);
    }

    @Override
    public String getMessage(LanguageTag languageTag, String messageKey, Object... arguments) {
        return odinController.getMessage(languageTag, messageKey, arguments);
    }

    @Override
    public void reloadMessagesProperties() {
        // Reloads the messages for every language tag through the controller; formatted texts are
        // reloaded separately.
        odinController.loadMessagesPropertiesMap();
    }

    @Override
    public boolean updateMessage(Message message) {
        return updateMessage(defaultLanguageTag, message);
    }

    @Override
    public boolean updateMessage(LanguageTag languageTag, Message message) {
        return odinController.updateMessage(languageTag, message);
    }

    @Override
    public String getFormattedText(String textKey, Object... arguments) {
        return getFormattedText(defaultLanguageTag, textKey, arguments);
    }

    @Override
    public String getFormattedText(LanguageTag languageTag, String textKey, Object... arguments) {
        return odinController.getFormattedText(languageTag, textKey, arguments);
    }

    @Override
    public void reloadFormattedTextsProperties() {
        odinController.loadFormattedTextPropertiesMap();
    }

    @Override
    public Map<LanguageTag, MonitorHealth> getHealth() {
        // Returns whatever map the controller exposes, without copying it.
        return odinController.getHealth();
    }

    @Override
    protected String getClientName() {
        return "odin";
    }

    @Override
    protected void doPostConstruct() {
        odinController = new OdinController(properties);
        // The configuration string is resolved by LanguageTag.getLanguageTag, and a null result is
        // treated as invalid just below.
        defaultLanguageTag = LanguageTag.getLanguageTag(properties.getString(generatePropertyKey("language.tag.default")));
        if (defaultLanguageTag == null){
            // Failing here aborts setup rather than leaving calls without a tag to run with a null
            // tag.
            throw new IllegalArgumentException("Invalid default odin.language.tag.default is invalid!");
        }
    }
}
