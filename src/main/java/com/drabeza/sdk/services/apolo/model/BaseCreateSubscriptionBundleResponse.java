/*
 * JAXB-mapped result shared by the bundle create, upgrade and downgrade responses. The annotated
 * getters bind error, the created subscription and a SubscriptionResult to child elements of those
 * names. All three fields are object types, so each stays null when its element is absent.
 */
package com.drabeza.sdk.services.apolo.model;

import com.drabeza.sdk.services.sbs.model.enums.SubscriptionResult;

import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BaseCreateSubscriptionBundleResponse extends RequestResponse {
	
	/**
	 * Used to retrive the error attribute from APOLO Restful service.
	 * 
	 * @return TRUE if a error occurred, FALSE otherwise.
	 */
	@XmlElement(name = "error")
	public Boolean isError() {
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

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

	@Override
	public String toString() {
		// The reflection walk also includes superclass fields, so inherited state shows up in logs
		// without changing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	private Boolean error;
	private SubscriptionTO subscription;
	private SubscriptionResult subscriptionResult;
}
