/*
 * Checks the V2 validation client in three ways: a token resolves to a numeric id, a partner is
 * found by name alone or by name with category and tag filters, and partners are looked up in bulk
 * by id.
 */
package com.drabeza.sdk.services.chub.validate;

import static org.junit.Assert.assertEquals;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.chub.model.Partner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChubValidationClientV2Test extends StandInBase {

	@Test
	public void validatesAToken() throws Exception {
		assertEquals(Long.valueOf(11), sdk.getChubValidationClientV2().validateToken("11").getId());
	}

	@Test
	public void validatesAPartnerByName() throws Exception {
		ChubValidationClientV2 validation = sdk.getChubValidationClientV2();
		assertEquals("Acme", validation.validatePartnerByName("Acme", "t").getName());
		Partner partner = validation.validatePartnerByNameCategoryTag("Acme", "5", "77", "t");
		// The category and tag strings "5" and "77" are expected back as single-element integer
		// lists.
		assertEquals(Arrays.asList(5), partner.getCategories());
		assertEquals(Arrays.asList(77), partner.getTags());
	}

	@Test
	public void validatesPartnersById() throws Exception {
		List<Partner> partners = sdk.getChubValidationClientV2().validatePartnersById(Arrays.asList("1", "2"), "t").getPartners();
		// Partners must come back in the order of the requested ids, so index 0 holds id 1 and
		// index 1 holds id 2.
		assertEquals(2, partners.size());
		assertEquals(Integer.valueOf(1), partners.get(0).getId());
		assertEquals(Integer.valueOf(2), partners.get(1).getId());
	}
}
