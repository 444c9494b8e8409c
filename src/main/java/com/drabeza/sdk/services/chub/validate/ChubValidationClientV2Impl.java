/*
 * Implements the validation calls as HTTP GETs against the cHub validate endpoint, taking the host
 * from the configuration value found under generatePropertyKey("research.url") and sending the
 * token as a header on every request. doPostConstruct has to run before any call, because it
 * creates the Jersey client and sets its connect and read timeouts; until then client is null.
 * Each method builds its URL with UrlBuilder, accepts XML, JSON or octet-stream responses, and
 * returns the typed result from HttpUtils.doGet.
 */
package com.drabeza.sdk.services.chub.validate;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.chub.model.Application;
import com.drabeza.sdk.services.chub.model.Partner;
import com.drabeza.sdk.services.chub.model.PartnerListResponse;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;

public class ChubValidationClientV2Impl extends DrabezaClient implements ChubValidationClientV2 {

    /**
     * Every request path starts with this base; each method appends the constants below in its own
     * order, for example /cHub/api/validate/partner/ids/ for the id lookup.
     */
    private static final String REQUEST_URL = "/cHub/api/validate";
    private static final String TOKEN_PATH = "/token";
    private static final String PARTNER_PATH = "/partner";
    private static final String NAME_PATH = "/name";
    private static final String IDS_PATH = "/ids";

    /**
     * Passed as the accepted media types on every request, in the order XML, JSON, octet stream.
     */
    private MediaType[] mediaTypes = new MediaType[] { MediaType.APPLICATION_XML_TYPE,
            MediaType.APPLICATION_JSON_TYPE, MediaType.APPLICATION_OCTET_STREAM_TYPE };

    /**
     * Set in doPostConstruct and shared by all four calls.
     */
    private Client client;

    public ChubValidationClientV2Impl(String location) {
        this(ConfigurationProvider.getConfiguration(location));
    }

    public ChubValidationClientV2Impl(Configuration properties) {
        super(properties);
    }

    @Override
    protected String getClientName() {
        return "chub.validation";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.drabeza.sdk.services.DrabezaClient#doPostConstruct()
     */
    @Override
    protected void doPostConstruct() {
        client = Client.create();
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }

    @Override
    public Application validateToken(final String token) throws ProcessOperationException {
        // Token validation uses only /cHub/api/validate/token with no path parameters; the token
        // itself is sent only in the header.
        final UrlBuilder urlBuilder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(REQUEST_URL + TOKEN_PATH);
        return HttpUtils.doGet(client, Application.class, new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes), getHeaderParam(token));
    }

    @Override
    public Partner validatePartnerByName(final String partnerName, final String token)
            throws ProcessOperationException {

        final UrlBuilder urlBuilder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(REQUEST_URL + PARTNER_PATH + NAME_PATH + "/").addURIParam((partnerName));
        return HttpUtils.doGet(client, Partner.class, new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes), getHeaderParam(token));
    }

    @Override
    public Partner validatePartnerByNameCategoryTag(final String partnerName, final String category, final String tag,
            final String token) throws ProcessOperationException {

        // Category and tag are added after the partner name in that order, so the argument order
        // fixes where each value appears in the path.
        final UrlBuilder urlBuilder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(REQUEST_URL + PARTNER_PATH + NAME_PATH + "/").addURIParam((partnerName))
                .addURIParam(category).addURIParam(tag);
        return HttpUtils.doGet(client, Partner.class, new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes), getHeaderParam(token));
    }

    @Override
    public PartnerListResponse validatePartnersById(final List<String> partnerIds, final String token)
            throws ProcessOperationException {

        // Unlike the name lookups, the ids are attached with withURI rather than addURIParam.
        final UrlBuilder urlBuilder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(REQUEST_URL + PARTNER_PATH + IDS_PATH + "/");

        // ids are appended as a comma separated list
        int count = 1;
        // count is the 1-based position, so a comma follows every id except the last: for [7, 9,
        // 12] the path ends ids/7,9,12. An empty list leaves it ending ids/, and a null list
        // throws NullPointerException here.
        for (String value : partnerIds) {
            urlBuilder.withURI(value);
            if (count < partnerIds.size()) {
                urlBuilder.withURI(",");
            }
            count++;
        }

        return HttpUtils.doGet(client, PartnerListResponse.class, new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes), getHeaderParam(token));
    }

    /**
     * Builds a new single-entry map for each call with the key token; a null token is stored as a
     * null value.
     */
    private Map<String, Object> getHeaderParam(final String token) {
        final HashMap<String, Object> headerParam = new HashMap<String, Object>();
        headerParam.put("token", token);
        return headerParam;
    }
}
