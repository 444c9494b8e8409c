package com.drabeza.sdk.services.osirisproducer;

import com.drabeza.sdk.services.osirisproducer.model.ReceiverRequest;
import com.drabeza.sdk.services.osirisproducer.model.ReceiverResponse;

/**
 * Client contract with a single call that sends a receiver request and returns its response.
 */
public interface OsirisProducerClient {

    ReceiverResponse receiver(ReceiverRequest request);
}
