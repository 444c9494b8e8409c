/*
 * Contract for menu options, each exposing only its display text.
 */
package com.drabeza.sdk.services.quizmovile.model;

public interface QuizMenuOption {

	String getText();

}
