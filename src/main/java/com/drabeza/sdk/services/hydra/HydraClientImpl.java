package com.drabeza.sdk.services.hydra;

import com.drabeza.sdk.services.DrabezaClient;

import org.apache.commons.configuration.Configuration;

/**
 * Implementation of {@link HydraClient}.
 * <p/>
 *
 */
public class HydraClientImpl extends DrabezaClient implements HydraClient {

    /**
     * Creates a new instance of {@link HydraClientImpl}.
     *
     * @param location - the location of the properties file
     */
    public HydraClientImpl(String location) {
        super(location);
        // The superclass constructor has fully run before this throw, so whatever it does happens
        // even though the caller never gets an instance.
        throw new UnsupportedOperationException("Method not implemented.");
    }

    /**
     * Creates a new instance of {@link HydraClientImpl}.
     *
     * @param properties - apache configuration object
     */
    public HydraClientImpl(Configuration properties) {
        super(properties);
        throw new UnsupportedOperationException("Method not implemented.");
    }

    @Override
    protected String getClientName() {
        return "hydra";
    }

    @Override
    protected void doPostConstruct() {

    }
}
