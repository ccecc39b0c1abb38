/*
 * Checks that LogSources.toString prints its sources and count fields, including a new instance's
 * defaults of null and 0.
 */
package com.mivelio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogSourcesTest {

	@Test
	public void toStringShowsSourcesAndCountWithNullSourcesToo() {
		LogSources s = new LogSources();
		assertEquals("[LogSources](sources: null, count: 0)", s.toString());
		s.sources = "motor";
		s.count = 3;
		assertEquals("[LogSources](sources: motor, count: 3)", s.toString());
	}
}
