package com.drabeza.sdk.services.atlasws;

import com.drabeza.sdk.services.atlasws.model.GetCarrierRequest;
import com.drabeza.sdk.services.atlasws.model.GetCarrierResponse;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperFormatRequest;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperFormatResponse;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperParseRequest;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperParseResponse;
import com.drabeza.sdk.services.atlasws.model.SendMessageRequest;
import com.drabeza.sdk.services.atlasws.model.SendMessageResponse;
import com.drabeza.sdk.services.atlasws.model.enums.TimeZoneEnum;

/**
 * Client for the atlas message and carrier endpoints and the phone-helper parse and format
 * endpoints.
 */
public interface AtlasWSClient {

	/**
	 * Base URL that every request URL is built on.
	 */
	String getClientHost();

	/**
	 * Send a message using the time-window given in the request
	 * 
	 * @param sendMessageRequest
	 */
	SendMessageResponse sendMessage(SendMessageRequest sendMessageRequest);

	/**
	 * Send a message, converting its time-window and send-after time from the
	 * given time zone to UTC.
	 * 
	 * @param sendMessageRequest
	 * @param localTimeZone
	 */
	SendMessageResponse sendMessage(SendMessageRequest sendMessageRequest, TimeZoneEnum localTimeZone);

	/**
	 * Request a carrier based on its MSISDN.
	 * 
	 * @param getCarrierRequest
	 */
	GetCarrierResponse getCarrier(GetCarrierRequest getCarrierRequest);

	/**
	 * Parse a phone number
	 * 
	 * @param request
	 */
	PhoneHelperParseResponse parse(PhoneHelperParseRequest request);

	/**
	 * Format a phone number
	 * 
	 * @param request
	 */
	PhoneHelperFormatResponse format(PhoneHelperFormatRequest request);
}
