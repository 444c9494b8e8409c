/*
 * Contract for the pre-subscription service client: look up a pre-subscription, create one, and
 * print a pixel. All three methods declare ProcessOperationException, but the implementation's
 * lookup method drops that clause and returns null on failure instead.
 */
package com.drabeza.sdk.services.hephaestus;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.hephaestus.model.HephaestusRequest;
import com.drabeza.sdk.services.hephaestus.model.HephaestusResponse;
import com.drabeza.sdk.services.hephaestus.model.PresubscriptionRequest;
import com.drabeza.sdk.services.hephaestus.model.PresubscriptionResponse;

public interface HephaestusClient {

    public PresubscriptionResponse getPresubscription(PresubscriptionRequest presubscriptionRequest) throws ProcessOperationException;

    public HephaestusResponse createPresubscription(HephaestusRequest hephaestusRequest) throws ProcessOperationException;

    public HephaestusResponse printPixel(HephaestusRequest hephaestusRequest) throws ProcessOperationException;

}
