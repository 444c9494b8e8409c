/*
 * Checks that the CDC client returns a status and a built confirmation URL, and that it reports
 * INVALID_PARAMETERS once the msisdn is removed from the same request.
 */
package com.drabeza.sdk.services.clarocdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.clarocdc.model.CdcRequest;
import com.drabeza.sdk.services.clarocdc.model.CdcResponse;

import org.junit.Test;

public class ClaroCdcClientTest extends StandInBase {

	@Test
	public void createsACdcRequest() {
		ClaroCdcClient client = sdk.getClaroCdc();
		CdcRequest request = new CdcRequest();
		request.setCarrierId("1");
		request.setMsisdn("5511999990001");
		request.setAppId("20");
		request.setUrlOk("http://example.com/ok");
		CdcResponse response = client.create(request);
		assertEquals("OK", response.getStatus());
		// The trailing "&" shows that another parameter follows the msisdn when a success URL is
		// set.
		assertTrue(response.getUrl().contains("msisdn=5511999990001&"));
		request.setMsisdn("+5511999990001");
		request.setUrlOk(null);
		String url = client.create(request).getUrl();
		// With no success URL, the msisdn is the last parameter and its leading "+" must be
		// percent-encoded as %2B.
		assertTrue(url, url.endsWith("/confirm?msisdn=%2B5511999990001"));
		request.setMsisdn(null);
		assertEquals("INVALID_PARAMETERS", client.create(request).getStatus());
	}
}
