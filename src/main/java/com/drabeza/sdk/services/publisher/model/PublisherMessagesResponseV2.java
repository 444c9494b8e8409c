/*
 * Maps the same response root element with a messages element, plus a plain String status. Status
 * has no annotation, so JAXB binds it through its public getter and setter pair as a status
 * element.
 */
package com.drabeza.sdk.services.publisher.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "response")
public class PublisherMessagesResponseV2 {

    private String status;
    
    @XmlElement(name = "messages")
    private PublisherMessages messages;
    
    public String getStatus() {
		return status;
	}

    public void setStatus(String status) {
	this.status = status;
    }

    public PublisherMessages getMessages() {
        return messages;
    }
    
    @Override
    public String toString() {
	return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
