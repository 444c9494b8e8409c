/*
 * Turns an IncentiveRequest into the GET URL for one Perseu operation. The URL is made of the
 * host, the operation's path and six query parameters copied from the request.
 */
package com.drabeza.sdk.services.perseu.builder;

import com.drabeza.sdk.services.perseu.model.IncentiveRequest;
import com.drabeza.sdk.services.perseu.model.enums.PerseuRequestURI;
import com.drabeza.sdk.util.UrlBuilder;

public class PerseuUrlBuilder {
	
	/**
	 * request must not be null, as its getters are called without a check; parameters are added in
	 * the fixed order below.
	 */
	public static String toUrlAsString(IncentiveRequest request, String clientHost, PerseuRequestURI URI) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(URI.toString());		
		
		urlBuilder.addParam("incentiveId", request.getIncentiveId());
		urlBuilder.addParam("msisdn", request.getMsisdn());			
		urlBuilder.addParam("carrierId", request.getCarrierId());
		urlBuilder.addParam("applicationId", request.getApplicationId());
		urlBuilder.addParam("referenceId", request.getReferenceId());
		urlBuilder.addParam("extraInfo", request.getExtraInfo());
		
		return urlBuilder.getUrl();	
	}
}
