/*
 * Bundles one packet from a DataAdapter: the adapter it came from, the raw bytes and an overrun
 * flag.
 */
package com.mivelio;

import java.util.Arrays;

public class DataAdapterPacketEvent {
	DataAdapter Source;
	byte[] Data;
	boolean Overrun;

	public DataAdapterPacketEvent(DataAdapter _src, byte[] data, boolean overrun) {
		Source = _src;
		// The array reference is kept as passed, so getData returns that same array, not a copy.
		Data = data;
		Overrun = overrun;

	}

	public DataAdapter getSource() {
		return Source;
	}

	public byte[] getData() {
		return Data;
	}

	public boolean getOverrun() {
		return Overrun;
	}

	public String toString() {
	    return "[DataAdapterPacketEvent](Source: " + Source + ", " +
	    "Data: " + Arrays.toString(Data) + ", " +
	    "Overrun: " + Overrun + ")";
	}
}
