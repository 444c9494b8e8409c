package com.drabeza.sdk.services.hephaestus.model;

import java.io.Serializable;

public class PresubscriptionRequest implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1921919320171952900L;

	private String msisdn;
	private Long applicationId;
	private String referenceId;
	private Long carrierId;
	private String requestBy;

	/**
	 * There is no no-argument constructor, so all four values are given up front. requestBy is not
	 * a parameter and stays null until setRequestBy is called.
	 */
	public PresubscriptionRequest(String msisdn, Long applicationId, String referenceId, Long carrierId) {
		this.msisdn = msisdn;
		this.applicationId = applicationId;
		this.referenceId = referenceId;
		this.carrierId = carrierId;
	}

	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}

	/**
	 * @param msisdn
	 *            the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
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
	 * @return the requestBy
	 */
	public String getRequestBy() {
		return requestBy;
	}

	/**
	 * @param requestBy
	 *            the requestBy to set
	 */
	public void setRequestBy(String requestBy) {
		this.requestBy = requestBy;
	}

	@Override
	public String toString() {
		// Null fields print as null, and the string fields are quoted, so an unset requestBy shows
		// as requestBy='null'.
		return "PresubscriptionRequest{" + "msisdn='" + msisdn + '\'' + ", applicationId=" + applicationId + ", referenceId='" + referenceId + '\'' +
				", carrierId=" + carrierId + ", requestBy='" + requestBy + '\'' + '}';
	}

}
