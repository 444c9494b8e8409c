/*
 * Sends subscription operations (create, check, profile, cancel, modify, migrate, credit change
 * and sequential index) to a remote service as HTTP GET requests whose query strings carry every
 * field. Each public method follows the same path: read the host from configuration, copy request
 * fields into a UrlBuilder, issue the GET accepting XML, and unmarshal the body into the matching
 * response type. Any exception inside that path is logged and swallowed, and a missing result
 * becomes a response flagged as an error with ErrorType.UNKNOW_ERROR, so callers get a response
 * object instead of an exception. All methods share the one Jersey Client built by doPostConstruct
 * and the configuration held by the superclass.
 */
package com.drabeza.sdk.services.sbs;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.sbs.model.AddSequentialIndexRequest;
import com.drabeza.sdk.services.sbs.model.AddSequentialIndexResponse;
import com.drabeza.sdk.services.sbs.model.CancelRequest;
import com.drabeza.sdk.services.sbs.model.CancelResponse;
import com.drabeza.sdk.services.sbs.model.CheckRequest;
import com.drabeza.sdk.services.sbs.model.CheckResponse;
import com.drabeza.sdk.services.sbs.model.CreateRequest;
import com.drabeza.sdk.services.sbs.model.CreateResponse;
import com.drabeza.sdk.services.sbs.model.MigrateSubscriptionRequest;
import com.drabeza.sdk.services.sbs.model.MigrateSubscriptionResponse;
import com.drabeza.sdk.services.sbs.model.ModifyCreditRequest;
import com.drabeza.sdk.services.sbs.model.ModifyCreditResponse;
import com.drabeza.sdk.services.sbs.model.ModifySubscriptionRequest;
import com.drabeza.sdk.services.sbs.model.ModifySubscriptionResponse;
import com.drabeza.sdk.services.sbs.model.ProfileRequest;
import com.drabeza.sdk.services.sbs.model.ProfileResponse;
import com.drabeza.sdk.services.sbs.model.enums.ErrorType;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import java.text.SimpleDateFormat;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;

public class SubscriptionClientImpl extends DrabezaClient implements SubscriptionClient {

    /**
     * Jersey client reused by every request method; within this class it is assigned only in
     * doPostConstruct, so a call made before that throws NullPointerException at client.resource,
     * inside the try, and ends in the UNKNOW_ERROR fallback response.
     */
    private Client client;

    /**
     * Joins phone and subscription id into the single subscriptionKey parameter used by
     * addSequentialIndex; for phone "5511" and id "abc" the value sent is "5511|abc".
     */
    private static final String SUBSCRIPTION_KEY_SEPARATOR = "|";
    
    /**
     * Only hands the properties location to the superclass; the HTTP client is not created here
     * but in doPostConstruct.
     */
    public SubscriptionClientImpl(String propertiesLocation) {
        super(propertiesLocation);
    }

    /**
     * Same as the location-based constructor, but for a Configuration that has already been
     * loaded; the client is still built only in doPostConstruct.
     */
    public SubscriptionClientImpl(Configuration properties) {
        super(properties);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CreateResponse create(CreateRequest createRequest) {
        // Create, like every operation here, is sent as a GET with all fields in the query string,
        // not as a request body.
        DRABEZA_SDK_LOGGER.trace("entry params({})", createRequest);

        CreateResponse createResponse = null;
        String url = null;
        // Stays -1 when the failure happens before a response arrives (building the URL,
        // connecting, timing out), which lets the error logs tell "no response" apart from a real
        // HTTP status.
        int status = -1;

        // URL building sits inside the try as well, so a null createRequest, or a getter that
        // throws, produces the error response instead of propagating.
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            // The host is read from configuration on every call, so a change to the Configuration
            // object shows up on the next request without rebuilding the client.
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/create/");
            urlBuilder.addParam("applicationId", createRequest.getApplicationId());
            urlBuilder.addParam("promotionDays", createRequest.getPromotionDays());
            urlBuilder.addParam("authCode", createRequest.getAuthCode());
            // The enum is reduced to its wire value through getValue(); the null check avoids a
            // NullPointerException and passes null to addParam instead.
            urlBuilder.addParam("authType", (createRequest.getAuthType() != null) ? createRequest.getAuthType().getValue() : null);
            urlBuilder.addParam("carrierId", createRequest.getCarrierId());
            urlBuilder.addParam("charge", createRequest.getCharge());
            urlBuilder.addParam("cpa", createRequest.getCpa());
            urlBuilder.addParam("currencyId", createRequest.getCurrencyId());
            urlBuilder.addParam("originId", createRequest.getOriginId());
            urlBuilder.addParam("phone", createRequest.getPhone());
            urlBuilder.addParam("referenceId", createRequest.getReferenceId());
            urlBuilder.addParam("transactionIdAuth", createRequest.getTransactionIdAuth());
            urlBuilder.addParam("freeUser", createRequest.getFreeUser());
            urlBuilder.addParam("authorId", createRequest.getAuthorId());
            urlBuilder.addParam("protocol", createRequest.getProtocol());
            // The Boolean is sent as "1" or "0" (TRUE gives cancelAfterPromotion=1) and left out
            // entirely when null; the null check also prevents the unboxing NullPointerException
            // the ternary would otherwise throw.
            if (createRequest.getCancelAfterPromotion() != null)
                urlBuilder.addParam("cancelAfterPromotion", createRequest.getCancelAfterPromotion() ? "1" : "0");
            urlBuilder.addParam("sequentialIndex", createRequest.getSequentialIndex());
            urlBuilder.addParam("key", createRequest.getkey());
            // Unlike the yyyyMMdd-HHmmss strings used in modifySubscription, the opt-in date is
            // sent as the value returned by getTime(), and only when it is set.
            if(createRequest.getOptInDate() != null)
                urlBuilder.addParam("optInDate", createRequest.getOptInDate().getTime());
            // Added only when non-null, whereas most other fields are passed to addParam even when
            // null.
            if(createRequest.getCountryCode() != null)
                urlBuilder.addParam("countryCode", createRequest.getCountryCode());
            // These fields go through the three-argument addParam with true, unlike the fields
            // above; keep that distinction when adding or moving parameters.
            urlBuilder.addParam("userAgent", createRequest.getUserAgent(), true);
            urlBuilder.addParam("externalReferenceId", createRequest.getExternalReferenceId(), true);
            urlBuilder.addParam("extraInfo", createRequest.getExtraInfo(), true);
            urlBuilder.addParam("billingShare", createRequest.getBillingShare(), true);
            urlBuilder.addParam("adDetail", createRequest.getAdDetail(), true);
            urlBuilder.addParam("adPartner", createRequest.getAdPartner(), true);
            urlBuilder.addParam("optin", createRequest.getOptin(), true);
            // Same 1/0 encoding and omission on null as cancelAfterPromotion.
            if (createRequest.getImmediateBilling() != null)
                urlBuilder.addParam("immediateBilling", createRequest.getImmediateBilling() ? "1" : "0");

            // Assigned before the request so the error logs and the returned response can still
            // report the URL when the call itself fails.
            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            // Started just before the GET and read only after getEntity, so the logged
            // milliseconds include unmarshalling as well as network time.
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            // Captured before getEntity, so if unmarshalling throws, the error logs show the real
            // HTTP status instead of -1.
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            // The body is unmarshalled whatever the HTTP status; a non-2xx reply whose XML parses
            // is returned as is, without the error flag this method sets in the fallback.
            createResponse = response.getEntity(CreateResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
                    createResponse);
        } catch (Exception e) {
            // Logs the full exception with the request to the exceptions log, then a one-line
            // summary with the URL and status to the requests log; the exception is not rethrown.
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", createRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Reached after an exception or when getEntity returned null; it guarantees the caller a
        // non-null response whose error flag is set.
        if (createResponse == null) {
            createResponse = new CreateResponse();
            createResponse.setError(true);
            createResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        // Set on both the success and fallback paths; it is null only when the failure came before
        // getUrl ran.
        createResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", createResponse);

        return createResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CheckResponse check(CheckRequest checkRequest) {
        // Read-only lookup identified by phone, application, carrier and reference id plus key;
        // the request, timing, fallback and URL stamping work exactly as in create.
        DRABEZA_SDK_LOGGER.trace("entry params({})", checkRequest);

        CheckResponse checkResponse = null;
        String url = null;
        int status = -1;

        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/check/");
            urlBuilder.addParam("phone", checkRequest.getPhone());
            urlBuilder.addParam("applicationId", checkRequest.getApplicationId());
            urlBuilder.addParam("carrierId", checkRequest.getCarrierId());
            urlBuilder.addParam("referenceId", checkRequest.getReferenceId());
            urlBuilder.addParam("key", checkRequest.getkey());

            // Built before the GET so a failure still leaves the URL for logging and for the
            // returned response.
            url = urlBuilder.getUrl();
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            // Recorded before unmarshalling for the same reason as in create: a parse failure is
            // then logged with the real status.
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            // A readable XML body is passed through whatever the HTTP status; only a null entity
            // or an exception triggers the fallback below.
            checkResponse = response.getEntity(CheckResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
                    checkResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", checkRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Fallback for an exception or a null body, so check never returns null.
        if (checkResponse == null) {
            checkResponse = new CheckResponse();
            checkResponse.setError(true);
            checkResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        checkResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", checkResponse);

        return checkResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProfileResponse profile(ProfileRequest profileRequest) {
        // Adds group, an optional showInactives flag and protocol to the identifying fields;
        // otherwise the same request and fallback flow as check.
        DRABEZA_SDK_LOGGER.trace("entry params({})", profileRequest);

        ProfileResponse profileResponse = null;
        String url = null;
        int status = -1;

        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/profile/");
            urlBuilder.addParam("phone", profileRequest.getPhone());
            urlBuilder.addParam("applicationId", profileRequest.getApplicationId());
            urlBuilder.addParam("carrierId", profileRequest.getCarrierId());
            urlBuilder.addParam("referenceId", profileRequest.getReferenceId());
            urlBuilder.addParam("group", profileRequest.getGroup());
            // The flag is sent as "1"/"0" only when set; leaving it null omits the parameter, so
            // the server's default applies.
            if (profileRequest.getShowInactives() != null)
                urlBuilder.addParam("showInactives", profileRequest.getShowInactives() ? "1" : "0");
            urlBuilder.addParam("protocol", profileRequest.getProtocol());
            urlBuilder.addParam("key", profileRequest.getkey());

            url = urlBuilder.getUrl();
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            // Status is recorded before getEntity so an unmarshalling failure is still logged with
            // the HTTP status.
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            profileResponse = response.getEntity(ProfileResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
                    profileResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", profileRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Substitutes an UNKNOW_ERROR response when nothing was unmarshalled.
        if (profileResponse == null) {
            profileResponse = new ProfileResponse();
            profileResponse.setError(true);
            profileResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        profileResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", profileResponse);

        return profileResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CancelResponse cancel(CancelRequest cancelRequest) {
        // Cancellation is also issued as a GET; authorId, originId and statusId travel with the
        // identifying fields.
        DRABEZA_SDK_LOGGER.trace("entry params({})", cancelRequest);

        CancelResponse cancelResponse = null;
        String url = null;
        int status = -1;

        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/cancel/");
            urlBuilder.addParam("phone", cancelRequest.getPhone());
            urlBuilder.addParam("applicationId", cancelRequest.getApplicationId());
            urlBuilder.addParam("carrierId", cancelRequest.getCarrierId());
            urlBuilder.addParam("referenceId", cancelRequest.getReferenceId());
            urlBuilder.addParam("group", cancelRequest.getGroup());
            urlBuilder.addParam("authorId", cancelRequest.getAuthorId());
            urlBuilder.addParam("originId", cancelRequest.getOriginId());
            urlBuilder.addParam("statusId", cancelRequest.getStatusId());
            urlBuilder.addParam("key", cancelRequest.getkey());
            // Only extraInfo uses the three-argument addParam with true here, matching how
            // extraInfo is sent by create and modifySubscription.
            urlBuilder.addParam("extraInfo", cancelRequest.getExtraInfo(), true);

            url = urlBuilder.getUrl();
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            // Captured before unmarshalling for the same logging reason as the other methods.
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            cancelResponse = response.getEntity(CancelResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
                    cancelResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", cancelRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Fallback for an exception or a null body; cancel never returns null.
        if (cancelResponse == null) {
            cancelResponse = new CancelResponse();
            cancelResponse.setError(true);
            cancelResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        cancelResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", cancelResponse);

        return cancelResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ModifySubscriptionResponse modifySubscription(ModifySubscriptionRequest modifySubsRequest) {
        // Sends the widest field set: identity, counters, flags, ad and billing data, and eight
        // optional timestamps.
        DRABEZA_SDK_LOGGER.trace("entry params({})", modifySubsRequest);

        ModifySubscriptionResponse modifySubscriptionResponse = null;
        String url = null;
        int status = -1;
        // Created per call because SimpleDateFormat is not thread-safe and this method may run on
        // several threads; it formats in the JVM default time zone as a four-digit year, two-digit
        // month and day, a hyphen, then 24-hour hours, minutes and seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");

        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/modifySubscription/");
            urlBuilder.addParam("subscriptionId", modifySubsRequest.getSubscriptionId());
            urlBuilder.addParam("phone", modifySubsRequest.getPhone());
            urlBuilder.addParam("applicationId", modifySubsRequest.getApplicationId());
            urlBuilder.addParam("carrierId", modifySubsRequest.getCarrierId());
            urlBuilder.addParam("referenceId", modifySubsRequest.getReferenceId());
            urlBuilder.addParam("originId", modifySubsRequest.getOriginId());
            urlBuilder.addParam("freeUser", modifySubsRequest.getFreeUser());
            urlBuilder.addParam("cpa", modifySubsRequest.getCpa());
            urlBuilder.addParam("currencyId", modifySubsRequest.getCurrencyId());
            urlBuilder.addParam("currentLifecycleId", modifySubsRequest.getCurrentLifecycleId());
            urlBuilder.addParam("statusId", modifySubsRequest.getStatusId());
            // Each timestamp is formatted only when set; a null date passes null to addParam
            // instead of making format throw.
            urlBuilder.addParam("creationDate", (modifySubsRequest.getCreationDate() != null) ? dateFormat.format(modifySubsRequest
                    .getCreationDate()) : null);
            urlBuilder.addParam("activedDate", (modifySubsRequest.getActivedDate() != null) ? dateFormat.format(modifySubsRequest
                    .getActivedDate()) : null);
            urlBuilder.addParam("lastCreditDate", (modifySubsRequest.getLastCreditDate() != null) ? dateFormat.format(modifySubsRequest
                    .getLastCreditDate()) : null);
            urlBuilder.addParam("lastValidationDate", (modifySubsRequest.getLastValidationDate() != null) ? dateFormat
                    .format(modifySubsRequest.getLastValidationDate()) : null);
            urlBuilder.addParam("lastSuccessfullyTransaction", (modifySubsRequest.getLastSuccessfullyTransaction() != null) ? dateFormat
                    .format(modifySubsRequest.getLastSuccessfullyTransaction()) : null);
            urlBuilder.addParam("timeoutDate", (modifySubsRequest.getTimeoutDate() != null) ? dateFormat.format(modifySubsRequest
                    .getTimeoutDate()) : null);
            urlBuilder.addParam("cancelledDate", (modifySubsRequest.getCancelledDate() != null) ? dateFormat.format(modifySubsRequest
                    .getCancelledDate()) : null);
            urlBuilder.addParam("lastRenewAttempt", (modifySubsRequest.getLastRenewAttempt() != null) ? dateFormat.format(modifySubsRequest
                    .getLastRenewAttempt()) : null);
            // Encoded as "1"/"0" and omitted when null, like the other Boolean flags.
            if (modifySubsRequest.getCreatedAsFreeUser() != null)
                urlBuilder.addParam("createdAsFreeUser", modifySubsRequest.getCreatedAsFreeUser() ? "1" : "0");
            urlBuilder.addParam("totalCredit", modifySubsRequest.getTotalCredit());
            urlBuilder.addParam("billingCount", modifySubsRequest.getBillingCount());
            urlBuilder.addParam("renewCount", modifySubsRequest.getRenewCount());
            urlBuilder.addParam("sequentialIndex", modifySubsRequest.getSequentialIndex());
            urlBuilder.addParam("key", modifySubsRequest.getkey());
            urlBuilder.addParam("chargeId", modifySubsRequest.getChargeId());
            if (modifySubsRequest.getCancelAfterPromotion() != null)
                urlBuilder.addParam("cancelAfterPromotion", modifySubsRequest.getCancelAfterPromotion() ? "1" : "0");
            // The free-form fields use the three-argument addParam with true, the same as the
            // corresponding fields in create.
            urlBuilder.addParam("userAgent", modifySubsRequest.getUserAgent(), true);
            urlBuilder.addParam("externalReferenceId", modifySubsRequest.getExternalReferenceId(), true);
            urlBuilder.addParam("adPartner", modifySubsRequest.getAdPartner(), true);
            urlBuilder.addParam("adDetail", modifySubsRequest.getAdDetail(), true);
            urlBuilder.addParam("extraInfo", modifySubsRequest.getExtraInfo(), true);
            urlBuilder.addParam("billingShare", modifySubsRequest.getBillingShare(), true);
            urlBuilder.addParam("optin", modifySubsRequest.getOptin(), true);
            urlBuilder.addParam("chargePriority", modifySubsRequest.getChargePriority());
            urlBuilder.addParam("strategyId", modifySubsRequest.getStrategyId());
            urlBuilder.addParam("relatedSubscriptionId", modifySubsRequest.getRelatedSubscriptionId());

            // Built before the GET so a failed request still carries its URL into the logs and the
            // response.
            url = urlBuilder.getUrl();
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            // A body that parses is returned as is, even for a non-2xx status.
            modifySubscriptionResponse = response.getEntity(ModifySubscriptionResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
                    modifySubscriptionResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", modifySubsRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Ensures a non-null error response when nothing was unmarshalled.
        if (modifySubscriptionResponse == null) {
            modifySubscriptionResponse = new ModifySubscriptionResponse();
            modifySubscriptionResponse.setError(true);
            modifySubscriptionResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        modifySubscriptionResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", modifySubscriptionResponse);

        return modifySubscriptionResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MigrateSubscriptionResponse migrateSubscription(MigrateSubscriptionRequest migrateRequest) {
        // Moves a subscription from oldReferenceId to newReferenceId; unlike most operations here
        // it sends no key parameter.
        DRABEZA_SDK_LOGGER.trace("entry params({})", migrateRequest);

        MigrateSubscriptionResponse migrateSubscriptionResponse = null;
        String url = null;
        int status = -1;

        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/migrate/");
            urlBuilder.addParam("phone", migrateRequest.getPhone());
            urlBuilder.addParam("applicationId", migrateRequest.getApplicationId());
            urlBuilder.addParam("carrierId", migrateRequest.getCarrierId());
            urlBuilder.addParam("oldReferenceId", migrateRequest.getOldReferenceId());
            urlBuilder.addParam("newReferenceId", migrateRequest.getNewReferenceId());

            url = urlBuilder.getUrl();
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            // Status is taken before unmarshalling so a parse failure is logged with it.
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            migrateSubscriptionResponse = response.getEntity(MigrateSubscriptionResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
                    migrateSubscriptionResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", migrateRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Fallback for an exception or a null body, so migrateSubscription never returns null.
        if (migrateSubscriptionResponse == null) {
            migrateSubscriptionResponse = new MigrateSubscriptionResponse();
            migrateSubscriptionResponse.setError(true);
            migrateSubscriptionResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        migrateSubscriptionResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", migrateSubscriptionResponse);

        return migrateSubscriptionResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ModifyCreditResponse modifyCredit(ModifyCreditRequest modifyCreditRequest) {
        // Changes the credit balance by sending credits with the author and the identifying
        // fields; the flow is the same as the other operations.
        DRABEZA_SDK_LOGGER.trace("entry params({})", modifyCreditRequest);

        ModifyCreditResponse modifyCreditResponse = null;
        String url = null;
        int status = -1;

        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/modifyCredit/");
            urlBuilder.addParam("phone", modifyCreditRequest.getPhone());
            urlBuilder.addParam("applicationId", modifyCreditRequest.getApplicationId());
            urlBuilder.addParam("carrierId", modifyCreditRequest.getCarrierId());
            urlBuilder.addParam("credits", modifyCreditRequest.getCredits());
            urlBuilder.addParam("authorId", modifyCreditRequest.getAuthorId());
            urlBuilder.addParam("referenceId", modifyCreditRequest.getReferenceId());
            urlBuilder.addParam("key", modifyCreditRequest.getkey());

            url = urlBuilder.getUrl();
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            // Recorded before getEntity for the same reason as the other methods.
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            modifyCreditResponse = response.getEntity(ModifyCreditResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, modifyCreditResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", modifyCreditRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Returns an UNKNOW_ERROR response when no body was obtained.
        if (modifyCreditResponse == null) {
            modifyCreditResponse = new ModifyCreditResponse();
            modifyCreditResponse.setError(true);
            modifyCreditResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        modifyCreditResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", modifyCreditResponse);

        return modifyCreditResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AddSequentialIndexResponse addSequentialIndex(AddSequentialIndexRequest addSequentialIndexRequest) {
        // The subscription is identified in one of two ways, decided by whether a subscription id
        // is present; the value to add is sent in both cases.
        DRABEZA_SDK_LOGGER.trace("entry params({})", addSequentialIndexRequest);

        AddSequentialIndexResponse addSequentialIndexResponse = null;
        String url = null;
        int status = -1;

        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/subscription/addSequentialIndex/");
            // isNotBlank rejects null, empty and whitespace-only ids, so "   " falls to the else
            // branch; a non-blank id sends only subscriptionKey, and a null phone would be joined
            // as the text "null".
            if (StringUtils.isNotBlank(addSequentialIndexRequest.getSubscriptionId())) {
                urlBuilder.addParam("subscriptionKey", addSequentialIndexRequest.getPhone() + SUBSCRIPTION_KEY_SEPARATOR
                        + addSequentialIndexRequest.getSubscriptionId());
            } else {
                // Without a usable subscription id, the subscription is identified by its four
                // separate fields instead of the combined key.
                urlBuilder.addParam("phone", addSequentialIndexRequest.getPhone());
                urlBuilder.addParam("applicationId", addSequentialIndexRequest.getApplicationId());
                urlBuilder.addParam("carrierId", addSequentialIndexRequest.getCarrierId());
                urlBuilder.addParam("referenceId", addSequentialIndexRequest.getReferenceId());
            }
            // Sent on both branches, after the identifying parameters.
            urlBuilder.addParam("value", addSequentialIndexRequest.getValue());

            url = urlBuilder.getUrl();
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url)
                    .accept("application/xml")
                    .get(ClientResponse.class);
            // Captured before unmarshalling so a parse failure is logged with the real status.
            status = response.getStatus();
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

            addSequentialIndexResponse = response.getEntity(AddSequentialIndexResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
                    addSequentialIndexResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", addSequentialIndexRequest, status, e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url,
                    e.getClass().getName(), e.getMessage(), status);
        }

        // Fallback for an exception or a null body; addSequentialIndex never returns null.
        if (addSequentialIndexResponse == null) {
            addSequentialIndexResponse = new AddSequentialIndexResponse();
            addSequentialIndexResponse.setError(true);
            addSequentialIndexResponse.setErrorType(ErrorType.UNKNOW_ERROR);
        }

        addSequentialIndexResponse.setRequestPerformedUrl(url);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", addSequentialIndexResponse);

        return addSequentialIndexResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getClientName() {
        // Hook from the superclass; this client reports itself as "sbs".
        return "sbs";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doPostConstruct() {
        // Builds the one shared Jersey client with its default configuration; it must run before
        // any request method, since those methods call client.resource directly.
        client = Client.create();
        // Both timeouts come from superclass helpers and are fixed on the client here, so they
        // apply to every request; changing them later takes another doPostConstruct call.
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }

}
