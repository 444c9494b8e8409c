/*
 * Holds the list of subscriptions in a profile reply, bound by JAXB to a profileResponse root
 * element alongside the fields it inherits.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "profileResponse")
public class ProfileResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Subscription> subscriptions;

	/**
	 * JAXB nests each list item as a subscription element inside one subscriptions wrapper
	 * element.
	 */
	@XmlElementWrapper(name = "subscriptions")
	@XmlElement(name = "subscription")
	public List<Subscription> getSubscriptions() {
		return subscriptions;
	}

	public void setSubscriptions(List<Subscription> subscriptions) {
		this.subscriptions = subscriptions;
	}
}
