package com.drabeza.sdk.services.attackgame;

import com.drabeza.sdk.services.attackgame.model.CommandRequest;
import com.drabeza.sdk.services.attackgame.model.CommandResponse;
import com.drabeza.sdk.services.attackgame.model.EventHistoryRequest;
import com.drabeza.sdk.services.attackgame.model.EventHistoryResponse;
import com.drabeza.sdk.services.attackgame.model.ReceiverRequest;
import com.drabeza.sdk.services.attackgame.model.ReceiverResponse;

/**
 * Client for the Attack Game service.
 */
public interface AttackGameClient {
    
	/**
	 * Makes a HTTP request to Attack Game to execute a command.
	 * 
	 * @see CommandRequest
	 * @param params
	 * 				the parameters of the request
	 * @return the execute command response
	 */
    CommandResponse executeCommand(CommandRequest params);

    /**
	 * Makes a HTTP request to Attack Game to execute a SMS command.
	 * 
	 * @see ReceiverRequest
	 * @param params
	 * 				the parameters of the request
	 * @return the execute SMS command response
	 */
    ReceiverResponse sendSmsCommand(ReceiverRequest params);

    /**
	 * Makes a HTTP request to the Attack Game
	 * to get a history of events.
	 * 
	 * @see EventHistoryRequest
	 * @param params
	 * 				the parameters of the request
	 * @return the event history response
	 */
    EventHistoryResponse getEventHistory(EventHistoryRequest params);
}
