// Stand-in for the WeChat SDK's base response class (obfuscated name as UMWXHandler writes it); a = error code, 0 = OK.
package com.tencent.b.b.e;

public abstract class b {

	public int a;
}
