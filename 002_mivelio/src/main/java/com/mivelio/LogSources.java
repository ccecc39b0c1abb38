/*
 * Holds a sources string and a count, which toString joins into one bracketed line.
 */
package com.mivelio;

public class LogSources {

	/* Public Variables */
	public String sources;
	public int count;

	@Override
	public String toString() {
		String res;

		res = "[LogSources]";
		res += "(sources: " + sources + ", ";
		res += "count: " + count+ ")";

		return res;
	}
}
