/*
 * Carries a request to add a value to a sequential index, marshalled by JAXB as an
 * addSequentialIndexRequest element. Each constructor names the target in its own way: one by a
 * subscription id, the other by application, carrier and reference ids. Both also take the phone
 * and the value.
 */
package com.drabeza.sdk.services.sbs.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "addSequentialIndexRequest")
public class AddSequentialIndexRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;

	private String subscriptionId;

	private Integer value;

	/**
	 * No-argument constructor for JAXB unmarshalling; it leaves every field null.
	 */
	private AddSequentialIndexRequest() {
	}

	public AddSequentialIndexRequest(String phone, String subscriptionId, Integer value) {
		this.phone = phone;
		this.subscriptionId = subscriptionId;
		this.value = value;
	}

	public AddSequentialIndexRequest(String phone, Long applicationId, Long carrierId, String referenceId, Integer value) {
		this.phone = phone;
		this.applicationId = applicationId;
		this.carrierId = carrierId;
		this.referenceId = referenceId;
		this.value = value;
	}

	@XmlElement(name = "subscriptionId")
	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	@XmlElement(name = "value")
	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

}
