/*
 * HTTP client for the pre-subscription service, configured through the DrabezaClient base class.
 * doPostConstruct creates the Jersey client with the configured timeouts; each public method then
 * reads the host from the "url" property key, appends an /api/ path and query parameters, logs and
 * times the call, and maps the response body to a model class. getPresubscription swallows any
 * failure and returns null. createPresubscription and printPixel rethrow failures as
 * ProcessOperationException. The three methods differ mainly in path, HTTP verb and error
 * handling.
 */
package com.drabeza.sdk.services.hephaestus;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.hephaestus.model.HephaestusRequest;
import com.drabeza.sdk.services.hephaestus.model.HephaestusResponse;
import com.drabeza.sdk.services.hephaestus.model.PresubscriptionRequest;
import com.drabeza.sdk.services.hephaestus.model.PresubscriptionResponse;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;

public class HephaestusClientImpl extends DrabezaClient implements HephaestusClient {

    /**
     * Shared by all three calls. It is assigned only in doPostConstruct, so requests made before
     * that step has run have no client to use.
     */
    private Client client;

    private static final String HEPHAESTUS_CLIENT_NAME = "hephaestus";

    /**
     * The path pieces are concatenated, so "/api/" plus "pre/" gives "/api/pre/".
     */
    private static final String URL_API = "/api/";
    private static final String URL_PRE = "pre/";
    private static final String URL_PRE_WITHOUT_REFERENCE = "preWithoutReference/";
    private static final String URL_PRINT = "print/";

    /**
     * Passed to acceptMediaTypes on every request, listing XML before JSON.
     */
    private MediaType[] mediaTypes = new MediaType[]{MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE};

    public HephaestusClientImpl(Configuration configuration) {
        super(configuration);
    }

    /**
     * Loads the configuration from the given location, then delegates to the Configuration
     * constructor.
     */
    public HephaestusClientImpl(String configFileLocation) {
        this(ConfigurationProvider.getConfiguration(configFileLocation));
    }

    @Override
    protected String getClientName() {
        return HEPHAESTUS_CLIENT_NAME;
    }




    /**
     * Does a post construct process to initialize the client jersey.
     */
    @Override
    protected void doPostConstruct() {
        client = Client.create();
        // Jersey takes these timeouts in milliseconds; both values come from the base class's
        // retrieve methods.
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }


    @Override
    public PresubscriptionResponse getPresubscription(PresubscriptionRequest presubscriptionRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", presubscriptionRequest);
        // Stays null whenever anything in the try block fails, and that null is what the caller
        // receives.
        PresubscriptionResponse response = null;

        // Declared outside the try block so the catch can log it. It is still null if the failure
        // happens before build().
        String url = null;

        UrlBuilder urlBuilder = new UrlBuilder();
        try {

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.addParam("msisdn", presubscriptionRequest.getMsisdn());
            urlBuilder.addParam("carrierId", presubscriptionRequest.getCarrierId());
            urlBuilder.addParam("applicationId", presubscriptionRequest.getApplicationId());

            // A non-empty referenceId selects /api/pre/ and is sent as a parameter. A null or ""
            // referenceId selects /api/preWithoutReference/ and sends no referenceId at all.
            if (StringUtils.isNotEmpty(presubscriptionRequest.getReferenceId())) {
                urlBuilder.setURI(URL_API + URL_PRE);
                urlBuilder.addParam("referenceId", presubscriptionRequest.getReferenceId());
            } else {
                urlBuilder.setURI(URL_API + URL_PRE_WITHOUT_REFERENCE);
            }

            // requestBy is omitted from the query entirely when it is null or empty.
            if (StringUtils.isNotEmpty(presubscriptionRequest.getRequestBy())) {
                urlBuilder.addParam("requestBy", presubscriptionRequest.getRequestBy());
            }

            url = urlBuilder.build();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

            // The watch starts only after the URL is built, so the logged time covers just the
            // HTTP round trip.
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            response = HttpUtils.doGet(client,
                    PresubscriptionResponse.class,
                    new HttpRequest(url).acceptMediaTypes(mediaTypes));

            // getTime() is read while the watch is still running and returns the elapsed
            // milliseconds so far.
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, response);

        } catch (Exception e) {
            // Every exception, including config lookup and URL building errors, is logged and then
            // swallowed. Execution falls through to return null, so callers must test for null.
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", presubscriptionRequest, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}",
                    url,
                    e.getClass().getName(),
                    e.getMessage()
            );
        }

        return response;
    }

    @Override
    public HephaestusResponse createPresubscription(HephaestusRequest hephaestusRequest) throws ProcessOperationException {
        DRABEZA_SDK_LOGGER.trace("entry params({})", hephaestusRequest);
        HephaestusResponse response = null;

        String url = null;

        UrlBuilder urlBuilder = new UrlBuilder();
        try {

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));

            urlBuilder.setURI(URL_API + URL_PRE);
            urlBuilder.addParam("msisdn", hephaestusRequest.getMsisdn());
            urlBuilder.addParam("carrierId", hephaestusRequest.getCarrierId());
            urlBuilder.addParam("applicationId", hephaestusRequest.getApplicationId());
            urlBuilder.addParam("referenceId", hephaestusRequest.getReferenceId());
            urlBuilder.addParam("pixelParams", hephaestusRequest.getPixelParams(), true);
            urlBuilder.addParam("externalReferenceId", hephaestusRequest.getExternalReferenceId());
            urlBuilder.addParam("origin", hephaestusRequest.getOrigin());
            urlBuilder.addParam("recognized", hephaestusRequest.getRecognized());
            urlBuilder.addParam("charged", hephaestusRequest.getCharged());
            urlBuilder.addParam("adPartner", hephaestusRequest.getAdPartner());
            urlBuilder.addParam("pixelName", hephaestusRequest.getPixelName());

            if (StringUtils.isNotEmpty(hephaestusRequest.getRequestBy())) {
                urlBuilder.addParam("requestBy", hephaestusRequest.getRequestBy());
            }

            url = urlBuilder.build();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

            StopWatch chronometer = new StopWatch();
            chronometer.start();

            // POST with a null body and an XML content type; every value travels in the query
            // string built above.
            response = HttpUtils.doPost(client, null,
                    HephaestusResponse.class,
                    MediaType.APPLICATION_XML_TYPE,
                    new HttpRequest(url).acceptMediaTypes(mediaTypes));

            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, response);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", hephaestusRequest, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}",
                    url,
                    e.getClass().getName(),
                    e.getMessage()
            );
            // Any failure, from property lookup to response mapping, reaches the caller as
            // ProcessOperationException wrapping the cause, after both logs are written.
            throw new ProcessOperationException("Error occured when calling Hephaestus", e);
        }

        return response;
    }

    @Override
    public HephaestusResponse printPixel(HephaestusRequest hephaestusRequest) throws ProcessOperationException {
        DRABEZA_SDK_LOGGER.trace("entry params({})", hephaestusRequest);
        HephaestusResponse response = null;

        String url = null;

        UrlBuilder urlBuilder = new UrlBuilder();
        try {

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));

            urlBuilder.setURI(URL_API + URL_PRINT);
            urlBuilder.addParam("msisdn", hephaestusRequest.getMsisdn());
            urlBuilder.addParam("carrierId", hephaestusRequest.getCarrierId());
            urlBuilder.addParam("applicationId", hephaestusRequest.getApplicationId());
            urlBuilder.addParam("referenceId", hephaestusRequest.getReferenceId());
            urlBuilder.addParam("pixelParams", hephaestusRequest.getPixelParams(), true);
            urlBuilder.addParam("externalReferenceId", hephaestusRequest.getExternalReferenceId());
            urlBuilder.addParam("origin", hephaestusRequest.getOrigin());
            urlBuilder.addParam("recognized", hephaestusRequest.getRecognized());
            urlBuilder.addParam("charged", hephaestusRequest.getCharged());
            urlBuilder.addParam("adPartner", hephaestusRequest.getAdPartner());
            urlBuilder.addParam("pixelName", hephaestusRequest.getPixelName());

            if (StringUtils.isNotEmpty(hephaestusRequest.getRequestBy())) {
                urlBuilder.addParam("requestBy", hephaestusRequest.getRequestBy());
            }

            url = urlBuilder.build();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

            StopWatch chronometer = new StopWatch();
            chronometer.start();

            response = HttpUtils.doGet(client,
                    HephaestusResponse.class,
                    new HttpRequest(url).acceptMediaTypes(mediaTypes));

            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, response);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", hephaestusRequest, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}",
                    url,
                    e.getClass().getName(),
                    e.getMessage()
            );
            throw new ProcessOperationException("Error occured when calling Hephaestus", e);
        }

        return response;
    }

}
