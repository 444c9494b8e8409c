package com.drabeza.sdk.services.sbs;

import com.drabeza.sdk.services.DrabezaClient;

import org.apache.commons.configuration.Configuration;

/**
 * Implemenation of the {@link SBSClient}.
 * 
 * 
 */
public class SBSClientImpl extends DrabezaClient implements SBSClient {

	/**
	 * The three sub-clients are null until doPostConstruct runs, so the getters return null before
	 * that.
	 */
	private BillingClient billingClient;
	private SubscriptionClient subscriptionClient;
	private InformationClient informationClient;

	/**
	 * Constructor of SBSClientImpl which needs the name of the file to load the
	 * properties.
	 * 
	 * @param propertiesLocation
	 *            Root name of properties file.
	 */
	public SBSClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	/**
	 * Constructor of SBSClientImpl which receives an already loaded
	 * Configuration.
	 * 
	 * @param properties
	 *            Configuration.
	 */
	public SBSClientImpl(Configuration properties) {
		super(properties);
	}

	// --------------------------------------------------------------------------------------------------
	// Public Interface
	// --------------------------------------------------------------------------------------------------

	@Override
	public BillingClient getBillingClient() {
		return billingClient;
	}

	@Override
	public InformationClient getInformationClient() {
		return informationClient;
	}

	@Override
	public SubscriptionClient getSubscriptionClient() {
		return subscriptionClient;
	}

	// --------------------------------------------------------------------------------------------------
	// Abstracts Methods
	// --------------------------------------------------------------------------------------------------

	@Override
	protected String getClientName() {
		return "sbs";
	}

	@Override
	protected void doPostConstruct() {
		// Every sub-client receives the same Configuration instance. The billing and information
		// clients each build their own Jersey Client with the timeouts read from it.
		billingClient = new BillingClientImpl(properties);
		subscriptionClient = new SubscriptionClientImpl(properties);
		informationClient = new InformationClientImpl(properties);
	}

}
