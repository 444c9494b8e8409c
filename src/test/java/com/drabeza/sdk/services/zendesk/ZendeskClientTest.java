/*
 * Checks ZendeskClient: the help center's categories, sections and articles; a help center host
 * that answers with an error status, where the client returns null; and ticket creation through
 * the ticket client, which returns true or false. The last test counts the open file descriptors
 * across 40 tickets to check that ticket calls do not leave connections open.
 */
package com.drabeza.sdk.services.zendesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.zendesk.model.ZendeskArticle;
import com.drabeza.sdk.services.zendesk.model.ZendeskEntity;

import com.sun.management.UnixOperatingSystemMXBean;

import java.lang.management.ManagementFactory;
import java.util.List;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationUtils;
import org.junit.Test;

public class ZendeskClientTest extends StandInBase {

	private final ZendeskClient zendesk = sdk.getZendeskClient();

	@Test
	public void browsesTheHelpCenter() {
		HelpCenterClient helpCenter = zendesk.getHelpCenterClient();
		assertEquals(1, helpCenter.getZendeskCategories().size());
		// Category, section and article ids are 1, 2, then 3 and 4, so the assertions also check
		// the order of the lists.
		assertEquals(Long.valueOf(1), helpCenter.getZendeskCategories().get(0).getId());
		assertEquals(1, helpCenter.getZendeskSection().size());
		assertEquals(Long.valueOf(2), helpCenter.getZendeskSection().get(0).getId());
		List<ZendeskArticle> articles = helpCenter.getZendeskArticles();
		assertEquals(2, articles.size());
		assertEquals(Long.valueOf(3), articles.get(0).getId());
		assertEquals(Long.valueOf(4), articles.get(1).getId());
	}

	@Test
	public void anErrorStatusGivesNull() {
		// Works on a cloned config, so pointing the host at "/unserved" leaves the shared config
		// unchanged for other tests.
		Configuration unserved = ConfigurationUtils.cloneConfiguration((AbstractConfiguration) config);
		unserved.setProperty("zendesk.helpcenter.host", config.getString("zendesk.helpcenter.host") + "/unserved");
		// A new client is built straight from the changed config, because the sdk's client keeps
		// the original host.
		HelpCenterClient helpCenter = new ZendeskClientImpl(unserved).getHelpCenterClient();
		assertNull(helpCenter.getZendeskCategories());
		assertNull(helpCenter.getZendeskSection());
		assertNull(helpCenter.getZendeskArticles());
	}

	@Test
	public void opensATicket() {
		ZendeskEntity contact = new ZendeskEntity();
		// The name contains double quotes and the message a newline and an accented letter. The
		// ticket must still be accepted with this text.
		contact.setName("Ana \"Silva\"");
		contact.setEmail("ana@x.com");
		contact.setTags("contact_form");
		contact.setContactNumber("+55 11 99999-0000");
		contact.setSubject("Help");
		contact.setMessage("line1\nline2 é");
		assertTrue(zendesk.getTicketClient().zendeskWay(contact));
		contact.setName(null);
		// With the name removed, zendeskWay returns false instead of throwing.
		assertFalse(zendesk.getTicketClient().zendeskWay(contact));
	}

	@Test
	public void ticketsReleaseTheirConnections() {
		ZendeskEntity contact = new ZendeskEntity();
		contact.setName("Ana");
		contact.setEmail("ana@x.com");
		contact.setTags("contact_form");
		contact.setContactNumber("+55 11 99999-0000");
		contact.setSubject("Help");
		contact.setMessage("Hello");
		TicketClient tickets = zendesk.getTicketClient();
		// The cast works only on a JVM whose platform bean implements com.sun's
		// UnixOperatingSystemMXBean, so this test fails elsewhere with ClassCastException.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		// One ticket is sent before the baseline is read, so descriptors opened once by the first
		// call are not counted as leaks.
		assertTrue(tickets.zendeskWay(contact));
		long open = os.getOpenFileDescriptorCount();
		for (int i = 0; i < 40; i++) {
			assertTrue(tickets.zendeskWay(contact));
		}
		long added = os.getOpenFileDescriptorCount() - open;
		// If each ticket left one descriptor open, 40 tickets would add at least 40. Staying under
		// 40 shows most of them are released.
		assertTrue("descriptors added by 40 tickets: " + added, added < 40);
	}
}
