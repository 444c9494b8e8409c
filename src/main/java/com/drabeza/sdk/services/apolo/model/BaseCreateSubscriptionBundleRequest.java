package com.drabeza.sdk.services.apolo.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fields shared by the master, child, upgrade and downgrade requests. They are protected so each
 * subclass's with* methods can assign them and return their own type. No field marked mandatory is
 * checked here, so any of them may be null.
 */
public abstract class BaseCreateSubscriptionBundleRequest {
	
	public String getAdDetail() {
		return adDetail;
	}
	public void setAdDetail(String adDetail) {
		this.adDetail = adDetail;
	}
	public String getAdPartner() {
		return adPartner;
	}
	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}
	public Integer getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
	}
	public Integer getAuthorId() {
		return authorId;
	}
	public void setAuthorId(Integer authorId) {
		this.authorId = authorId;
	}
	public Integer getCarrierId() {
		return carrierId;
	}
	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}
	public String getExtraInfo() {
		return extraInfo;
	}
	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}
	public Integer getOriginId() {
		return originId;
	}
	public void setOriginId(Integer originId) {
		this.originId = originId;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	/**
	 * Returns true unless changed, because of the field default. Returns null if setSilent(null)
	 * was called.
	 */
	public Boolean getSilent() {
		return silent;
	}
	
	public void setSilent(Boolean silent) {
		this.silent = silent;
	}
	
	@Override
	public String toString() {
		// Reflection includes every field, subclass fields too, so the phone number appears in any
		// log line that prints the request.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**
	 * MANDATORY FIELD. Represents the ID of the Application associated with the request. *
	 */
	protected Integer applicationId;
	
	/**
	 * MANDATORY FIELD. Represent the phone of the user that will be subscribed. *
	 */
	protected String phone;
	
	/**
	 * MANDATORY FIELD. Represents the ID of the Carrier associated with the user's phone that has subscribed. *
	 */
	protected Integer carrierId;
	
	/**
	 * MANDATORY FIELD. Represents the ID of the partner or campaign. *
	 */
	protected String adPartner;
	
	/**
	 * Identification of the campaign or channel that user has subscribed. *
	 */
	protected String adDetail;
	
	/**
	 * Generics informations about the campaign that generated the subscription or any other important information. *
	 */
	protected String extraInfo;
	
	/**
	 * MANDATORY FIELD. Defines what was the origin of the subscription. *
	 */
	protected Integer originId;
	
	/**
	 * MANDATORY FIELD. Defines witch was the author attributed to CRM. *
	 */
	protected Integer authorId;
	
	/**
	 * If {@code silent} is true, the user will not be notified about this subscription. Default = TRUE.
	 */
	protected Boolean silent = true;
}
