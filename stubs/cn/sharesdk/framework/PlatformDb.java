// Stand-in for ShareSDK's per-platform account record (passed to OnLoginListener.onLogin; nothing is in it here).
package cn.sharesdk.framework;

public class PlatformDb {
}
