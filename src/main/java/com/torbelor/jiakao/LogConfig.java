package com.torbelor.jiakao;

/**
 * 编译时日志配置
 */
public final class LogConfig {

	/**
	 * 是否开启错误日志
	 */
	public static final boolean ENABLE_FILE_LOG = false;
}
