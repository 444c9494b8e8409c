/*
 * Checks the external data mapper in two ways: a request built with fluent setters comes back with
 * each field echoed, and the Jersey client carries the timeout taken from configuration.
 */
package com.drabeza.sdk.services.externaldatamapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.externaldatamapper.model.ExternalDataMapperRequest;
import com.drabeza.sdk.services.externaldatamapper.model.ExternalDataMapperResponse;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.config.ClientConfig;

import org.junit.Test;

public class ExternalDataMapperClientTest extends StandInBase {

	@Test
	public void equivalences() throws Exception {
		ExternalDataMapperResponse response = sdk.getExternalDataMapper().getEquivalences(new ExternalDataMapperRequest()
				.withKeyword("PROMO").withCarrierId(1L).withApplicationId(2L).withAdPartner("ad p").withLa("4000").withReferenceId(""));
		assertEquals("PROMO", response.getKeyword());
		assertEquals(Long.valueOf(1), response.getCarrierId());
		assertEquals(Long.valueOf(2), response.getApplicationId());
		assertEquals("ad p", response.getAdPartner());
		assertEquals("4000", response.getLa());
		// An empty reference id is expected back as null, not as an empty string.
		assertNull(response.getReferenceId());
	}

	@Test
	public void appliesTheTimeoutSetting() {
		// The cast to the implementation class is needed to reach the underlying Jersey Client.
		Client http = ((ExternalDataMapperClientImpl) sdk.getExternalDataMapper()).getClient();
		// The configured timeout is multiplied by 1000, so a setting of 5 must appear as 5000 in
		// both Jersey properties. The value is boxed to Integer because assertEquals compares it
		// as an object with the stored property.
		Integer millis = config.getInt("externaldatamapper.timeout") * 1000;
		assertEquals(millis, http.getProperties().get(ClientConfig.PROPERTY_CONNECT_TIMEOUT));
		assertEquals(millis, http.getProperties().get(ClientConfig.PROPERTY_READ_TIMEOUT));
	}
}
