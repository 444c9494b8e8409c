/*
 * JAXB root listChargesRequest whose only data are the inherited application and carrier ids.
 */
package com.drabeza.sdk.services.sbs.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "listChargesRequest")
public class ListChargesRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * JAXB needs a no-arg constructor to unmarshal; because it is private, other code must pass
	 * both ids.
	 */
	private ListChargesRequest() {
	}

	public ListChargesRequest(Long applicationId, Long carrierId) {
		this.applicationId = applicationId;
		this.carrierId = carrierId;
	}
}
