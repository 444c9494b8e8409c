/*
 * Bundles a help center client and a ticket client under the client name "zendesk".
 * doPostConstruct builds both from the Configuration this instance holds. Each sub-client reads
 * its own keys under its own client name. Either one can be replaced afterwards through its
 * setter.
 */
package com.drabeza.sdk.services.zendesk;

import com.drabeza.sdk.services.DrabezaClient;

import org.apache.commons.configuration.Configuration;

public class ZendeskClientImpl extends DrabezaClient implements ZendeskClient{

	
	private HelpCenterClient helpCenterClient;
	private TicketClient ticketClient;
	
	public ZendeskClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	public ZendeskClientImpl(Configuration properties) {
		super(properties);
	}
	
	
	@Override
	public HelpCenterClient getHelpCenterClient() {
		return helpCenterClient;
	}

	@Override
	public void setHelpCenterClient(HelpCenterClient helpCenterClient) {
		this.helpCenterClient = helpCenterClient;
	}
	
	public TicketClient getTicketClient() {
		return ticketClient;
	}

	public void setTicketClient(TicketClient ticketClient) {
		this.ticketClient = ticketClient;
	}
	
	@Override
	protected String getClientName() {
		return "zendesk";
	}

	@Override
	protected void doPostConstruct() {
		// Both sub-clients share the same properties object, so they read the one configuration
		// loaded for this instance.
		this.helpCenterClient = new HelpCenterClientImpl(this.properties);
		this.ticketClient = new TicketClientImpl(this.properties);
	}

	
	
}
