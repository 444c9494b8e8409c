/*
 * Holds an id, campaign id, begin and end numbers, begin, end and draw times, seed, prize, status,
 * a masterSerieId, and insertion and update audit data as a mutable serializable JAXB bean. With
 * XmlAccessType.NONE only getters carrying @XmlElement are mapped, and each element name comes
 * from the annotation rather than the property name. Ordering uses insertedTime alone; equality,
 * hashing and toString reflect over all sixteen instance fields, so adding a field changes all
 * three.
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

@XmlType(name = "serie")
@XmlAccessorType(XmlAccessType.NONE)
public class Serie implements Serializable, Comparable<Serie> {

  /**
   * Kept fixed so serialized instances remain readable after class edits; changing it breaks
   * deserialization of ones written before.
   */
  private static final long serialVersionUID = 6886891628798044956L;

  private Long id;
  private Long campaignId;
  private Long beginNumber;
  private Long endNumber;
  private Date endTime;
  private Date beginTime;
  private Date insertedTime;
  private Date drawDate;
  private String extraInfo;
  private Long seed;
  private String prize;
  private String status;
  private Long masterSerieId;
  private Date updatedTime;
  private String insertedUser;
  private String updatedUser;

  @XmlElement(name = "beginNumber")
  public Long getBeginNumber() {
    return beginNumber;
  }

  @XmlElement(name = "endNumber")
  public Long getEndNumber() {
    return endNumber;
  }

  @XmlElement(name = "drawDate")
  public Date getDrawDate() {
    return drawDate;
  }

  /**
   * The bound element name is campaginId as written here, not the property name campaignId, so XML
   * on both sides must use that exact spelling.
   */
  @XmlElement(name = "campaginId")
  public Long getCampaignId() {
    return campaignId;
  }

  @XmlElement(name = "id")
  public Long getId() {
    return id;
  }

  @XmlElement(name = "insertedTime")
  public Date getInsertedTime() {
    return insertedTime;
  }

  @XmlElement(name = "extraInfo")
  public String getExtraInfo() {
    return extraInfo;
  }

  @XmlElement(name = "seed")
  public Long getSeed() {
    return seed;
  }

  @XmlElement(name = "endTime")
  public Date getEndTime() {
    return endTime;
  }

  @XmlElement(name = "beginTime")
  public Date getBeginTime() {
    return beginTime;
  }
  
  @XmlElement(name = "prize")
  public String getPrize() {
    return prize;
  }

  @XmlElement(name = "status")
  public String getStatus() {
    return status;
  }

  @XmlElement(name = "masterSerieId")
  public Long getMasterSerieId() {
    return masterSerieId;
  }

  public void setBeginNumber(Long beginNumber) {
    this.beginNumber = beginNumber;
  }

  public void setDrawDate(Date drawDate) {
    this.drawDate = drawDate;
  }

  public void setEndNumber(Long endNumber) {
    this.endNumber = endNumber;
  }

  public void setCampaignId(Long campaignId) {
    this.campaignId = campaignId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setExtraInfo(String extraInfo) {
    this.extraInfo = extraInfo;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  public void setBeginTime(Date beginTime) {
    this.beginTime = beginTime;
  }
  
  public void setPrize(String prize) {
    this.prize = prize;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setMasterSerieId(Long masterSerieId) {
    this.masterSerieId = masterSerieId;
  }
  
	public void setInsertedTime(Date insertedTime) {
		this.insertedTime = insertedTime;
	}

	@XmlElement(name = "updatedTime")
	public Date getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	@XmlElement(name = "insertedUser")
	public String getInsertedUser() {
		return insertedUser;
	}

	public void setInsertedUser(String insertedUser) {
		this.insertedUser = insertedUser;
	}

	@XmlElement(name = "updatedUser")
	public String getUpdatedUser() {
		return updatedUser;
	}

	public void setUpdatedUser(String updatedUser) {
		this.updatedUser = updatedUser;
	}


  @Override
  public int compareTo(Serie o) {
    // Needs a non-null insertedTime on both objects, else a NullPointerException is thrown; two
    // instances inserted at the same instant compare as 0 even when their ids differ.
    return this.getInsertedTime().compareTo(o.getInsertedTime());
  }



  @Override
  public int hashCode() {
    // Reflects over every field, including updatedTime and updatedUser, so a hash taken before an
    // update no longer matches after it; don't keep an instance in a HashSet or as a map key while
    // changing it.
    return HashCodeBuilder.reflectionHashCode(this);
  }



  @Override
  public boolean equals(Object obj) {
    // The audit fields count too, so the same record loaded before and after an update is not
    // equal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }



  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this,
        ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
