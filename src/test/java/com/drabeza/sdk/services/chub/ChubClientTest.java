/*
 * Exercises the category and resource listings of ChubClient and ChubClientV2 against the local
 * server, whose answers echo back the ids, names, tokens and user agents sent. Names holding &, +
 * and / must come back unchanged, and requested resource types must come back in the order given.
 */
package com.drabeza.sdk.services.chub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.chub.model.ChubQueryField;
import com.drabeza.sdk.services.chub.model.ChubQueryOperation;
import com.drabeza.sdk.services.chub.model.QueryParam;
import com.drabeza.sdk.services.chub.model.QueryParamListRequest;
import com.drabeza.sdk.services.chub.model.Resource;
import com.drabeza.sdk.services.chub.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.model.ResourceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ChubClientTest extends StandInBase {

	@Test
	public void listsAnApplicationsCategories() throws Exception {
		// ChubClient takes an application id, ChubClientV2 a token; the first category's
		// description echoes whichever was given.
		assertEquals("11", sdk.getChub().listCategory(11L).getCategories().get(0).getDescription());
		assertEquals("tok-11", sdk.getChubV2().listCategory("tok-11").getCategories().get(0).getDescription());
	}

	@Test
	public void findsACategoryByIdNameOrExternalId() throws Exception {
		ChubClient chub = sdk.getChub();
		ChubClientV2 v2 = sdk.getChubV2();
		assertEquals(Long.valueOf(5), chub.listCategory(11L, 5L).getCategories().get(0).getId());
		assertEquals("News & Sports", chub.listCategory(11L, "News & Sports").getCategories().get(0).getName());
		// In ChubClientV2 the lookup value comes first and the token last.
		assertEquals(Long.valueOf(6), v2.listCategory(6L, "t").getCategories().get(0).getId());
		assertEquals("News & Sports", v2.listCategory("News & Sports", "t").getCategories().get(0).getName());
		assertEquals("C++", chub.listCategory(11L, "C++").getCategories().get(0).getName());
		assertEquals("a/b", v2.listCategory("a/b", "t").getCategories().get(0).getName());
		assertEquals("ext-5", v2.listCategoryByExternalId("ext-5", "t").getCategories().get(0).getExternalId());
	}

	@Test
	public void listsACategorysResources() throws Exception {
		ChubClient chub = sdk.getChub();
		List<Resource> resources = chub.getResources(5L, "Mozilla/5.0 (X)", ResourceType.VIDEO, ResourceType.WALLPAPER).getResources();
		// Two requested types give two resources in that order, each echoing the category id and
		// using the user agent as its name.
		assertEquals(2, resources.size());
		assertEquals(ResourceType.VIDEO, resources.get(0).getType());
		assertEquals(ResourceType.WALLPAPER, resources.get(1).getType());
		assertEquals(Long.valueOf(5), resources.get(1).getCategoryId());
		assertEquals("Mozilla/5.0 (X)", resources.get(1).getName());
		// The int argument comes back as the first resource's description.
		assertEquals("30", chub.listResource(11L, 30).getResources().get(0).getDescription());
		ResourceListRequest request = new ResourceListRequest();
		request.setCategoryId(7L);
		assertEquals(Long.valueOf(7), chub.getResources(request).getResources().get(0).getCategoryId());
		ChubClientV2 v2 = sdk.getChubV2();
		assertEquals("30", v2.listResources(5L, 30, "t").getResources().get(0).getDescription());
		Resource resource = v2.listResources(5L, "Mozilla/5.0 (X)", "t", ResourceType.VIDEO).getResources().get(0);
		assertEquals("Mozilla/5.0 (X)", resource.getName());
		assertEquals(ResourceType.VIDEO, resource.getType());
		try {
			// An empty user agent is rejected with IllegalArgumentException.
			chub.getResources(5L, "");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void listsResourcesAvailableToAUser() throws Exception {
		ResourceListRequest request = new ResourceListRequest();
		request.setCategoryId(5L);
		// This call yields exactly one resource for category 5.
		List<Resource> resources = sdk.getChubV2().listAvailableResources(request, "t").getResources();
		assertEquals(1, resources.size());
		assertEquals(Long.valueOf(5), resources.get(0).getCategoryId());
	}

	@Test
	public void listsTopNewsIds() throws Exception {
		QueryParam param = new QueryParam();
		param.setField(ChubQueryField.NAME);
		param.setOperation(ChubQueryOperation.LIKE);
		param.setValue("goal");
		QueryParamListRequest query = new QueryParamListRequest();
		query.setParams(Collections.singletonList(param));
		// With one LIKE query on the name for goal, two channel ids and the Long arguments 1 and
		// 77, the single expected string joins the first channel id, 77 and the value.
		assertEquals(Arrays.asList("c1:77:goal"),
				sdk.getChubV2().listTopAvailabilityNews("t", Arrays.asList("c1", "c2"), query, 1L, 77L));
		// A null query and a null first Long are accepted and give two entries.
		assertEquals(2, sdk.getChubV2().listTopAvailabilityNews("t", Arrays.asList("c1", "c2"), null, null, 77L).size());
	}
}
