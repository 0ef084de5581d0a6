// Stand-in for the WeChat SDK's base request class (obfuscated name as UMWXHandler writes it).
package com.tencent.b.b.e;

public abstract class a_2 {
}
