/*
 * Carries one subscription as returned by the apolo service. FIELD access makes JAXB read and
 * write the private fields directly, so the XML element names follow the field names and the
 * accessors play no part in binding. Its status reuses the SBS SubscriptionStatus enum rather than
 * an apolo type. The serialVersionUID is fixed, so Java serialization keeps accepting previously
 * written instances as long as the field changes stay compatible.
 */
package com.drabeza.sdk.services.apolo.model;

import com.drabeza.sdk.services.sbs.model.enums.SubscriptionStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The subscription returned by the APOLO Restful service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SubscriptionTO implements Serializable {

	/**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 3380725941190637431L;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * The status value comes from the SBS enum. A value outside that enum cannot be held here.
	 */
	public SubscriptionStatus getStatus() {
		return status;
	}

	public void setStatus(SubscriptionStatus status) {
		this.status = status;
	}

	/**
	 * applicationId and carrierId are Long here but Integer in the apolo CreateRequest, so a value
	 * copied between the two needs a conversion.
	 */
	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public Long getChargeId() {
		return chargeId;
	}

	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	public String getAdDetail() {
		return adDetail;
	}

	public void setAdDetail(String adDetail) {
		this.adDetail = adDetail;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	/**
	 * This is a Boolean wrapper, so it has three states. Null means no value was present, which is
	 * different from false.
	 */
	public Boolean getCancelAfterPromotion() {
		return cancelAfterPromotion;
	}

	public void setCancelAfterPromotion(Boolean cancelAfterPromotion) {
		this.cancelAfterPromotion = cancelAfterPromotion;
	}

	/**
	 * Reflection over all instance fields. It uses commons-lang, not lang3.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**
	 * id is a String, unlike the numeric ids elsewhere in this class.
	 */
	private String id;
	private String phone;
	private SubscriptionStatus status;
	private Long applicationId;
	private Long carrierId;
	private String referenceId;
	private Long chargeId;
	private String adPartner;
	private String adDetail;
	private String extraInfo;
	private Boolean cancelAfterPromotion;
}
