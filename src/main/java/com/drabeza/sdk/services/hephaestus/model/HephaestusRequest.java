package com.drabeza.sdk.services.hephaestus.model;

import java.io.Serializable;

// API Mobile HephaestusRequest - variables
public class HephaestusRequest implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 5640245082241174394L;
	// MSISDN of the user that must be known.
	private String msisdn;
	// Carrier id (id of the Telephone Operator that will be used for the
	// request).
	private Long carrierId;
	// ApplicationId (Id of the MGC Application that will perform the
	// subscription request)
	private Long applicationId;
	// Reference ID (Id used to register in Hephaestus. This id will be
	// registered in hephaestus database, and, in case the user is a new user,
	// will be sent to the MSS Gateway)
	private String referenceId;
	// Ad Partner (If this is an advertising subscription, this is the partner
	// how brought the client)
	private String adPartner;
	// Pixel Name (Same as AdPartner).
	private String pixelName;
	// Pixel Params (string value for some parameters that AdPartner must know
	// for pixel verification)
	private String pixelParams;
	// External Reference ID (Id used to trace this subscription request in an
	// external party). Only for hermes context.
	private String externalReferenceId;
	// Origin (String parameter that will let Hephaestus know where the request
	// is coming from). Only for hermes context.
	private Integer origin;

	/**
	 * Boolean Value parameters !!!
	 */
	// Whether the user was already recognized before the request.
	private Boolean recognized;

	// Whether the user was already charged for this subscription.
	private Boolean charged;

	// requestby is the field from the sdk authentication provider
	private String requestBy;

	/**
	 * Setter and Getter
	 */
	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	public String getPixelName() {
		return pixelName;
	}

	public void setPixelName(String pixelName) {
		this.pixelName = pixelName;
	}

	public String getPixelParams() {
		return pixelParams;
	}

	public void setPixelParams(String pixelParams) {
		this.pixelParams = pixelParams;
	}

	public String getExternalReferenceId() {
		return externalReferenceId;
	}

	public void setExternalReferenceId(String externalReferenceId) {
		this.externalReferenceId = externalReferenceId;
	}

	public Integer getOrigin() {
		return origin;
	}

	/**
	 * No range check is made here, so any Integer, including null, is stored as given.
	 */
	public void setOrigin(Integer origin) {
		this.origin = origin;
	}

	/**
	 * This is a boxed Boolean that stays null until set, so unboxing it into a boolean throws
	 * NullPointerException when no value was given.
	 */
	public Boolean getRecognized() {
		return recognized;
	}

	public void setRecognized(Boolean recognized) {
		this.recognized = recognized;
	}

	/**
	 * As with recognized, null means never set, so check it before unboxing.
	 */
	public Boolean getCharged() {
		return charged;
	}

	public void setCharged(Boolean charged) {
		this.charged = charged;
	}

	public String getRequestBy() {
		return requestBy;
	}

	public void setRequestBy(String requestBy) {
		this.requestBy = requestBy;
	}

	/**
	 * Fluent setters returning this instance.
	 */
	public HephaestusRequest withMsisdn(String msisdn) {
		// Each with-method writes the same field as its plain setter, so whichever call runs last
		// wins. It returns this same instance rather than a copy, so a chain changes the object it
		// started from.
		this.msisdn = msisdn;
		return this;
	}

	public HephaestusRequest withCarrierId(Long carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public HephaestusRequest withApplicationId(Long applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public HephaestusRequest withReferenceId(String referenceId) {
		this.referenceId = referenceId;
		return this;
	}

	public HephaestusRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}

	public HephaestusRequest withPixelName(String pixelName) {
		this.pixelName = pixelName;
		return this;
	}

	public HephaestusRequest withPixelParams(String pixelParams) {
		this.pixelParams = pixelParams;
		return this;
	}

	public HephaestusRequest withExternalReferenceId(String externalReferenceId) {
		this.externalReferenceId = externalReferenceId;
		return this;
	}

	public HephaestusRequest withOrigin(Integer origin) {
		this.origin = origin;
		return this;
	}

	public HephaestusRequest withRecognized(Boolean recognized) {
		this.recognized = recognized;
		return this;
	}

	public HephaestusRequest withCharged(Boolean charged) {
		this.charged = charged;
		return this;
	}

	public HephaestusRequest withRequestBy(String requestBy) {
		this.requestBy = requestBy;
		return this;
	}

	/**
	 * ToString ...
	 */
	@Override
	public String toString() {
		// Null fields print as null, and string fields are quoted, so an unset msisdn appears as
		// msisdn='null'. Every field value goes into the text as given, so anything that logs this
		// request logs them too.
		return "HephaestusRequest{" + "msisdn='" + msisdn + '\'' + ", carrierId=" + carrierId + ", applicationId=" + applicationId + ", referenceId='" + referenceId
				+ '\'' + ", adPartner='" + adPartner + '\'' + ", pixelName='" + pixelName + '\'' + ", pixelParams='" + pixelParams + '\'' + ", externalReferenceId='"
				+ externalReferenceId + '\'' + ", origin=" + origin + ", recognized=" + recognized + ", charged=" + charged + ", requestBy='" + requestBy + '\'' + '}';
	}
}
