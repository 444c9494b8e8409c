/*
 * Request body for moving a subscription from one reference id to another for a given phone,
 * application and carrier. The subscription id is optional and is set separately.
 */
package com.drabeza.sdk.services.sbs.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "migrateSubscriptionRequest")
public class MigrateSubscriptionRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;
	
	private String subscriptionId;
	private String oldReferenceId;
	private String newReferenceId;
	

	/**
	 * Private no-argument constructor for JAXB only; callers go through the public constructor.
	 */
	private MigrateSubscriptionRequest() {
	}

	/**
	 * Leaves subscriptionId null; call setSubscriptionId afterwards when the request must name a
	 * specific subscription.
	 */
	public MigrateSubscriptionRequest(String phone, Long applicationId,
			Long carrierId,String oldReferenceId, String newReferenceId) {
		this.phone = phone;
		this.applicationId = applicationId;
		this.carrierId = carrierId;
		this.oldReferenceId = oldReferenceId;
		this.newReferenceId = newReferenceId;
	}

	@XmlElement(name = "subscriptionId")
	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	@XmlElement(name = "oldReferenceId")
	public String getOldReferenceId() {
		return oldReferenceId;
	}

	public void setOldReferenceId(String oldReferenceId) {
		this.oldReferenceId = oldReferenceId;
	}

	@XmlElement(name = "newReferenceId")
	public String getNewReferenceId() {
		return newReferenceId;
	}

	public void setNewReferenceId(String newReferenceId) {
		this.newReferenceId = newReferenceId;
	}

	

	

}
