/*
 * Wraps a single Category as the root element categoryCRUD, written as a nested categoryTO
 * element.
 */
package com.drabeza.sdk.services.chub.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "categoryCRUD")
@XmlAccessorType(XmlAccessType.FIELD)
public class CategoryCRUDResponse extends EntityCRUDResponse {

	private static final long serialVersionUID = 1804377329672340385L;

	private Category categoryTO;

	public Category getCategoryTO() {
		return this.categoryTO;
	}

	public void setCategoryTO(final Category categoryTO) {
		this.categoryTO = categoryTO;
	}

	@Override
	public String toString() {
		// Built by hand rather than by reflection, so it prints only the nested category, for
		// example CategoryCRUDResponse [categoryTO=Category[id=1,...]], or categoryTO=null when
		// unset.
		return "CategoryCRUDResponse [categoryTO=" + this.categoryTO + "]";
	}

}
