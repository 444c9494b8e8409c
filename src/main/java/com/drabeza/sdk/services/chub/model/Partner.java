package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Partner entity.
 *
 */
@XmlRootElement(name = "partner")
@XmlAccessorType(XmlAccessType.FIELD)
public final class Partner implements Serializable {

    private static final long serialVersionUID = -1972088534140497373L;

    private Integer id;
    private String name;
    private String referenceId;
    private PartnerStatus status;
    private String contactName;
    private String contactEmail;
    private String contactPhone;
    private Date insertedTime;
    private Boolean systemOwner;
    private Boolean drmEncryptionRequired;

    /**
     * These lists start empty and are never replaced. The setters clear and refill the same
     * instance, so the getters hand out the live list.
     */
    private List<Long> applications = new ArrayList<Long>();
    private List<Integer> brands = new ArrayList<Integer>();
    private List<Integer> tags = new ArrayList<Integer>();
    private List<Integer> categories = new ArrayList<Integer>();

    /**
     * Returns Partner id
     * 
     * @return partner id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets partner id
     * 
     * @param id
     *            partner id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns partner name
     * 
     * @return partner name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets partner name
     * 
     * @param name
     *            partner name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns partner reference id
     * 
     * @return partner reference id
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Sets partner reference id
     * 
     * @param referenceId
     *            partner reference id
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Returns partner status
     * 
     * @return partner status
     */
    public PartnerStatus getStatus() {
        return status;
    }

    /**
     * Sets partner status
     * 
     * @param status
     *            partner status
     */
    public void setStatus(PartnerStatus status) {
        this.status = status;
    }

    /**
     * Returns partner contact name
     * 
     * @return partner contact name
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Sets partner contact name
     * 
     * @param contactName
     *            partner contact name
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Returns partner email
     * 
     * @return partner email
     */
    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Sets partner email
     * 
     * @param contactEmail
     *            partner email
     */
    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    /**
     * Returns partner phone
     * 
     * @return partner phone
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Sets partner phone
     * 
     * @param contactPhone
     *            partner phone
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Returns partner inserted time
     * 
     * @return partner inserted time
     */
    public Date getInsertedTime() {
        return insertedTime;
    }

    /**
     * Sets partner inserted time
     * 
     * @param insertedTime
     *            partner inserted time
     */
    public void setInsertedTime(Date insertedTime) {
        this.insertedTime = insertedTime;
    }

    /**
     * Returns if the partner is system owner
     * 
     * @return if the partner is system owner
     */
    public Boolean getSystemOwner() {
        return systemOwner;
    }

    /**
     * Sets if the partner is system owner
     * 
     * @param systemOwner
     *            if the partner is system owner
     */
    public void setSystemOwner(Boolean systemOwner) {
        this.systemOwner = systemOwner;
    }

    /**
     * @return the drmEncryptionRequired
     */
    public Boolean getDrmEncryptionRequired() {
        return drmEncryptionRequired;
    }

    /**
     * @param drmEncryptionRequired
     *            the drmEncryptionRequired to set
     */
    public void setDrmEncryptionRequired(Boolean drmEncryptionRequired) {
        this.drmEncryptionRequired = drmEncryptionRequired;
    }

    /**
     * Returns partner applications
     * 
     * @return partner applications
     */
    public List<Long> getApplications() {
        return applications;
    }

    /**
     * Copies the given ids into the existing list, and null leaves it empty. The list is cleared
     * first, so passing back the list from getApplications leaves it empty.
     */
    public void setApplications(List<Long> applications) {
        this.applications.clear();
        if (null == applications) {
            return;
        }
        this.applications.addAll(applications);
    }

    /**
     * Parses each id with Long.valueOf. A null or non-numeric entry throws NumberFormatException,
     * and the ids before it stay added.
     */
    public void setApplications(String[] applicationIds) {
        this.applications.clear();
        if (null == applicationIds) {
            return;
        }
        for (String id : applicationIds) {
            this.applications.add(Long.valueOf(id));
        }
    }

    /**
     * Returns partner brands
     * 
     * @return partner brands
     */
    public List<Integer> getBrands() {
        return brands;
    }

    /**
     * Parses with Integer.valueOf, so "42" gives 42. "4.2", "abc" or a value beyond int range
     * throws NumberFormatException and leaves the earlier ids in place.
     */
    public void setBrands(String[] brandIds) {
        this.brands.clear();
        if (null == brandIds) {
            return;
        }
        for (String id : brandIds) {
            this.brands.add(Integer.valueOf(id));
        }
    }

    /**
     * The list is cleared before copying, and null leaves it empty.
     */
    public void setBrands(List<Integer> brands) {
        this.brands.clear();
        if (null == brands) {
            return;
        }
        this.brands.addAll(brands);
    }

    /**
     * Returns partner tags
     * 
     * @return partner tags
     */
    public List<Integer> getTags() {
        return tags;
    }

    /**
     * The list is cleared before copying, and null leaves it empty. Passing the list from getTags
     * empties it.
     */
    public void setTags(List<Integer> tags) {
        this.tags.clear();
        if (null == tags) {
            return;
        }
        this.tags.addAll(tags);
    }

    /**
     * Integer.valueOf per id. A non-numeric entry throws after the earlier ids were already added.
     */
    public void setTags(String[] tagIds) {
        this.tags.clear();
        if (null == tagIds) {
            return;
        }

        for (String id : tagIds) {
            this.tags.add(Integer.valueOf(id));
        }
    }

    /**
     * Returns partner categories
     * 
     * @return list of category ids
     */
    public List<Integer> getCategories() {
        return categories;
    }

    /**
     * Clears, then parses each id with Integer.valueOf. Null leaves the list empty, and a bad
     * entry throws partway through.
     */
    public void setCategories(String[] categoryIds) {
        this.categories.clear();
        if (null == categoryIds) {
            return;
        }

        for (String id : categoryIds) {
            this.categories.add(Integer.valueOf(id));
        }
    }

    @Override
    public final String toString() {
        // Reflection prints every field, contact details and id lists included, as
        // Partner[id=...,name=...,...].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
