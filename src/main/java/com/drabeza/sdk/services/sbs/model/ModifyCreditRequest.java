/*
 * Request body that changes a user's credits for an application and carrier. It records the author
 * of the change only as a numeric id taken from the Author value.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.Author;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "modifyCreditRequest")
public class ModifyCreditRequest  extends AbstractRequest  {
	
	private static final long serialVersionUID = 1L;

	private Long authorId;
	private Long credits;
	
	private ModifyCreditRequest() {
	}

	/**
	 * Only author.getId() is kept, so a null author throws NullPointerException here. The phone,
	 * application and carrier values go into the inherited AbstractRequest fields.
	 */
	public ModifyCreditRequest(String phone, Long applicationId, Long carrierId, Long credits, Author author) {
		this.phone = phone;
		this.applicationId = applicationId;
		this.carrierId = carrierId;
		this.credits = credits;
		this.authorId = author.getId();		
	}
	
	@XmlElement(name = "authorId")
	public Long getAuthorId() {
		return authorId;
	}
	
	public void setAuthorId(Long authorId) {
		this.authorId = authorId;
	}
	
	@XmlElement(name = "credits")
	public Long getCredits() {
		return credits;
	}
	
	public void setCredits(Long credits) {
		this.credits = credits;
	}
}
