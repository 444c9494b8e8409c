package com.drabeza.sdk.services.apolo.model;

import com.drabeza.sdk.services.sbs.model.enums.SubscriptionResult;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stores the response from the HTTP call to the APOLO Restful service.
 */
@XmlRootElement(name = "createResponse")
@XmlAccessorType(XmlAccessType.NONE)
public class CreateResponse extends RequestResponse implements Serializable {

	/**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 4565620636253545121L;

	/**
	 * Used to retrive the error attribute from APOLO Restful service.
	 * 
	 * @return TRUE if a error occurred, FALSE otherwise.
	 */
	@XmlElement(name = "error")
	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	/**
	 * Optional element, so this is null when the response carries no subscription.
	 */
	@XmlElement(name = "subscription", required = false)
	public SubscriptionTO getSubscription() {
		return subscription;
	}

	public void setSubscription(SubscriptionTO subscription) {
		this.subscription = subscription;
	}

	@XmlElement(name = "subscriptionResult")
	public SubscriptionResult getSubscriptionResult() {
		return subscriptionResult;
	}

	public void setSubscriptionResult(SubscriptionResult subscriptionResult) {
		this.subscriptionResult = subscriptionResult;
	}

	/**
	 * A primitive boolean, so a missing error element reads as false. The bundle responses use
	 * Boolean and read null instead.
	 */
	private boolean error;
	/**
	 * Java serialization of this object also requires SubscriptionTO to be Serializable.
	 */
	private SubscriptionTO subscription;
	private SubscriptionResult subscriptionResult;
}
