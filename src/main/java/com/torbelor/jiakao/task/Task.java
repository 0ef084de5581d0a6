/*
 * A result record given to TaskListener: which kind of task ran, and whether it succeeded.
 */
package com.torbelor.jiakao.task;

public class Task {
	public int type;
	public boolean isSuccess;
}
