package com.drabeza.sdk.services.hephaestus.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The XML root element is named presubscription whatever this class is called, so renaming the
 * class does not change the element name.
 */
@XmlRootElement(name = "presubscription")
public class PresubscriptionResponse implements Serializable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 8247790897208082202L;

    /**
     * If the id is built through its no-argument constructor and no date arrives, requestDate
     * holds the build time.
     */
    private PresubscriptionId id;
    private Integer origin;
    private String externalReferenceId;
    private String pixelParams;

    /**
     * @return the id
     */
    public PresubscriptionId getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(PresubscriptionId id) {
        this.id = id;
    }

    /**
     * @return the externalReferenceId
     */
    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    /**
     * @param externalReferenceId
     *            the externalReferenceId to set
     */
    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    /**
     * @return the origin
     */
    public Integer getOrigin() {
        return origin;
    }

    /**
     * @param origin
     *            the origin to set
     */
    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    /**
     * @return the pixelParams
     */
    public String getPixelParams() {
        return pixelParams;
    }

    /**
     * @param pixelParams
     *            the pixelParams to set
     */
    public void setPixelParams(String pixelParams) {
        this.pixelParams = pixelParams;
    }

    @Override
    public String toString() {
        // A null id prints as null; otherwise this embeds the id's own toString.
        return "PresubscriptionResponse [id=" + id + ", origin=" + origin + ", externalReferenceId=" + externalReferenceId + ", pixelParams=" + pixelParams + "]";
    }

}
