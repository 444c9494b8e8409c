/*
 * Contract for a client that sends a key-generation request and returns the parsed reply, letting
 * callers depend on it rather than on the HTTP implementation.
 */
package com.drabeza.sdk.services.hermes;

import com.drabeza.sdk.services.hermes.model.GenerateKeyRequest;
import com.drabeza.sdk.services.hermes.model.GenerateKeyResponse;

public interface HermesServiceClient {

	GenerateKeyResponse generateUserKey(GenerateKeyRequest generateKeyRequest);

}
