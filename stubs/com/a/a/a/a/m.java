// Stand-in for the licensing library's callback interface: its licence server can't be had here.
package com.a.a.a.a;

/** Receives the answer of a licence check. */
public interface m {

	/** @param reason {@link t#LICENSED} or {@link t#NOT_LICENSED} */
	void a(int reason);
}
