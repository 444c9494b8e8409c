/*
 * Turns a ReceiverRequest into a GET against the configured host and unmarshals the XML reply into
 * a ReceiverResponse. doPostConstruct builds one Jersey client with the configured timeouts, and
 * receiver reuses it. receiver catches any Exception and returns a synthesized ERROR response in
 * its place, so callers get a non-null result that records the URL attempted.
 */
package com.drabeza.sdk.services.osirisproducer;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.osirisproducer.builder.OsirisProducerUrlBuilder;
import com.drabeza.sdk.services.osirisproducer.model.ReceiverRequest;
import com.drabeza.sdk.services.osirisproducer.model.ReceiverResponse;
import com.drabeza.sdk.services.osirisproducer.model.enums.ResponseStatus;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import java.util.Date;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * {@link OsirisProducerClient} implementation that reads the service "url" and the connect and read timeouts
 * from its configuration.
 */
public class OsirisProducerClientImpl extends DrabezaClient implements OsirisProducerClient {
    private Client client;

    public OsirisProducerClientImpl(String propertiesLocation) {
        super(propertiesLocation);
    }

    public OsirisProducerClientImpl(Configuration properties) {
        super(properties);
    }

    @Override
    protected String getClientName() {
        return "osirisproducer";
    }

    @Override
    protected void doPostConstruct(){
        // Created once and shared by every receiver call. If this has not run, client is null, and
        // the resulting NullPointerException lands in receiver's catch, producing an ERROR
        // response.
        client = Client.create();
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }

    @Override
    public ReceiverResponse receiver(final ReceiverRequest request) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", request);
        ReceiverResponse receiverResponse = null;
        // Declared outside the try so the URL can still be logged and stored on the returned
        // response. It stays null if building it failed.
        String url = null;

        try {
            url = OsirisProducerUrlBuilder.toUrlAsString(request, properties.getString(generatePropertyKey("url")));
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

            // Timing covers the HTTP call and reading the entity, since getTime is read after
            // getEntity.
            final StopWatch chronometer = new StopWatch();
            chronometer.start();
            final ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            
            receiverResponse = response.getEntity(ReceiverResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, receiverResponse);
        } catch (final Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
        }
        
        // Reached when any step threw or the entity came back null; the fallback carries the
        // current date and ERROR status.
        if (receiverResponse == null) {
            receiverResponse = new ReceiverResponse();
            receiverResponse.setDate(new Date());
            receiverResponse.setStatus(ResponseStatus.ERROR);
        }
        
        receiverResponse.setRequestPerformedUrl(url);
        DRABEZA_SDK_LOGGER.trace("exit with ({})", receiverResponse);
        return receiverResponse;
    }
}
