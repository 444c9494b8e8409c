/*
 * Contract for fetching an application's video resources for one category, with both identifiers
 * taken from the request.
 */
package com.drabeza.sdk.services.chub.videopublisher;

import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListResponseByCategory;

public interface ChubVideoPublisherClient {

	public ResourceListResponseByCategory getResources(ResourceListRequest request);
}
