/*
 * Unmarshalled from a createResponse root element; it declares nothing, so every mapped property
 * is inherited from BaseCreateSubscriptionBundleResponse.
 */
package com.drabeza.sdk.services.apolo.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "createResponse")
@XmlAccessorType(XmlAccessType.NONE)
public class CreateMasterSubscriptionResponse extends BaseCreateSubscriptionBundleResponse {
	
}
