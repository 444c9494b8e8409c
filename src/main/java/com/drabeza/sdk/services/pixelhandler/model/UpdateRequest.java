/*
 * Carries the same two strings as CreateRequest plus a Long id, with setters and chainable
 * with-methods; it is also the list item type of ConfigurationsResponse.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UpdateRequest implements Serializable {

	private static final long serialVersionUID = -2376246723460708403L;

	/**
	 * Boxed Long, so an update built without withIdDataBase or setIdDataBase carries null rather
	 * than 0.
	 */
	private Long idDataBase;
	private String nameAdPartner;
	private String urlPostBack;

	public Long getIdDataBase() {
		return idDataBase;
	}

	public void setIdDataBase(Long idDataBase) {
		this.idDataBase = idDataBase;
	}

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
	 * Returns this, allowing new UpdateRequest().withIdDataBase(5L).withUrlPostBack(u) in one
	 * expression; the same object is changed, not a copy.
	 */
	public UpdateRequest withIdDataBase(Long idDataBase) {
		this.idDataBase = idDataBase;
		return this;
	}

	public UpdateRequest withNameAdPartner(String nameAdPartner) {
		this.nameAdPartner = nameAdPartner;
		return this;
	}

	public UpdateRequest withUrlPostBack(String urlPostBack) {
		this.urlPostBack = urlPostBack;
		return this;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
