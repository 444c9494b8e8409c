/*
 * Four user states, kept as plain constants with no attached data.
 */
package com.drabeza.sdk.services.attackgame.model.enums;

public enum UserStatus {
	ACTIVATED_PLAYING, WAITING_RENEW, ACTIVATED_STOPPED, CANCELLED

}
