/*
 * Checks that sending an incoming SMS returns the action that matches its text.
 */
package com.drabeza.sdk.services.mosubs;

import static org.junit.Assert.assertEquals;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.mosubs.model.MOAction;
import com.drabeza.sdk.services.mosubs.model.SendMORequest;

import org.junit.Test;

public class MOSubsWSClientTest extends StandInBase {

	/**
	 * Every field except the text is fixed, so the two calls below differ only in their keyword.
	 */
	private static SendMORequest mo(String text) {
		SendMORequest request = new SendMORequest();
		request.setSystemId("tester");
		request.setMsisdn(5511999998888L);
		request.setCarrierId(5);
		request.setText(text);
		request.setShortCode("3040");
		request.setExternalData("campaign=x");
		return request;
	}

	@Test
	public void passesOnAnIncomingSms() {
		MOSubsWSClient mosubs = sdk.getMOSubsWS();
		// The keywords SUBSCRIBE and IDENTIFY must map to the actions of the same name.
		assertEquals(MOAction.SUBSCRIBE, mosubs.sendMO(mo("SUBSCRIBE")).getAction());
		assertEquals(MOAction.IDENTIFY, mosubs.sendMO(mo("IDENTIFY")).getAction());
	}
}
