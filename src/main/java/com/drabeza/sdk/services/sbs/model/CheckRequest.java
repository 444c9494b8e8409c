/*
 * Request body marshalled as a checkRequest XML element, carrying only the phone number and
 * application id that its constructor stores in the inherited fields.
 */
package com.drabeza.sdk.services.sbs.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "checkRequest")
public class CheckRequest extends AbstractRequest  {
	private static final long serialVersionUID = 1L;

	private CheckRequest() {
	}

	public CheckRequest(String phone, Long applicationId) {
		this.phone = phone;
		this.applicationId = applicationId;
	}
}
