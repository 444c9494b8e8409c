/*
 * Enumerates the 24 hours of a day, each constant holding its own hour number, 0 to 23, which
 * getValue returns.
 */
package com.drabeza.sdk.services.atlasws.model.enums;

public enum TimeWindowHour {
	
	H_00(0), H_01(1), H_02(2), H_03(3), H_04(4), H_05(5), H_06(6), H_07(7), 
	H_08(8), H_09(9), H_10(10), H_11(11), H_12(12), H_13(13), H_14(14), H_15(15), 
	H_16(16), H_17(17), H_18(18), H_19(19), H_20(20), H_21(21), H_22(22), H_23(23);
	
	private Integer value;
	
	private TimeWindowHour(Integer value) {
		this.value = value;
	}
	
	public Integer getValue() {
		return this.value;
	}
}
