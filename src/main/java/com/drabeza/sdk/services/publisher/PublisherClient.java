/*
 * Fetches channel, feed, publication-count and current-message data from a remote publisher
 * service by HTTP GET with an XML Accept header, through an older and a v2 set of endpoint paths.
 * Each request method builds a URL from the configured host, a fixed path prefix, ordered path
 * segments and optional query parameters, then calls the shared Jersey client and reads the body
 * into the matching response type. The one shared state is that Jersey client, created by
 * doPostConstruct with the configured connect and read timeouts, so that method must run before
 * any request. Failures inside a request are logged and turned into a null return, while the
 * argument checks in the channel lookups throw straight to the caller.
 */
package com.drabeza.sdk.services.publisher;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.publisher.model.ChannelListRequest;
import com.drabeza.sdk.services.publisher.model.ChannelListResponse;
import com.drabeza.sdk.services.publisher.model.ChannelListResponseV2;
import com.drabeza.sdk.services.publisher.model.FeedRequestByReferenceAndApplicationAndSequentialIndex;
import com.drabeza.sdk.services.publisher.model.FeedResponseByReferenceAndApplicationAndSequentialIndex;
import com.drabeza.sdk.services.publisher.model.FeedResponseByReferenceAndApplicationAndSequentialIndexV2;
import com.drabeza.sdk.services.publisher.model.Message;
import com.drabeza.sdk.services.publisher.model.PublicationsAmountRequest;
import com.drabeza.sdk.services.publisher.model.PublicationsAmountResponse;
import com.drabeza.sdk.services.publisher.model.PublicationsAmountResponseV2;
import com.drabeza.sdk.services.publisher.model.PublisherMessagesRequest;
import com.drabeza.sdk.services.publisher.model.PublisherMessagesResponse;
import com.drabeza.sdk.services.publisher.model.PublisherMessagesResponseV2;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.time.StopWatch;

/**
 * Implements the publisher operations on top of the base client, which supplies the configuration,
 * the property-key helper, the timeouts and the three loggers used below.
 */
public class PublisherClient extends DrabezaClient implements IPublisherClient {

	/**
	 * Shared by every request method and assigned only in doPostConstruct; while it is null, each
	 * request throws inside its try block and returns null.
	 */
	private Client client;
	
	/**
	 * Path prefixes: each method appends its path segments after one of these, in a fixed order
	 * that the server path expects.
	 */
	private String GET_CHANNEL_REQUEST = "/petras/api/channel/get/";

	private String GET_CHANNEL_LIST_REQUEST = "/petras/api/channel/list/";

	private String GET_MULTIPLE_PUBLICATIONS_REQUEST = "/petras/api/channel/publications/";

	private String GET_PUBLICATIONS_REQUEST = "/petras/api/channel/publications/sequential/";

	private String GET_CURRENT_PUBLICATION_REQUEST = "/petras/api/channel/publications/current/";

	// /petras/api/channel/publications/amount/<login>/<application_id>/<reference_id>?type=sequential
	private String GET_PUBLICATIONS_AMOUNT_REQUEST = "/petras/api/channel/publications/amount/";
	
	//v2 endpoints
	private String GET_CHANNEL_REQUEST_V2 = "/petras/api/v2/channel/get/";
	private String GET_MULTIPLE_PUBLICATIONS_REQUEST_V2 = "/petras/api/v2/channel/publications/";
	private String GET_PUBLICATIONS_REQUEST_V2 = "/petras/api/v2/channel/publications/sequential/";
	private String GET_CURRENT_PUBLICATION_REQUEST_V2 = "/petras/api/v2/channel/publications/current/";
	private String GET_PUBLICATIONS_AMOUNT_REQUEST_V2 = "/petras/api/v2/channel/publications/amount/";

	/**
	 * Query-parameter key under which the channel type or publication type is sent.
	 */
	private String TYPE = "type";
	
	/**
	 * Hands the location of a properties source to the base class, which reads the host and
	 * timeouts from it.
	 */
	public PublisherClient(String propertiesLocation) {
		super(propertiesLocation);
	}
	
	/**
	 * Takes an already loaded configuration, so no file is read here.
	 */
	public PublisherClient(Configuration properties){
		super(properties);
	}
	

	/**
	 * Fetches one feed entry by login, application, reference and sequential index, with channel
	 * type and tag as query parameters; for example, segments "u", 5, "r", 3 give a path ending in
	 * /sequential/u/5/r/3 followed by the type and tag parameters. Returns null on any failure.
	 */
	@Override
	public FeedResponseByReferenceAndApplicationAndSequentialIndex feedRequestByReferenceAndApplicationAndSequentialIndex(FeedRequestByReferenceAndApplicationAndSequentialIndex feedRequest) {

		DRABEZA_SDK_LOGGER.trace("entry params({})", feedRequest);
		FeedResponseByReferenceAndApplicationAndSequentialIndex feedResponse = null;

		String url = null;
		// -1 marks that no HTTP status was received, so an error logged before the response
		// arrives, such as a URL-building or connection failure, shows status=-1.
		int status = -1;
		
		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_PUBLICATIONS_REQUEST);
			urlBuilder.addURIParam(feedRequest.getLogin());
			urlBuilder.addURIParam(feedRequest.getApplicationId());
			urlBuilder.addURIParam(feedRequest.getReferenceId());
			urlBuilder.addURIParam(feedRequest.getSequentialIndex());
			// Path segments and query parameters are kept apart: the four identifiers above form
			// the path, while type and tag travel after the "?".
			urlBuilder.addParam(TYPE, feedRequest.getChannelType());
			urlBuilder.addParam("tag", feedRequest.getTag());
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			
			chronometer.start();
			// Blocks for up to the configured read timeout; the stopwatch started just before
			// measures network time plus the entity read below.
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// Any status from 300 up, redirects included, is thrown so that it reaches the catch
			// below; for example, a 404 is logged with status=404 and the method returns null
			// instead of trying to read a body.
			if (status >= 300) {
				throw new UniformInterfaceException(response);
			}

			feedResponse = response.getEntity(FeedResponseByReferenceAndApplicationAndSequentialIndex.class);
			
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, feedResponse);

		} catch (Exception e) {
			// The exception log gets the whole request object and the stack trace, while the
			// requests log gets a one-line summary with the URL, the exception class and the
			// status.
			EXCEPTIONS_LOGGER.error("There was an error for request {}, status={}", feedRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		} 

		DRABEZA_SDK_LOGGER.trace("exit with ({})", feedResponse);

		// Callers must handle null, since every failure inside the try block ends here with
		// feedResponse still unset.
		return feedResponse;
	}

	@Override
	public ChannelListResponse channelList(ChannelListRequest channelListRequest) {

		// These checks run outside any try block, so a null request or a blank login throws to the
		// caller instead of returning null.
		Validate.notNull(channelListRequest);
		Validate.notBlank(channelListRequest.getLogin());

		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI(GET_CHANNEL_LIST_REQUEST);
		urlBuilder.addURIParam(channelListRequest.getLogin());
		// The channel type goes in as a path segment by its enum constant name; with no type, null
		// is passed on to the builder.
		urlBuilder.addURIParam(channelListRequest.getType() != null ? channelListRequest.getType().name() : null);

		// Unlike the methods above, this shared helper reads the entity without checking the
		// status first.
		return callPublisherChannelApi(channelListRequest, urlBuilder.getUrl(), ChannelListResponse.class);
	}

	@Override
	public ChannelListResponse getChannelByApplicationIdAndReferenceId(ChannelListRequest channelListRequest) {

		// All four fields are required; a missing application id or a blank reference id throws
		// before any request is made.
		Validate.notNull(channelListRequest);
		Validate.notBlank(channelListRequest.getLogin());
		Validate.notNull(channelListRequest.getApplicationId());
		Validate.notBlank(channelListRequest.getRefenceId());

		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI(GET_CHANNEL_REQUEST);
		urlBuilder.addURIParam(channelListRequest.getLogin());
		urlBuilder.addURIParam(channelListRequest.getApplicationId());
		urlBuilder.addURIParam(channelListRequest.getRefenceId());

		return callPublisherChannelApi(channelListRequest, urlBuilder.getUrl(),
				ChannelListResponse.class);
	}

	/**
	 * Counts publications for a user and application, optionally narrowed to one reference, with
	 * the type sent as a query parameter. Returns null on failure or on any status from 300 up.
	 */
	@Override
	public PublicationsAmountResponse getPublicationsAmount(PublicationsAmountRequest publicationsAmountRequest) {

		DRABEZA_SDK_LOGGER.trace("entry params({})", publicationsAmountRequest);
		PublicationsAmountResponse result = null;

		String url = null;
		int status = -1;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_PUBLICATIONS_AMOUNT_REQUEST);
			urlBuilder.addURIParam(publicationsAmountRequest.getUserPetras());
			urlBuilder.addURIParam(publicationsAmountRequest.getApplicationId());
			// A blank or null reference id is left out of the path entirely, so the request counts
			// across the whole application; for example, user "u", application 5 and no reference
			// give amount/u/5 followed by the type parameter.
			if(StringUtils.isNotBlank(publicationsAmountRequest.getReferenceId())) {
				urlBuilder.addURIParam(publicationsAmountRequest.getReferenceId());
			}
			urlBuilder.addParam(TYPE, publicationsAmountRequest.getType());
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			
			
			StopWatch chronometer = new StopWatch();
			
			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			if (status >= 300) {
				throw new UniformInterfaceException(response);
			}

			result = response.getEntity(PublicationsAmountResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, result);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("There was an error for request {}, status={}", publicationsAmountRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		} 

		DRABEZA_SDK_LOGGER.trace("exit with ({})", result);
		return result;

	}

	/**
	 * Fetches the latest publications for a login, application and reference, with the message
	 * count as the last path segment.
	 */
	@Override
	public PublisherMessagesResponse getPublications(PublisherMessagesRequest petrasRequest) {
		DRABEZA_SDK_LOGGER.info("entry params({})", petrasRequest);
		PublisherMessagesResponse petrasResponse = null;
		String url = null;
		int status = -1;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_MULTIPLE_PUBLICATIONS_REQUEST);
			urlBuilder.addURIParam(petrasRequest.getLogin());
			urlBuilder.addURIParam(petrasRequest.getApplicationId());
			urlBuilder.addURIParam(petrasRequest.getReferenceId());
			// Without a requested count the path asks for one message; for example, login "u",
			// application 5, reference "r" and a null count give publications/u/5/r/1.
			if(petrasRequest.getNumberOfMessages() != null) {
				urlBuilder.addURIParam(petrasRequest.getNumberOfMessages());
			} else {
				urlBuilder.addURIParam(1);
			}
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			
			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			if (status >= 300) {
				throw new UniformInterfaceException(response);
			}

			petrasResponse = response.getEntity(PublisherMessagesResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, petrasResponse);
			
			
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("There was an error for request {}, status={}", petrasRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", petrasResponse);
		return petrasResponse;
	}

	/**
	 * The name this client reports to the base class.
	 */
	@Override
	protected String getClientName() {
		return "publisher";
	}

	/**
	 * Builds the Jersey client and applies the timeouts read through the base class; the request
	 * methods depend on the client this creates.
	 */
	@Override
	protected void doPostConstruct() {
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	/**
	 * Shared request path for the channel lookups: logs the URL, performs the GET, reads the body
	 * as returnType and logs the timing. Any exception, including a body that cannot be read as
	 * returnType, is logged and turned into null.
	 */
	private <T> T callPublisherChannelApi(ChannelListRequest request, String url, Class<T> returnType) {

		T result = null;

		int status = -1;

		try {

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			
			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			// The status is recorded but not checked, so the entity is read whatever the server
			// answered.
			result = response.getEntity(returnType);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, result);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("There was an error for request {}, status={}", request, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		} 

		DRABEZA_SDK_LOGGER.trace("exit with ({})", result);
		return result;
	}

	/**
	 * Fetches the current message for a login, application and reference; sequential index and tag
	 * are optional query parameters, and the two overloads below pass null for one or both of
	 * them.
	 */
	@Override
	public Message getCurrentMessageByApplicationReferenceSequentialIndexAndTag(String login,Long applicationId, Long referenceId, Integer sequentialIndex, String tag) {
		Message message = null;
		String url = null;
		int status = -1;
		
		try {
			
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_CURRENT_PUBLICATION_REQUEST);
			urlBuilder.addURIParam(login);
			urlBuilder.addURIParam(applicationId);
			urlBuilder.addURIParam(referenceId);
			// Sent as query parameters rather than path segments, so the path stays the same
			// whether or not they are given.
			urlBuilder.addParam("sequentialIndex", sequentialIndex);
			urlBuilder.addParam("tag", tag);
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			
			StopWatch chronometer = new StopWatch();
			
			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			if (status >= 300) {
				throw new UniformInterfaceException(response);
			}

			message = response.getEntity(Message.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, message);
			
		} catch (Exception e) {
			// The request has no single object here, so each argument is logged on its own,
			// followed by the status and the stack trace.
			EXCEPTIONS_LOGGER.error("There was an error for request login={}, applicationId={}, referenceId={}, sequentialIndex={}, tag={}. Status={}", login, applicationId, referenceId, sequentialIndex, tag, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})", message);
		
		return message;
	}

	/**
	 * Same request as the method above with no tag.
	 */
	@Override
	public Message getCurrentMessageByApplicationReferenceAndSequentialIndex(String login, Long applicationId, Long referenceId, Integer sequentialIndex) {
		return getCurrentMessageByApplicationReferenceSequentialIndexAndTag(login, applicationId, referenceId, sequentialIndex, null);
	}

	/**
	 * Same request with neither a sequential index nor a tag.
	 */
	@Override
	public Message getCurrentMessageByApplicationAndReference(String login, Long applicationId, Long referenceId) {
		return getCurrentMessageByApplicationReferenceSequentialIndexAndTag(login, applicationId, referenceId, null, null);
	}

	//V2 methods 
	@Override
	public ChannelListResponseV2 getChannelByApplicationIdAndReferenceIdV2(ChannelListRequest channelListRequest) {

		// Same checks as the older channel lookup; a failed check throws to the caller before any
		// request.
		Validate.notNull(channelListRequest);
		Validate.notBlank(channelListRequest.getLogin());
		Validate.notNull(channelListRequest.getApplicationId());
		Validate.notBlank(channelListRequest.getRefenceId());

		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI(GET_CHANNEL_REQUEST_V2);
		urlBuilder.addURIParam(channelListRequest.getLogin());
		urlBuilder.addURIParam(channelListRequest.getApplicationId());
		urlBuilder.addURIParam(channelListRequest.getRefenceId());

		return callPublisherChannelApi(channelListRequest, urlBuilder.getUrl(),
				ChannelListResponseV2.class);
	}

	/**
	 * Same URL shape and optional reference segment as the older count method, under the v2
	 * prefix.
	 */
	@Override
	public PublicationsAmountResponseV2 getPublicationsAmountV2(PublicationsAmountRequest publicationsAmountRequest) {

		DRABEZA_SDK_LOGGER.trace("entry params({})", publicationsAmountRequest);
		PublicationsAmountResponseV2 result = null;

		String url = null;
		int status = -1;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_PUBLICATIONS_AMOUNT_REQUEST_V2);
			urlBuilder.addURIParam(publicationsAmountRequest.getUserPetras());
			urlBuilder.addURIParam(publicationsAmountRequest.getApplicationId());
			if (StringUtils.isNotBlank(publicationsAmountRequest.getReferenceId())) {
				urlBuilder.addURIParam(publicationsAmountRequest.getReferenceId());
			}
			urlBuilder.addParam(TYPE, publicationsAmountRequest.getType());
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();

			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			// No status check comes first here, so the body is read for any status; a body that
			// cannot be read as this type throws into the catch and the method returns null.
			result = response.getEntity(PublicationsAmountResponseV2.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, result);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("There was an error for request {}, status={}", publicationsAmountRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", result);
		return result;

	}

	/**
	 * Same path and the same default count of one as the older publications method, under the v2
	 * prefix and with the v2 response type.
	 */
	@Override
	public PublisherMessagesResponseV2 getPublicationsV2(PublisherMessagesRequest petrasRequest) {
		DRABEZA_SDK_LOGGER.info("entry params({})", petrasRequest);
		PublisherMessagesResponseV2 result = null;
		String url = null;
		int status = -1;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_MULTIPLE_PUBLICATIONS_REQUEST_V2);
			urlBuilder.addURIParam(petrasRequest.getLogin());
			urlBuilder.addURIParam(petrasRequest.getApplicationId());
			urlBuilder.addURIParam(petrasRequest.getReferenceId());
			if (petrasRequest.getNumberOfMessages() != null) {
				urlBuilder.addURIParam(petrasRequest.getNumberOfMessages());
			} else {
				urlBuilder.addURIParam(1);
			}
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();

			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			// The status is logged but not checked before reading the body.
			result = response.getEntity(PublisherMessagesResponseV2.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, result);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("There was an error for request {}, status={}", petrasRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", result);
		return result;
	

	}
	
	/**
	 * Same path segments and query parameters as the older feed request, sent to the v2 prefix and
	 * read into the v2 response type.
	 */
	@Override
	public FeedResponseByReferenceAndApplicationAndSequentialIndexV2 feedRequestByReferenceAndApplicationAndSequentialIndexV2(FeedRequestByReferenceAndApplicationAndSequentialIndex feedRequest) {

		DRABEZA_SDK_LOGGER.trace("entry params({})", feedRequest);
		FeedResponseByReferenceAndApplicationAndSequentialIndexV2 result = null;

		String url = null;
		int status = -1;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_PUBLICATIONS_REQUEST_V2);
			urlBuilder.addURIParam(feedRequest.getLogin());
			urlBuilder.addURIParam(feedRequest.getApplicationId());
			urlBuilder.addURIParam(feedRequest.getReferenceId());
			urlBuilder.addURIParam(feedRequest.getSequentialIndex());
			urlBuilder.addParam(TYPE, feedRequest.getChannelType());
			urlBuilder.addParam("tag", feedRequest.getTag());
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();

			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			// Read for whatever status came back; a failed read is logged with that status and
			// yields null.
			result = response
					.getEntity(FeedResponseByReferenceAndApplicationAndSequentialIndexV2.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, result);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("There was an error for request {}, status={}", feedRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", result);

		return result;
	}
	
	
	/**
	 * Delegates with no tag.
	 */
	@Override
	public PublisherMessagesResponseV2 getCurrentMessageByApplicationReferenceAndSequentialIndexV2(String login, Long applicationId, Long referenceId, Integer sequentialIndex) {
		return getCurrentMessageByApplicationReferenceSequentialIndexAndTagV2(login, applicationId, referenceId, sequentialIndex, null);
	}

	/**
	 * Delegates with neither a sequential index nor a tag.
	 */
	@Override
	public PublisherMessagesResponseV2 getCurrentMessageByApplicationAndReferenceV2(String login, Long applicationId, Long referenceId) {
		return getCurrentMessageByApplicationReferenceSequentialIndexAndTagV2(login, applicationId, referenceId, null, null);
	}

	/**
	 * Same URL as the older current-message call, under the v2 prefix, but the body is read as a
	 * list-style publications response rather than a single message.
	 */
	@Override
	public PublisherMessagesResponseV2 getCurrentMessageByApplicationReferenceSequentialIndexAndTagV2(String login, Long applicationId, Long referenceId, Integer sequentialIndex, String tag) {
		
		PublisherMessagesResponseV2 result = null;
		String url = null;
		int status = -1;
		
		try {
			
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(GET_CURRENT_PUBLICATION_REQUEST_V2);
			urlBuilder.addURIParam(login);
			urlBuilder.addURIParam(applicationId);
			urlBuilder.addURIParam(referenceId);
			urlBuilder.addParam("sequentialIndex", sequentialIndex);
			urlBuilder.addParam("tag", tag);
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();

			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			// No status check precedes this read; any exception it raises, like one from the
			// request itself, is logged and the method returns null.
			result = response.getEntity(PublisherMessagesResponseV2.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, result);
			
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("There was an error for request login={}, applicationId={}, referenceId={}, sequentialIndex={}, tag={}. Status={}", login, applicationId, referenceId, sequentialIndex, tag, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; status={}", url, e.getClass().getName(), e.getMessage(), status);
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})", result);

		return result;
	}


}
