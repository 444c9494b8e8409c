/*
 * Checks presubscription recording and lookup, and pixel firing, on the Hephaestus client. A
 * helper fixes every request field except the msisdn, and the lookup assertions read those fields
 * back. The pixel test needs a presubscription to exist first, so it creates one between its two
 * calls, using an msisdn the other test does not touch.
 */
package com.drabeza.sdk.services.hephaestus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.hephaestus.model.HephaestusRequest;
import com.drabeza.sdk.services.hephaestus.model.PresubscriptionRequest;
import com.drabeza.sdk.services.hephaestus.model.PresubscriptionResponse;
import com.drabeza.sdk.services.hephaestus.model.ResponseStatus;

import org.junit.Test;

public class HephaestusClientTest extends StandInBase {

	/**
	 * This field is built from the inherited sdk for each test instance, because JUnit creates a
	 * new instance for every test method.
	 */
	private final HephaestusClient client = sdk.getHephaestus();

	private static HephaestusRequest request(String msisdn) {
		return new HephaestusRequest().withMsisdn(msisdn).withCarrierId(1L).withApplicationId(2L).withReferenceId("ref1")
				.withPixelParams("a=1&b=2").withExternalReferenceId("ext-9").withOrigin(3);
	}

	@Test
	public void recordsAndReadsAPresubscription() throws Exception {
		assertEquals(ResponseStatus.OK, client.createPresubscription(request("5511999990000")).getStatus());
		// The lookup arguments are msisdn, application id, reference id and carrier id, matching
		// the values the helper used.
		PresubscriptionResponse response = client.getPresubscription(new PresubscriptionRequest("5511999990000", 2L, "ref1", 1L));
		assertEquals(Long.valueOf(5511999990000L), response.getId().getMsisdn());
		assertEquals("a=1&b=2", response.getPixelParams());
		assertEquals("ext-9", response.getExternalReferenceId());
		assertEquals(Integer.valueOf(3), response.getOrigin());
		// An empty reference id still finds the record created with "ref1".
		assertEquals("ref1", client.getPresubscription(new PresubscriptionRequest("5511999990000", 2L, "", 1L)).getId().getReferenceId());
		// An msisdn with no presubscription yields null rather than a response with an error
		// status.
		assertNull(client.getPresubscription(new PresubscriptionRequest("5511000000000", 2L, "ref1", 1L)));
	}

	@Test
	public void firesAPixel() throws Exception {
		// Before any presubscription exists for this msisdn, the pixel call fails with ERROR.
		assertEquals(ResponseStatus.ERROR, client.printPixel(request("5511999991111")).getStatus());
		client.createPresubscription(request("5511999991111"));
		assertEquals(ResponseStatus.OK, client.printPixel(request("5511999991111")).getStatus());
	}
}
