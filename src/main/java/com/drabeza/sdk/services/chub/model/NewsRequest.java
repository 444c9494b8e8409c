package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * JAXB binds the public fields directly, so renaming a field changes its element name on the wire.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class NewsRequest implements Serializable {

	private static final long serialVersionUID = -6384222749006184061L;

	public String login;

	//Search
	public String[] applicationIds;

	//Create, update and delete
	public String externalId; //resource External id
	public String name; //resource Name
	public String descr; //resource Description
	public String pageUrl; //Page URL
	public String partnerId; //Partner id
	public String partnerName; //Partner name
	public String[] partnerTags; //Resource Tags
	public String[] partnerBrands; //Resource Brands
	public String categoryId; //Category Id
	public String catName;// Name in cHub of the Category. Optional
	public String catDescription; //Optional
	public String catAdult; //Optional
	public String catDefaultChargeUnit; //Optional
	public String catCredit; //Optional
	public String catExternalId;

	//Create only
	public String[] tagsId;

	public NewsRequest(){}
	/**
	 * Sets only login, category id, external id, partner id and name; every other field stays null
	 * until it is assigned.
	 */
	public NewsRequest(String login,
			String categoryId,
			String externalId,
			String partnerId,
			String name) {
		super();
		this.login = login;
		this.categoryId = categoryId;
		this.login = login;
		this.externalId = externalId;
		this.partnerId = partnerId;
		this.name = name;
	}
}
