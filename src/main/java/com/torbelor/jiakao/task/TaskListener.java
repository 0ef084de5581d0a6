/*
 * A callback that receives a finished Task with its type and its success flag.
 */
package com.torbelor.jiakao.task;

public interface TaskListener {
	void onTaskResult(Task task);
}
