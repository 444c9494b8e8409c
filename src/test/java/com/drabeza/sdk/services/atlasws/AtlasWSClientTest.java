/*
 * Exercises the AtlasWS client's SMS sending, carrier lookup and phone parsing and formatting
 * against the local server, and checks the query strings AtlasWSUrlBuilder builds for the same
 * requests. The JVM default zone is pinned to UTC for the class because the sendAfter check reads
 * a Date's wall-clock hour. Time-window tests compare URL hours and bit masks with values computed
 * from each zone's current offset, so they hold with or without daylight saving.
 */
package com.drabeza.sdk.services.atlasws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.DrabezaSDK;
import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.atlasws.builder.AtlasWSUrlBuilder;
import com.drabeza.sdk.services.atlasws.model.GetCarrierRequest;
import com.drabeza.sdk.services.atlasws.model.GetCarrierResponse;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperFormatRequest;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperParseRequest;
import com.drabeza.sdk.services.atlasws.model.SendMessageRequest;
import com.drabeza.sdk.services.atlasws.model.enums.CountryCode;
import com.drabeza.sdk.services.atlasws.model.enums.FormatType;
import com.drabeza.sdk.services.atlasws.model.enums.MechanicsType;
import com.drabeza.sdk.services.atlasws.model.enums.PhoneHelperResultCode;
import com.drabeza.sdk.services.atlasws.model.enums.ResponseStatus;
import com.drabeza.sdk.services.atlasws.model.enums.TimeWindowHour;
import com.drabeza.sdk.services.atlasws.model.enums.TimeZoneEnum;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AtlasWSClientTest extends StandInBase {

	/**
	 * Captured at class load, before pinZone runs, so restoreZone can put the machine's zone back
	 * for later classes in the same JVM.
	 */
	private static final TimeZone DEFAULT_ZONE = TimeZone.getDefault();

	@BeforeClass
	public static void pinZone() {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	}

	@AfterClass
	public static void restoreZone() {
		TimeZone.setDefault(DEFAULT_ZONE);
	}

	private static PhoneHelperParseRequest parseRequest(String phoneNumber) {
		PhoneHelperParseRequest request = new PhoneHelperParseRequest();
		request.setPhoneNumber(phoneNumber);
		request.setCountryCode(CountryCode.BR);
		return request;
	}

	private static GetCarrierRequest carrierRequest(Long msisdn) {
		GetCarrierRequest request = new GetCarrierRequest();
		request.setMsisdn(msisdn);
		request.setKey("secret");
		return request;
	}

	@Test
	public void sendsAnSms() throws Exception {
		AtlasWSClient atlas = sdk.getAtlasWS();
		SendMessageRequest request = new SendMessageRequest();
		request.setSystemIdentifier("tester");
		request.setMechanics(MechanicsType.INTERACTIVITY);
		request.setSource("3040");
		request.setDestination(5511999998888L);
		request.setCarrierId(5);
		request.setMessageText("Seu PIN é 1234");
		request.setDelay(5);
		request.setTimeWindowHours(TimeWindowHour.H_08, TimeWindowHour.H_09);
		request.setSendAfter(Date.from(Instant.parse("2026-01-02T10:00:00Z")));
		assertEquals(ResponseStatus.OK, atlas.sendMessage(request).getStatus());
		assertEquals(ResponseStatus.OK, atlas.sendMessage(request, TimeZoneEnum.AMERICA_SAO_PAULO).getStatus());
		String url = AtlasWSUrlBuilder.toUrlAsString(request, TimeZoneEnum.AMERICA_SAO_PAULO, atlas.getClientHost());
		// Mask 6144 is (1 << 11) | (1 << 12): hours 8 and 9 in Sao Paulo moved three hours to UTC
		// 11 and 12. sendAfter moves the 10:00 wall-clock time by the same three hours to 13:00,
		// URL-encoded, and the message text is matched in its exact encoded form.
		assertTrue(url, url.contains("timeWindowHourMask=6144") && url.contains("sendAfter=2026-01-02+13%3A00")
				&& url.contains("messageText=%23%5Cd5%2F%23Seu+PIN+%C3%A9+1234"));
		request.setDestination(null);
		assertEquals(ResponseStatus.INVALID_PARAMETERS, atlas.sendMessage(request).getStatus());
	}

	/** The hour in UTC of a local hour in the zone, with the zone's offset of today. */
	private static int utcHour(int hour, TimeZoneEnum zone) {
		int offset = ZoneId.of(zone.getTimeZone().getID()).getRules().getOffset(Instant.now()).getTotalSeconds() / 3600;
		// Adding 24 before the last modulo is needed because Java's % keeps the sign of a negative
		// left side; e.g. Sydney at +10, hour 1: (1 - 10) % 24 = -9, then (-9 + 24) % 24 = 15.
		// Bogota at -5, hour 22: 27 % 24 = 3, and (3 + 24) % 24 = 3.
		return ((hour - offset) % 24 + 24) % 24;
	}

	private static SendMessageRequest shortSms() {
		SendMessageRequest request = new SendMessageRequest();
		request.setDestination(5511999998888L);
		request.setMessageText("Oi");
		return request;
	}

	@Test
	public void sendsAnSmsWithATimeWindowEastOrWestOfUtc() throws Exception {
		AtlasWSClient atlas = sdk.getAtlasWS();
		SendMessageRequest request = shortSms();
		// From/To hours 1 and 22 stay on the request, but the URL only carries them once the hour
		// list is emptied.
		request.setTimeWindowFrom(1);
		request.setTimeWindowTo(22);
		for (TimeZoneEnum zone : new TimeZoneEnum[] { TimeZoneEnum.AUSTRALIA_SYDNEY, TimeZoneEnum.AMERICA_BOGOTA,
				TimeZoneEnum.AMERICA_SANTIAGO, TimeZoneEnum.AMERICA_ASUNCION }) {
			request.setTimeWindowHours(TimeWindowHour.H_01, TimeWindowHour.H_22);
			assertEquals(zone.name(), ResponseStatus.OK, atlas.sendMessage(request, zone).getStatus());
			String url = AtlasWSUrlBuilder.toUrlAsString(request, zone, atlas.getClientHost());
			// With hours set, the URL carries one bit per hour after conversion to UTC, e.g.
			// Bogota at -5 gives (1 << 6) | (1 << 3) = 72.
			assertTrue(url, url.contains("timeWindowHourMask=" + ((1 << utcHour(1, zone)) | (1 << utcHour(22, zone)))));
			// An empty hour list makes the URL fall back to the From/To pair, also converted to
			// UTC.
			request.setTimeWindowHours(new ArrayList<TimeWindowHour>());
			assertEquals(zone.name(), ResponseStatus.OK, atlas.sendMessage(request, zone).getStatus());
			url = AtlasWSUrlBuilder.toUrlAsString(request, zone, atlas.getClientHost());
			assertTrue(url, url.contains("timeWindowFrom=" + utcHour(1, zone) + "&timeWindowTo=" + utcHour(22, zone)));
		}
	}

	@Test
	public void sendsAnSmsWithTheHoursOrMaskItWasGiven() throws Exception {
		AtlasWSClient atlas = sdk.getAtlasWS();
		SendMessageRequest request = shortSms();
		request.setTimeWindowHours(TimeWindowHour.H_08);
		// addTimeWindowHours appends to the list set just before, giving hours 8 and 9 and so the
		// same 6144 as sendsAnSms.
		request.addTimeWindowHours(TimeWindowHour.H_09);
		assertEquals(ResponseStatus.OK, atlas.sendMessage(request, TimeZoneEnum.AMERICA_SAO_PAULO).getStatus());
		String url = AtlasWSUrlBuilder.toUrlAsString(request, TimeZoneEnum.AMERICA_SAO_PAULO, atlas.getClientHost());
		assertTrue(url, url.contains("timeWindowHourMask=6144"));
		request.setTimeWindowHours(new ArrayList<TimeWindowHour>());
		// 768 is (1 << 8) | (1 << 9); a mask set directly is sent as given, not shifted by the
		// zone, and no From/To pair is added.
		request.setTimeWindowHourMask(768);
		assertEquals(ResponseStatus.OK, atlas.sendMessage(request, TimeZoneEnum.AMERICA_SAO_PAULO).getStatus());
		url = AtlasWSUrlBuilder.toUrlAsString(request, TimeZoneEnum.AMERICA_SAO_PAULO, atlas.getClientHost());
		assertTrue(url, url.contains("timeWindowHourMask=768") && !url.contains("timeWindowFrom"));
	}

	@Test
	public void findsTheCarrierOfAnMsisdn() {
		AtlasWSClient atlas = sdk.getAtlasWS();
		SendMessageRequest message = new SendMessageRequest();
		message.setDestination(5521988887777L);
		message.setCarrierId(3);
		message.setMessageText("Oi");
		// Sending a message with carrier 3 first gives the server a carrier for this number; the
		// lookup below depends on that call.
		atlas.sendMessage(message);
		assertEquals(Integer.valueOf(3), atlas.getCarrier(carrierRequest(5521988887777L)).getCarrierId());
		GetCarrierResponse unknown = atlas.getCarrier(carrierRequest(5521000000000L));
		assertNotNull(unknown);
		assertNull(unknown.getCarrierId());
	}

	@Test
	public void validatesAPhoneNumber() {
		AtlasWSClient atlas = sdk.getAtlasWS();
		assertEquals(PhoneHelperResultCode.VALID_NUMBER, atlas.parse(parseRequest("11999998888")).getResultCode());
		assertEquals(PhoneHelperResultCode.INVALID_NUMBER, atlas.parse(parseRequest("123")).getResultCode());
		Configuration closed = ConfigurationUtils.cloneConfiguration((AbstractConfiguration) config);
		// A cloned configuration pointing at port 1 on localhost makes the call fail, and parse
		// then returns INTERNAL_ERROR instead of throwing; the clone leaves the shared config
		// untouched.
		closed.setProperty("atlasws.url", "http://localhost:1/atlasws");
		assertEquals(PhoneHelperResultCode.INTERNAL_ERROR,
				new DrabezaSDK(closed).getAtlasWS().parse(parseRequest("11999998888")).getResultCode());
	}

	@Test
	public void formatsAPhoneNumber() {
		PhoneHelperFormatRequest request = new PhoneHelperFormatRequest();
		request.setPhoneNumber("5511999998888");
		// As the expected result shows, CCC, AC, N1 and N2 become the country code, area code and
		// the two halves of the number.
		request.setPattern("+CCC (AC) N1-N2");
		assertEquals("+55 (11) 99999-8888", sdk.getAtlasWS().format(request).getResult());
		request.setPattern(null);
		// With no pattern the format type sets the layout; MIDDLE_DOT drops the country code and
		// joins the halves with a dot.
		request.setFormatType(FormatType.MIDDLE_DOT);
		assertEquals("(11) 99999.8888", sdk.getAtlasWS().format(request).getResult());
	}
}
