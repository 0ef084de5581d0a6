/*
 * Plain holder of a title and a url, with no behavior of its own.
 */
package com.torbelor.jiakao.bean;

public class VideoBean {
	public String title;
	public String url;
}
