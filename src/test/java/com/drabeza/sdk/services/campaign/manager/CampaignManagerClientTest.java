/*
 * Exercises the campaign manager client's partner, campaign, template, attribute and simcard calls
 * against the local server, comparing returned objects with the ids and values it answers with for
 * these inputs. User group 7, returned as the default, reappears on inserted and updated
 * campaigns.
 */
package com.drabeza.sdk.services.campaign.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.campaign.manager.model.Campaign;
import com.drabeza.sdk.services.campaign.manager.model.Partner;

import java.util.Date;

import org.junit.Test;

public class CampaignManagerClientTest extends StandInBase {

	private final CampaignManagerClient client = sdk.getCampaignManagerClient();

	@Test
	public void partners() throws Exception {
		Partner partner = client.getPartnerByName("Ad Co");
		assertEquals("Ad Co", partner.getName());
		assertEquals(Long.valueOf(5), partner.getId());
		assertEquals(2, client.getListPartners().getPartners().size());
		assertEquals("other", client.getListPartners().getPartners().get(1).getName());
		assertEquals(Long.valueOf(1), client.getDefaultPartner().getId());
	}

	@Test
	public void readsACampaign() throws Exception {
		assertEquals(Long.valueOf(12), client.getCampaign("12").getId());
		Campaign campaign = client.getCampaignByIdentifier("PROMO1");
		assertEquals("PROMO1", campaign.getIdentifier());
		assertEquals(Long.valueOf(6), campaign.getId());
		// Campaign 12 asked for with carrier 3 at a fixed millisecond instant comes back carrying
		// both ids.
		campaign = client.getCampaignByCarrierAndDate("12", 3L, new Date(1700000000000L));
		assertEquals(Long.valueOf(12), campaign.getId());
		assertEquals(Long.valueOf(3), campaign.getCarrierId());
	}

	@Test
	public void createsACampaign() throws Exception {
		assertEquals(Long.valueOf(7), client.getDefaultUserGroup().getId());
		assertEquals(Long.valueOf(2), client.getAllCampaignTemplates().getCampaignTemplates().get(1).getId());
		// Inserting with partner 4 and template 2 returns an enabled campaign assigned the default
		// user group 7 checked above.
		Campaign campaign = client.insertCampaign("PROMO 1", 4L, 2L);
		assertEquals("PROMO 1", campaign.getIdentifier());
		assertEquals(Long.valueOf(4), campaign.getPartnerId());
		assertEquals(Long.valueOf(2), campaign.getCampaignTemplateId());
		assertEquals(Boolean.TRUE, campaign.getEnabled());
		assertEquals(Long.valueOf(7), campaign.getUserGroupId());
	}

	@Test
	public void changesACampaign() throws Exception {
		Campaign campaign = client.updateCampaign("12", "PROMO2", false);
		assertEquals(Long.valueOf(12), campaign.getId());
		assertEquals("PROMO2", campaign.getIdentifier());
		assertEquals(Boolean.FALSE, campaign.getEnabled());
		// The two-argument update returns a campaign whose enabled is null, unlike the
		// three-argument form.
		assertNull(client.updateCampaign("12", "PROMO2").getEnabled());
	}

	@Test
	public void campaignAttributes() throws Exception {
		Campaign campaign = client.updateCampaignAtributeByCampaignId("12", "MEDIA_TYPE", "banner");
		assertEquals(Long.valueOf(12), campaign.getId());
		assertEquals("banner", campaign.getAttributes().get(0).getValue());
		// A second update on the same key replaces the value, which the lookup by campaign id and
		// key then returns.
		client.updateCampaignAtributeByCampaignId("12", "MEDIA_TYPE", "banner 2");
		assertEquals("banner 2", client.getCampaignAttributeByCampaignIdAndKey("12", "MEDIA_TYPE").getValue());
	}

	@Test
	public void simcardCampaigns() throws Exception {
		Campaign campaign = client.insertSimcardCampaign("SIM1", 4L, 3L, 2L, true);
		assertEquals(Long.valueOf(3), campaign.getCarrierId());
		assertEquals("SIM1", campaign.getIdentifier());
		// The update sets carrier 5 and enabled false and still reports user group 7.
		campaign = client.updateSimcardCampaign(12L, 4L, 5L, 2L, false);
		assertEquals(Long.valueOf(12), campaign.getId());
		assertEquals(Long.valueOf(5), campaign.getCarrierId());
		assertEquals(Long.valueOf(7), campaign.getUserGroupId());
		assertEquals(Boolean.FALSE, campaign.getEnabled());
	}
}
