/*
 * Checks the Odin message client in several ways: reading and formatting messages in the default
 * and in named languages, reloading message and formatted-text properties, updating entries, and
 * the health figures kept per language. Counters are read before each reload and compared
 * afterwards, so no test assumes a starting count. The last part builds a second SDK from a cloned
 * configuration whose URL points at an unserved path. It shows that messages still resolve while
 * that language's health record turns to ERROR.
 */
package com.drabeza.sdk.services.odin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drabeza.sdk.DrabezaSDK;
import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.odin.model.FormattedTextNotFoundException;
import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.services.odin.model.Message;
import com.drabeza.sdk.services.odin.model.MessageNotFoundException;
import com.drabeza.sdk.services.odin.model.MonitorHealth;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationUtils;
import org.junit.Test;

public class OdinClientTest extends StandInBase {

	/**
	 * Builds a message entry; either field may be null, which the update test uses for its
	 * rejection and blank-value cases.
	 */
	private static Message message(String key, String value) {
		Message message = new Message();
		message.setKey(key);
		message.setValue(value);
		return message;
	}

	@Test
	public void readsMessages() {
		OdinClient odin = sdk.getOdin();
		// Without a language tag, the pt-BR messages are used, and the trailing argument fills the
		// placeholder.
		assertEquals("pt-BR: Ana", odin.getMessage("greeting", "Ana"));
		assertEquals("en: Ana", odin.getMessage(LanguageTag.EN, "greeting", "Ana"));
		assertEquals("42", odin.getMessage("productId"));
		try {
			// An unknown key throws MessageNotFoundException rather than returning null.
			odin.getMessage("nope");
			fail();
		} catch (MessageNotFoundException expected) {
		}
	}

	@Test
	public void reloadsMessages() {
		OdinClient odin = sdk.getOdin();
		// The "loads" entry is read as a number and must be one higher after a single reload; for
		// example, 3 becomes 4.
		int loads = Integer.parseInt(odin.getMessage(LanguageTag.EN, "loads"));
		odin.reloadMessagesProperties();
		assertEquals(String.valueOf(loads + 1), odin.getMessage(LanguageTag.EN, "loads"));
	}

	@Test
	public void updatesAMessage() {
		OdinClient odin = sdk.getOdin();
		assertTrue(odin.updateMessage(LanguageTag.EN, message("farewell", "Bye {0}")));
		assertEquals("Bye Bo", odin.getMessage(LanguageTag.EN, "farewell", "Bo"));
		// A key containing a space and a value containing a backslash and a newline must survive
		// the update unchanged.
		assertTrue(odin.updateMessage(LanguageTag.EN, message("two words", "a\\b\nc")));
		assertEquals("a\\b\nc", odin.getMessage(LanguageTag.EN, "two words"));
		assertTrue(odin.updateMessage(LanguageTag.EN, message("blank", null)));
		// A null value is read back as an empty string.
		assertEquals("", odin.getMessage(LanguageTag.EN, "blank"));
		// A null key is refused with false; this overload takes no language tag.
		assertFalse(odin.updateMessage(message(null, "x")));
		try {
			// Updating ES throws IllegalArgumentException, while the EN updates above succeed.
			odin.updateMessage(LanguageTag.ES, message("farewell", "Adiós"));
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void readsFormattedTexts() {
		OdinClient odin = sdk.getOdin();
		// With no argument, the "{0}" placeholder stays in the returned text; with "10", it is
		// filled in.
		assertEquals("en: {0}", odin.getFormattedText(LanguageTag.EN, "text"));
		assertEquals("pt-BR: 10", odin.getFormattedText("text", "10"));
		int successes = odin.getHealth().get(LanguageTag.PT_BR).getSuccessCount();
		odin.reloadFormattedTextsProperties();
		// Reloading formatted texts adds exactly one success to the PT_BR health record, and the
		// same text still resolves afterwards.
		assertEquals(successes + 1, odin.getHealth().get(LanguageTag.PT_BR).getSuccessCount().intValue());
		assertEquals("pt-BR: 10", odin.getFormattedText("text", "10"));
		try {
			odin.getFormattedText("nope");
			fail();
		} catch (FormattedTextNotFoundException expected) {
		}
	}

	@Test
	public void reportsSyncHealth() {
		OdinClient odin = sdk.getOdin();
		int successes = odin.getHealth().get(LanguageTag.EN).getSuccessCount();
		odin.reloadMessagesProperties();
		MonitorHealth health = odin.getHealth().get(LanguageTag.EN);
		assertEquals(successes + 1, health.getSuccessCount().intValue());
		// A successful reload leaves the error count at zero, the status OK and a last-success
		// time set.
		assertEquals(0, health.getErrorCount().intValue());
		assertEquals(MonitorHealth.MonitorHealthStatus.OK, health.getStatus());
		assertNotNull(health.getLastSuccessfulReload());

		// The clone keeps the shared config untouched, so changing odin.url here affects only the
		// second SDK.
		Configuration unserved = ConfigurationUtils.cloneConfiguration((org.apache.commons.configuration.AbstractConfiguration) config);
		unserved.setProperty("odin.url", config.getString("odin.url") + "/unserved");
		OdinClient offline = new DrabezaSDK(unserved).getOdin();
		// Even with the unserved URL, the EN message still resolves to the same text.
		assertEquals("en: Ana", offline.getMessage(LanguageTag.EN, "greeting", "Ana"));
		// The failed syncs raise the error count, leave successes at zero and set the status to
		// ERROR.
		assertTrue(offline.getHealth().get(LanguageTag.EN).getErrorCount() > 0);
		assertEquals(0, offline.getHealth().get(LanguageTag.EN).getSuccessCount().intValue());
		assertEquals(MonitorHealth.MonitorHealthStatus.ERROR, offline.getHealth().get(LanguageTag.EN).getStatus());
	}
}
