package com.drabeza.sdk.services.atlasws.util;

import com.drabeza.sdk.services.atlasws.model.SendMessageRequest;
import com.drabeza.sdk.services.atlasws.model.enums.TimeWindowHour;
import com.drabeza.sdk.services.atlasws.model.enums.TimeZoneEnum;

import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Utility class.
 *
 * @see #SEND_AFTER_PATTERN
 */
public class AtlasWSUtil {
	
	/** The Constant SEND_AFTER_PATTERN. */
	private static final String SEND_AFTER_PATTERN = "yyyy-MM-dd HH:mm";
	
	/** The Constant HOURS_OF_DAY_AMOUNT. */
	private static final int HOURS_OF_DAY_AMOUNT = 24;
	
	/**
	 * Generate time zone window hour mask of the SMS (Message)  in UTC GMT 0.
	 *
	 * @param sendMessageRequest
	 *            the send message request
	 * @param timeZoneEnum
	 *            the time zone enum
	 * @return the time window hour mask converted to UTC 
	 */
	public static Integer generateTimeZoneWindowHourMaskInUTC(SendMessageRequest sendMessageRequest, TimeZoneEnum timeZoneEnum) {
		// Bit i set means UTC hour i is allowed. A null zone or null or empty hours leaves every
		// bit clear, giving 0. Two local hours that map to the same UTC hour set one bit.
		BitSet bitSet = new BitSet(HOURS_OF_DAY_AMOUNT);
		if (timeZoneEnum != null) {
			if (sendMessageRequest.getTimeWindowHours() != null && !sendMessageRequest.getTimeWindowHours().isEmpty()) {
				for (TimeWindowHour timeWindowHour : sendMessageRequest.getTimeWindowHours()) {
					Integer utcHour = convertTimeToUTC(timeWindowHour.getValue(), timeZoneEnum);
					bitSet.set(utcHour);
				}
			}
		}
		return convertBitSetToInteger(bitSet);
	}
	
	/**
	 * Converts the informed bit set to an Integer value.
	 *
	 * @param bitSet
	 *            the bit set
	 * @return the integer value
	 */
	public static Integer convertBitSetToInteger(BitSet bitSet) {
		Long value = 0L;
		for (int i = 0; i < bitSet.length(); i++) {
			// Bit i adds 2^i; for example, hours 0 and 2 give 1 + 4 = 5. Hours never exceed 23, so
			// the mask fits in an int. For any other BitSet, intValue drops bits above 31.
			value += bitSet.get(i) ? (1L << i) : 0L;
		}
		return value.intValue();
	}
	
	
	/**
	 * Gets the offset considering dst.
	 *
	 * @param timeZoneEnum
	 *            the time zone enum
	 * @return the offset considering dst
	 */
	public static Long getOffsetConsideringDST(TimeZoneEnum timeZoneEnum) {
		TimeZone timeZone = timeZoneEnum.getTimeZone();
		// getRawOffset leaves out DST, and the conversion truncates toward zero, so +5:30 becomes
		// 5 and -3:30 becomes -3.
		Integer offsetMillis = timeZone.getRawOffset();
		Long offsetHours = TimeUnit.HOURS.convert(offsetMillis, TimeUnit.MILLISECONDS);
		// DST is judged at the moment of the call, not at the send time, and a shift of exactly
		// one hour is assumed.
		boolean isInDST = timeZone.inDaylightTime(new Date());
		offsetHours = isInDST ? offsetHours + 1 : offsetHours;
		if (offsetHours > 0) {
			// A positive offset is negated to end up with the time in UTC
			offsetHours = -1 * offsetHours;
		} else {
			// A negative offset is turned positive to end up with the time in UTC
			offsetHours = Math.abs(offsetHours);
		}
		// This is the number of hours to add to local time to reach UTC; for example, UTC-3
		// returns +3 and UTC+2 returns -2. An offset of 0 stays 0.
		return offsetHours;
	}
	
	/**
	 * Convert hour received in a timezone properties to UTC GMT 0.
	 *
	 * @param time
	 *            the time
	 * @param timeZoneEnum
	 *            the time zone enum
	 * @return the integer
	 */
	public static Integer convertTimeToUTC(Integer time, TimeZoneEnum timeZoneEnum) {
		Integer result = null;
		if (time != null && timeZoneEnum != null) {
			 Long offset = getOffsetConsideringDST(timeZoneEnum);
			 // For example, 22h in UTC-3 gives 25, which wraps to 1, and 1h in UTC+3 gives -2,
			 // which wraps to 22. The result is null when either argument is null.
			 result = (int) (time + offset); 
			 if (result > HOURS_OF_DAY_AMOUNT) {
				 result = result % HOURS_OF_DAY_AMOUNT;
			 } else if (result == HOURS_OF_DAY_AMOUNT) {
				 result = 0;
			 } else if (result < 0) {
				 result = result + HOURS_OF_DAY_AMOUNT;
			 }
		}
		return result;
	}
	
	/**
	 * Gets the sendAfter in UTC converting in relation with the timezone defined
	 * for the MSISDN.
	 * 
	 * @param sendMessageRequest
	 *            the message request
	 * @param timeZoneEnum
	 *            the time zone enum
	 * @return the send after in utc
	 */
	public static String getSendAfterInUTC(SendMessageRequest sendMessageRequest, TimeZoneEnum timeZoneEnum) {
		String sendAfterInUTCString = null;
		if (sendMessageRequest.getSendAfter() != null) {
			// timeZoneEnum must not be null here once sendAfter is set, because it is dereferenced
			// without a check.
			Long offsetHours = getOffsetConsideringDST(timeZoneEnum);
			// The instant itself is shifted by the offset. Formatting then renders it in the JVM
			// default zone.
			Date sendAfterInUTC = DateUtils.addHours(sendMessageRequest.getSendAfter(), offsetHours.intValue());
			sendAfterInUTCString = getFormattedSendAfter(sendAfterInUTC);
		}
		return sendAfterInUTCString;
	}

	/**
	 * Generate a String(format = yyyy-MM-dd HH:mm) from a Date
	 *
	 * @param sendAfter
	 *            the send after
	 * @return the formatted send after
	 */
	public static String getFormattedSendAfter(Date sendAfter) {
		String result = null;
		if (sendAfter != null) {
			// The formatter has no zone set, so it uses the JVM default. A new instance is built
			// per call because SimpleDateFormat is not thread-safe.
			SimpleDateFormat formatter = new SimpleDateFormat(SEND_AFTER_PATTERN);
			result = formatter.format(sendAfter);
		}
		return result;
	}
}
