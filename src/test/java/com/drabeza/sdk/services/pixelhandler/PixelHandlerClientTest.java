/*
 * Checks the pixel handler client in three areas: a presubscription followed by pending listing
 * and conversion, postback configuration create and update, and the Jersey timeout setting. A
 * conversion can be keyed either by msisdn, carrier, application and reference, or by an
 * SMS-consulting hash, and the response echoes that key.
 */
package com.drabeza.sdk.services.pixelhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.pixelhandler.model.ConvertRequest;
import com.drabeza.sdk.services.pixelhandler.model.ConvertsPendingRequest;
import com.drabeza.sdk.services.pixelhandler.model.CreateRequest;
import com.drabeza.sdk.services.pixelhandler.model.PreSubscriptionRequest;
import com.drabeza.sdk.services.pixelhandler.model.UpdateRequest;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.config.ClientConfig;

import java.util.List;

import org.junit.Test;

public class PixelHandlerClientTest extends StandInBase {

	/**
	 * All three tests use this field, but it is rebuilt for each test instance.
	 */
	private final PixelHandlerClient client = sdk.getPixelHandlerClient();

	@Test
	public void attribution() throws Exception {
		assertEquals("r1", client.preSubscribe(new PreSubscriptionRequest().withMsisdn("5511999990000").withCarrierId(1L).withApplicationId(2L)
				.withReferenceId("r1").withJsonParams("{\"click\":\"abc\"}").withAdPartner("adp")).getResponse());
		// The presubscription above is expected as the only pending entry for this msisdn,
		// carrying its reference and its carrier.
		List<ConvertRequest> pendings = client.allPendings(new ConvertsPendingRequest().withMsisdn("5511999990000")).getPendings();
		assertEquals(1, pendings.size());
		assertEquals("r1", pendings.get(0).getReferenceId());
		assertEquals(Long.valueOf(1), pendings.get(0).getCarrierId());
		assertEquals("r1", client.convert(new ConvertRequest().withMsisdn("5511999990000").withCarrierId(1L).withApplicationId(2L)
				.withReferenceId("r1")).getResponse());
		// A hash-only conversion returns the hash itself as its response.
		assertEquals("h 1", client.convert(new ConvertRequest().withHashSmsConsulting("h 1")).getResponse());
		try {
			// The same reference under another msisdn has no matching presubscription, so convert
			// throws ProcessOperationException.
			client.convert(new ConvertRequest().withMsisdn("5511999990001").withCarrierId(1L).withApplicationId(2L).withReferenceId("r1"));
			fail();
		} catch (ProcessOperationException expected) {
		}
	}

	@Test
	public void postbackConfigurations() throws Exception {
		assertEquals("1", client.create(new CreateRequest().withNameAdPartner("Ad Co").withUrlPostBack("http://pb.example/cb?x=1")).getResponse());
		// The update targets row id 1, which create returned, and the listing then holds one row
		// with the updated name and URL.
		assertEquals("1", client.update(new UpdateRequest().withIdDataBase(1L).withNameAdPartner("Ad Co 2")
				.withUrlPostBack("http://pb.example/cb?x=2")).getResponse());
		List<UpdateRequest> rows = client.allConfigurations().getConfigurations();
		assertEquals(1, rows.size());
		assertEquals("Ad Co 2", rows.get(0).getNameAdPartner());
		assertEquals("http://pb.example/cb?x=2", rows.get(0).getUrlPostBack());
	}

	@Test
	public void appliesTheTimeoutSetting() {
		Client http = ((PixelHandlerClientImpl) client).getClient();
		// The configured value times 1000 must equal what Jersey stores for both the connect and
		// the read timeout.
		Integer millis = config.getInt("pixelhandler.timeout") * 1000;
		assertEquals(millis, http.getProperties().get(ClientConfig.PROPERTY_CONNECT_TIMEOUT));
		assertEquals(millis, http.getProperties().get(ClientConfig.PROPERTY_READ_TIMEOUT));
	}
}
