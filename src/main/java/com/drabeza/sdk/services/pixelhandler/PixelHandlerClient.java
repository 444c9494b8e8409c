/*
 * Declares the pixel handler operations: pre-subscription, conversion, creating and updating an
 * entry by name and url, and reading all configurations or the pending conversions for a msisdn.
 * Every method may throw ProcessOperationException.
 */
package com.drabeza.sdk.services.pixelhandler;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.pixelhandler.model.ConfigurationsResponse;
import com.drabeza.sdk.services.pixelhandler.model.ConvertRequest;
import com.drabeza.sdk.services.pixelhandler.model.ConvertResponse;
import com.drabeza.sdk.services.pixelhandler.model.ConvertsPendingRequest;
import com.drabeza.sdk.services.pixelhandler.model.ConvertsPendingResponse;
import com.drabeza.sdk.services.pixelhandler.model.CreateRequest;
import com.drabeza.sdk.services.pixelhandler.model.CreateResponse;
import com.drabeza.sdk.services.pixelhandler.model.PreSubscriptionRequest;
import com.drabeza.sdk.services.pixelhandler.model.PreSubscriptionResponse;
import com.drabeza.sdk.services.pixelhandler.model.UpdateRequest;
import com.drabeza.sdk.services.pixelhandler.model.UpdateResponse;

public interface PixelHandlerClient {

	/**
	 * The implementation sends this as a form POST and returns the raw reply text inside the
	 * response.
	 */
	public PreSubscriptionResponse preSubscribe(PreSubscriptionRequest request) throws ProcessOperationException;
	
	/**
	 * A request carrying a non-blank hash uses a hash lookup; otherwise msisdn, carrier,
	 * application and reference identify the conversion.
	 */
	public ConvertResponse convert(ConvertRequest request) throws ProcessOperationException;
	
	public UpdateResponse update(UpdateRequest request) throws ProcessOperationException;
	
	public CreateResponse create(CreateRequest request) throws ProcessOperationException;
	
	/**
	 * Takes no input; the reply is read directly into the typed response.
	 */
	public ConfigurationsResponse allConfigurations() throws ProcessOperationException;
	
	public ConvertsPendingResponse allPendings(ConvertsPendingRequest request) throws ProcessOperationException;
}
