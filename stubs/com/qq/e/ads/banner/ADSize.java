// Stand-in for the GDT (Tencent) banner ad sizes.
package com.qq.e.ads.banner;

public enum ADSize {
	BANNER
}
