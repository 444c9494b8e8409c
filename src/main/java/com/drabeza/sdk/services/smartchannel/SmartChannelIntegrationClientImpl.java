/*
 * Fetches content pages from the smart channel integration service with an HTTP POST, sending
 * filters in a JSON body and the caller's auth token as a header. pageList builds the query URL
 * from the request and the configured host. It then adds a body that orders results by ID
 * descending and filters by the request's tag name, and serializes that body from its fields. The
 * body is posted through the Jersey client that doPostConstruct creates, and the UTF-8 reply is
 * decoded into a PageListResponse with a shared mapper. Any exception becomes a PageListResponse
 * with ResponseKey.ERROR and the current date.
 */
package com.drabeza.sdk.services.smartchannel;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.smartchannel.model.PageListRequest;
import com.drabeza.sdk.services.smartchannel.model.PageListRequestBody;
import com.drabeza.sdk.services.smartchannel.model.PageListResponse;
import com.drabeza.sdk.services.smartchannel.model.ResponseKey;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class SmartChannelIntegrationClientImpl extends DrabezaClient implements SmartChannelIntegrationClient {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final String LIST_PAGE_URI = "/smartChannelIntegration/api/list/page/";
    private static final String CHARSET_UTF8 = "UTF-8";

    static {
        // Shared by every instance for reading replies; unknown JSON fields are ignored so that
        // extra fields in a reply do not fail deserialization.
        MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Assigned only in doPostConstruct; a call to pageList before that fails inside the try and
     * returns the ERROR response.
     */
    private Client client;

    /**
     * Constructor for SmartChannelIntegrationClientImpl.
     * 
     * @param environment
     *            passed on to DrabezaClient to load the properties.
     */
    public SmartChannelIntegrationClientImpl(String environment) {
        super(environment);
    }

    /**
     * Constructor for SmartChannelIntegrationClientImpl using the given configuration.
     * 
     * @param configuration
     *            configuration to be used.
     */
    public SmartChannelIntegrationClientImpl(Configuration configuration) {
        super(configuration);
    }

    /**
     * Generate an object map to query ordered by Id desc
     * 
     * @return a Map with properties to be converted to JSon
     */
    private Map<String, String> getOrderByIdDescProperty() {
        // A new map is built on each call, so requests never share filter maps; it carries field
        // set to ID and operation set to ORDER_BY_DESC.
        Map<String, String> property = new HashMap<String, String>();
        property.put("field", "ID");
        property.put("operation", "ORDER_BY_DESC");

        return property;
    }

    /**
     * Generate an object to be converted to JSon to add tags as filter in body payload
     * 
     * @param tag
     *            String an string with tag's names
     * @return a Map with properties to be converted to JSon
     */
    private Map<String, String> getTagOperationProperty(String tag) {
        // HashMap accepts a null value, so a request without a tag name still adds a TAG filter
        // whose value is null.
        Map<String, String> property = new HashMap<String, String>();
        property.put("operation", "TAG");
        property.put("value", tag);

        return property;
    }

    @Override
    public PageListResponse pageList(PageListRequest pagetListRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", pagetListRequest);
        PageListResponse pageListResponse = null;
        String url = null;
        String body = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI(LIST_PAGE_URI);
            urlBuilder.addParam("channelId", pagetListRequest.getChannelId());
            urlBuilder.addParam("modelId", pagetListRequest.getModelId());
            urlBuilder.addParam("max", pagetListRequest.getMax());
            // A null flag is sent as allProperties=false.
            urlBuilder.addParam("allProperties", BooleanUtils.toBoolean(pagetListRequest.getAllProperties()));

            // Set up the body request with order by and tag filters
            PageListRequestBody pageListRequestBody = new PageListRequestBody();
            // Both filters are always added; no request option turns the ordering or the tag
            // filter off.
            pageListRequestBody.addParam(getOrderByIdDescProperty());
            pageListRequestBody.addParam(getTagOperationProperty(pagetListRequest.getTagName()));

            // UTF-8 Compatibility
            urlBuilder.addParam("isUtf8", "true");
            List<String> propertiesNames = pagetListRequest.getPropertiesNames();
            // Each name adds its own property parameter; a null or empty list adds none.
            if ((propertiesNames != null) && (!propertiesNames.isEmpty())) {
                for (String propertyName : propertiesNames) {
                    urlBuilder.addParam("property", propertyName);
                }
            }
            url = urlBuilder.getUrl();

            // Serialize the body from its fields
            ObjectMapper objectMapper = new ObjectMapper();
            // A separate mapper with field visibility ANY writes PageListRequestBody from its
            // fields, including private fields that have no getters.
            objectMapper.setVisibility(JsonMethod.FIELD, JsonAutoDetect.Visibility.ANY);

            body = objectMapper.writeValueAsString(pageListRequestBody);
            // The auth token travels only in a header, so it does not appear in this log line.
            REQUESTS_PERFORMED_LOGGER.info("Requesting url={}, body={}", url, body);

            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url)
                    .header("auth-token", pagetListRequest.getAuthToken())
                    .header("Content-Type", "application/json")
                    .type("application/json")
                    .accept(new String[] { "application/json" })
                    .post(ClientResponse.class, body);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            // Raw bytes are decoded as UTF-8 whatever the response headers say; the status code is
            // not checked, so an error body that is not a PageListResponse fails in readValue and
            // lands in the catch.
            String responseString = new String(response.getEntity(byte[].class), Charset.forName(CHARSET_UTF8));
            pageListResponse = MAPPER.readValue(responseString, PageListResponse.class);
            // The time covers the POST, reading the body and parsing it, but not building or
            // serializing the body.
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, pageListResponse);
        } catch (Exception e) {
            // Also reached for a null request, a body that cannot be serialized, or a client that
            // was never created; url is null in the log if building it failed.
            pageListResponse = new PageListResponse();
            pageListResponse.setDate(new Date());
            pageListResponse.setResponseKey(ResponseKey.ERROR);

            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
        }

        DRABEZA_SDK_LOGGER.trace("exit with ({})", pageListResponse);
        return pageListResponse;
    }

    @Override
    public String getClientHost() {
        // Same host property that pageList builds its URL from.
        return properties.getString(generatePropertyKey("url"));
    }

    @Override
    protected String getClientName() {
        return "smartchannelintegration";
    }

    @Override
    protected void doPostConstruct() {
        // Configure Client to use Jackson json provider
        ClientConfig clientConfig = new DefaultClientConfig();
        // Lets Jersey map JSON entities through Jackson POJO mapping; the timeouts come from the
        // base class.
        clientConfig.getFeatures().put("com.sun.jersey.api.json.POJOMappingFeature", Boolean.TRUE);

        client = Client.create(clientConfig);
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }
}
