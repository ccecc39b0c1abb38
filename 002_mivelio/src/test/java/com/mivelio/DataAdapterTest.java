/*
 * Checks that DataAdapter.firePacket builds a single event and hands it to each added listener,
 * with the adapter as its source and the caller's own data array.
 */
package com.mivelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DataAdapterTest {

	@Test
	public void everyAddedHandlerGetsTheSameEventWithTheAdapterAndTheVeryArray() {
		DataAdapter adapter = new DataAdapter();
		List<DataAdapterPacketEvent> got = new ArrayList<>();
		// Adding the same collecting method reference twice gives two listeners, so one packet
		// must be recorded twice.
		adapter.addPacketListener(got::add);
		adapter.addPacketListener(got::add);
		byte[] data = { 1, 2 };
		adapter.firePacket(data, true);
		assertEquals(2, got.size());
		DataAdapterPacketEvent evt = got.get(0);
		assertSame(evt, got.get(1));
		assertSame(adapter, evt.getSource());
		assertSame(data, evt.getData());
		assertTrue(evt.getOverrun());
		assertEquals("[DataAdapterPacketEvent](Source: " + adapter + ", Data: [1, 2], Overrun: true)", evt.toString());
	}
}
