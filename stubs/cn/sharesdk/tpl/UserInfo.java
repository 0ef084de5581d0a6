// Stand-in for ShareSDK's signed-in user record, as the app reads it back from JSON (Gson).
package cn.sharesdk.tpl;

public class UserInfo {

	private String userName;
	private int userSex;
	private String userIcon;

	public String getUserName() {
		return userName;
	}

	public int getUserSex() {
		return userSex;
	}

	public String getUserIcon() {
		return userIcon;
	}
}
