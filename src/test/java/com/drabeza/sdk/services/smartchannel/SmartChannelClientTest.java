/*
 * Checks SmartChannelClient and SmartChannelIntegrationClient listing pages for channel 7, model
 * 3, with at most two pages and only the "title" property. The integration client also takes a tag
 * and an auth token and returns the pages in reverse order. The tests also check the hosts each
 * client reads from config, that addPages appends to an existing result, and that a request's
 * toString leaves the auth token out.
 */
package com.drabeza.sdk.services.smartchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.smartchannel.model.Page;
import com.drabeza.sdk.services.smartchannel.model.PageListRequest;
import com.drabeza.sdk.services.smartchannel.model.PageListResponse;
import com.drabeza.sdk.services.smartchannel.model.ResponseKey;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class SmartChannelClientTest extends StandInBase {

	/**
	 * Builds a fresh request on each call, so a test that sets a tag or token does not affect the
	 * others.
	 */
	private static PageListRequest request() {
		PageListRequest request = new PageListRequest();
		request.setChannelId(7L);
		request.setModelId(3L);
		request.setMax(2);
		request.setAllProperties(false);
		request.setPropertiesNames(Arrays.asList("title"));
		return request;
	}

	@Test
	public void smartChannelPages() {
		SmartChannelClient client = sdk.getSmartChannelClient();
		PageListResponse response = client.pageList(request());
		assertEquals(ResponseKey.SUCCESS, response.getResponseKey());
		// getIdPages is turned into an array and then a list, so the ids are compared in order:
		// 701 then 702.
		assertEquals(Arrays.asList(701L, 702L), Arrays.asList(response.getIdPages().toArray()));
		assertEquals(Collections.singletonMap("title", "title-701"), response.getMessages().get(0).getProperties());
		// The client host must be exactly the smartchannel.url value from the shared config.
		assertEquals(config.getString("smartchannel.url"), client.getClientHost());
	}

	@Test
	public void integrationPagesByTag() {
		SmartChannelIntegrationClient client = sdk.getSmartChannelIntegrationClient();
		PageListRequest request = request();
		request.setTagName("news");
		request.setAuthToken("t1");
		// The integration client echoes the tag and token into each page's properties and lists
		// 702 before 701.
		PageListResponse response = client.pageList(request);
		assertEquals(ResponseKey.SUCCESS, response.getResponseKey());
		assertEquals(Long.valueOf(702), response.getMessages().get(0).getId());
		assertEquals(Long.valueOf(701), response.getMessages().get(1).getId());
		assertEquals("news", response.getMessages().get(0).getProperties().get("tag"));
		assertEquals("t1", response.getMessages().get(0).getProperties().get("token"));
		assertEquals(config.getString("smartchannelintegration.url"), client.getClientHost());
	}

	@Test
	public void addPagesKeepsPagesAlreadyListed() {
		PageListResponse response = sdk.getSmartChannelClient().pageList(request());
		Page page = new Page();
		page.setId(703L);
		// The new page goes after the two listed ones, making three messages and ids 701, 702 and
		// 703 in that order.
		response.addPages(Collections.singletonList(page));
		assertEquals(3, response.getMessages().size());
		assertEquals(Arrays.asList(701L, 702L, 703L), Arrays.asList(response.getIdPages().toArray()));
	}

	@Test
	public void requestStringLeavesOutAuthToken() {
		PageListRequest request = request();
		request.setAuthToken("secret-t1");
		// The token must not appear anywhere in the string, while ordinary fields such as
		// channelId still do.
		assertFalse(request.toString().contains("secret-t1"));
		assertTrue(request.toString().contains("channelId=7"));
	}
}
