package com.drabeza.sdk.services.smartchannel;

import static org.junit.Assert.assertEquals;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.smartchannel.model.PageListRequest;
import com.drabeza.sdk.services.smartchannel.model.PageListResponse;
import com.drabeza.sdk.services.smartchannel.model.ResponseKey;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class SmartChannelClientTest extends StandInBase {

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
		assertEquals(Arrays.asList(701L, 702L), Arrays.asList(response.getIdPages().toArray()));
		assertEquals(Collections.singletonMap("title", "title-701"), response.getMessages().get(0).getProperties());
		assertEquals(config.getString("smartchannel.url"), client.getClientHost());
	}

	@Test
	public void integrationPagesByTag() {
		SmartChannelIntegrationClient client = sdk.getSmartChannelIntegrationClient();
		PageListRequest request = request();
		request.setTagName("news");
		request.setAuthToken("t1");
		PageListResponse response = client.pageList(request);
		assertEquals(ResponseKey.SUCCESS, response.getResponseKey());
		assertEquals(Long.valueOf(702), response.getMessages().get(0).getId());
		assertEquals(Long.valueOf(701), response.getMessages().get(1).getId());
		assertEquals("news", response.getMessages().get(0).getProperties().get("tag"));
		assertEquals("t1", response.getMessages().get(0).getProperties().get("token"));
		assertEquals(config.getString("smartchannelintegration.url"), client.getClientHost());
	}
}
