package com.mivelio;

/**
 * The type name format (TNF) of an NDEF record, which tells how its type field is read.
 */
public enum RFIDTNF {
	/**
	 * A type from the NFC Forum's well-known record types, such as 'T' for text or 'U' for URI.
	 */
	WELL_KNOWN
}
