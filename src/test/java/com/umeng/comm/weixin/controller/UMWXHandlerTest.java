/*
 * Tests UMWXHandler, the WeChat login handler. It parses token and user-info JSON, rejects an
 * empty app id, and turns WeChat auth responses into listener callbacks. It also asks the WeChat
 * SDK to authorize. Tests that need the network send HTTPS through a proxy that refuses the
 * connection, so the request fails the same way on any machine. A waiting helper then polls until
 * the asynchronous callback has run.
 */
package com.umeng.comm.weixin.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torbelor.jiakao.TestUtil;
import com.umeng.login.bean.SHARE_MEDIA;
import com.umeng.login.controller.listener.SocializeListeners;
import com.umeng.login.exception.SocializeException;
import com.umeng.login.utils.OauthHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UMWXHandlerTest {

	/**
	 * Records each listener callback as text, in the order the calls arrive, so one assertion can
	 * check both the sequence and the arguments.
	 */
	final List<String> events = new ArrayList<String>();
	/**
	 * Stays null until onComplete runs, which is the condition the token test waits for.
	 */
	Bundle completed;

	final SocializeListeners.UMAuthListener listener = new SocializeListeners.UMAuthListener() {
		public void onStart(SHARE_MEDIA p) { events.add("start " + p); }
		public void onComplete(Bundle b, SHARE_MEDIA p) { completed = b; events.add("complete " + p); }
		public void onError(SocializeException e, SHARE_MEDIA p) { events.add("error " + e.getMessage()); }
		public void onCancel(SHARE_MEDIA p) { events.add("cancel " + p); }
	};

	UMWXHandler handler() {
		Context context = RuntimeEnvironment.getApplication();
		return new UMWXHandler(context, "wxid", "secret");
	}

	@Test
	public void parseAuthDataCopiesKeysAsStringsAndAddsUidAndExpiry() {
		Bundle b = handler().parseAuthData(
				"{\"access_token\":\"AT\",\"expires_in\":7200,\"openid\":\"OID\",\"scope\":{\"a\":1}}");
		assertEquals("AT", b.getString("access_token"));
		assertEquals("7200", b.getString("expires_in"));
		assertEquals("{\"a\":1}", b.getString("scope"));
		assertEquals("OID", b.getString("uid"));
		assertEquals(604800L, b.getLong("refresh_token_expires"));
		// Empty and null input both give an empty bundle. JSON without an openid still gets a
		// "uid" key, holding null.
		assertTrue(handler().parseAuthData("").isEmpty());
		assertTrue(handler().parseAuthData(null).isEmpty());
		Bundle noOpenid = handler().parseAuthData("{\"errcode\":40029}");
		assertTrue(noOpenid.containsKey("uid"));
		assertNull(noOpenid.getString("uid"));
	}

	@Test
	public void parseUserInfoHandlesErrcodeAndPrivilege() {
		UMWXHandler h = handler();
		// An error response is reduced to a single entry holding errcode as a string.
		Map<String, Object> err = h.parseUserInfo("{\"errcode\":40003,\"errmsg\":\"bad\"}");
		assertEquals(1, err.size());
		assertEquals("40003", err.get("errcode"));

		Map<String, Object> user = h.parseUserInfo(
				"{\"openid\":\"OID\",\"nickname\":\"N\",\"sex\":1,\"privilege\":[\"P1\",\"P2\"]}");
		assertEquals("OID", user.get("uid"));
		assertEquals("N", user.get("nickname"));
		// Unlike parseAuthData, numbers stay numbers here: sex comes back as Integer 1.
		assertEquals(1, user.get("sex"));
		assertArrayEquals(new String[] { "P1", "P2" }, (String[]) user.get("privilege"));

		Map<String, Object> noPrivilege = h.parseUserInfo("{\"openid\":\"OID\",\"nickname\":\"N\"}");
		assertEquals("N", noPrivilege.get("nickname"));
		assertFalse(noPrivilege.containsKey("privilege"));
		// An empty privilege array leaves the key out, the same as a missing one.
		Map<String, Object> none = h.parseUserInfo("{\"openid\":\"OID\",\"privilege\":[]}");
		assertEquals("OID", none.get("openid"));
		assertFalse(none.containsKey("privilege"));
	}

	@Test
	public void getUserInfoWithNoResponseReportsFailure() {
		Context context = RuntimeEnvironment.getApplication();
		// The keys follow the stub's "<PLATFORM>_name" pattern, so "WEIXIN_uid" and
		// "WEIXIN_access_token" are the stored uid and access token for SHARE_MEDIA.WEIXIN.
		context.getSharedPreferences(OauthHelper.PREFS, Context.MODE_PRIVATE).edit()
				.putString("WEIXIN_uid", "OID").putString("WEIXIN_access_token", "AT").commit();
		// A one-element array lets the lambda write the result. The value 0 means the callback has
		// not run yet.
		final int[] status = { 0 };
		// the request goes through a proxy that refuses, so no response comes back
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "1");
		try {
			handler().getUserInfo((code, info) -> status[0] = code);
			assertTrue(TestUtil.waitFor(() -> status[0] != 0));
		} finally {
			System.clearProperty("https.proxyHost");
			System.clearProperty("https.proxyPort");
		}
		// A request with no response reports status -1.
		assertEquals(-1, status[0]);
	}

	@Test(expected = NullPointerException.class)
	public void emptyAppidIsRejected() {
		new UMWXHandler(RuntimeEnvironment.getApplication(), "", "secret");
	}

	@Test
	public void dealOAuthReportsCancelErrorAndCompletes() {
		UMWXHandler h = handler();
		// dealOAuth reports to this field, so the listener is set directly without going through
		// authorize.
		h.mAuthListener = listener;
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = -2;
		// errCode -2 is reported as a cancel. errCode -4 becomes onError with the code in its
		// message.
		h.dealOAuth(resp);
		resp.errCode = -4;
		h.dealOAuth(resp);
		assertEquals("[cancel WEIXIN, error aouth error! error code :-4]", events.toString());

		// The token request goes through a proxy that refuses, so it fails on any machine.
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "1");
		try {
			resp.errCode = 0;
			resp.code = "CODE";
			// errCode 0 with a code starts the token request. When it fails, onComplete still
			// fires, with an empty bundle, as the third event.
			h.dealOAuth(resp);
			assertTrue(TestUtil.waitFor(() -> completed != null));
		} finally {
			System.clearProperty("https.proxyHost");
			System.clearProperty("https.proxyPort");
		}
		assertTrue(completed.isEmpty());
		assertEquals("complete WEIXIN", events.get(2));
	}

	@Test
	public void authorizeWithoutStoredTokenSendsTheRequest() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Older log lines are dropped, so the check below only sees what this authorize call
		// logged.
		ShadowLog.clear();
		handler().authorize(activity, listener);
		// Runs the work queued on the main looper before the recorded events are checked.
		shadowOf(Looper.getMainLooper()).idle();
		// Only onStart is expected, since no response comes back without the WeChat app.
		assertEquals("[start WEIXIN]", events.toString());
		// no WeChat app here: the SDK refuses the request it was handed
		assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
				.anyMatch(log -> log.msg.startsWith("sendReq failed")));
	}
}
