package com.mivelio;

public enum DecelerationType {

	/**
	 * Motor coasts to a stop
	 */
	COAST(1) {
		public String getMessage() {
			return "Coast";
		}
	},
	/**
	 * Force the motor to a stop quickly
	 */
	FORCED(2) {
		public String getMessage() {
			return "Forced";
		}
	};
	
	/**
	 * Inverse of getCode; any value other than 1 or 2 returns null rather than throwing.
	 */
	public static DecelerationType getEnum(int value) {
		switch(value) {
		case 1:
			return COAST;
		case 2:
			return FORCED;
		default:
			return null;
		}
	}

	
	private final int code;
	DecelerationType(int id) {
		this.code = id;
	}

	public int getCode() {
		return code;
	}
	
	public abstract String getMessage();

}
