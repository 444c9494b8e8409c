package com.drabeza.sdk.services.sbs.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "profileRequest")
public class ProfileRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;
	private String group;
	/**
	 * The defaults match the documented ones: children shown, inactive items hidden. Calling a
	 * setter with null replaces the default with null.
	 */
	private Boolean showChildren = Boolean.TRUE;
	private Boolean showInactives = Boolean.FALSE;


	/**
	 * Private no-arg constructor for JAXB unmarshalling only.
	 */
	private ProfileRequest() {
	}

	/**
	 * Only the phone is set here. Application and carrier are not assigned by this constructor.
	 */
	public ProfileRequest(String phoneNumber) {
		super();
		this.phone = phoneNumber;
	}

	/**
	 * Utilizado para filtrar o profile retornado pelos itens que estão
	 * relacionados a este grupo.
	 */
	@XmlElement(name = "group")
	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	/**
	 * Utilizado para definir se a resposta deverá exibir atributos dos
	 * objetos filhos ou não. (opcional, default true).
	 */
	@XmlElement(name = "showChildren")
	public Boolean getShowChildren() {
		return showChildren;
	}

	public void setShowChildren(Boolean showChildren) {
		this.showChildren = showChildren;
	}


	/**
	 * Será usado para exibir ou não itens que foram marcados com estado
	 * "desligado" ou "desativado". (opcional, default false).
	 */
	@XmlElement(name = "showInactives")
	public Boolean getShowInactives() {
		return showInactives;
	}

	public void setShowInactives(Boolean showInactives) {
		this.showInactives = showInactives;
	}

	
}
