package com.mivelio;

/**
 * An NDEF record as stored on an RFID tag: its type name format, type, id and payload. The
 * specific records encode their payloads in the native library that this class loads.
 */
public class NDEFRecord {

	static {
		System.loadLibrary("ndef");
	}

	RFIDTNF TNF;
	byte[] type;
	byte[] id;
	byte[] payload;
}
