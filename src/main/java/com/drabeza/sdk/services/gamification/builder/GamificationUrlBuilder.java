/*
 * Builds the request URLs for the gamification endpoints from request objects and a
 * caller-supplied host. Each static method creates a new UrlBuilder, sets the host to clientUrl
 * and the path to the shared prefix plus one endpoint suffix. It then copies that request's fields
 * into query parameters in a fixed order and returns getUrl(). Calls share no mutable state, only
 * the constant path pieces, so the methods can be called in any order.
 */
package com.drabeza.sdk.services.gamification.builder;

import com.drabeza.sdk.services.gamification.model.request.ReceiverAddPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPositionOfRankingRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverRankingRequest;
import com.drabeza.sdk.util.UrlBuilder;

public class GamificationUrlBuilder {

	/**
	 * Each suffix below is appended directly to this prefix; both keep their slashes, so add
	 * points becomes "/osiris-producer/gamification/points/add/".
	 */
	private static final String RECEIVER_URI = "/osiris-producer/gamification/";
	private static final String ADD_POINTS_URI = "points/add/";
	private static final String GET_POINTS_URI = "points/get/";
	private static final String POSITION_URI = "points/position/";
	private static final String RANKING_URI = "points/ranking/";
	
	public static String toAddPointsUrl(ReceiverAddPointRequest receiverAddPointRequest, String clientUrl) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientUrl);
		urlBuilder.setURI(RECEIVER_URI + ADD_POINTS_URI);
		
		urlBuilder.addParam("phone", receiverAddPointRequest.getPhone());
		urlBuilder.addParam("carrierId", receiverAddPointRequest.getCarrierId());
		urlBuilder.addParam("applicationId", receiverAddPointRequest.getApplicationId());
		urlBuilder.addParam("referenceId", receiverAddPointRequest.getReferenceId());
		urlBuilder.addParam("adPartner", receiverAddPointRequest.getAdPartner());
		urlBuilder.addParam("action", receiverAddPointRequest.getAction());
		// getOrigin() is dereferenced here, so a request whose origin is null throws
		// NullPointerException before any URL is produced.
		urlBuilder.addParam("originId", receiverAddPointRequest.getOrigin().getId());
		
		return urlBuilder.getUrl();
	}
	
	public static String toGetPointsOfUserUrl(ReceiverPointRequest receiverPointRequest, String clientUrl) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientUrl);
		urlBuilder.setURI(RECEIVER_URI + GET_POINTS_URI);

		urlBuilder.addParam("phone", receiverPointRequest.getPhone());
		urlBuilder.addParam("carrierId", receiverPointRequest.getCarrierId());
		urlBuilder.addParam("applicationId", receiverPointRequest.getApplicationId());
		urlBuilder.addParam("referenceId", receiverPointRequest.getReferenceId());
		
		return urlBuilder.getUrl();
	}
	
	/**
	 * Sends the same user-identifying fields as toGetPointsOfUserUrl, plus rankingType to select
	 * which ranking the position is taken from.
	 */
	public static String toGetPositionOnRankingUrl(ReceiverPositionOfRankingRequest receiverPositionOfRankingRequest, String clientUrl) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientUrl);
		urlBuilder.setURI(RECEIVER_URI + POSITION_URI);
		
		urlBuilder.addParam("phone", receiverPositionOfRankingRequest.getPhone());
		urlBuilder.addParam("carrierId", receiverPositionOfRankingRequest.getCarrierId());
		urlBuilder.addParam("applicationId", receiverPositionOfRankingRequest.getApplicationId());
		urlBuilder.addParam("referenceId", receiverPositionOfRankingRequest.getReferenceId());
		urlBuilder.addParam("rankingType", receiverPositionOfRankingRequest.getRankingType());
		
		return urlBuilder.getUrl();
	}
	
	/**
	 * Unlike the other three builders, this one sends no phone parameter. The list is selected by
	 * carrier, application, reference, ranking type and size only.
	 */
	public static String toRankingUrl(ReceiverRankingRequest receiverRankingRequest, String clientUrl) {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientUrl);
		urlBuilder.setURI(RECEIVER_URI + RANKING_URI);
		
		urlBuilder.addParam("carrierId", receiverRankingRequest.getCarrierId());
		urlBuilder.addParam("applicationId", receiverRankingRequest.getApplicationId());
		urlBuilder.addParam("referenceId", receiverRankingRequest.getReferenceId());
		urlBuilder.addParam("rankingType", receiverRankingRequest.getRankingType());
		urlBuilder.addParam("size", receiverRankingRequest.getSize());
		
		return urlBuilder.getUrl();
	}
}
