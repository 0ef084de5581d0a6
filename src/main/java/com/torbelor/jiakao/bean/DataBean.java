package com.torbelor.jiakao.bean;

import android.database.Cursor;

import java.io.Serializable;

/**
 * One question of a question table (ke1, ke4, a1ke1, a2ke1). options holds the choices
 * separated by '|', answer the letters of the right choices (see src/main/sql/1_kemu.sql).
 */
public class DataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public int number;
	public String question;
	public String options;
	public String answer;
	public int type;
	public String picture;
	public int history; // 0 没做过, 1 做对, -1 做错
	public int result; // 0 未答, 1 答对, 2 答错

	public void getValueFromDB(Cursor c) {
		number = c.getInt(c.getColumnIndex("number"));
		question = c.getString(c.getColumnIndex("question"));
		options = c.getString(c.getColumnIndex("options"));
		answer = c.getString(c.getColumnIndex("answer"));
		type = c.getInt(c.getColumnIndex("type"));
		picture = c.getString(c.getColumnIndex("picture"));
		history = c.getInt(c.getColumnIndex("history"));
		result = 0;
	}
}
