/*
 * Holds an application id, reference, coupon number, insertion and draw dates, prize, series id
 * and extra text as a mutable serializable bean for JAXB. With XmlAccessType.NONE only getters
 * marked @XmlElement are mapped, so a new field needs its own annotated getter to appear in XML.
 * Ordering uses insertedTime alone, while equality, hashing and toString reflect over every
 * instance field.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlType(name = "coupon")
@XmlAccessorType(XmlAccessType.NONE)
public class Coupon implements Serializable, Comparable<Coupon> {
  /**
   * Kept fixed so serialized coupons stay readable after edits to the class; changing it makes
   * instances written earlier fail to deserialize.
   */
  private static final long serialVersionUID = -5936086807941591741L;

  private Integer applicationId;
  private String referenceId;
  private Long number;
  private Date insertedTime;
  private Date drawDate;
  private String prize;
  private Long serieId;
  private String extraInfo;

  @XmlElement(name = "referenceId")
  public String getReferenceId() {
    return referenceId;
  }

  @XmlElement(name = "applicationId")
  public Integer getApplicationId() {
    return applicationId;
  }

  /**
   * The number property is bound under the element name couponNumber, not number, so XML on both
   * sides must use that name.
   */
  @XmlElement(name = "couponNumber")
  public Long getNumber() {
    return number;
  }

  @XmlElement(name = "insertedTime")
  public Date getInsertedTime() {
    return insertedTime;
  }

  @XmlElement(name = "drawDate")
  public Date getDrawDate() {
    return drawDate;
  }

  @XmlElement(name = "prize", required = false)
  public String getPrize() {
    return prize;
  }

  @XmlElement(name = "extraInfo")
  public String getExtraInfo() {
    return extraInfo;
  }

  public void setApplicationId(Integer applicationId) {
    this.applicationId = applicationId;
  }

  public void setReferenceId(String referenceId) {
    this.referenceId = referenceId;
  }

  public void setNumber(Long number) {
    this.number = number;
  }

  public void setInsertedTime(Date insertedTime) {
    this.insertedTime = insertedTime;
  }

  public void setDrawDate(Date drawDate) {
    this.drawDate = drawDate;
  }

  public void setPrize(String prize) {
    this.prize = prize;
  }

  @XmlElement(name = "serieId", required = false)
  public Long getSerieId() {
    return serieId;
  }

  public void setSerieId(Long serieId) {
    this.serieId = serieId;
  }

  public void setExtraInfo(String extraInfo) {
    this.extraInfo = extraInfo;
  }

  @Override
  public int compareTo(Coupon o) {
    // Both coupons need a non-null insertedTime, or a NullPointerException is thrown; coupons with
    // the same insertedTime compare as 0 even when their other fields differ, so a sorted set
    // keeps only one of them.
    return this.getInsertedTime().compareTo(o.getInsertedTime());
  }

  @Override
  public int hashCode() {
    // Hashes every non-static, non-transient field by reflection, so the result changes whenever a
    // setter runs; don't mutate a coupon while it sits in a hash-based collection.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this,
        ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
