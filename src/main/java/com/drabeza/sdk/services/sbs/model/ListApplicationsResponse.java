/*
 * Unmarshals a listResponse whose applications are nested as application elements inside a single
 * applications wrapper element.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "listResponse")
public class ListApplicationsResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<SBSApplication> applications;

	/**
	 * The getter hands back the stored list itself, so changes made by a caller alter this
	 * response.
	 */
	@XmlElementWrapper(name = "applications")
	@XmlElement(name = "application")
	public List<SBSApplication> getApplications() {
		return applications;
	}

	public void setApplications(List<SBSApplication> applications) {
		this.applications = applications;
	}

	
}
