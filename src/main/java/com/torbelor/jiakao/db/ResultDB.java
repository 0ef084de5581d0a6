/*
 * An ActiveAndroid model mapped to the Result table; each public field is a column named by its
 * annotation and is saved and loaded through Model.
 */
package com.torbelor.jiakao.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A mock exam's score.
 */
@Table(name = "Result")
public class ResultDB extends Model {
	@Column(name = "name")
	public String name;
	@Column(name = "fen")
	public int fen;
	@Column(name = "kemu")
	public int kemu;
	@Column(name = "time")
	public long time;
	@Column(name = "timeuse")
	public int timeuse;
}
