/*
 * Abstract serializable base with no fields for CRUD responses; subclasses such as
 * CategoryCRUDResponse add the entity field.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class EntityCRUDResponse implements Serializable {

	private static final long serialVersionUID = -5123400936126315530L;

}
