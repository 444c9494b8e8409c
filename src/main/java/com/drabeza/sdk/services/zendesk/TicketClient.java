package com.drabeza.sdk.services.zendesk;

import com.drabeza.sdk.services.zendesk.model.ZendeskEntity;

/**
 * API to send a contact to Zendesk.
 */
public interface TicketClient {

	/**
	 * Sends a ticket to Zendesk built from the given contact.
	 * 
	 * @return true when Zendesk created the ticket
	 */
	public boolean zendeskWay(ZendeskEntity contact);

}
