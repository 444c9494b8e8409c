/*
 * Two-string request bean with setters and chainable with-methods that mutate and return the same
 * instance; UpdateRequest carries the same two strings plus an id.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CreateRequest implements Serializable {

	private static final long serialVersionUID = -5629318959085036163L;

	private String nameAdPartner;
	private String urlPostBack;

	public String getNameAdPartner() {
		return nameAdPartner;
	}

	public void setNameAdPartner(String nameAdPartner) {
		this.nameAdPartner = nameAdPartner;
	}

	public String getUrlPostBack() {
		return urlPostBack;
	}

	public void setUrlPostBack(String urlPostBack) {
		this.urlPostBack = urlPostBack;
	}

	/**
	 * Returns this, so new CreateRequest().withNameAdPartner(a).withUrlPostBack(b) builds a
	 * complete request in one expression.
	 */
	public CreateRequest withNameAdPartner(String nameAdPartner) {
		this.nameAdPartner = nameAdPartner;
		return this;
	}

	public CreateRequest withUrlPostBack(String urlPostBack) {
		this.urlPostBack = urlPostBack;
		return this;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
