/*
 * Enumerates the gamification actions that can earn points. @XmlEnum lets JAXB bind each constant
 * by its own name.
 */
package com.drabeza.sdk.services.gamification.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum Action {
	
	SUBSCRIPTION,
	SUBSCRIPTION_RENEW,
	ACCESS,
	INVITE,
	ACCESS_SMARTCHANNEL,
	ACCESS_AUDIO,
	ACCESS_EBOOK,
	ACCESS_RANKING,
	ACCESS_VIDEO,
	SHARE,
	FORM_COMPLETED,
	SEND_PLUS_COMMAND,
	ANSWER_ISSUES,
	ANSWER_CORRECT_ISSUES,
	ANSWER_INCORRECT_ISSUES;
	
	private Action() {
	}
}
