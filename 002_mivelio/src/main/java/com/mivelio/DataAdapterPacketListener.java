/*
 * Callback interface that receives a DataAdapterPacketEvent; implementers decide how the packet is
 * handled.
 */
package com.mivelio;

public interface DataAdapterPacketListener {
	void onPacket(DataAdapterPacketEvent evt);
}
