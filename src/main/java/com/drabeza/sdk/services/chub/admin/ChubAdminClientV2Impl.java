package com.drabeza.sdk.services.chub.admin;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.chub.model.CategoryCRUDResponse;
import com.drabeza.sdk.services.chub.model.NewsRequest;
import com.drabeza.sdk.services.chub.model.PartnerCRUDResponse;
import com.drabeza.sdk.services.chub.model.ResourceCRUDResponse;
import com.drabeza.sdk.services.chub.model.TagCRUDResponse;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.ArrayUtils;

/**
 * Second admin client. Its client name differs from the version-one client. Most creation calls go
 * under /create/V2, though createResource still uses /create and the tag calls use neither.
 */
public class ChubAdminClientV2Impl extends DrabezaClient implements ChubAdminClientV2 {

	private Client client;
	/**
	 * Sent as applicationId only when createCategory receives no application ids; createPartner,
	 * createNews and createResource send none in that case.
	 */
	public static final Long DEFAULT_APPLICATION_ID = 0L;

	private static final String URL_API = "/cHub/api";

	private static final String CREATE_PATH = "/create";

	private static final String CREATE_V2_PATH = "/create/V2";
	private static final String DELETE_PATH = "/delete/V2";

	private static final String CATEGORY_PATH = "/category";

	private static final String PARTNER_PATH = "/partner";

	private static final String RESOURCE_PATH = "/resource";
	
	private static final String NEWS_PATH = "/news";
	
	private static final String SAVE_TAG_PATH = "/tag/save";

	private static final String DELETE_TAG_PATH = "/tag/delete";
	
	private static final String EDIT_RESOURCE_TAG_PATH = "/edit/resource/tag";

	/**
	 * Tipos de mídia aceitos nas respostas.
	 */
	private MediaType[] mediaTypes = { MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE,
			MediaType.APPLICATION_OCTET_STREAM_TYPE };

	public ChubAdminClientV2Impl(String propertyFile) {
		this(ConfigurationProvider.getConfiguration(propertyFile));
	}

	public ChubAdminClientV2Impl(Configuration properties) {
		super(properties);
	}

	@Override
	protected String getClientName() {
		return "chub.admin.v2";
	}

	@Override
	protected void doPostConstruct() {
		// Every request method uses this client, so it must exist before the first call; the
		// timeouts are read once, here.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	@Override
	public CategoryCRUDResponse createCategory(String name, String description, String extId, String adult,
			String defaultChargeUnit, String credit, String... appId) throws ProcessOperationException {

		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + CREATE_V2_PATH + CATEGORY_PATH).addParam("name", name, true)
				.addParam("description", description, true)
				.addParam("externalId", extId)
				.addParam("adult", adult)
				.addParam("defaultChargeUnit", defaultChargeUnit, true).addParam("credit", credit, true);

		// Null and empty are treated alike and fall back to DEFAULT_APPLICATION_ID. Otherwise
		// applicationId is added once per entry, e.g. {"3","7"} adds it twice, with 3 then 7.
		if (appId == null || appId.length == 0) {
			builder.addParam("applicationId", DEFAULT_APPLICATION_ID.toString());
		} else {
			for (String id : appId) {
				builder.addParam("applicationId", id);
			}
		}

		return HttpUtils.doGet(client, CategoryCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));
	}

	@Override
	public PartnerCRUDResponse createPartner(String name, String[] catIds, String[] appIds, String[] tags,
			String[] brands) throws ProcessOperationException {

		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + CREATE_V2_PATH + PARTNER_PATH).addParam("name", name, true);

		// Each array is optional: null or empty skips its parameter, and every element is added
		// under the same name, in array order.
		if (catIds != null && catIds.length > 0) {
			for (String id : catIds) {
				builder.addParam("categoryId", id);
			}
		}

		if (appIds != null && appIds.length > 0) {
			for (String id : appIds) {
				builder.addParam("applicationId", id);
			}
		}

		if (tags != null && tags.length > 0) {
			for (String s : tags) {
				builder.addParam("tags", s, true);
			}
		}
		if (brands != null && brands.length > 0) {
			for (String s : brands) {
				builder.addParam("brands", s, true);
			}
		}

		return HttpUtils.doGet(client, PartnerCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));
	}

	@Override
	public ResourceCRUDResponse createNews(NewsRequest news) throws ProcessOperationException {

		// news must not be null, since its fields are read directly. The V2 path makes the URL
		// /cHub/api/create/V2/news.
		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + CREATE_V2_PATH + NEWS_PATH).addParam("login", news.login, true)
				.addParam("name", news.name, true)
				.addParam("externalId", news.externalId)
				.addParam("description", news.descr, true)
				.addParam("partnerId", news.partnerId)
				.addParam("partnerName", news.partnerName, true)
				.addParam("categoryId", news.categoryId)
				.addParam("categoryName", news.catName, true)
				.addParam("categoryDescription", news.catDescription, true)
				.addParam("categoryExternalId", news.catExternalId)
				.addParam("adult", news.catAdult)
				.addParam("defaultChargeUnit", news.catDefaultChargeUnit, true)
				.addParam("credit", news.catCredit, true);

		// ArrayUtils.isNotEmpty is false for both null and empty arrays, so such lists are simply
		// left out.
		if (ArrayUtils.isNotEmpty(news.applicationIds)) {
			for (String appId : news.applicationIds) {
				builder.addParam("applicationId", appId);
			}
		}
		if (ArrayUtils.isNotEmpty(news.partnerTags)) {
			for (String tag : news.partnerTags) {
				builder.addParam("tags", tag, true);
			}
		}
		if (ArrayUtils.isNotEmpty(news.partnerBrands)) {
			for (String brand : news.partnerBrands) {
				builder.addParam("brands", brand, true);
			}
		}
		
		// Tag ids travel as tagExternalId, the same name editResourceTag uses.
		if (ArrayUtils.isNotEmpty(news.tagsId)) {
			for (String tagId : news.tagsId) {
				builder.addParam("tagExternalId", tagId);
			}
		}
		

		return HttpUtils.doGet(client, ResourceCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));
	}
	
	@Override
	public ResourceCRUDResponse editResourceTag(Long resourceId, Long[] tagIds) throws ProcessOperationException {
		
		// This path has no /create or /V2 segment: /cHub/api/edit/resource/tag. The resource id is
		// sent as resourceExternalId.
		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + EDIT_RESOURCE_TAG_PATH)
				.addParam("resourceExternalId", resourceId);
		// With no tag ids the request still goes out, carrying only resourceExternalId.
		if (ArrayUtils.isNotEmpty(tagIds)) {
			for (Long tagId : tagIds) {
				builder.addParam("tagExternalId", tagId);
			}
		}
		

		return HttpUtils.doGet(client, ResourceCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));
	}
	

	@Override
	public ResourceCRUDResponse createResource(String login, Long categoryId, String description, String key,
			String partnerName, String... applicationIds) throws ProcessOperationException {

		// Same /cHub/api/create/resource path as the version-one client, with partnerName and
		// application ids added.
		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + CREATE_PATH + RESOURCE_PATH).addParam("login", login, true)
				.addParam("categoryId", categoryId).addParam("description", description, true).addParam("key", key)
				.addParam("partnerName", partnerName, true);

		// No default here: without application ids no applicationId parameter is sent.
		if (applicationIds != null && applicationIds.length > 0) {
			for (String id : applicationIds) {
				builder.addParam("applicationId", id);
			}
		}

		return HttpUtils.doGet(client, ResourceCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));
	}

	@Override
	public ResourceCRUDResponse deleteResource(Long resourceId) throws ProcessOperationException {
		// Builds /cHub/api/delete/V2/resource with the id as the only parameter.
		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + DELETE_PATH + RESOURCE_PATH)
				.addParam("id", resourceId);
		
		return HttpUtils.doGet(client, ResourceCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));

	}

	@Override
	public TagCRUDResponse saveTag(Long categoryId, Long tagId, String text, Boolean isAdult,
			Integer position, Boolean enabled) throws ProcessOperationException {
		// tagId is sent under the name externalId, as deleteTag does.
		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + SAVE_TAG_PATH)
				.addParam("categoryId", categoryId)
				.addParam("externalId", tagId)
				.addParam("text", text, true)
				.addParam("isAdult", isAdult)
				.addParam("position", position)
				.addParam("enabled", enabled);
		
		return HttpUtils.doGet(client, TagCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));
	}

	@Override
	public TagCRUDResponse deleteTag(Long tagId) throws ProcessOperationException {
		UrlBuilder builder = new UrlBuilder().withHost(properties.getString(generatePropertyKey("research.url")))
				.withURI(URL_API + DELETE_TAG_PATH)
				.addParam("externalId", tagId);
		
		return HttpUtils.doGet(client, TagCRUDResponse.class,
				new HttpRequest(builder.build()).acceptMediaTypes(mediaTypes));
	}
}
