/*
 * Checks how NDEFTextRecord encodes text and a language code into a payload and decodes it back
 * from a plain NDEFRecord. The payload is a status byte, then the code, then the text. The status
 * byte's low bits give the code's length and its bit 7 marks UTF-16. The setters re-encode, and
 * must leave the record untouched when they throw.
 */
package com.mivelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NDEFTextRecordTest {

	/**
	 * Builds a bare record whose payload holds the given ints cut to bytes, so values such as 0xC3
	 * need no casts.
	 */
	static NDEFRecord withPayload(int... bytes) {
		NDEFRecord r = new NDEFRecord();
		r.payload = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			r.payload[i] = (byte) bytes[i];
		return r;
	}

	@Test
	public void encodesNonAsciiTextAsUtf8AndDecodesItBack() throws PhidgetException {
		NDEFTextRecord r = new NDEFTextRecord("é😀", "fr");
		assertSame(RFIDTNF.WELL_KNOWN, r.TNF);
		assertArrayEquals(new byte[] { 'T' }, r.type);
		assertArrayEquals(new byte[0], r.id);
		// Status byte 2 is the length of "fr" with bit 7 clear for UTF-8; é takes two bytes and
		// the emoji four.
		assertArrayEquals(withPayload(2, 'f', 'r', 0xC3, 0xA9, 0xF0, 0x9F, 0x98, 0x80).payload, r.payload);
		NDEFTextRecord decoded = new NDEFTextRecord(r);
		assertSame(r.payload, decoded.payload);
		assertEquals("[NDEFTextRecord](text: é😀, languageCode: fr)", decoded.toString());
	}

	@Test
	public void builderKeepsIdAndSetTextReencodes() throws PhidgetException {
		byte[] id = { 7 };
		NDEFTextRecord r = new NDEFTextRecord.Builder().text("hi").languageCode("de").id(id).build();
		r.setText("ok");
		assertSame(id, r.id);
		assertArrayEquals(new byte[] { 2, 'd', 'e', 'o', 'k' }, r.payload);
	}

	@Test
	public void decodesUtf16TextWhenStatusBit7IsSet() throws PhidgetException {
		// 0x82 sets bit 7 for UTF-16 and keeps length 2, so each following character takes two
		// bytes, high byte first.
		NDEFTextRecord r = new NDEFTextRecord(withPayload(0x82, 'e', 'n', 0, 'h', 0, 'i'));
		assertEquals("en", r.getLanguageCode());
		assertEquals("hi", r.getText());
	}

	@Test
	public void failedEncodingThrowsAndLeavesTheRecordUnchanged() throws PhidgetException {
		NDEFTextRecord r = new NDEFTextRecord("hi");
		byte[] payload = r.payload;
		try {
			// Sixty-four characters is one more than the status byte's six length bits can hold.
			r.setLanguageCode("a".repeat(64));
			fail();
		} catch (PhidgetException expected) {
		}
		try {
			r.setText(null);
			fail();
		} catch (PhidgetException expected) {
		}
		assertSame(payload, r.payload);
		assertEquals("[NDEFTextRecord](text: hi, languageCode: en)", r.toString());
	}

	@Test
	public void malformedPayloadsThrow() {
		for (NDEFRecord bad : new NDEFRecord[] { withPayload(), withPayload(5, 'e') }) {
			try {
				new NDEFTextRecord(bad);
				fail();
			} catch (PhidgetException expected) {
			}
		}
	}
}
