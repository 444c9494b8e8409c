/*
 * Maps the XML root packageResponse to the inherited RequestResponse content plus one
 * PackageResult written as a result element.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "packageResponse")
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(propOrder = { "result" } )
public class PackageRequestResponse extends RequestResponse  implements Serializable {

	private static final long serialVersionUID = 7469144968795543385L;
	/**
	 * Atributos
	 */
	@XmlElement(name = "result")
	private PackageResult result;

	/**
	 * Getters and Setters.
	 */	
	public PackageResult getResult() {
		return result;
	}

	public void setResult(PackageResult result) {
		this.result = result;
	}

}
