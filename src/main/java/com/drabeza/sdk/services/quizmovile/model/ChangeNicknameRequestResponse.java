/*
 * Gives RequestResponse's status a "userChangeNicknameResponse" XML root. Because it adds no
 * fields, the inherited reflective equals, hashCode and toString cover only that status.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "userChangeNicknameResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ChangeNicknameRequestResponse extends RequestResponse implements Serializable {

	private static final long serialVersionUID = 3382154702691640519L;

}
