/*
 * Checks RequesterClient scheduling an HTTP call and cancelling it. A successful doRequest returns
 * a ticket that starts with the client label, and cancelRequest takes that ticket. One ticket can
 * be cancelled only once.
 */
package com.drabeza.sdk.services.requester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.requester.model.RequestStatus;
import com.drabeza.sdk.services.requester.model.RequesterCancelRequest;
import com.drabeza.sdk.services.requester.model.RequesterCancelResponse;
import com.drabeza.sdk.services.requester.model.RequesterDoRequest;
import com.drabeza.sdk.services.requester.model.RequesterDoResponse;
import com.drabeza.sdk.services.requester.model.enums.RequestType;
import com.drabeza.sdk.services.requester.model.enums.ResponseStatus;

import java.util.Collections;

import org.junit.Test;

public class RequesterClientTest extends StandInBase {

	/**
	 * Builds a GET request with a single "X-A" header. The label later shows up as the ticket
	 * prefix.
	 */
	private static RequesterDoRequest request(String label, String url) {
		RequesterDoRequest request = new RequesterDoRequest();
		request.setClientLabel(label);
		request.setRequestURL(url);
		request.setMethodType(RequestType.GET);
		request.setHeaders(Collections.singletonMap("X-A", "1"));
		return request;
	}

	@Test
	public void schedulesACall() {
		RequesterClient client = sdk.getRequester();
		// The URL carries a query string with two parameters, and the call must still succeed.
		RequesterDoResponse response = client.doRequest(request("billing", "http://example.com/a?b=1&c=2"));
		assertEquals(ResponseStatus.OK, response.getStatus());
		assertTrue(response.getTicket().startsWith("billing-"));
		// A null URL fails with the ERROR status and no ticket, not with an exception.
		response = client.doRequest(request("billing", null));
		assertEquals(ResponseStatus.ERROR, response.getStatus());
		assertNull(response.getTicket());
	}

	@Test
	public void cancelsAScheduledCall() {
		RequesterClient client = sdk.getRequester();
		RequesterCancelRequest cancel = new RequesterCancelRequest();
		// The cancel request uses the ticket from a fresh doRequest, so that call must succeed for
		// the cancel to mean anything.
		cancel.setTicket(client.doRequest(request("alerts", "http://example.com/")).getTicket());
		cancel.setReturnURL("http://example.com/back");
		RequesterCancelResponse response = client.cancelRequest(cancel);
		assertEquals(ResponseStatus.OK, response.getStatus());
		assertEquals(RequestStatus.CANCELED, response.getRequestStatus());
		// Cancelling the same ticket a second time reports ERROR.
		assertEquals(ResponseStatus.ERROR, client.cancelRequest(cancel).getStatus());
	}
}
