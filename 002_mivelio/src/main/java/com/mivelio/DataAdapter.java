package com.mivelio;

import java.util.ArrayList;

/**
 * The source of packet events. The device side, which is not part of this library, delivers each
 * packet through firePacket.
 */
public class DataAdapter {

	private final ArrayList<DataAdapterPacketListener> packetListeners = new ArrayList<>();

	public void addPacketListener(DataAdapterPacketListener l) {
		packetListeners.add(l);
	}

	/**
	 * Hands one event, sharing the data array, to every added handler in the order added.
	 */
	void firePacket(byte[] data, boolean overrun) {
		DataAdapterPacketEvent evt = new DataAdapterPacketEvent(this, data, overrun);
		for (DataAdapterPacketListener l : packetListeners)
			l.onPacket(evt);
	}
}
