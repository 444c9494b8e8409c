/*
 * Binds a "modifySubscriptionResponse" root that holds one Subscription element next to the
 * inherited error and transaction properties. The subscription is null until set or unmarshalled.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "modifySubscriptionResponse")
public class ModifySubscriptionResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private Subscription subscription;

	@XmlElement(name = "subscription")
	public Subscription getSubscription() {
		return subscription;
	}

	public void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}
}
