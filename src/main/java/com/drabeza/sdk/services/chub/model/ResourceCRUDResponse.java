/*
 * Carries a Resource under the resourceCRUD XML root element, beside whatever EntityCRUDResponse
 * defines; with FIELD access, JAXB binds resourceTO directly rather than through its accessors.
 */
package com.drabeza.sdk.services.chub.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resourceCRUD")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResourceCRUDResponse extends EntityCRUDResponse {

    private static final long serialVersionUID = 293358257814319442L;

    private Resource resourceTO;

    /**
     * @return the resourceTO
     */
    public Resource getResourceTO() {
        return this.resourceTO;
    }

    /**
     * @param resourceTO
     *            the resourceTO to set
     */
    public void setResourceTO(final Resource resourceTO) {
        this.resourceTO = resourceTO;
    }

    @Override
    public String toString() {
        // Only resourceTO is printed; superclass fields are left out.
        return "ResourceCRUDResponse [resourceTO=" + this.resourceTO + "]";
    }

}
