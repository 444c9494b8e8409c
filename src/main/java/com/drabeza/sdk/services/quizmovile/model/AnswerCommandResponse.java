/*
 * Gives RequestResponse's status an "answerResponse" XML root. Because it adds no fields, its
 * inherited reflective equals, hashCode and toString cover only that status.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "answerResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class AnswerCommandResponse extends RequestResponse implements Serializable {

	private static final long serialVersionUID = -1846207375160382771L;

}
