/*
 * Carries a list of resources as the root element resourceList. Each entry is written as a
 * repeated resource element with no wrapper.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlRootElement(name = "resourceList")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResourceListResponse implements Serializable {

	private static final long serialVersionUID = -2217381746306514519L;

	@XmlElement(name = "resource")
	private List<Resource> resources = new ArrayList<Resource>();

	public List<Resource> getResources() {
		return resources;
	}

	public void setResources(List<Resource> resources) {
		this.resources = resources;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
