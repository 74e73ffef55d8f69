// Stand-in for the licensing library's policy: its licence server can't be had here.
package com.a.a.a.a;

import android.content.Context;

/** Decides whether the app may run; with no server it never holds a licence. */
public class t {

	public static final int LICENSED = 1;
	public static final int NOT_LICENSED = 2;

	public t(Context context, a_2 obfuscator) {
	}

	/** The answer of the last check: no server answered, so not licensed. */
	int a() {
		return NOT_LICENSED;
	}
}
