package com.drabeza.sdk.services.campaign.manager;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.campaign.manager.model.Campaign;
import com.drabeza.sdk.services.campaign.manager.model.CampaignAttribute;
import com.drabeza.sdk.services.campaign.manager.model.Partner;
import com.drabeza.sdk.services.campaign.manager.model.ResponseListCampaignTemplate;
import com.drabeza.sdk.services.campaign.manager.model.ResponseListPartners;
import com.drabeza.sdk.services.campaign.manager.model.UserGroup;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import java.util.Date;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;

/**
 * Every call builds its URL from the "research.url" property and sends a GET that accepts XML or
 * JSON, even for updates and inserts. Each method issues exactly one request, except
 * insertCampaign and updateSimcardCampaign, which issue two.
 */
public class CampaignManagerClientImpl extends DrabezaClient implements CampaignManagerClient {

    /**
     * Created in doPostConstruct; every request method uses it, so none may be called before that
     * hook runs.
     */
    private Client client;
    private final static String CAMPAIGN_MANAGER_CLIENT_NAME = "campaignManager";
    private final static String URL_API = "/campaignManagerAPI/api/";
    private final static String URL_SOURCE_PARTNERS = "DataSourcePartners";
    private final static String CAMPAIGN_PATH = "campaign/";
    private final static String CAMPAIGN_ATTRIBUTE_PATH = "campaignAttribute/";
    private final static String IDENTIFIER_PATH = "identifier/";
    private final static String UPDATE = "update/";
    private final static String INSERT = "insert/";
    private final static String USER_GROUP_PATH = "userGroup/";
    private final static String CAMPAIGN_TEMPLATE_PATH = "campaignTemplate/";
    private final static String ALL = "all/";
    private final static String PARTNER = "partner/";
    private final static String DEFAULT = "default/";
    private final static String SIMCARD_PATH = "simcard/";
    /**
     * Sent as the Accept types on every request, with XML listed before JSON.
     */
    private MediaType[] mediaTypes = {MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE};

    public CampaignManagerClientImpl(Configuration properties) {
        super(properties);
    }

    public CampaignManagerClientImpl(final String location) {
        this(ConfigurationProvider.getConfiguration(location));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getClientName() {
        return CAMPAIGN_MANAGER_CLIENT_NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doPostConstruct() {
        // Timeouts are applied once here and shared by every request this instance makes.
        client = Client.create();
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }

    /**
     * Get all partner data sources
     *
     * @return a collection of all partners
     * @throws ProcessOperationException
     */
    @Override
    public ResponseListPartners getListPartners() throws ProcessOperationException {

        // Resolves to host plus /campaignManagerAPI/api/DataSourcePartners.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + URL_SOURCE_PARTNERS);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, ResponseListPartners.class, request);
    }

    /**
     * returns a single partner
     *
     * @param name which refers to the partner
     * @return the partner object
     * @throws ProcessOperationException
     */
    @Override
    public Partner getPartnerByName(final String name) throws ProcessOperationException {

        // The partner name goes as a query parameter, not in the path.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + PARTNER)
                .addParam("name", name);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Partner.class, request);
    }

    /**
     * Sets the identifier of the campaign
     *
     * @param identifier the new identifier for this campaign
     * @param id         the id of the campaign that will be changed
     * @return the campaign with the identifier changed
     * @throws ProcessOperationException
     */
    @Override
    public Campaign updateCampaign(final String id, final String identifier) throws ProcessOperationException {

        // Same request as the three-argument overload, with enabled passed as null.
        return updateCampaignByIdentifier(id, identifier, null);
    }

    /**
     * @param id         the id of the campaign that will be changed
     * @param identifier the new identifier for this campaign
     * @param enabled    if the campaign wants to be enabled
     * @return the campaign with the identifier changed
     * @throws ProcessOperationException
     */
    @Override
    public Campaign updateCampaign(final String id, final String identifier, final Boolean enabled) throws ProcessOperationException {

        return updateCampaignByIdentifier(id, identifier, enabled);
    }

    private Campaign updateCampaignByIdentifier(final String id, final String identifier, final Boolean enabled) throws ProcessOperationException {

        // The id is joined into the path as given while identifier and enabled go as query
        // parameters. For id "42" the path is /campaignManagerAPI/api/campaign/update/42.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + UPDATE + id)
                .addParam("identifier", identifier, true)
                .addParam("enabled", enabled, true);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }

    /**
     * get a campaign by a campaign id
     *
     * @param id the id of the campaign
     * @return the campaign
     * @throws ProcessOperationException
     */
    @Override
    public Campaign getCampaign(String id) throws ProcessOperationException {

        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + id);
        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }

    /**
     * get a campaign by a campaign id, carrier configuration and date
     *
     * @param id        the id of the campaign
     * @param carrierId the carrier configuration id
     * @param date      the date sent as a timestamp
     * @return the campaign
     * @throws ProcessOperationException
     */
    @Override
    public Campaign getCampaignByCarrierAndDate(final String id, final Long carrierId, final Date date) throws ProcessOperationException {

        // date must not be null: date.getTime() would throw a NullPointerException before any
        // request is sent. The date goes as epoch milliseconds, so a Date one second after the
        // epoch is sent as 1000.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + id)
                .addParam("carrierConfig", carrierId)
                .addParam("date", Long.valueOf(date.getTime()));
        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }

    /**
     * Updates or inserts a new attribute with the key/value param for this campaign
     *
     * @param id    the campaign id
     * @param key   the name of this attribute
     * @param value the value of this attribute
     * @return the campaign
     * @throws ProcessOperationException
     */
    @Override
    public Campaign updateCampaignAtributeByCampaignId(final String id, final String key, final String value)
            throws ProcessOperationException {

        // Path is campaign/update/{id}/campaignAttribute/, with key and value as query parameters.
        // For id "7" it is /campaignManagerAPI/api/campaign/update/7/campaignAttribute/.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + UPDATE + id + "/" + CAMPAIGN_ATTRIBUTE_PATH)
                .addParam("key", key, true)
                .addParam("value", value, true);
        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }

    /**
     * get the columns(key & value ) of a single campaign attribute
     *
     * @param id  the campaign id
     * @param key the name of this attribute
     * @return the campaignAttribute
     * @throws ProcessOperationException
     */
    @Override
    public CampaignAttribute getCampaignAttributeByCampaignIdAndKey(final String id, final String key)
            throws ProcessOperationException {

        // Both id and key are placed in the path, not the query. For id "7" and key "color" the
        // path is /campaignManagerAPI/api/campaignAttribute/campaign/update/7/color.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_ATTRIBUTE_PATH + CAMPAIGN_PATH + UPDATE + id + "/" + key);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, CampaignAttribute.class, request);
    }

    /**
     * @param identifier         a unique identifier defined by the partner of the Campaign.
     * @param partnerId          the partner id which refers to this campaign
     * @param campaignTemplateId the id of the template of this campaign
     * @return the campaign
     */
    @Override
    public Campaign insertCampaign(final String identifier, final Long partnerId,
                                   final Long campaignTemplateId) throws ProcessOperationException {

        // The default user group is fetched first, so every call makes two requests. If that
        // lookup throws, no insert is sent.
        final UserGroup defaultUserGroup = getDefaultUserGroup();

        // enabled is always TRUE for campaigns created here; there is no way to insert a disabled
        // campaign through this method.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + INSERT)
                .addParam("partnerId", partnerId, true)
                .addParam("campaignTemplateId", campaignTemplateId, true)
                .addParam("enabled", Boolean.TRUE)
                .addParam("identifier", identifier, true)
                .addParam("userGroupId", defaultUserGroup.getId(), true);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }

    /**
     * get the default user group, in which new campaigns are inserted.
     *
     * @return the user group
     */
    @Override
    public UserGroup getDefaultUserGroup() throws ProcessOperationException {

        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + USER_GROUP_PATH + DEFAULT);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, UserGroup.class, request);
    }

    /**
     * get a list of all existing Campaign Templates
     *
     * @return the list of all existing Campaign Templates
     */
    @Override
    public ResponseListCampaignTemplate getAllCampaignTemplates() throws ProcessOperationException {

        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_TEMPLATE_PATH + ALL);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, ResponseListCampaignTemplate.class, request);
    }

    /**
     * get all properties of the default partner
     *
     * @return the default partner
     * @throws ProcessOperationException
     */
    @Override
    public Partner getDefaultPartner() throws ProcessOperationException {

        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + PARTNER + DEFAULT);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Partner.class, request);
    }

    /**
     * get a campaign by its identifier
     *
     * @return the campaign
     */
    @Override
    public Campaign getCampaignByIdentifier(final String identifier) throws ProcessOperationException {

        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + IDENTIFIER_PATH + identifier);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }

    /**
     * Inserts a new simcard campaign
     *
     * @param identifier    id of the campaign
     * @param partnerId     id of the partner
     * @param carrierId     id of the carrier
     * @param applicationId id of the application
     * @param enabled       if campaign is enabled to run or not
     * @return the campaign
     * @throws ProcessOperationException
     */
    @Override
    public Campaign insertSimcardCampaign(final String identifier,
                                          final Long partnerId,
                                          final Long carrierId,
                                          final Long applicationId,
                                          final Boolean enabled) throws ProcessOperationException {

        // Unlike updateSimcardCampaign, no user group is looked up or sent here, so this is a
        // single request.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + SIMCARD_PATH + INSERT)
                .addParam("partnerId", partnerId, true)
                .addParam("carrierId", carrierId, true)
                .addParam("identifier", identifier, true)
                .addParam("applicationId", applicationId, true)
                .addParam("enabled", enabled);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }

    /**
     * Updates a simcard campaign
     *
     * @param campaignId    id of the campaign
     * @param partnerId     id of the partner
     * @param carrierId     id of the carrier
     * @param applicationId id of the application
     * @param enabled       if campaign is enabled to run or not
     * @return the campaign
     * @throws ProcessOperationException
     */
    @Override
    public Campaign updateSimcardCampaign(final Long campaignId,
                                          final Long partnerId,
                                          final Long carrierId,
                                          final Long applicationId,
                                          final Boolean enabled) throws ProcessOperationException {

        // The default user group is fetched on every call and sent as userGroupId. If that lookup
        // throws, the update is not sent.
        final UserGroup defaultUserGroup = getDefaultUserGroup();

        // campaignId travels as a query parameter here, unlike updateCampaign, which puts the id
        // in the path.
        final UrlBuilder builder = new UrlBuilder()
                .withHost(properties.getString(generatePropertyKey("research.url")))
                .withURI(URL_API + CAMPAIGN_PATH + SIMCARD_PATH + UPDATE)
                .addParam("partnerId", partnerId, true)
                .addParam("campaignId", campaignId, true)
                .addParam("carrierId", carrierId, true)
                .addParam("applicationId", applicationId, true)
                .addParam("userGroupId", defaultUserGroup.getId(), true)
                .addParam("enabled", enabled);

        final HttpRequest request = new HttpRequest(builder.build())
                .acceptMediaTypes(mediaTypes);

        return HttpUtils.doGet(client, Campaign.class, request);
    }
}
