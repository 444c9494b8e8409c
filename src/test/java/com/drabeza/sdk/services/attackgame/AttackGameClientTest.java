/*
 * Exercises the attack game client's command, SMS and event history calls against the local server
 * through the shared sdk. Each test checks the status and result type of a valid request, then
 * breaks one field on the same request and expects INVALID_PARAMETERS, or, for history, an OK
 * answer with no events for an unknown number.
 */
package com.drabeza.sdk.services.attackgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.attackgame.model.CommandRequest;
import com.drabeza.sdk.services.attackgame.model.CommandResponse;
import com.drabeza.sdk.services.attackgame.model.EventHistoryRequest;
import com.drabeza.sdk.services.attackgame.model.EventHistoryResponse;
import com.drabeza.sdk.services.attackgame.model.EventProcessed;
import com.drabeza.sdk.services.attackgame.model.ReceiverRequest;
import com.drabeza.sdk.services.attackgame.model.ReceiverResponse;
import com.drabeza.sdk.services.attackgame.model.enums.CommandType;
import com.drabeza.sdk.services.attackgame.model.enums.ResponseStatus;
import com.drabeza.sdk.services.attackgame.model.enums.ResultType;

import java.util.Collections;

import org.junit.Test;

public class AttackGameClientTest extends StandInBase {

	private final AttackGameClient game = sdk.getAttackGame();

	@Test
	public void executeAGameCommand() {
		CommandRequest request = new CommandRequest();
		request.setMsisdn(5511999990000L);
		request.setGameCarrierId(3L);
		request.setCommandType(CommandType.HELP);
		request.setArgs(Collections.singletonMap("target", "B"));
		CommandResponse response = game.executeCommand(request);
		assertEquals(ResponseStatus.OK, response.getStatus());
		assertEquals(ResultType.HELP_PROCESSED, response.getResultType());
		// Without a command type the service rejects the request and gives no result type.
		request.setCommandType(null);
		response = game.executeCommand(request);
		assertEquals(ResponseStatus.INVALID_PARAMETERS, response.getStatus());
		assertNull(response.getResultType());
	}

	@Test
	public void gameSmsCommand() {
		ReceiverRequest request = new ReceiverRequest();
		request.setMsisdn(5511999990000L);
		request.setText("HELP");
		ReceiverResponse response = game.sendSmsCommand(request);
		assertEquals(ResponseStatus.OK, response.getStatus());
		// The response date is only checked to lie within 60000 ms of the local clock.
		assertTrue(Math.abs(System.currentTimeMillis() - response.getDate().getTime()) < 60000);
		request.setText(null);
		assertEquals(ResponseStatus.INVALID_PARAMETERS, game.sendSmsCommand(request).getStatus());
	}

	@Test
	public void eventHistory() {
		CommandRequest command = new CommandRequest();
		// A number no other test in this class uses, so the history below holds just these two
		// commands.
		command.setMsisdn(5521988887777L);
		command.setGameCarrierId(4L);
		command.setCommandType(CommandType.STATUS);
		game.executeCommand(command);
		command.setCommandType(CommandType.SEARCH);
		game.executeCommand(command);
		EventHistoryRequest request = new EventHistoryRequest();
		request.setMsisdn(5521988887777L);
		request.setGameCarrierId(4L);
		EventHistoryResponse response = game.getEventHistory(request);
		assertEquals(2, response.getEvents().size());
		// Index 1 is the second command sent, SEARCH, so events come back in the order they were
		// executed.
		EventProcessed event = response.getEvents().get(1);
		assertEquals(Long.valueOf(5521988887777L), event.getMsisdn());
		assertEquals(Long.valueOf(4), event.getGameCarrierId());
		assertEquals(CommandType.SEARCH, event.getCommandType());
		assertEquals(ResultType.SEARCH_PROCESSED, event.getResultType());
		assertTrue(Math.abs(System.currentTimeMillis() - event.getInsertedTime().getTime()) < 60000);
		request.setMsisdn(5521000000000L);
		response = game.getEventHistory(request);
		assertEquals(ResponseStatus.OK, response.getStatus());
		// For an unknown number the status stays OK, and the events may be null or empty.
		assertTrue(response.getEvents() == null || response.getEvents().isEmpty());
	}
}
