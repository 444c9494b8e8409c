package com.drabeza.sdk.services.externaldatamapper;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.externaldatamapper.model.ExternalDataMapperRequest;
import com.drabeza.sdk.services.externaldatamapper.model.ExternalDataMapperResponse;

/**
 * Client interface used to retrieve equivalences from the external data mapper service.
 */
public interface ExternalDataMapperClient {
	/**
	 * ProcessOperationException is the only checked failure callers must handle.
	 */
	ExternalDataMapperResponse getEquivalences(ExternalDataMapperRequest externalDataMapperRequest) throws ProcessOperationException;
}
