/*
 * Walks one incentive through start, notify, extension and cancel. It then expects notify to fail
 * once the incentive is cancelled, and checks the missing-msisdn and null-request cases.
 */
package com.drabeza.sdk.services.perseu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.perseu.model.IncentiveRequest;
import com.drabeza.sdk.services.perseu.model.enums.ResponseStatus;

import org.junit.Test;

public class PerseuClientTest extends StandInBase {

	@Test
	public void runsAnIncentivePeriod() {
		PerseuClient perseu = sdk.getPerseu();
		IncentiveRequest request = new IncentiveRequest();
		request.setIncentiveId(3L);
		request.setMsisdn(5511999998888L);
		assertEquals(ResponseStatus.SUCCESS, perseu.startIncentive(request).getStatus());
		assertEquals(ResponseStatus.SUCCESS, perseu.notifyIncentive(request).getStatus());
		assertEquals(ResponseStatus.SUCCESS, perseu.IncentiveExtension(request).getStatus());
		assertEquals(ResponseStatus.SUCCESS, perseu.cancelIncentive(request).getStatus());
		// After cancelIncentive, the same incentive and msisdn can no longer be notified.
		assertEquals(ResponseStatus.ERROR, perseu.notifyIncentive(request).getStatus());
		request.setMsisdn(null);
		assertEquals(ResponseStatus.PARAMETER_ERROR, perseu.startIncentive(request).getStatus());
		// A null request returns null rather than a response with an error status.
		assertNull(perseu.startIncentive(null));
	}
}
