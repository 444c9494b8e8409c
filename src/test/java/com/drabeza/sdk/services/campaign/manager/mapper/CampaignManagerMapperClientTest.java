/*
 * Compares the plain and cached mapper clients by counting requests on the server's EQUIVALENCES
 * counter: the cached client must answer a repeated equal request from memory, treat a changed
 * external id as a new key, and neither cache nor return an error status. Counts are taken as
 * differences from a reading at the start because other tests share the server.
 */
package com.drabeza.sdk.services.campaign.manager.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperRequest;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperResponse;

import org.junit.Test;

import standin.CampaignManagerStandIn;

public class CampaignManagerMapperClientTest extends StandInBase {

	private static CampaignManagerMapperRequest request() {
		// A fresh instance on each call, so a cache hit depends on equal request values, not on
		// the same object.
		return new CampaignManagerMapperRequest().withKeyword("PROMO").withCarrierId("1");
	}

	@Test
	public void equivalencesPlainAndCached() throws Exception {
		CampaignManagerMapperResponse plain = sdk.getCampaignManagerMapperClient().getEquivalences(request());
		assertEquals("PROMO", plain.getKeyword());
		assertEquals("1", plain.getCarrierId());

		CampaignManagerMapperClient cached = sdk.getCampaignManagerMapperCachedClient();
		int calls = CampaignManagerStandIn.EQUIVALENCES.get();
		CampaignManagerMapperResponse first = cached.getEquivalences(request());
		// The same instance back and only one server call: the second equal request was answered
		// from the cache.
		assertSame(first, cached.getEquivalences(request()));
		assertEquals(calls + 1, CampaignManagerStandIn.EQUIVALENCES.get());
		assertEquals("X", cached.getEquivalences(request().withExternalId("X")).getExternalId());
		assertEquals(calls + 2, CampaignManagerStandIn.EQUIVALENCES.get());
	}

	@Test
	public void anErrorStatusIsNeitherReturnedNorCached() throws Exception {
		CampaignManagerMapperRequest noKeyword = new CampaignManagerMapperRequest().withCarrierId("1");
		CampaignManagerMapperClient cached = sdk.getCampaignManagerMapperCachedClient();
		int calls = CampaignManagerStandIn.EQUIVALENCES.get();
		for (CampaignManagerMapperClient client : new CampaignManagerMapperClient[] { sdk.getCampaignManagerMapperClient(), cached, cached }) {
			try {
				client.getEquivalences(noKeyword);
				fail("an error status was returned as equivalences");
			} catch (ProcessOperationException expected) {
			}
		}
		// Three failed calls all reached the server, so the cached client's second try was not
		// served from a stored failure.
		assertEquals(calls + 3, CampaignManagerStandIn.EQUIVALENCES.get());
	}
}
