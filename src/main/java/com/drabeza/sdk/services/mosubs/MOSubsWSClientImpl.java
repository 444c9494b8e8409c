/*
 * Sends a customer message to the MOSubsWS service as an HTTP GET and returns the XML reply as a
 * SendMOResponse. doPostConstruct creates the Jersey client with the configured timeouts, and
 * sendMO depends on it having run first. sendMO builds the URL from the request and the configured
 * host, times the call and logs it. It returns null instead of throwing when anything fails.
 */
package com.drabeza.sdk.services.mosubs;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.mosubs.builder.MOSubsWSUrlBuilder;
import com.drabeza.sdk.services.mosubs.model.SendMORequest;
import com.drabeza.sdk.services.mosubs.model.SendMOResponse;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * Implementation of {@link com.drabeza.sdk.services.mosubs.MOSubsWSClient}.
 * <p/>
 *
 */
public class MOSubsWSClientImpl extends DrabezaClient implements MOSubsWSClient{

    /**
     * Created in doPostConstruct; stays null until then.
     */
    private Client client;

    /**
     * Creates a new instance of {@link com.drabeza.sdk.services.mosubs.MOSubsWSClientImpl}.
     *
     * @param location - the location of the properties file
     */
    public MOSubsWSClientImpl(String location) {
        super(location);
    }
    
    /**
     * Creates a new instance of {@link com.drabeza.sdk.services.mosubs.MOSubsWSClientImpl}.
     *
     * @param properties - apache configuration object
     */    
    public MOSubsWSClientImpl(Configuration properties) {
        super(properties);
    }    

    @Override
    public SendMOResponse sendMO(SendMORequest request) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", request);
        String url = null;
        SendMOResponse retorno = null;
        // Keeps -1 when the failure happens before any HTTP response arrives, so the error log
        // shows that no status was received.
        int status = -1;
        try {
            url = MOSubsWSUrlBuilder.toUrlAsString(request, getClientHost());
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse clientResponse = client.resource(url).accept("application/xml").get(ClientResponse.class);
            // The status is read before the body is unmarshalled, so a reply that cannot be parsed
            // is still logged with its real status.
            status = clientResponse.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", clientResponse);
            // The body is parsed whatever the status is. A body that does not map to
            // SendMOResponse throws and ends up in the catch with retorno still null.
            retorno = clientResponse.getEntity(SendMOResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}",
                    new Object[]{chronometer.getTime(), url, retorno});
            
        } catch (Exception e) {
            // The exception is the extra last argument, so SLF4J logs its stack trace rather than
            // using it for a placeholder.
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", new Object[]{request, status, e});
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", 
                    new Object[]{url,e.getClass().getName(), e.getMessage(), status});
        } finally {
            DRABEZA_SDK_LOGGER.trace("exit with ({})", retorno);
        }
        // Null on any failure, including URL building, connection, timeout or parse errors.
        return retorno;
    }

    @Override
    protected String getClientName() {
        return "mosubsws";
    }
    @Override
    public String getClientHost() {
        // Read from the configuration on every call, under the key generatePropertyKey forms from
        // "url".
        return properties.getString(generatePropertyKey("url"));
    }    
    
    @Override
    protected void doPostConstruct() {
        // Both timeouts come from configuration here, so later configuration changes do not affect
        // an existing client.
        client = Client.create();
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }
}
