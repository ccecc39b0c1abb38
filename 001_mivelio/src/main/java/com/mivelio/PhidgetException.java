package com.mivelio;

/**
 * Thrown when an NDEF record's payload can't be encoded or decoded.
 */
public class PhidgetException extends Exception {

	public PhidgetException(String message) {
		super(message);
	}
}
