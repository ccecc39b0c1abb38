/*
 * Checks the mapping between DecelerationType constants and their integer codes in both
 * directions, and the display message of each constant.
 */
package com.mivelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DecelerationTypeTest {

	@Test
	public void codesMapBothWaysAndUnknownCodesGiveNull() {
		assertEquals(1, DecelerationType.COAST.getCode());
		assertEquals(2, DecelerationType.FORCED.getCode());
		assertSame(DecelerationType.COAST, DecelerationType.getEnum(1));
		assertSame(DecelerationType.FORCED, DecelerationType.getEnum(2));
		// Codes with no constant, below or above the known ones, return null rather than throwing.
		assertNull(DecelerationType.getEnum(0));
		assertNull(DecelerationType.getEnum(3));
	}

	@Test
	public void messages() {
		assertEquals("Coast", DecelerationType.COAST.getMessage());
		assertEquals("Forced", DecelerationType.FORCED.getMessage());
	}
}
