/*
 * Contract that exposes the configured service host and one call that creates a Cdc from a
 * request.
 */
package com.drabeza.sdk.services.clarocdc;

import com.drabeza.sdk.services.clarocdc.model.CdcRequest;
import com.drabeza.sdk.services.clarocdc.model.CdcResponse;

public interface ClaroCdcClient {

	public String getClientHost();

	/**
	 * Claro Cdc request.
	 */
	public CdcResponse create(CdcRequest cdcRequest);
}
