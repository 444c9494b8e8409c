/*
 * Wraps a partner under the partnerCRUD XML root element, next to whatever EntityCRUDResponse
 * defines; with FIELD access, JAXB binds the partner field directly rather than through its getter
 * and setter.
 */
package com.drabeza.sdk.services.chub.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "partnerCRUD")
@XmlAccessorType(XmlAccessType.FIELD)
public class PartnerCRUDResponse extends EntityCRUDResponse {

    private static final long serialVersionUID = 9043959391349285826L;

    /**
     * Typed as the campaign manager Partner, not the Partner in this package, which is why the
     * name is fully qualified.
     */
    private com.drabeza.sdk.services.campaign.manager.model.Partner partner;

    /**
     * @return the partner
     */
    public com.drabeza.sdk.services.campaign.manager.model.Partner getPartner() {
        return partner;
    }

    /**
     * @param partner
     *            the partner to set
     */
    public void setPartner(final com.drabeza.sdk.services.campaign.manager.model.Partner partner) {
        this.partner = partner;
    }

    @Override
    public String toString() {
        // Prints only the partner; superclass fields are not included.
        return "PartnerCRUDResponse [partner=" + partner + "]";
    }

}
