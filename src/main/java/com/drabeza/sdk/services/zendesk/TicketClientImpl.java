package com.drabeza.sdk.services.zendesk;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.zendesk.model.ZendeskEntity;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.jersey.core.util.Base64;

import java.nio.charset.Charset;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Implementation that opens Zendesk tickets from contacts.
 */
public class TicketClientImpl extends DrabezaClient implements TicketClient {

	/**
	 * @see DrabezaClient#getClientName()
	 */
	@Override
	protected String getClientName() {
		return CLIENT_NAME;
	}

	/**
	 * Client for Zendesk.
	 */
	private Client client;

	/**
	 * Client name.
	 */
	private static final String CLIENT_NAME = "zendesk.service";

	/**
	 * Separator between the Zendesk login and its API token.
	 */
	private static final String TOKEN = "/token:";

	/**
	 * Zendesk password.
	 */
	private static final String PASSWORD = "password";

	/**
	 * Zendesk email.
	 */
	private static final String LOGIN = "email";

	/**
	 * Property key of the id of the telephone custom field.
	 */
	private static final String ID = "sandBoxId";

	/**
	 * Zendesk post url.
	 */
	private static final String URL = "urlCreateTicket";

	/**
	 * MASK JSON to send to Zendesk.
	 */
	private static final String ZENDESK_TICKET = "{\"ticket\":{\"requester\":{\"name\":\"%NAME%\", "
			+ "\"email\":\"%EMAIL%\"}, \"tags\": [\"%TAG%\"], "
			+ " \"custom_fields\": [{ \"id\":%IDPHONE%, \"value\":\"%TELEPHONE%\" }], \"subject\":\"%SUBJECT%\","
			+ " \"comment\": { \"body\": \" %BODY% \" }}}";

	/**
	 * List of place holder in the MASK.
	 */

	private static final String[] PLACE_HOLDER_LIST = { "%NAME%", "%EMAIL%", "%TAG%", "%IDPHONE%", "%TELEPHONE%",
			"%SUBJECT%", "%BODY%" };

	/**
	 * @see DrabezaClient#DrabezaClient(String)
	 */
	public TicketClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	/**
	 * @see DrabezaClient#DrabezaClient(Configuration)
	 */
	public TicketClientImpl(Configuration properties) {
		super(properties);
	}

	/**
	 * @see DrabezaClient#doPostConstruct()
	 */
	@Override
	protected void doPostConstruct() {
		ClientConfig clientConfig = new DefaultClientConfig();
		clientConfig.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, Boolean.TRUE);
		client = Client.create(clientConfig);

		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean zendeskWay(ZendeskEntity contact) {
		// Stays false unless Zendesk answers 201 Created.
		boolean created = Boolean.FALSE;
		
		// any failure, including errors while logging, is reported as false
		try {
			// This catch only takes Exceptions. Errors go to the outer catch and also end in
			// false.
			try {
				String postData = replacePlaceHolders(contact);
				REQUESTS_PERFORMED_LOGGER.info(
						"Response information name {} email {} message {} telephone {}", 
						new Object[] { contact.getName(), contact.getEmail(), contact.getMessage(),
								contact.getContactNumber()});
				
				ClientResponse response = doPost(postData);
				// Only 201 counts as created. A 200 or any other status yields false.
				created =  response.getStatus() == Response.Status.CREATED.getStatusCode(); 
				REQUESTS_PERFORMED_LOGGER.info(
						"Response information: {}", response);
				// Closing releases the connection, so the status must be read and the response
				// logged first.
				response.close();
				
				return created;
				
			} catch (Exception e) {
				DRABEZA_SDK_LOGGER.error("Error occured when calling e={}; e.message={}", e.getClass().getName(),
						e.getMessage());
				EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			}
		} catch (Throwable e) {
			return created;
		}
		return created;
	}

	/**
	 * Replaces all place holders in the MASK with the values of the contact.
	 * 
	 * @param contact
	 *            Generic contact message.
	 * @return a MASK JSON that zendesk accepts.
	 */

	private String replacePlaceHolders(ZendeskEntity contact) {
		String zendeskTicket = ZENDESK_TICKET;

		// Values pair with PLACE_HOLDER_LIST by index, so both arrays must keep the same order.
		// Tags and the telephone are escaped but keep their quotes and tabs. The configured id
		// goes into the JSON unquoted, as a number.
		String[] valuesList = { stringWellGrommed(contact.getName()), stringWellGrommed(contact.getEmail()),
				StringEscapeUtils.escapeJava(contact.getTags()), properties.getString(generatePropertyKey(ID)),
				StringEscapeUtils.escapeJava(contact.getContactNumber()),
				stringWellGrommed(contact.getSubject()), stringWellGrommed(contact.getMessage()) };

		// replaceEach makes a single pass, so a placeholder typed inside a contact value is not
		// substituted again. A null name, email, subject or message has already thrown in
		// stringWellGrommed, which makes zendeskWay return false.
		zendeskTicket = StringUtils.replaceEach(zendeskTicket, PLACE_HOLDER_LIST, valuesList);

		return zendeskTicket;

	}

	/**
	 * Method responsible for sending the information to Zendesk.
	 * 
	 * @param postData
	 *            a customized JSON mask, including the informations of the
	 *            client.
	 * @return the response of Zendesk.
	 */
	private ClientResponse doPost(String postData) throws Exception {
		String credentials = properties.getString(generatePropertyKey(LOGIN)) + TOKEN
				+ properties.getString(generatePropertyKey(PASSWORD));
		String encodedUser = null;

		encodedUser = new String(Base64.encode(credentials.getBytes(Charset.forName("UTF-8"))),
				Charset.forName("UTF-8"));

		// The whole ticket endpoint URL comes from configuration. No URI is appended.
		WebResource webResource = client.resource(properties.getString(generatePropertyKey(URL)));
		WebResource.Builder builder = webResource
				.header("Content-Type", MediaType.APPLICATION_JSON + ";charset=UTF-8")
				.header("Accept", MediaType.APPLICATION_JSON).header("Authorization", "Basic " + encodedUser)
				.type(MediaType.APPLICATION_JSON);

		return builder.post(ClientResponse.class, postData);
	}

	/**
	 * Replaces tabs with spaces and double quotes with single quotes, trims
	 * the string and escapes it with StringEscapeUtils.
	 * 
	 * @param value
	 *            the string that will be cleaned.
	 * @return the cleaned and escaped string.
	 */

	private String stringWellGrommed(String value) {
		// Example: "\tSay \"hi\" " becomes "Say 'hi'". Quotes are swapped before escaping so the
		// value cannot close the JSON string it is placed in. A null value throws here.
		String cleaned = value.replace("\t", " ").replace("\"", "'").trim();
		// escapeJava then escapes backslashes, control characters and non-ASCII characters for the
		// JSON string.
		return StringEscapeUtils.escapeJava(cleaned);
	}

}
