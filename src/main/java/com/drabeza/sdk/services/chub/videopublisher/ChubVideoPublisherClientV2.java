/*
 * Contract for the v2 listing call, which also takes a token and declares
 * ProcessOperationException for failures.
 */
package com.drabeza.sdk.services.chub.videopublisher;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListResponseByCategory;

public interface ChubVideoPublisherClientV2 {

	public ResourceListResponseByCategory getResources(String token, ResourceListRequest request) throws ProcessOperationException;
}
