/*
 * Returns a list of ConvertRequest entries under the JAXB root element convertsPendingResponse,
 * reusing the request bean as each list item.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "convertsPendingResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ConvertsPendingResponse implements Serializable {

	private static final long serialVersionUID = 2934327777223761600L;

	/**
	 * Field access binds each list item as a repeated pendings element with no wrapper; a null
	 * list writes no pendings elements at all.
	 */
	private List<ConvertRequest> pendings;

	public List<ConvertRequest> getPendings() {
		return pendings;
	}

	public void setPendings(List<ConvertRequest> pendings) {
		this.pendings = pendings;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
