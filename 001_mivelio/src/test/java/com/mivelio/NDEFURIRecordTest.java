/*
 * Checks that NDEFURIRecord stores a URI as one prefix code byte followed by the rest of the URI,
 * picking the longest matching known prefix, and that it decodes the same URI back from a plain
 * record.
 */
package com.mivelio;

import static com.mivelio.NDEFTextRecordTest.withPayload;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NDEFURIRecordTest {

	@Test
	public void encodesTheLongestAbbreviationAndDecodesItBack() throws PhidgetException {
		NDEFURIRecord r = new NDEFURIRecord("urn:nfc:a");
		assertSame(RFIDTNF.WELL_KNOWN, r.TNF);
		assertArrayEquals(new byte[] { 'U' }, r.type);
		// Code 0x23 stands for "urn:nfc:", chosen over any shorter matching prefix, so only "a" is
		// left to store.
		assertArrayEquals(new byte[] { 0x23, 'a' }, r.payload);
		assertEquals("urn:nfc:a", new NDEFURIRecord(r).getURI());
	}

	@Test
	public void uriWithNoKnownPrefixKeepsCodeZeroAndUnknownCodesStandForNone() throws PhidgetException {
		NDEFURIRecord r = new NDEFURIRecord.Builder().uri("geo:1").build();
		assertArrayEquals(new byte[] { 0, 'g', 'e', 'o', ':', '1' }, r.payload);
		assertEquals("[NDEFURIRecord](uri: geo:1)", new NDEFURIRecord(r).toString());
		// 0x40 is not a known code, so decoding adds no prefix and returns the remaining bytes as
		// they are.
		assertEquals("a", new NDEFURIRecord(withPayload(0x40, 'a')).getURI());
	}

	@Test
	public void failedSetLeavesTheRecordAndEmptyPayloadThrows() throws PhidgetException {
		NDEFURIRecord r = new NDEFURIRecord("tel:1");
		byte[] payload = r.payload;
		try {
			r.setURI(null);
			fail();
		} catch (PhidgetException expected) {
		}
		assertSame(payload, r.payload);
		assertEquals("tel:1", r.getURI());
		try {
			new NDEFURIRecord(withPayload());
			fail();
		} catch (PhidgetException expected) {
		}
	}
}
