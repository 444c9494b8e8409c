package com.drabeza.sdk.services.sbs;

/**
 * SBSClient is the main class that can be used to access ({@link BillingClient}
 * , {@link InformationClient}, {@link SubscriptionClient}) clients in a
 * unified and unique way.
 * 
 * <div>First step: <strong>Configure drabeza-sdk.properties</strong></div>
 * 
 * <div>Second step: <strong> SBSClient client = new
 * SBSClientImpl("drabeza-sdk.properties"); </strong></div>
 * 
 * 
 */
public interface SBSClient {

	/**
	 * Returns an {@link BillingClient} object to perform Billing operations.
	 * 
	 * @return
	 */
	public BillingClient getBillingClient();

	/**
	 * Returns an {@link InformationClient} object to retrieve generical
	 * informations providing by SBS service operations.
	 * 
	 * @return
	 */
	public InformationClient getInformationClient();

	/**
	 * Returns an {@link SubscriptionClient} object to manager subscriptions
	 * operations.
	 * 
	 * @return
	 */
	public SubscriptionClient getSubscriptionClient();

}
