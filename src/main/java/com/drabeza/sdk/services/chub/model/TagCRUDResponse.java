/*
 * Extends the entity CRUD response with one Tag, marshalled under the root element tagCRUD with
 * field access.
 */
package com.drabeza.sdk.services.chub.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "tagCRUD")
@XmlAccessorType(XmlAccessType.FIELD)
public class TagCRUDResponse extends EntityCRUDResponse {

	private static final long serialVersionUID = -3541982765504319907L;

	private Tag tagTO;

	public Tag getTagTO() {
		return this.tagTO;
	}

	public void setTagTO(final Tag tagTO) {
		this.tagTO = tagTO;
	}

	/**
	 * The string names only tagTO, for example TagCRUDResponse [tagTO=null] before a tag is set.
	 */
	@Override
	public String toString() {
		return "TagCRUDResponse [tagTO=" + this.tagTO + "]";
	}

}
