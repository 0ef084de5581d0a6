/*
 * Plain holder of a study row; StudyItemClickListener opens url under the item title.
 */
package com.torbelor.jiakao.bean;

public class KeluBean {
	public String item;
	public String summary;
	public String url;
}
