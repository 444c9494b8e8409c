/*
 * Checks the Osiris producer's receiver call for three outcomes: success, a connection failure and
 * a missing parameter. Each response also carries the URL that was requested, and the test
 * inspects it.
 */
package com.drabeza.sdk.services.osirisproducer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.DrabezaSDK;
import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.osirisproducer.model.ReceiverRequest;
import com.drabeza.sdk.services.osirisproducer.model.ReceiverResponse;
import com.drabeza.sdk.services.osirisproducer.model.enums.ResponseStatus;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationUtils;
import org.junit.Test;

public class OsirisProducerClientTest extends StandInBase {

	@Test
	public void sendsAPrizeEvent() {
		OsirisProducerClient osiris = sdk.getOsirisProducer();
		ReceiverRequest request = new ReceiverRequest();
		request.setPrizeApplicationId(74L);
		request.setUserId(5511999998888L);
		request.setCarrierId(5L);
		request.setReferenceId("ref-1");
		ReceiverResponse response = osiris.receiver(request);
		assertEquals(ResponseStatus.SUCCESS, response.getStatus());
		assertNotNull(response.getDate());
		// The prize application id 74 is expected as a query parameter in the performed URL.
		assertTrue(response.getRequestPerformedUrl().contains("prizeApplicationId=74"));

		Configuration closed = ConfigurationUtils.cloneConfiguration((AbstractConfiguration) config);
		// Port 1 on localhost is expected to refuse the connection, so the client must report
		// ERROR instead of throwing.
		closed.setProperty("osirisproducer.url", "http://localhost:1/osirisproducer");
		response = new DrabezaSDK(closed).getOsirisProducer().receiver(request);
		assertEquals(ResponseStatus.ERROR, response.getStatus());
		// Even on failure, the performed URL is filled in and starts with the configured base
		// followed by a slash.
		assertTrue(response.getRequestPerformedUrl().startsWith("http://localhost:1/osirisproducer/"));

		// With the user id removed, the same request is rejected with PARAMETER_ERROR.
		request.setUserId(null);
		assertEquals(ResponseStatus.PARAMETER_ERROR, osiris.receiver(request).getStatus());
	}
}
