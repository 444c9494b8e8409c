/*
 * A partner reduced to a Long id and a String name. JAXB binds both fields under the root element
 * partner. It overrides no equals, so two partners with the same id are still distinct objects.
 */
package com.drabeza.sdk.services.campaign.manager.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "partner")
@XmlAccessorType(XmlAccessType.FIELD)
public class Partner implements Serializable {

    private static final long serialVersionUID = 3581927560348126725L;

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
