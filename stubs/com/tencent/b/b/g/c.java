// Stand-in for the WeChat SDK's authorisation messages (obfuscated names as UMWXHandler writes them).
package com.tencent.b.b.g;

public final class c {

	private c() {
	}

	/** Authorisation request: c = scope, d = state. */
	public static class a_2 extends com.tencent.b.b.e.a_2 {
		public String c;
		public String d;
	}

	/** Authorisation response: e = the code to exchange for a token. */
	public static class b extends com.tencent.b.b.e.b {
		public String e;
	}
}
