package com.drabeza.sdk.services.zendesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.zendesk.model.ZendeskArticle;
import com.drabeza.sdk.services.zendesk.model.ZendeskEntity;

import java.util.List;

import org.junit.Test;

public class ZendeskClientTest extends StandInBase {

	private final ZendeskClient zendesk = sdk.getZendeskClient();

	@Test
	public void browsesTheHelpCenter() {
		HelpCenterClient helpCenter = zendesk.getHelpCenterClient();
		assertEquals(1, helpCenter.getZendeskCategories().size());
		assertEquals(Long.valueOf(1), helpCenter.getZendeskCategories().get(0).getId());
		assertEquals(1, helpCenter.getZendeskSection().size());
		assertEquals(Long.valueOf(2), helpCenter.getZendeskSection().get(0).getId());
		List<ZendeskArticle> articles = helpCenter.getZendeskArticles();
		assertEquals(2, articles.size());
		assertEquals(Long.valueOf(3), articles.get(0).getId());
		assertEquals(Long.valueOf(4), articles.get(1).getId());
	}

	@Test
	public void opensATicket() {
		ZendeskEntity contact = new ZendeskEntity();
		contact.setName("Ana \"Silva\"");
		contact.setEmail("ana@x.com");
		contact.setTags("contact_form");
		contact.setContactNumber("+55 11 99999-0000");
		contact.setSubject("Help");
		contact.setMessage("line1\nline2 é");
		assertTrue(zendesk.getTicketClient().zendeskWay(contact));
		contact.setName(null);
		assertFalse(zendesk.getTicketClient().zendeskWay(contact));
	}
}
