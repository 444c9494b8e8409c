package com.drabeza.sdk.services.gamification;

import com.drabeza.sdk.services.gamification.model.request.ReceiverAddPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPositionOfRankingRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverRankingRequest;
import com.drabeza.sdk.services.gamification.model.response.GetPointsResponse;
import com.drabeza.sdk.services.gamification.model.response.RankingPositionResponse;
import com.drabeza.sdk.services.gamification.model.response.RankingResponse;
import com.drabeza.sdk.services.gamification.model.response.ReceiverResponse;

/**
 * Provides methods to request data from the Gamification service.
 */
public interface GamificationClient {
	
	/**
	 * Adds points to an user for an application.
	 * 
	 * @param request , data containing user phone and points to add
	 * @return the response data of operation
	 */
	ReceiverResponse addPoint(ReceiverAddPointRequest request);
	
	/**
	 * Gives the points of an user.
	 * 
	 * @param request , data containing user phone
	 * @return the received response from server
	 */
	GetPointsResponse getPoint(ReceiverPointRequest request);
	
	/**
	 * Gives the position of the user on a ranking
	 * 
	 * @param request , data containing user and ranking type
	 * @return the received response from server
	 */
	RankingPositionResponse getPositionOfUser(ReceiverPositionOfRankingRequest request);
	
	/**
	 * Gives the user elements on ranking
	 * 
	 * @param request , data containing the ranking type and/or user phone, if defined.
	 * @return the received response from server
	 */
	RankingResponse getRanking(ReceiverRankingRequest request);

}
