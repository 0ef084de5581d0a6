/*
 * Holds app-wide settings: ad placement IDs, build flags, the server address, storage-key names,
 * request codes and image-display options, plus lazily resolved storage directories. The path
 * getters build each path once from NetworkUtils.getStoragePath and the BootApp application
 * context, caching it in a static field and creating the directory where they call mkdir.
 * USER_HEAD_IMAGE and USER_HEAD_IMAGE_CROP call getCacheRootPath during class initialization, so
 * Constant must first be touched only after BootApp.onCreate has stored its context.
 */
package com.torbelor.jiakao.base;

import android.content.Context;
import android.os.Environment;

import com.torbelor.jiakao.BootApp;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.util.NetworkUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

/**
 * 系统全局配置
 */
public class Constant {
	// 广告
	public static final boolean AD = true;
	public static boolean mForceUpdate = false;
	
	public static final String APPWallPosID = "YOUR_APP_WALL_POS_ID";
	public static final String GridAppWallPosID = "YOUR_APP_WALL_POS_ID";
	public static final String NativePosID = "YOUR_NATIVE_POS_ID";
	public static final String APPID = "YOUR_APP_ID";
	public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
	public static final String BannerPosID = "YOUR_BANNER_POS_ID";
	public static final String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";
	
	// 调试
	public static final boolean DEBUG = false;
	// 打包版本号
	public static final int VER = 1012;
	public static final String APP_NAME = "jiakao";
	public static final String BASE_HOST = "api.example";
	public static final String HTTP_HOST = "https://" + Constant.BASE_HOST;
	public static final String HOST_URL = HTTP_HOST + ":60002/";
	// 数据库文件名
	public static final String DB_NAME = "car_test_v3";

	public static final String key_user_login_ok_response = "key_user_login_ok_response";
	public static final String key_user_id = "key_user_id";
	public static final String key_user_login_name = "key_user_login_name";
	public static final String key_user_nickname = "key_user_nickname";
	public static final String key_user_islogin = "key_user_islogin";
	public static final String key_user_emailname = "key_user_emailname";
	public static final String key_user_introduction = "key_user_introduction";
	public static final String key_user_login_pwd = "key_user_login_pwd";
	public static final String key_user_logo = "key_user_logo";
	

	public static final String key_platform = "key_platform";
	public static final String key_app_version = "key_app_version";
	public static final String key_user_info = "key_user_info";
	public static final String key_car_type = "key_car_type";
	public static final String key_image_list = "key_image_list";
	public static final String key_image_list_index = "key_image_list_index";

	// 框架缓存
	private static String CACHE_ROOT_PATH;
	// 图片缓存或者下载
	private static String IMAGE_CACHE_ROOT_PATH;
	private static String DOWNLOAD_ROOT_PATH;

	/**
	 * File.mkdir creates only the last directory and its result is not checked, so the path is
	 * returned even if the directory could not be created.
	 */
	public static String getCacheRootPath() {
		if (CACHE_ROOT_PATH == null) {
			CACHE_ROOT_PATH = NetworkUtils.getStoragePath(BootApp.getAppContext(), "/" + APP_NAME);
			File dir = new File(CACHE_ROOT_PATH);
			if (!dir.exists()) {
				dir.mkdir();
			}
		}
		return CACHE_ROOT_PATH;
	}
	
	public static String getImageCacheRootPath() {
		if (IMAGE_CACHE_ROOT_PATH == null) {
			// IMAGE_CACHE_FILENAME is a compile-time constant declared further down, so its value
			// is inlined here and the path ends in /jiakao/img-cache.
			IMAGE_CACHE_ROOT_PATH = NetworkUtils.getStoragePath(BootApp.getAppContext(), "/" + APP_NAME + "/" + IMAGE_CACHE_FILENAME);
			File dir = new File(IMAGE_CACHE_ROOT_PATH);
			if (!dir.exists()) {
				dir.mkdir();
			}
		}
		return IMAGE_CACHE_ROOT_PATH;
	}

	/**
	 * Resolves the /jiakao-download path once; unlike the other getters it makes no directory.
	 */
	public static String getDonwloadRootPath() {
		if (DOWNLOAD_ROOT_PATH == null) {
			DOWNLOAD_ROOT_PATH = NetworkUtils.getStoragePath(BootApp.getAppContext(), "/" + APP_NAME + "-download");
		}
		return DOWNLOAD_ROOT_PATH;
	}
	
	/**
	 * Not cached: builds the path and checks the directory on every call, and the trailing slash
	 * lets callers append a file name directly.
	 */
	public static String getRecordVoicePath(){
		String path = Constant.getCacheRootPath() + "/audiorecord/";
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdir();
		}
		return path;
	}
	
	public static String getCameraPath() {
		return Constant.getCacheRootPath() + "/Camera/";
	}


	/**
	 * Temporary file name for capture photo to store.
	 */
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	
	public static File getCameraPhotoTempFile(Context context){
		File file = null;
        // The same file name is used in both places, so each capture replaces the previous temp
        // photo; new File creates nothing on disk.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) { // has SDCard
            file = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            file = new File(context.getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }
        return file;
	}
	

	/**
	 * 图片缓存文件名
	 */
	public static final String IMAGE_CACHE_FILENAME = "img-cache";

	public static final String USER_HEAD_IMAGE = getCacheRootPath() + "/header.jpg";
	public static final String USER_HEAD_IMAGE_CROP = getCacheRootPath() + "/header_crop.jpg";
	
	/**
	 * Holds 30 entries with repeats (#FFCCCC appears seven times), so picking by index does not
	 * give distinct colors; valid indexes are 0 to 29.
	 */
	public static String[] BG_COLOR_LIST = { "#FFFFCC", "#CCFFFF", "#FFCCCC", "#FFCCCC", "#FFFF99", "#CCCCFF",
		"#FF9966", "#FF6666", "#FFCCCC", "#FFCC99", "#CCFF99", "#CCCCCC", "#FFCCCC", "#CCCCFF", "#CCFFCC", "#CCFFFF",
		"#CCCCCC", "#CCFF99", "#FFCCCC", "#FFFFFF", "#99CC99", "#99CCCC", "#FFCC99", "#FFCCCC", "#CCCCFF", "#FFCCCC",
		"#CCFFFF", "#FFCC99", "#FFFFCC", "#99CCCC", };
	public static final String HEIGHT_KEYBROAD = "height_keybroad";

	
	/**
	 * Counter for request codes: when Account is first loaded each field takes the next value,
	 * giving login 0 through buy 6 and leaving HTTP_BASE at 7, as long as nothing changed
	 * HTTP_BASE before that.
	 */
	public static int HTTP_BASE = 0;
	public static class Account{
		public static int login = HTTP_BASE++;
		public static int logout = HTTP_BASE++;
		public static int registe = HTTP_BASE++;
		public static int checkUserName = HTTP_BASE++;
		public static int resetPwd = HTTP_BASE++;
		public static int editPwd = HTTP_BASE++;
		public static int buy = HTTP_BASE++;
	};
	
	
	public static int mCarType = 0;
	
	private static DisplayImageOptions mOptions = null;
	/**
	 * Built once on the first call and then shared; R.drawable.blue shows while loading and for
	 * empty URIs, and images are cached in memory and on disc.
	 */
	public static DisplayImageOptions getDIOs(){
		if (mOptions == null) {
			mOptions  = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.blue)          // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.blue)  // 设置图片Uri为空或是错误的时候显示的图片
			.cacheInMemory(true)                        // 设置下载的图片是否缓存在内存中
			.cacheOnDisc(true)                          // 设置下载的图片是否缓存在SD卡中
			.build();
			
		}
		return mOptions;
	}
	
	
	
}
