/*
 * Sends quiz service operations as HTTP GET requests and turns the XML replies into model objects.
 * Each public operation builds a URL against the host read from configuration, either by hand with
 * UrlBuilder or through QuizDrabezaUrlBuilder. It then calls the shared Jersey Client field, logs
 * the URL, the timing and the parsed body, and returns the parsed object. The Jersey client is
 * created only in doPostConstruct, so the request methods depend on that hook having run first.
 * Every operation except listQuestionsByApplicationId catches any exception, logs it and returns
 * null, so null is the failure signal callers get from those methods.
 */
package com.drabeza.sdk.services.quizmovile;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.quizmovile.builder.QuizDrabezaUrlBuilder;
import com.drabeza.sdk.services.quizmovile.model.AnswerCommandRequest;
import com.drabeza.sdk.services.quizmovile.model.AnswerCommandResponse;
import com.drabeza.sdk.services.quizmovile.model.ChangeNicknameRequest;
import com.drabeza.sdk.services.quizmovile.model.ChangeNicknameRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.ListCategoriesRequest;
import com.drabeza.sdk.services.quizmovile.model.MenuRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.MyRankRequest;
import com.drabeza.sdk.services.quizmovile.model.MyRankResponse;
import com.drabeza.sdk.services.quizmovile.model.NicknameResponse;
import com.drabeza.sdk.services.quizmovile.model.PackageActivateRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageBillRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageCancelRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageCheckRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageRedeemRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.QuestionRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.QuizProfileRequest;
import com.drabeza.sdk.services.quizmovile.model.QuizSmsCommandRequest;
import com.drabeza.sdk.services.quizmovile.model.RankingRequest;
import com.drabeza.sdk.services.quizmovile.model.RankingResponse;
import com.drabeza.sdk.services.quizmovile.model.RequestResponse;
import com.drabeza.sdk.services.quizmovile.model.StartCategoryRequest;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * Overrides getClientName and doPostConstruct from DrabezaClient; the properties field and the
 * three loggers used throughout are inherited from it.
 */
public class QuizDrabezaClientImpl extends DrabezaClient implements QuizDrabezaClient {

	/**
	 * Shared Jersey client used by every request method; it stays null until doPostConstruct
	 * assigns it, and each later run of that hook replaces it with a new client.
	 */
	private Client client;

    /**
     * Hands the location straight to DrabezaClient; this constructor alone leaves the client field
     * null.
     */
    public QuizDrabezaClientImpl(String location) {
        super(location);
    }
    
    /**
     * Passes a Commons Configuration to DrabezaClient; like the other constructor, it leaves the
     * client field null until doPostConstruct runs.
     */
    public QuizDrabezaClientImpl(Configuration properties) {
		super(properties);
	}

	/**
	 * Relays an SMS-style command: carrier, text, short code, msisdn, callback, application id and
	 * reference id become query parameters of /quiz/api/sms/, and the XML reply is read as a
	 * RequestResponse. Any failure, including a null request or a call made before
	 * doPostConstruct, is caught below and turns into a null return.
	 */
	@Override
    public RequestResponse sendSmsCommand(QuizSmsCommandRequest quizSmsCommandRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", quizSmsCommandRequest);
        // Stays null unless the request and the parsing of its body both succeed, so null is what
        // the caller sees on any failure.
        RequestResponse requestResponse = null;
        // Declared outside the try so the catch block can log it; it is still null there if the
        // failure happened while the URL was being built.
        String url = null;
        try {
            // A new builder per call, so parameters never carry over from one request to the next.
            UrlBuilder urlBuilder = new UrlBuilder();

            // The host is looked up from configuration on every call, so a changed url property is
            // picked up by the next request.
            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/sms/");
            // Keys are sent exactly as written; this endpoint spells carrierid in lower case,
            // while the other inline builders use carrierId.
            urlBuilder.addParam("carrierid", quizSmsCommandRequest.getCarrierId());
            // The third argument true is given here only to the free-text values, text and
            // callback; the id fields and msisdn use the two-argument form.
            urlBuilder.addParam("text", quizSmsCommandRequest.getText(), true);
            urlBuilder.addParam("shortcode", quizSmsCommandRequest.getShortCode());
            urlBuilder.addParam("msisdn", quizSmsCommandRequest.getMsisdn());
            urlBuilder.addParam("callback", quizSmsCommandRequest.getCallback(), true);
            urlBuilder.addParam("applicationId", quizSmsCommandRequest.getApplicationId());
            urlBuilder.addParam("referenceId", quizSmsCommandRequest.getReferenceId());

            // The URL string is fixed here, before any network work, and this is the value logged
            // on both success and failure.
            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

            // Timing starts just before the GET and is read after getEntity without stopping the
            // watch, so the logged milliseconds cover the round trip plus unmarshalling. For
            // example, a 120 ms reply that takes 5 ms to parse logs about 125.
            StopWatch chronometer = new StopWatch();
            chronometer.start();
            // Asks for XML only; the ClientResponse is fetched, rather than the entity directly,
            // so the response object can be logged before its body is read.
            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            // getEntity reads the body and unmarshals it into the given type. A body that cannot
            // be read as RequestResponse throws, and control goes to the catch with
            // requestResponse still null.
            requestResponse = response.getEntity(RequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, requestResponse);
        } catch (Exception e) {
            // Catches every Exception, not only HTTP errors, so no failure escapes this method.
            // The exceptions log gets the class name for the placeholder and the exception object
            // as a trailing argument.
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            // The requests log gets a one-line summary with the URL, which is null if the failure
            // came from the URL building.
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", requestResponse);
        return requestResponse;
    }

    /**
     * Starts play in a category: carrier, application and user ids plus the wanted category name
     * and question order go to /quiz/api/start/, and the reply is parsed as a
     * QuestionRequestResponse. The same null-on-failure rule as sendSmsCommand applies.
     */
    @Override
    public QuestionRequestResponse startCategory(StartCategoryRequest startCategoryRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", startCategoryRequest);
        QuestionRequestResponse questionRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/start/");
            urlBuilder.addParam("carrierId", startCategoryRequest.getCarrierId());
            urlBuilder.addParam("applicationId", startCategoryRequest.getApplicationId());
            urlBuilder.addParam("userId", startCategoryRequest.getUserId());
            // Only the category name, a free-text value, takes the true flag in this request.
            urlBuilder.addParam("desiredCategoryName", startCategoryRequest.getDesiredCategoryName(), true);
            urlBuilder.addParam("questionOrder", startCategoryRequest.getQuestionOrder());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            questionRequestResponse = response.getEntity(QuestionRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, questionRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", questionRequestResponse);
        return questionRequestResponse;
    }

    /**
     * Sends a player's answer text to /quiz/api/answer/ with carrier, application and user ids,
     * and parses the reply as an AnswerCommandResponse, or returns null on any failure.
     */
    @Override
    public AnswerCommandResponse answerCommand(AnswerCommandRequest answerCommandRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", answerCommandRequest);
        AnswerCommandResponse answerCommandResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/answer/");
            urlBuilder.addParam("carrierId", answerCommandRequest.getCarrierId());
            urlBuilder.addParam("applicationId", answerCommandRequest.getApplicationId());
            urlBuilder.addParam("userId", answerCommandRequest.getUserId());
            // Unlike text in sendSmsCommand, the answer text here is added with the two-argument
            // addParam, without the true flag.
            urlBuilder.addParam("text", answerCommandRequest.getText());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            answerCommandResponse = response.getEntity(AnswerCommandResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, answerCommandResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", answerCommandResponse);
        return answerCommandResponse;
    }

    /**
     * Bills a package for the user at /quiz/api/package/bill/. This method and the five package
     * operations after it all return PackageRequestResponse, so callers tell the replies apart
     * only by which method they called.
     */
    @Override
    public PackageRequestResponse packageBill(PackageBillRequest packageBillRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", packageBillRequest);
        PackageRequestResponse packageRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/package/bill/");
            urlBuilder.addParam("carrierId", packageBillRequest.getCarrierId());
            urlBuilder.addParam("applicationId", packageBillRequest.getApplicationId());
            urlBuilder.addParam("userId", packageBillRequest.getUserId());
            // callback is the one parameter that bill and redeem send beyond the three ids, and it
            // takes the true flag.
            urlBuilder.addParam("callback", packageBillRequest.getCallback(), true);

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            packageRequestResponse = response.getEntity(PackageRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, packageRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", packageRequestResponse);
        return packageRequestResponse;
    }

    /**
     * Same shape as packageBill, including the flagged callback parameter, but aimed at
     * /quiz/api/package/redeem/.
     */
    @Override
    public PackageRequestResponse packageRedeem(PackageRedeemRequest packageRedeemRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", packageRedeemRequest);
        PackageRequestResponse packageRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/package/redeem/");
            urlBuilder.addParam("carrierId", packageRedeemRequest.getCarrierId());
            urlBuilder.addParam("applicationId", packageRedeemRequest.getApplicationId());
            urlBuilder.addParam("userId", packageRedeemRequest.getUserId());
            urlBuilder.addParam("callback", packageRedeemRequest.getCallback(), true);

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            packageRequestResponse = response.getEntity(PackageRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, packageRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", packageRequestResponse);
        return packageRequestResponse;
    }

    /**
     * Queries /quiz/api/package/check/ with only the carrier, application and user ids; no
     * callback is sent.
     */
    @Override
    public PackageRequestResponse packageCheck(PackageCheckRequest packageCheckRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", packageCheckRequest);
        PackageRequestResponse packageRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/package/check/");
            urlBuilder.addParam("carrierId", packageCheckRequest.getCarrierId());
            urlBuilder.addParam("applicationId", packageCheckRequest.getApplicationId());
            urlBuilder.addParam("userId", packageCheckRequest.getUserId());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            packageRequestResponse = response.getEntity(PackageRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, packageRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", packageRequestResponse);
        return packageRequestResponse;
    }

    /**
     * Sends the same three ids as packageCheck, to /quiz/api/package/cancel/, with the same
     * null-on-failure handling.
     */
    @Override
    public PackageRequestResponse packageCancel(PackageCancelRequest packageCancelRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", packageCancelRequest);
        PackageRequestResponse packageRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/package/cancel/");
            urlBuilder.addParam("carrierId", packageCancelRequest.getCarrierId());
            urlBuilder.addParam("applicationId", packageCancelRequest.getApplicationId());
            urlBuilder.addParam("userId", packageCancelRequest.getUserId());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            packageRequestResponse = response.getEntity(PackageRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, packageRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", packageRequestResponse);
        return packageRequestResponse;
    }
    
    /**
     * Sends the three ids to /quiz/api/package/activate/; packageDeactivate below takes this same
     * request type.
     */
    @Override
    public PackageRequestResponse packageActivate(PackageActivateRequest packageActivateRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", packageActivateRequest);
        PackageRequestResponse packageRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/package/activate/");
            urlBuilder.addParam("carrierId", packageActivateRequest.getCarrierId());
            urlBuilder.addParam("applicationId", packageActivateRequest.getApplicationId());
            urlBuilder.addParam("userId", packageActivateRequest.getUserId());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            packageRequestResponse = response.getEntity(PackageRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, packageRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", packageRequestResponse);
        return packageRequestResponse;
    }
    
    /**
     * Takes a PackageActivateRequest, the same type as packageActivate, and differs from it only
     * in the path /quiz/api/package/deactivate/, so one request object can drive either call.
     */
    @Override
    public PackageRequestResponse packageDeactivate(PackageActivateRequest packageActivateRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", packageActivateRequest);
        PackageRequestResponse packageRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/package/deactivate/");
            urlBuilder.addParam("carrierId", packageActivateRequest.getCarrierId());
            urlBuilder.addParam("applicationId", packageActivateRequest.getApplicationId());
            urlBuilder.addParam("userId", packageActivateRequest.getUserId());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            packageRequestResponse = response.getEntity(PackageRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, packageRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", packageRequestResponse);
        return packageRequestResponse;
    }

    /**
     * Sets a new nickname through /quiz/api/user/nickname/, with the nickname as a flagged
     * free-text parameter, and parses a ChangeNicknameRequestResponse. Unlike nickname further
     * down, it builds its URL inline rather than through QuizDrabezaUrlBuilder.
     */
    @Override
    public ChangeNicknameRequestResponse changeNickname(ChangeNicknameRequest changeNicknameRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", changeNicknameRequest);
        ChangeNicknameRequestResponse changeNicknameRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/user/nickname/");
            urlBuilder.addParam("carrierId", changeNicknameRequest.getCarrierId());
            urlBuilder.addParam("applicationId", changeNicknameRequest.getApplicationId());
            urlBuilder.addParam("userId", changeNicknameRequest.getUserId());
            urlBuilder.addParam("nickname", changeNicknameRequest.getNickname(), true);

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            changeNicknameRequestResponse = response.getEntity(ChangeNicknameRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, changeNicknameRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", changeNicknameRequestResponse);
        return changeNicknameRequestResponse;
    }

    /**
     * Leaves URL building to QuizDrabezaUrlBuilder, handing it the request and the host from
     * getClientHost; the path and parameters then depend on that builder, not on this class. The
     * XML reply is parsed as a MyRankResponse.
     */
    @Override
    public MyRankResponse myRank(MyRankRequest myRankRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", myRankRequest);
        MyRankResponse myRankResponse = null;
        String url = null;
        try {
            // Resolved at compile time to the toUrlAsString overload for MyRankRequest; ranking,
            // findUser and changeAvatar pick their overloads the same way, by the static type of
            // their request.
            url = QuizDrabezaUrlBuilder.toUrlAsString(myRankRequest, getClientHost());
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            myRankResponse = response.getEntity(MyRankResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, myRankResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", myRankResponse);
        return myRankResponse;
    }

    /**
     * Builds its URL with the QuizProfileRequest overload of toUrlAsString and reads the reply as
     * a plain RequestResponse. changeAvatar passes the same request type to the same overload, so
     * this class does not itself choose a different path for the two calls.
     */
    @Override
	public RequestResponse findUser(QuizProfileRequest quizProfileRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", quizProfileRequest);
		RequestResponse profileResponse = null;
		String url = null;
        
        try{
            url = QuizDrabezaUrlBuilder.toUrlAsString(quizProfileRequest, getClientHost());
	        REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

	        StopWatch chronometer = new StopWatch();
	        chronometer.start();
	
	        // Unlike the methods above, the ClientResponse itself is not logged here; only the
	        // timed result is.
	        ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
	        // A reply that cannot be unmarshalled as RequestResponse throws here and ends in the
	        // catch, leaving profileResponse null.
	        profileResponse = response.getEntity(RequestResponse.class);
            
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, profileResponse);
        }catch(Exception e){
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error ocurred when calling {} e={}); e.message={}", url, e.getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", profileResponse);
        return profileResponse;
	}

	/**
	 * Uses the dedicated toUrlAsStringNickName builder method and parses the body as
	 * NicknameResponse, then returns it through the wider RequestResponse type. Callers must
	 * downcast to reach members specific to NicknameResponse.
	 */
	@Override
	public RequestResponse nickname(QuizProfileRequest quizProfileRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", quizProfileRequest);
		// Held as NicknameResponse so that getEntity targets that class; returning it as
		// RequestResponse compiles because NicknameResponse is a RequestResponse.
		NicknameResponse nicknameResponse = null;
		String url = null;
        
        try{
            url = QuizDrabezaUrlBuilder.toUrlAsStringNickName(quizProfileRequest, getClientHost());
	        REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

	        StopWatch chronometer = new StopWatch();
	        chronometer.start();
	
	        ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
	        nicknameResponse = response.getEntity(NicknameResponse.class);
            
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, nicknameResponse);
        }catch(Exception e){
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error ocurred when calling {} e={}); e.message={}", url, e.getClass().getName(), e.getMessage());
        }
        // Null after any caught failure, as in the other methods that swallow exceptions.
        return nicknameResponse;
	}

	/**
	 * Same flow as findUser, with the same builder overload and the same RequestResponse reply
	 * type.
	 */
	@Override
	public RequestResponse changeAvatar(QuizProfileRequest quizProfileRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", quizProfileRequest);
		RequestResponse profileResponse = null;
		String url = null;
        
        try{
            url = QuizDrabezaUrlBuilder.toUrlAsString(quizProfileRequest, getClientHost());
	        REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

	        StopWatch chronometer = new StopWatch();
	        chronometer.start();
	
	        ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
	        profileResponse = response.getEntity(RequestResponse.class);
            
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, profileResponse);
        }catch(Exception e){
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error ocurred when calling {} e={}); e.message={}", url, e.getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", profileResponse);
        return profileResponse;
	}

	/**
	 * Fetches a ranking through the RankingRequest overload of QuizDrabezaUrlBuilder.toUrlAsString
	 * and parses the reply as a RankingResponse, logging the response object before its body is
	 * read.
	 */
	@Override
    public RankingResponse ranking(RankingRequest rankingRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", rankingRequest);
        RankingResponse rankingResponse = null;
        String url = null;
        try {
            url = QuizDrabezaUrlBuilder.toUrlAsString(rankingRequest, getClientHost());
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

            StopWatch chronometer = new StopWatch();
            chronometer.start();
            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            
            // A body that cannot be read as a RankingResponse throws here, so the timing line
            // below is logged only on success.
            rankingResponse = response.getEntity(RankingResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, rankingResponse);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", rankingResponse);
        return rankingResponse;
    }

	/**
	 * Lists categories from /quiz/api/categories/ for the given carrier, application and user,
	 * parsed as a MenuRequestResponse. It is the last method that builds its URL inline and turns
	 * failures into null.
	 */
	@Override
    public MenuRequestResponse listCategories(ListCategoriesRequest listCategoriesRequest) {
        DRABEZA_SDK_LOGGER.trace("entry params({})", listCategoriesRequest);
        MenuRequestResponse menuRequestResponse = null;
        String url = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();

            urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
            urlBuilder.setURI("/quiz/api/categories/");
            urlBuilder.addParam("carrierId", listCategoriesRequest.getCarrierId());
            urlBuilder.addParam("applicationId", listCategoriesRequest.getApplicationId());
            urlBuilder.addParam("userId", listCategoriesRequest.getUserId());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
            menuRequestResponse = response.getEntity(MenuRequestResponse.class);
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, menuRequestResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e
                    .getClass().getName(), e.getMessage());
        }
        DRABEZA_SDK_LOGGER.trace("exit with ({})", menuRequestResponse);
        return menuRequestResponse;
    }

    /**
     * Lists the questions of one application through /quiz/api/adm/listQuestionsApplication/. It
     * is the only operation without its own try/catch: the request is delegated to
     * HttpUtils.doGet. Failures reach the caller as the declared ProcessOperationException or as a
     * runtime exception, never as a null result from this method.
     */
    @Override
    public QuestionRequestResponse listQuestionsByApplicationId(String applicationId) throws ProcessOperationException {
        DRABEZA_SDK_LOGGER.trace("entry params({})", applicationId);
        UrlBuilder urlBuilder = new UrlBuilder();

        urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
        urlBuilder.setURI("/quiz/api/adm/listQuestionsApplication/");
        urlBuilder.addParam("applicationId", applicationId);

        // build() is used here instead of getUrl(). Its result is wrapped in an HttpRequest
        // limited to XML before doGet sends it with the shared client and returns the reply typed
        // as QuestionRequestResponse.
        return HttpUtils.doGet(client, QuestionRequestResponse.class, new HttpRequest(urlBuilder.build()).acceptMediaTypes(MediaType.APPLICATION_XML_TYPE));
    }

   /**
    * Reads the same url property as the inline builders, so both URL styles target one host; this
    * value is what QuizDrabezaUrlBuilder receives as the host.
    */
   @Override
    public String getClientHost() {
        return properties.getString(generatePropertyKey("url"));
    }

    /**
     * Constant name this client reports to DrabezaClient through the overridden hook.
     */
    @Override
    protected String getClientName() {
        return "quizmovile";
    }

    /**
     * Creates the Jersey client that all request methods share and applies the configured
     * timeouts. Until this runs, the client field is null: the methods with their own catch return
     * null, and listQuestionsByApplicationId passes the null client on to HttpUtils.doGet.
     */
    @Override
    protected void doPostConstruct() {
        this.client = Client.create();
        // Jersey takes these timeouts in milliseconds. A timeout that fires during a request
        // surfaces as an exception inside the request method, which, except in
        // listQuestionsByApplicationId, yields null.
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }
}
