// Stand-in for the licensing library's obfuscator: its licence server can't be had here, so
// there is no server answer to hide and nothing is stored.
package com.a.a.a.a;

public class a_2 {

	public a_2(byte[] salt, String packageName, String deviceId) {
	}
}
