/*
 * Plain mutable carrier of six strings with no validation or defaults; every field starts null and
 * each setter overwrites it as given.
 */
package com.drabeza.sdk.services.zendesk.model;

import java.io.Serializable;

/**
 * Contact message that opens a Zendesk ticket.
 */
public class ZendeskEntity implements Serializable {

	private static final long serialVersionUID = 2139119943687723724L;

	private String name;

	private String email;

	/**
	 * Tags travel as one string rather than a list, so any separator between several tags is left
	 * to the caller.
	 */
	private String tags;

	/**
	 * Kept as text, so leading zeros and a plus sign survive.
	 */
	private String contactNumber;

	private String subject;

	private String message;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
