package com.torbelor.jiakao.base;

/**
 * Values measured at run time.
 */
public class Config {
	// 屏幕宽度(像素)，BaseActivity 创建时写入
	public static int EXACT_SCREEN_WIDTH;
}
