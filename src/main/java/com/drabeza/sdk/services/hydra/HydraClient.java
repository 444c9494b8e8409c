package com.drabeza.sdk.services.hydra;

/**
 * Interface for {@link HydraClientImpl}.
 * <p/>
 *
 */
public interface HydraClient {

}
