/*
 * Checks the Chub admin clients, the first client and its V2 variant, by calling each create,
 * delete and tag operation through the inherited sdk. Each test asserts that the returned transfer
 * object echoes the values that were sent. Each test reads results only from the response of its
 * own call, so the tests share no state and can run in any order.
 */
package com.drabeza.sdk.services.chub.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.chub.model.NewsRequest;
import com.drabeza.sdk.services.chub.model.Resource;
import com.drabeza.sdk.services.chub.model.Tag;

import org.junit.Test;

public class ChubAdminClientTest extends StandInBase {

	@Test
	public void createsACategory() throws Exception {
		// The first client's createCategory takes a name, a description and three more strings.
		// The V2 overload inserts an external id as the third argument, and that id is what the
		// second assertion reads back.
		assertEquals("Japanase Cartoons", sdk.getChubAdminClient()
				.createCategory("Japanase Cartoons", "d", "false", "CU1", "1").getCategoryTO().getName());
		assertEquals("ext-77", sdk.getChubAdminClientV2()
				.createCategory("n", "d", "ext-77", "false", "CU1", "1").getCategoryTO().getExternalId());
	}

	@Test
	public void createsAResource() throws Exception {
		// The same resource arguments go to both clients, and V2 adds two more strings. The shared
		// fields must come back unchanged from either client, and the category id is compared as a
		// Long.
		Resource resource = sdk.getChubAdminClient().createResource("editor1", 5L, "Goal of the day", "goal-0501").getResourceTO();
		assertEquals("goal-0501", resource.getKey());
		assertEquals(Long.valueOf(5), resource.getCategoryId());
		assertEquals("Goal of the day", resource.getDescription());
		resource = sdk.getChubAdminClientV2().createResource("editor1", 5L, "Goal of the day", "goal-0501", "Acme", "11").getResourceTO();
		assertEquals("goal-0501", resource.getKey());
		assertEquals(Long.valueOf(5), resource.getCategoryId());
		assertEquals("Goal of the day", resource.getDescription());
	}

	@Test
	public void createsANewsItem() throws Exception {
		// NewsRequest carries the category id as the string "5", but the test expects
		// getCategoryId to return it as the Long 5.
		Resource resource = sdk.getChubAdminClientV2().createNews(new NewsRequest("editor1", "5", "ext-9", "3", "Title x")).getResourceTO();
		assertEquals("ext-9", resource.getExternalId());
		assertEquals("Title x", resource.getName());
		assertEquals(Long.valueOf(5), resource.getCategoryId());
	}

	@Test
	public void deletesAResource() throws Exception {
		// Deleting returns the deleted resource itself, so the id sent, 42, is read back from the
		// response.
		assertEquals(Long.valueOf(42), sdk.getChubAdminClientV2().deleteResource(42L).getResourceTO().getId());
	}

	@Test
	public void createsAPartner() throws Exception {
		assertEquals("Acme", sdk.getChubAdminClientV2()
				.createPartner("Acme", new String[] { "1", "2" }, new String[] { "11" }, new String[] { "t" }, new String[] { "b" }).getPartner().getName());
	}

	@Test
	public void savesATag() throws Exception {
		// The arguments after the first map in order to the fields read below: 8 is the external
		// id, then the text, adult true, position 2 and enabled false. The first value, 5, is not
		// checked.
		Tag tag = sdk.getChubAdminClientV2().saveTag(5L, 8L, "t x", true, 2, false).getTagTO();
		assertEquals(Long.valueOf(8), tag.getExternalId());
		assertEquals("t x", tag.getText());
		assertTrue(tag.getAdult());
		assertEquals(Integer.valueOf(2), tag.getPosition());
		assertFalse(tag.getEnabled());
	}

	@Test
	public void deletesATag() throws Exception {
		assertEquals(Long.valueOf(8), sdk.getChubAdminClientV2().deleteTag(8L).getTagTO().getExternalId());
	}

	@Test
	public void replacesAResourcesTags() throws Exception {
		// The test expects resource id 42 to come back as the external id string "42" and the tag
		// ids 1 and 2 to come back joined as "1,2" in the description.
		Resource resource = sdk.getChubAdminClientV2().editResourceTag(42L, new Long[] { 1L, 2L }).getResourceTO();
		assertEquals("42", resource.getExternalId());
		assertEquals("1,2", resource.getDescription());
	}
}
