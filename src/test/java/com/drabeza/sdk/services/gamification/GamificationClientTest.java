/*
 * Checks point awarding, point totals and ranking in the gamification client. A helper sends one
 * ACCESS action for a phone and an application and returns only the status. The two tests use
 * different application ids, 20 and 21, and the exact counts each one asserts rely on points being
 * tallied per application.
 */
package com.drabeza.sdk.services.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.gamification.model.enums.Action;
import com.drabeza.sdk.services.gamification.model.enums.RankingType;
import com.drabeza.sdk.services.gamification.model.enums.ResponseStatus;
import com.drabeza.sdk.services.gamification.model.request.ReceiverAddPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPositionOfRankingRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverRankingRequest;
import com.drabeza.sdk.services.gamification.model.response.GetPointsResponse;
import com.drabeza.sdk.services.gamification.model.response.RankingPositionResponse;
import com.drabeza.sdk.services.gamification.model.response.RankingResponse;
import com.drabeza.sdk.services.sbs.model.enums.Origin;

import org.junit.Test;

public class GamificationClientTest extends StandInBase {

	/**
	 * Two fixed phones are used; in the ranking test A ends up ahead of B.
	 */
	private static final Long A = 5511999990001L;
	private static final Long B = 5511999990002L;

	/**
	 * The carrier is fixed at 1 and the action at ACCESS, so only the phone, the application and
	 * the origin vary.
	 */
	private static ResponseStatus add(GamificationClient client, Long phone, Long applicationId, Origin origin) {
		ReceiverAddPointRequest request = new ReceiverAddPointRequest();
		request.setPhone(phone);
		request.setCarrierId(1L);
		request.setApplicationId(applicationId);
		request.setAction(Action.ACCESS);
		request.setOrigin(origin);
		return client.addPoint(request).getStatus();
	}

	@Test
	public void awardsAndReadsPoints() {
		GamificationClient client = sdk.getGamification();
		assertEquals(ResponseStatus.OK, add(client, A, 20L, Origin.SMS));
		assertEquals(ResponseStatus.OK, add(client, A, 20L, Origin.WEB));
		// A null origin is rejected with ERROR, so only the SMS and WEB calls above count toward
		// the total of 2.
		assertEquals(ResponseStatus.ERROR, add(client, A, 20L, null));
		ReceiverPointRequest request = new ReceiverPointRequest();
		request.setPhone(A);
		request.setApplicationId(20L);
		GetPointsResponse points = client.getPoint(request);
		assertFalse(points.getError());
		// The phone is sent as a Long but is expected back as a decimal string.
		assertEquals("5511999990001", points.getPhone());
		assertEquals(Long.valueOf(2), points.getPoints());
	}

	@Test
	public void ranksUsers() {
		GamificationClient client = sdk.getGamification();
		// These three calls give A 2 points and B 1, so B's TOTAL position is 2, with 1 point.
		add(client, A, 21L, Origin.SMS);
		add(client, B, 21L, Origin.SMS);
		add(client, A, 21L, Origin.SMS);
		ReceiverPositionOfRankingRequest position = new ReceiverPositionOfRankingRequest();
		position.setPhone(B);
		position.setApplicationId(21L);
		position.setRankingType(RankingType.TOTAL);
		RankingPositionResponse positionResponse = client.getPositionOfUser(position);
		assertFalse(positionResponse.getError());
		assertEquals(RankingType.TOTAL, positionResponse.getRankingType());
		assertEquals(Long.valueOf(2), positionResponse.getPosition());
		assertEquals(Long.valueOf(1), positionResponse.getPoints());
		ReceiverRankingRequest ranking = new ReceiverRankingRequest();
		ranking.setApplicationId(21L);
		ranking.setRankingType(RankingType.TOTAL);
		// A size of 1 limits the ranking to the top entry, which must be A with 2 points.
		ranking.setSize(1);
		RankingResponse rankingResponse = client.getRanking(ranking);
		assertFalse(rankingResponse.getError());
		assertEquals(1, rankingResponse.getUsers().size());
		assertEquals("5511999990001", rankingResponse.getUsers().get(0).getPhone());
		assertEquals(Long.valueOf(2), rankingResponse.getUsers().get(0).getPoints());
	}
}
