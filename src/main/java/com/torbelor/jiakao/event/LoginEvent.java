package com.torbelor.jiakao.event;

/**
 * Posted on the app's bus when a user has signed in.
 */
public class LoginEvent {
}
