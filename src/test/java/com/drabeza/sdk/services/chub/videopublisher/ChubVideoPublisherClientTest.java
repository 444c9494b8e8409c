package com.drabeza.sdk.services.chub.videopublisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListResponseByCategory;

import org.junit.Test;

public class ChubVideoPublisherClientTest extends StandInBase {

	private static ResourceListRequest request(Long categoryId) {
		ResourceListRequest request = new ResourceListRequest();
		request.setApplicationId(11L);
		request.setCategoryId(categoryId);
		return request;
	}

	@Test
	public void listsVideosByCategory() throws Exception {
		ResourceListResponseByCategory response = sdk.getChubVideoPublisher().getResources(request(5L));
		assertEquals(Boolean.TRUE, response.getSuccess());
		assertEquals(Long.valueOf(5), response.getBody().getCategoryId());
		response = sdk.getChubVideoPublisherV2().getResources("t", request(5L));
		assertEquals(Boolean.TRUE, response.getSuccess());
		assertEquals(Long.valueOf(5), response.getBody().getCategoryId());
		response = sdk.getChubVideoPublisher().getResources(request(null));
		assertEquals(Boolean.FALSE, response.getSuccess());
		assertNull(response.getBody());
	}
}
