// Stand-in for the Umeng login SDK's error type.
package com.umeng.login.exception;

public class SocializeException extends Exception {

	public SocializeException(String message) {
		super(message);
	}
}
