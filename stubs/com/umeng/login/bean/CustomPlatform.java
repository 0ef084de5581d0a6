// Stand-in for the Umeng login SDK's platform description: a name and an icon resource.
package com.umeng.login.bean;

public class CustomPlatform {

	public final String name;
	public final int icon;

	public CustomPlatform(String name, int icon) {
		this.name = name;
		this.icon = icon;
	}
}
