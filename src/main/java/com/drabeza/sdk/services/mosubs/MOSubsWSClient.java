package com.drabeza.sdk.services.mosubs;

import com.drabeza.sdk.services.mosubs.model.SendMORequest;
import com.drabeza.sdk.services.mosubs.model.SendMOResponse;

/**
 * Interface for {@link com.drabeza.sdk.services.mosubs.MOSubsWSClientImpl}, provides services to easily integrate with MOSubsWS.
 * <p/>
 *
 */
public interface MOSubsWSClient {

    /**
     * Base address the sendMO URL is built on. The implementation reads it from configuration on
     * each call.
     */
    String getClientHost();

    /**
     * Service to send a messages to the customer.
     * 
     * @param request to send.
     * @return {@link SendMOResponse} containing a 
     *           {@link com.drabeza.sdk.services.mosubs.model.MOAction MO ACTION} to be performed 
     *           on the customer's subscription or the customer's identification.
     */
    SendMOResponse sendMO(SendMORequest request);
}
