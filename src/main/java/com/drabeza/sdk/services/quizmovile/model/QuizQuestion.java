/*
 * Describes one quiz question for XML mapping with field access. It holds the question text, an
 * ordered list of answer texts, the correct answer index, category data, an enabled flag and tip
 * data. It also holds three parallel branch slots, A, B and C, each with a next question id and an
 * option message. The array setters fill these slots by position. Equality, hash and text form are
 * derived by reflection over all fields.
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

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Representacao de uma pergunta de quiz
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class QuizQuestion implements Serializable {

	private static final long serialVersionUID = -2236723187828621638L;

	private Long id;

	private String text;

	/**
	 * Written as an answerTexts element with one answerText child per answer; it starts empty and
	 * is never null.
	 */
	@XmlElementWrapper(name = "answerTexts")
	@XmlElement(name = "answerText")
	private List<String> answerTexts = new ArrayList<String>();

	private Integer correctAnswerIndex;

	private Short categoryId;

	private Boolean enabled;

	/**
	 * The A, B and C slots have no individual setters; they are filled only through
	 * setAnswerNextIds and setOptionMessages.
	 */
	private Long answerNextIdA;
	private Long answerNextIdB;
	private Long answerNextIdC;
	private String optionMessageA;
	private String optionMessageB;
	private String optionMessageC;
	private Integer sequentialOrder;

	private String questionTip;
	/**
	 * A primitive flag that defaults to false and is set separately from questionTip, so a tip
	 * text can be present while hasTip is still false.
	 */
	private boolean hasTip;
	private String categoryName;

	public Long getId() {
		return id;
	}

	public void setId(Long questionId) {
		this.id = questionId;
	}

	public Short getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Short categoryId) {
		this.categoryId = categoryId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<String> getAnswerTexts() {
		return answerTexts;
	}

	/**
	 * Appends rather than replaces: calling this twice with {"x", "y"} leaves four answers. A null
	 * array throws NullPointerException.
	 */
	public void setAnswerTexts(String[] answers) {
		for (String answer : answers) {
			this.answerTexts.add(answer);
		}
	}

	/**
	 * Adds one answer at the end of the list, so its index is the list size just before the call.
	 */
	public void addAnswer(String answer) {
		this.answerTexts.add(answer);
	}

	/**
	 * The accessor name does not follow the isX pattern, but field access keeps the XML element
	 * named hasTip.
	 */
	public boolean hasTip() {
		return hasTip;
	}

	public void setHasTip(boolean hasTip) {
		this.hasTip = hasTip;
	}

	public Integer getCorrectAnswerIndex() {
		return correctAnswerIndex;
	}

	public void setCorrectAnswerIndex(Integer correctAnswerIndex) {
		this.correctAnswerIndex = correctAnswerIndex;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	
	/**
	 * Needs an array of at least three elements: index 0 fills A, 1 fills B and 2 fills C. A
	 * shorter array throws ArrayIndexOutOfBoundsException after the earlier slots have been set,
	 * and any extra elements are ignored.
	 */
	public void setAnswerNextIds(Long[] answerNextIds) {
		this.answerNextIdA = answerNextIds[0];
		this.answerNextIdB = answerNextIds[1];
		this.answerNextIdC = answerNextIds[2];
	}
	
	/**
	 * Same positional rule as setAnswerNextIds: {"m0", "m1", "m2"} sets A to "m0", B to "m1" and C
	 * to "m2", and fewer than three elements throws.
	 */
	public void setOptionMessages(String[] optionMessages) {
		this.optionMessageA = optionMessages[0];
		this.optionMessageB = optionMessages[1];
		this.optionMessageC = optionMessages[2];
	}
	
	public Long getAnswerNextIdA() {
		return answerNextIdA;
	}

	public Long getAnswerNextIdB() {
		return answerNextIdB;
	}

	public Long getAnswerNextIdC() {
		return answerNextIdC;
	}

	public String getOptionMessageA() {
		return optionMessageA;
	}

	public String getOptionMessageB() {
		return optionMessageB;
	}

	public String getOptionMessageC() {
		return optionMessageC;
	}

	public Integer getSequentialOrder() {
		return sequentialOrder;
	}

	public void setSequentialOrder(Integer sequentialOrder) {
		this.sequentialOrder = sequentialOrder;
	}

	public String getQuestionTip() {
		return questionTip;
	}

	public void setQuestionTip(String questionTip) {
		this.questionTip = questionTip;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * The reflective comparison includes the contents of answerTexts, so two questions with the
	 * same answers in a different order are not equal.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
