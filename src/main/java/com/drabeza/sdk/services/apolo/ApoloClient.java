/*
 * Declares the Apolo client contract: its host, a create call, and access to the
 * bundle-subscription client.
 */
package com.drabeza.sdk.services.apolo;

import com.drabeza.sdk.services.apolo.model.CreateRequest;
import com.drabeza.sdk.services.apolo.model.CreateResponse;

public interface ApoloClient {
	
	String getClientHost();
	
	CreateResponse create(CreateRequest createRequest);
	
	ApoloBundleSubscriptionClient bundleSubscriptionClient();
}
