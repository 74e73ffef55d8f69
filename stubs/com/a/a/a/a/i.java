// Stand-in for the licensing library's checker: its licence server can't be had here, so every
// check answers "not licensed".
package com.a.a.a.a;

import android.content.Context;

public class i {

	private t policy;

	public i(Context context, t policy, String publicKey) {
		this.policy = policy;
	}

	/** Checks the licence and answers the callback. */
	public void a(m callback) {
		callback.a(policy.a());
	}

	/** Releases the checker. */
	public void a() {
		policy = null;
	}
}
