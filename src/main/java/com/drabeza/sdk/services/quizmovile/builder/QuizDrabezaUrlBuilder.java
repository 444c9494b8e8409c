/*
 * Builds the full request URL for each quiz endpoint from a client host and a request model. Each
 * call creates its own UrlBuilder, sets the host, one of the fixed paths below and the query
 * parameters read from the request, then returns getUrl(). Only the path constants are shared, so
 * the methods keep no state between calls.
 */
package com.drabeza.sdk.services.quizmovile.builder;

import com.drabeza.sdk.services.quizmovile.model.MyRankRequest;
import com.drabeza.sdk.services.quizmovile.model.QuizProfileRequest;
import com.drabeza.sdk.services.quizmovile.model.RankingRequest;
import com.drabeza.sdk.util.UrlBuilder;

/**
 * Url como string
 */
public class QuizDrabezaUrlBuilder {

	private static final String MY_RANK_URI = "/quiz/api/myrank/";
	
	private static final String RANK_URI = "/quiz/api/ranking/";
	
	private static final String PROFILE_URI =  "/quiz/api/flowext/";
	
	private static final String NICKNAME_URI =  "/quiz/api/user/nickname/";
	
	/**
	 * The rank and ranking URLs send the same four parameters, carrierId, applicationId, userId
	 * and referenceId, and differ only in path.
	 */
	public static String toUrlAsString(MyRankRequest request,String clientHost){
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(MY_RANK_URI);
		urlBuilder.addParam("carrierId", request.getCarrierId());
		urlBuilder.addParam("applicationId", request.getApplicationId());
		urlBuilder.addParam("userId", request.getUserId());
		urlBuilder.addParam("referenceId", request.getReferenceId());
		return urlBuilder.getUrl();
	}
	
	public static String toUrlAsString(RankingRequest request,String clientHost){
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(RANK_URI);
		urlBuilder.addParam("carrierId", request.getCarrierId());
		urlBuilder.addParam("applicationId", request.getApplicationId());
		urlBuilder.addParam("userId", request.getUserId());
		urlBuilder.addParam("referenceId", request.getReferenceId());
		return urlBuilder.getUrl();
	}
	public static String toUrlAsString(QuizProfileRequest request,String clientHost){
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(PROFILE_URI);
		urlBuilder.addParam("carrierId", request.getCarrierId());
		urlBuilder.addParam("applicationId", request.getApplicationId());
		urlBuilder.addParam("userId", request.getUserId());
		urlBuilder.addParam("command", request.getCommand());
		// arg is added only when it is neither null nor empty, so an arg of "" produces a URL with
		// no arg parameter at all.
		if(request.getArg()!=null ){
			if(!request.getArg().isEmpty()){
				urlBuilder.addParam("arg", request.getArg());
			}
		}
		return urlBuilder.getUrl();
	}
	
	/**
	 * Reuses QuizProfileRequest but reads only carrierId, applicationId and userId from it, so
	 * command and arg are never sent to the nickname path.
	 */
	public static String toUrlAsStringNickName(QuizProfileRequest request,String clientHost){
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(clientHost);
		urlBuilder.setURI(NICKNAME_URI);
		urlBuilder.addParam("carrierId", request.getCarrierId());
		urlBuilder.addParam("applicationId", request.getApplicationId());
		urlBuilder.addParam("userId", request.getUserId());
		return urlBuilder.getUrl();
	}
	
}
