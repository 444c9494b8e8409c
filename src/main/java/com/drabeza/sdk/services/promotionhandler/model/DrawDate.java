/*
 * Holds a date, a campaign id, a series id and a prize string as a mutable serializable bean,
 * bound by JAXB through its four @XmlElement getters only. Equality, hashing and toString reflect
 * over all four fields, so two instances are equal only when every field matches.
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

@XmlType(name = "drawDate")
@XmlAccessorType(XmlAccessType.NONE)
public class DrawDate implements Serializable {

  /**
   * Fixed so serialized instances stay compatible across edits to the class.
   */
  private static final long serialVersionUID = 6886891628798044956L;

  private Long serieId;
  private Long campaignId;
  private Date date;
  private String prize;

  @XmlElement(name = "date")
  public Date getDate() {
    return date;
  }

  @XmlElement(name = "campaignId")
  public Long getCampaignId() {
    return campaignId;
  }

  @XmlElement(name = "serieId")
  public Long getSerieId() {
    return serieId;
  }

  @XmlElement(name = "prize")
  public String getPrize() {
    return prize;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public void setSerieId(Long serieId) {
    this.serieId = serieId;
  }

  public void setCampaignId(Long campaignId) {
    this.campaignId = campaignId;
  }

  public void setPrize(String prize) {
    this.prize = prize;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public boolean equals(Object obj) {
    // The date field compares through Date.equals, by millisecond value, so two instances on the
    // same day but at different times are unequal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this,
        ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
