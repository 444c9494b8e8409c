/*
 * Binds a "questionResponse" root that holds the inherited status and a "questions" wrapper of
 * "question" entries. The reflective equals, hashCode and toString inherited from RequestResponse
 * also cover subclass fields, so the question list takes part in them.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "questionResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class QuestionRequestResponse extends RequestResponse implements Serializable {

	private static final long serialVersionUID = 6106924810393167420L;

	@XmlElementWrapper(name = "questions")
	@XmlElement(name = "question")
	private List<QuizQuestion> questions = new ArrayList<QuizQuestion>();

	public List<QuizQuestion> getQuestions() {
		return questions;
	}

	public void setQuestions(List<QuizQuestion> questions) {
		this.questions = questions;
	}

}
