package com.drabeza.sdk.services.zendesk;

/**
 * Access to the Zendesk help center and ticket clients.
 */
public interface ZendeskClient {

	 /**
	  * Each client can be replaced on its own through its setter.
	  */
	 public HelpCenterClient getHelpCenterClient();

	 public void setHelpCenterClient(HelpCenterClient helpCenterClient);
	 
	 public TicketClient getTicketClient();

	 public void setTicketClient(TicketClient ticketClient);
}
