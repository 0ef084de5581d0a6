/*
 * Starts process-wide services when the app process is created and exposes them statically.
 * onCreate stores the instance and application context, which Constant and Logger read when their
 * classes load. It then installs CrashHandler and configures Logger, the image loader, the
 * ActiveAndroid database and Umeng analytics. One MainThreadBus, built at class load, is shared
 * through getBus, and exitOnFatalError and onTerminate end the process.
 */
package com.torbelor.jiakao;

import android.app.Application;
import android.content.Context;

import com.activeandroid.ActiveAndroid;
import com.torbelor.jiakao.crash.CrashHandler;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.base.MainThreadBus;
import com.torbelor.jiakao.log.Logger;
import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;

public class BootApp extends Application {
	private static final String TAG = "BootApp";
	
	private static BootApp instance;
	private static Context appContext;
	private static final MainThreadBus bus = new MainThreadBus();
	

	@Override
	public void onCreate() {
		super.onCreate();
		// These two assignments must run before initLogger: loading Logger computes its default
		// file path through Constant.getCacheRootPath, which needs getAppContext.
		instance = this;
		appContext = getApplicationContext();
		
		// Installed before the remaining setup, so an exception thrown there also reaches
		// CrashHandler.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
		initLogger();
		initImageLoader(this);

		// 初始化Active AR 数据库
		ActiveAndroid.initialize(this);

		MobclickAgent.setDebugMode(Constant.DEBUG);
		MobclickAgent.updateOnlineConfig(this);
		// 关闭友盟的Activity时长统计
		MobclickAgent.openActivityDurationTrack(false);
	}

	/**
	 * The one app-wide event bus.
	 */
	public static MainThreadBus getBus() {
		return bus;
	}

	public static BootApp getInstance() {
		return instance;
	}

	/**
	 * Normally returns the context stored in onCreate; the fallback goes through getInstance,
	 * which throws NullPointerException if onCreate has not run yet.
	 */
	public static Context getAppContext() {
		if (appContext == null) {
			appContext = getInstance().getApplicationContext();
		}
		return appContext;
	}

	/**
	 * 初始化日志
	 */
	public void initLogger() {

		// 开启log
		Logger.setEnabled(true);
		// 开启logcat输出
		Logger.setLogcatEnabled(true);
		// 是否写入日志文件
		Logger.setFileLogEnabled(LogConfig.ENABLE_FILE_LOG);
		// 日子最大文件不能超过10M
		Logger.setMaxLogSize(10 * 1024 * 1024);

		// 写入文件地址
		Logger.setLogFilePath(Constant.getCacheRootPath() + "/log");
		Logger.info(TAG, "log init success");
	}

	/**
	 * Loads the newest requests first on 10 minimum-priority threads and gives the memory cache 20
	 * percent of app memory. The MD5-named disc cache in jiakao/img-cache is capped at 200 * 1024
	 * * 1024 = 209715200 bytes.
	 */
	public void initImageLoader(Context context) {
		// This configuration tuning is custom. You can tune every option, you
		// may tune some of them,
		// or you can create default configuration by
		// ImageLoaderConfiguration.createDefault(this);
		// method.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.MIN_PRIORITY).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator()).memoryCacheSizePercentage(20)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCache(new TotalSizeLimitedDiscCache(StorageUtils.getOwnCacheDirectory(context, "jiakao/img-cache"), 200 * 1024 * 1024))
				.threadPoolSize(10)
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	public void exitOnFatalError() {
		Logger.error(TAG, "onFC");
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Android calls this only in emulated process environments, so on devices the cleanup below
	 * does not run.
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		ActiveAndroid.dispose(); // 释放AR数据库资源
		ImageLoader.getInstance().clearMemoryCache(); // 释放ImageLoader的缓存
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 释放ImageLoader的内存缓存
	 */
	public void clearImageMemoryCache() {
		ImageLoader.getInstance().clearMemoryCache();
	}

}
