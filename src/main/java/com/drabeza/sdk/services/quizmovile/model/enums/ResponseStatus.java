package com.drabeza.sdk.services.quizmovile.model.enums;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Separate from the requester ResponseStatus, which has only OK and ERROR.
 */
@XmlEnum
public enum ResponseStatus {

	SUCCESS,
	ERROR,
	PARAMETER_ERROR,
	QUESTION_ERROR,
	
	/** Indica se a categoria requisitada no request já foi jogada */
	CATEGORY_ENDED,
	/** Indica se o quiz já foi completo */
	QUIZ_ENDED
}
