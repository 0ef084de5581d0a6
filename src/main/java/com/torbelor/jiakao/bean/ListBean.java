package com.torbelor.jiakao.bean;

/**
 * A row of an article list: title, page url and thumbnail uri.
 */
public class ListBean {
	public String title;
	public String url;
	public String image;
}
