/*
 * Maps the XML root menuResponse to the inherited RequestResponse content plus one QuizMenu
 * written as a menu element. Field access means JAXB reads and writes the menu field directly
 * instead of going through the getter and setter.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "menuResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class MenuRequestResponse extends RequestResponse implements Serializable {

	private static final long serialVersionUID = 297251683436372095L;
	
	/**
	 * Atributos
	 */
	@XmlElement(name = "menu")
	private QuizMenu menu;

	/**
	 * Getters and Setters.
	 */	
	public QuizMenu getMenu() {
		return menu;
	}

	public void setMenu(QuizMenu menu) {
		this.menu = menu;
	}
}
