/*
 * Jackson deserializer that turns text in the yyyy-MM-dd HH:mm:ss pattern into a Date, returning
 * null and logging the error when the text does not parse.
 */
package com.drabeza.sdk.services.chub.videopublisher.util;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom deserializer for Dates, Chub VideoPublisher uses "yyyy-MM-dd HH:mm:ss" format.
 */
public class DateDeserializer extends JsonDeserializer<Date> {

	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	protected static final Logger EXCEPTIONS_LOGGER = LoggerFactory.getLogger("exceptions");

	@Override
	public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		Date date = null;
		try {
			// A new formatter is created on each call because SimpleDateFormat is not thread-safe;
			// it parses leniently and in the JVM default time zone.
			date = new SimpleDateFormat(PATTERN).parse(jp.getText());
		} catch (ParseException e) {
			// A failed parse leaves the field null instead of failing deserialization, so
			// malformed dates show up only in this log.
			EXCEPTIONS_LOGGER.error("Error occured when parsing {}. e={}; e.message={}", new Object[] { jp.getText(), e.getClass().getName(),
					e.getMessage() });
		}

		return date;
	}

}
