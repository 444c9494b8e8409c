/*
 * Enumerates result codes, each fixed at construction with a success flag that isSuccess returns;
 * only SUCCESS carries true.
 */
package com.drabeza.sdk.services.quizmovile.model.enums;

public enum PackageResultCode {

	SUCCESS(true),
	NO_PACKAGE_FOR_APPLICATION(false),
	NO_ENABLED_PACKAGE_FOR_APPLICATION(false),
	SUBSCRIPTION_LIMIT_REACHED(false),
	SUBSCRIPTION_ERROR(false),
	DATABASE_ERROR(false);
	
	private boolean success;
	
	PackageResultCode(boolean success){
		this.success = success;
	}
	
	public boolean isSuccess(){
		return success;
	}
	
}
