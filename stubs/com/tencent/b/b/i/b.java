// Stand-in for the WeChat SDK's event handler interface (obfuscated name as UMWXHandler writes it).
package com.tencent.b.b.i;

public interface b {

	void onReq(com.tencent.b.b.e.a_2 req);

	void onResp(com.tencent.b.b.e.b resp);
}
