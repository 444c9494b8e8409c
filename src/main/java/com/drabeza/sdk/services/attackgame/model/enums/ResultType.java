/*
 * Lists the possible outcomes of a processed command, each constant carrying two flags fixed when
 * the enum loads. The first constructor argument is read back by isDecremental and the second by
 * isSuccess. decremental can never change afterwards, while success can be overwritten through
 * setSuccess.
 */
package com.drabeza.sdk.services.attackgame.model.enums;

public enum ResultType {
	/**
	 * Each entry reads (decremental, success): NICKNAME_CHANGED(true, true) makes both
	 * isDecremental() and isSuccess() true, while ATTACK_USER2_WIN(false, true) succeeds without
	 * being decremental.
	 */
	UNKNOWN_ERROR(false, false),
	INVALID_COMMAND(false, true),
	USER1_REACHED_COMMAND_LIMIT(false, true),
	NICKNAME_CHANGED(true, true),
	NICKNAME_ALREADY_EXISTS(false, false),
	INVALID_NICKNAME(false, false),
	USER_GROUP_CREATED(true, true),
	USER_GROUP_ALREADY_EXISTS(false, false),
	USER_GROUP_IS_ALREADY_COMPLETED(false, false),
	USER_GROUP_HAS_ONE_MEMBER(false, false),
	USER_INVITED_TO_GROUP(false, true),
	SEND_USER_GROUP_INVITE(true, true),
	USER_ASKED_FOR_INFO(false, false),
	USER_IS_ALREADY_A_MEMBER(false, false),
	USER_IS_NOT_A_MEMBER(false, false),
	INVALID_USER_GROUP(false, false),
	USER_ACCEPTED_GROUP_INVITE(false, true),
	USER_ADDED_TO_GROUP(true, true),
	USER_ACCEPTED_GROUP_COMPLETED_INVITE(false, true),
	USER_ADDED_TO_GROUP_COMPLETED(true, true),
	USER_REMOVED_TO_GROUP(true, true),
	USER1_CREATED(true, true),
	USER1_REACTIVATED(true, true),
	USER1_CREATED_NO_CREDITS(true, true),
	USER1_REACTIVATED_NO_CREDITS(true, true),
	USER1_CANCELLED(true, true),
	USER1_ALREADY_CANCELLED(false, false),
	USER1_IS_CANCELLED(false, false),
	USER1_NOT_EXISTS(false, false),
	USER1_NOT_CREATED(false, false),
	USER1_NOT_ACTIVE(false, false),
	USER1_IS_PAUSED(false, false),
	USER1_PAUSED_LEVEL_DOWN(false, true),
	USER1_DOESNT_HAVE_ENOUGH_CREDITS(false, false),
	USER1_IS_WAITING_RENEW(false, false),
	USER2_NOT_EXISTS(false, false),
	USER2_IS_CANCELLED(false, false),
	USER2_IS_PAUSED(false, false),
	USER2_IS_ALREADY_PLAYING(false, false),
	STRATEGY_CHANGED(true, true),
	INVALID_STRATEGY(false, true),
	USER1_PAUSED(true, true),
	USER1_ALREADY_PAUSED(false, false),
	HELP_PROCESSED(true, true),
	STATUS_PROCESSED(true, true),
	SEARCH_PROCESSED(true, true),
	MESSAGE_SENT_TO_USER_GROUP(true, true),
	MESSAGE_SENT_TO_USER(true, true),
	INVALID_MESSAGE(false, false),
	USER1_BILLED(true, true),
	USER1_NOT_BILLED(false, false),
	USER1_HAS_NO_CREDIT(false, false),
	USER_INVITED(true, true),
	INVITE_MESSAGE(false, true),
	INVALID_MSISDN(false, false),
	CARRIER_NOT_SUPPORTED(false, false),
	ATTACK_USER1_WIN_NIGHT_ATTACK(true, true),
	ATTACK_USER1_LOSE_NIGHT_ATTACK(true, true),
	ATTACK_USER1_WIN(true, true),
	ATTACK_USER1_LOSE(true, true),
	ATTACK_USER2_WIN(false, true),
	ATTACK_USER2_LOSE(false, true),
	ATTACK_USER1_WIN_TARGET_DOWN(true, true),
	ATTACK_USER1_LOSE_TARGET_DOWN(true, true),
	ATTACK_USER1_WIN_LEVEL_UP(true, true),
	ATTACK_USER1_LOSE_LEVEL_DOWN(true, true),
	ATTACK_USER2_WIN_LEVEL_UP(false, true),
	ATTACK_USER2_LOSE_LEVEL_DOWN(false, true),
	ATTACK_LIST(true, true),
	/**
	 * This is the only constant whose decremental flag is true while its success flag is false.
	 */
	ATTACK_LIST_TARGET_MISSING(true, false),
	ATTACK_LIST_IS_EMPTY(false, false),
	ATTACK_ERROR_CONSECUTIVE(false, false),
	ATTACK_HIMSELF(false, false),
	RANK_CREATED(true, true),
	USER1_RENEWED_REACTIVATED(false, true),
	USER1_RENEWED(false, true),
	NIGHT_PERIOD_DISABLED(false, false),
	USER1_NIGHT_STATUS_CHANGED(false, true),
	USER1_NIGHT_STATUS_VALIDATION_REQUIRED(false, false),
	USER2_NIGHT_STATUS_VALIDATION_REQUIRED(false, false),
	USER_INVITED_NIGHT_STATUS_VALIDATION_REQUIRED(false, false),
	INCENTIVE(false, true),
	USER_STATUS_CHANGED(false, true);
	
	/**
	 * Every constant passes boxed literals, so both fields start non-null, with decremental first
	 * and success second.
	 */
	private ResultType(Boolean decremental, Boolean success) {
		this.decremental = decremental;
		this.success = success;
	}

	private Boolean decremental;
	
	private Boolean success;
	
	public Boolean isSuccess() {
		return this.success;
	}

	/**
	 * Enum constants are single shared instances, so this changes isSuccess for every holder of
	 * the constant in the JVM, without synchronization. Passing null makes isSuccess return null,
	 * and unboxing that result throws.
	 */
	public void setSuccess(Boolean success) {
		this.success = success;
	}


	/**
	 * With no setter, this flag keeps the value given in the constant list.
	 */
	public Boolean isDecremental() {
		return this.decremental;
	}

}
