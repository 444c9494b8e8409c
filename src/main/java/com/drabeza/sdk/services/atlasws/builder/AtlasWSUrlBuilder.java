/*
 * Turns request objects into GET URLs for four service paths, with one overload per request type,
 * all assembled by UrlBuilder on the given host. Send-message URLs share the parameter set from
 * buildCommonParameters. They differ only in how the time-window and send-after values are filled:
 * either taken as they are, or converted from a local time zone to UTC by AtlasWSUtil. The
 * carrier, parse and format URLs add a few fields each and leave out their optional enum fields
 * when those are null.
 */
package com.drabeza.sdk.services.atlasws.builder;

import com.drabeza.sdk.services.atlasws.model.GetCarrierRequest;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperFormatRequest;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperParseRequest;
import com.drabeza.sdk.services.atlasws.model.SendMessageRequest;
import com.drabeza.sdk.services.atlasws.model.enums.TimeZoneEnum;
import com.drabeza.sdk.services.atlasws.util.AtlasWSUtil;
import com.drabeza.sdk.util.UrlBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.commons.lang3.StringUtils;

public class AtlasWSUrlBuilder {

	private static final String SEND_MESSAGE_URI = "/atlas/sendMessage/";
	private static final String GET_CARRIER_URI = "/atlas/getCarrier/";
	private static final String PARSE_PHONE_URI = "/phoneHelper/parse/";
	private static final String FORMAT_PHONE_URI = "/phoneHelper/format/";

	/**
	 * Builds the send-message URL with the time-window and send-after time
	 * converted from the given time zone to UTC. An explicit hour mask is sent as
	 * it is when no time-window hours are given. Without a time zone the request
	 * values are used as they are.
	 */
	public static String toUrlAsString(SendMessageRequest request, TimeZoneEnum timeZoneEnum, String clientHost)
			throws UnsupportedEncodingException {
		String url = null;
		// With a null time zone nothing is converted, and the call delegates to the two-argument
		// overload.
		if (timeZoneEnum != null) {
			UrlBuilder urlBuilder = buildCommonParameters(request, clientHost);

			// Precedence: a non-empty timeWindowHours list replaces any explicit mask with one
			// computed in UTC. An explicit mask with null or empty hours is sent unconverted.
			Integer timeWindowHourMask = request.getTimeWindowHourMask();
			if (request.getTimeWindowHours() != null && !request.getTimeWindowHours().isEmpty()) {
				timeWindowHourMask = AtlasWSUtil.generateTimeZoneWindowHourMaskInUTC(request, timeZoneEnum);
			}

			// The from/to bounds, each converted to UTC, are sent only when no mask results at
			// all. A mask and bounds are never both added.
			if (timeWindowHourMask != null) {
				urlBuilder.addParam("timeWindowHourMask", timeWindowHourMask);
			} else {
				urlBuilder.addParam("timeWindowFrom",
						AtlasWSUtil.convertTimeToUTC(request.getTimeWindowFrom(), timeZoneEnum));
				urlBuilder.addParam("timeWindowTo",
						AtlasWSUtil.convertTimeToUTC(request.getTimeWindowTo(), timeZoneEnum));
			}
			// The third argument true is passed here and for messageText only.
			urlBuilder.addParam("sendAfter", AtlasWSUtil.getSendAfterInUTC(request, timeZoneEnum), true);
			url = urlBuilder.getUrl();
		} else {
			url = toUrlAsString(request, clientHost);
		}
		return url;
	}

	public static String toUrlAsString(SendMessageRequest request, String clientHost)
			throws UnsupportedEncodingException {
		UrlBuilder urlBuilder = buildCommonParameters(request, clientHost);
		// timeWindowHours is ignored on this path. Only the explicit mask, or the from/to bounds,
		// are sent.
		if (request.getTimeWindowHourMask() != null) {
			urlBuilder.addParam("timeWindowHourMask", request.getTimeWindowHourMask());
		} else {
			urlBuilder.addParam("timeWindowFrom", request.getTimeWindowFrom());
			urlBuilder.addParam("timeWindowTo", request.getTimeWindowTo());
		}
		// sendAfter is formatted but not shifted to UTC, unlike the time-zone overload.
		urlBuilder.addParam("sendAfter", AtlasWSUtil.getFormattedSendAfter(request.getSendAfter()), true);
		return urlBuilder.getUrl();
	}

	private static UrlBuilder buildCommonParameters(SendMessageRequest request, String clientHost)
			throws UnsupportedEncodingException {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(SEND_MESSAGE_URI);
		urlBuilder.addParam("systemIdentifier", request.getSystemIdentifier());
		urlBuilder.addParam("mechanics", request.getMechanics());
		urlBuilder.addParam("source", request.getSource());
		urlBuilder.addParam("destination", request.getDestination());
		urlBuilder.addParam("messageText", request.getMessageText(), true);
		urlBuilder.addParam("carrierId", request.getCarrierId());
		urlBuilder.addParam("profile", request.getProfile());
		urlBuilder.addParam("applicationId", request.getApplicationId());
		urlBuilder.addParam("referenceId", request.getReferenceId());
		urlBuilder.addParam("priority", request.getPriority());
		urlBuilder.addParam("expiresAt", request.getExpiresAt());
		urlBuilder.addParam("deliveryEngine", request.getDeliveryEngine());
		urlBuilder.addParam("deliveryEngineArguments", request.getDeliveryEngineArguments());
		urlBuilder.addParam("UUID", request.getUuid());
		urlBuilder.addParam("callbackConfiguration", request.getCallbackConfiguration());
		urlBuilder.addParam("mmsId", request.getMmsId());
		urlBuilder.addParam("binaryMessage", request.getBinaryMessage());
		urlBuilder.addParam("billingShare", request.getBillingShare());
		urlBuilder.addParam("url", request.getUrl());
		// key and encryptionKey go into the query string. AtlasWSClientImpl.maskSecrets hides
		// their values in its logs.
		urlBuilder.addParam("key", request.getKey());
		urlBuilder.addParam("whitelist", request.getWhitelist());
		urlBuilder.addParam("sourceMapping", request.getSourceMapping());
		urlBuilder.addParam("encryptionKey", request.getEncryptionKey());
		// isNotBlank leaves out the parameter for null, empty and whitespace-only flags. Every
		// other parameter here is handed to UrlBuilder whatever its value.
		if (StringUtils.isNotBlank(request.getFlag())) {
			urlBuilder.addParam("flag", request.getFlag());
		}
		return urlBuilder;
	}

	public static String toUrlAsString(GetCarrierRequest request, String clientHost) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(GET_CARRIER_URI);
		urlBuilder.addParam("msisdn", request.getMsisdn());
		urlBuilder.addParam("key", request.getKey());
		return urlBuilder.getUrl();
	}

	public static String toUrlAsString(PhoneHelperParseRequest request, String clientHost) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(PARSE_PHONE_URI);
		urlBuilder.addParam("phoneNumber", request.getPhoneNumber());
		urlBuilder.addParam("carrierId", request.getCarrierId());
		if (request.getCountryCode() != null) {
			// Sent as the enum constant's name.
			urlBuilder.addParam("countryCode", request.getCountryCode().name());
		}
		return urlBuilder.getUrl();
	}

	public static String toUrlAsString(PhoneHelperFormatRequest request, String clientHost) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(FORMAT_PHONE_URI);
		urlBuilder.addParam("phoneNumber", request.getPhoneNumber());
		urlBuilder.addParam("pattern", request.getPattern());
		if (request.getFormatType() != null) {
			// The request's formatType is sent under the parameter name formatName.
			urlBuilder.addParam("formatName", request.getFormatType().name());
		}
		return urlBuilder.getUrl();
	}
}
