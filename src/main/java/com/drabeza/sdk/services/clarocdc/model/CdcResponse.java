/*
 * Holds a status string and a URL, bound to the XML root cdcResponse through its fields. Neither
 * value is checked, so any status text or URL is kept as given. equals, hashCode and toString
 * reflect over both fields, so two responses match only when status and url both match.
 */
package com.drabeza.sdk.services.clarocdc.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "cdcResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class CdcResponse implements Serializable {

	private static final long serialVersionUID = 4057803593244195223L;

	private String status;

	/**
	 * url may be absent; toString then prints it as url=<null>, for example
	 * CdcResponse[status=OK,url=<null>].
	 */
	private String url;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
