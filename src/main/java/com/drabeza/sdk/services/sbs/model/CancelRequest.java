/*
 * Describes a subscription cancellation for a phone, marshalled as a cancelRequest element. The
 * constructor and the author and origin setters turn the Author, Origin and SubscriptionStatus
 * enums into their numeric ids. getStatus maps the stored statusId back to the enum for output as
 * an extra status element.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.Author;
import com.drabeza.sdk.services.sbs.model.enums.Origin;
import com.drabeza.sdk.services.sbs.model.enums.SubscriptionStatus;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cancelRequest")
public class CancelRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;

	private String group;
	private Long authorId;
	private Long originId;
	private Long statusId;
	private String extraInfo;
	private Boolean hideInformations;

	/**
	 * No-argument constructor for JAXB unmarshalling; it leaves every id null.
	 */
	private CancelRequest() {
	}

	public CancelRequest(String phone, Author author, Origin origin, SubscriptionStatus status) {
		super();
		this.phone = phone;
		this.authorId = author.getId();
		this.originId = origin.getId();
		this.statusId = status.getId();
	}

	@XmlElement(name = "group")
	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	@XmlElement(name = "authorId")
	public Long getAuthorId() {
		return authorId;
	}

	public void setAuthorId(Author author) {
		this.authorId = author.getId();
	}

	@XmlElement(name = "originId")
	public Long getOriginId() {
		return originId;
	}

	public void setOriginId(Origin origin) {
		this.originId = origin.getId();
	}

	@XmlElement(name = "statusId")
	public Long getStatusId() {
		return statusId;
	}

	/**
	 * Takes the raw id rather than the enum, so the value is not checked against
	 * SubscriptionStatus when it is stored.
	 */
	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}

	/**
	 * Recomputed from statusId on each call. Any exception thrown by
	 * SubscriptionStatus.getStatusById is caught and turned into a null result, so this getter
	 * never throws from the lookup.
	 */
	@XmlElement(name = "status")
	public SubscriptionStatus getStatus() {
		SubscriptionStatus result = null;

		try {
			result = SubscriptionStatus.getStatusById(statusId);
		} catch (Exception e) {
		}

		return result;
	}

	@XmlElement(name = "extraInfo")
	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	@XmlElement(name = "hideInformations")
	public Boolean getHideInformations() {
		return hideInformations;
	}

	public void setHideInformations(Boolean hideInformations) {
		this.hideInformations = hideInformations;
	}

}
