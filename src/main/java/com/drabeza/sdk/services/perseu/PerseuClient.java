package com.drabeza.sdk.services.perseu;

import com.drabeza.sdk.services.perseu.model.IncentiveRequest;
import com.drabeza.sdk.services.perseu.model.IncentiveResponse;

/**
 * In the implementation shown, every operation returns null when the request is null or when the
 * call fails.
 */
public interface PerseuClient {

	/**
	 * Start day with an incentive(bonus).
	 * 
	 * @param incentiveRequest object that will store all items necessary for request
	 * @return IncentiveResponse object that will store all items necessary for response  
	 */
	public IncentiveResponse startIncentive(IncentiveRequest incentiveRequest);
	
	/**
	 * Cancel day with an incentive(bonus).
	 * 
	 * @param incentiveRequest object that will store all items necessary for request
	 * @return IncentiveResponse object that will store all items necessary for response  
	 */
	public IncentiveResponse cancelIncentive(IncentiveRequest incentiveRequest);

	/**
	 * Give a incentive(supply) in day with an incentive(bonus).
	 * 
	 * @param incentiveRequest object that will store all items necessary for request
	 * @return IncentiveResponse object that will store all items necessary for response  
	 */
	public IncentiveResponse notifyIncentive(IncentiveRequest incentiveRequest);
	
	/**
	 * Give a day with an incentive(bonus).
	 * 
	 * @param incentiveRequest object that will store all items necessary for request
	 * @return IncentiveResponse object that will store all items necessary for response  
	 */
	public IncentiveResponse IncentiveExtension(IncentiveRequest incentiveRequest); 
	
	/**
	 * Base host that all request URLs are built on, read from configuration.
	 */
	public String getClientHost();
}
