/*
 * Turns a SendMORequest into the full GET URL for the sendMO endpoint. It starts from the given
 * host and the fixed path, then adds one query parameter per request field in a fixed order.
 */
package com.drabeza.sdk.services.mosubs.builder;

import com.drabeza.sdk.services.mosubs.model.SendMORequest;
import com.drabeza.sdk.util.UrlBuilder;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builder class for MOSubsWS's urls.
 * 
 * <p/>
 * 
 */
public class MOSubsWSUrlBuilder {

    private static final String SENDMO_URI = "/mosubs/messaging/sendMO";
    
    protected static final Logger REQUESTS_PERFORMED_LOGGER = LoggerFactory.getLogger("requests_performed");
    protected static final Logger EXCEPTIONS_LOGGER = LoggerFactory.getLogger("exceptions");

    /**
     * Transform the {@link SendMORequest} to Url as a string.
     * 
     * @param request
     * @param clientHost
     * @return url as string
     */
    public static String toUrlAsString(SendMORequest request, String clientHost) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.setHost(clientHost);
        urlBuilder.setURI(SENDMO_URI);

        urlBuilder.addParam("systemId", request.getSystemId());
        urlBuilder.addParam("msisdn", request.getMsisdn());
        urlBuilder.addParam("carrierId", request.getCarrierId());
        // text and externalData are the only parameters passed the extra TRUE flag to UrlBuilder.
        urlBuilder.addParam("text", request.getText(), Boolean.TRUE);
        urlBuilder.addParam("shortCode", request.getShortCode());
        // externalData is left out entirely when null, empty or whitespace only. For example, "  "
        // adds no parameter, while "abc" adds externalData.
        if(StringUtils.isNotBlank(request.getExternalData())) {
        	urlBuilder.addParam("externalData", request.getExternalData(), Boolean.TRUE);
        }

        // Nothing is checked here; a null request causes a NullPointerException.
        return urlBuilder.build();
    }

}
