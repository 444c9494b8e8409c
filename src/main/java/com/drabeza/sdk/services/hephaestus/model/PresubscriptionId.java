package com.drabeza.sdk.services.hephaestus.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class PresubscriptionId implements Serializable {

	private static final long serialVersionUID = -440539733822466039L;

	/**
	 * Here msisdn is a Long, unlike the String used in the request classes, so leading zeros or a
	 * plus sign cannot be kept.
	 */
	private Long msisdn;
	private Long carrierId;
	private Long applicationId;
	private String referenceId;
	private Date requestDate;

	public PresubscriptionId() {
		// A new id starts with requestDate set to the moment of construction. If the date is never
		// set, it still holds that time and never null.
		requestDate = Calendar.getInstance().getTime();
	}

	/**
	 * @return the msisdn
	 */
	public Long getMsisdn() {
		return msisdn;
	}

	/**
	 * @param msisdn
	 *            the msisdn to set
	 */
	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * @return the carrierId
	 */
	public Long getCarrierId() {
		return carrierId;
	}

	/**
	 * @param carrierId
	 *            the carrierId to set
	 */
	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	/**
	 * @return the applicationId
	 */
	public Long getApplicationId() {
		return applicationId;
	}

	/**
	 * @param applicationId
	 *            the applicationId to set
	 */
	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the referenceId
	 */
	public String getReferenceId() {
		return referenceId;
	}

	/**
	 * @param referenceId
	 *            the referenceId to set
	 */
	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	/**
	 * @return the requestDate
	 */
	public Date getRequestDate() {
		return requestDate;
	}

	/**
	 * @param requestDate
	 *            the requestDate to set
	 */
	public void setRequestDate(Date requestDate) {
		// This keeps the caller's Date object itself, so later changes to that object show up
		// here.
		this.requestDate = requestDate;
	}

	@Override
	public String toString() {
		return "PresubscriptionId{" + "msisdn=" + msisdn + ", carrierId=" + carrierId + ", applicationId=" + applicationId + ", referenceId='" + referenceId + '\'' +
				", requestDate=" + requestDate + '}';
	}
}
