package com.drabeza.sdk.services.odin;

import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.services.odin.model.Message;
import com.drabeza.sdk.services.odin.model.MonitorHealth;

import java.util.Map;

/**
 * Interface for {@link OdinClientImpl}, provides services to easily integrate with Odin API.
 * <p/>
 *
 */
public interface OdinClient {

    /**
     * Get the Message value for a concrete key.
     * Use this method if you are using {@link OdinClientImpl}.
     * Ex.: #{props['user-folder/crowtail-factory/test/example-out-of-stock-multiple']}
     * In this example user-folder/crowtail-factory/test is the area and example-out-of-stock-multiple
     * is the key to retrieve the message.
     *
     * @param messageKey - the message key to be retrieved.
     * @param arguments - arguments for formatting the key value.
     * @return messageValue - formatted with arguments.
     */
    String getMessage(String messageKey, Object... arguments);

    /**
     * Get the Message from a National Language.
     *
     * @param languageTag - the National Language Tag (BCP 47).
     * @param messageKey - the message key to be retrieved.
     * @param arguments - arguments for formatting the key value.
     * @return messageValue
     */
    String getMessage(LanguageTag languageTag, String messageKey, Object... arguments);

    /**
     * Reload the properties file of messages. Will retrieve the former Business Area from the
     * <code>drabeza-sdk.properties</code> for all the {@link LanguageTag} available for the Business Area.
     */
    void reloadMessagesProperties();

    /**
     * Update a message by sending it's key and value. Usually used by a Back Office Admin.
     * This method will basically overwrite the message for the Business Area using the
     * former Language Tag <code>drabeza-sdk.properties</code>.
     *
     * @param message
     * @return true if the message is updated at Odin.
     */
    boolean updateMessage(Message message);

    /**
     * Update a message (for a specific {@link LanguageTag}) by sending it's key and value.
     * Usually used by a Back Office Admin. This method will basically overwrite the message
     * for the Business Area.
     *
     * @param languageTag
     * @param message
     * @return true if the message is updated at Odin.
     */
    boolean updateMessage(LanguageTag languageTag, Message message);

    /**
     * Get the Formatted Text value for a concrete key.
     * Use this method if you are using {@link OdinClientImpl}.
     * Ex.: #{props['user-folder/crowtail-factory/test/example-out-of-stock-multiple']}
     * In this example user-folder/crowtail-factory/test is the area and example-out-of-stock-multiple
     * is the key to retrieve the message.
     *
     * @param textKey - the text key to be retrieved.
     * @param arguments - arguments for formatting the key value.
     * @return textValue - formatted with arguments.
     */
    String getFormattedText(String textKey, Object... arguments);

    /**
     * Get the Formatted Text from a National Language.
     *
     * @param languageTag - the National Language Tag (BCP 47).
     * @param textKey - the text key to be retrieved.
     * @param arguments - arguments for formatting the key value.
     * @return textValue
     */
    String getFormattedText(LanguageTag languageTag, String textKey, Object... arguments);

    /**
     * Reload the properties file of formatted texts. Will retrieve the former Business Area from the
     * <code>drabeza-sdk.properties</code> for all the {@link LanguageTag} available for the Business Area.
     */
    void reloadFormattedTextsProperties();

    /**
     * Get health information.
     * @return A map with the health metrics.
     */
    Map<LanguageTag, MonitorHealth> getHealth();
}
