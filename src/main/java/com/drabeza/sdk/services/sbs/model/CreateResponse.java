/*
 * Adds a Subscription and a SubscriptionResult to the common sbs response fields under a
 * "createResponse" root. Both are bound through annotated getters, like the inherited properties.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.SubscriptionResult;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "createResponse")
public class CreateResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields start null, and an unmarshalled document that lacks either element leaves that
	 * field null.
	 */
	private Subscription subscription;
	private SubscriptionResult subscriptionResult;

	@XmlElement(name = "subscription")
	public Subscription getSubscription() {
		return subscription;
	}

	public void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}

	@XmlElement(name = "subscriptionResult")
	public SubscriptionResult getSubscriptionResult() {
		return subscriptionResult;
	}

	public void setSubscriptionResult(SubscriptionResult subscriptionResult) {
		this.subscriptionResult = subscriptionResult;
	}
}
