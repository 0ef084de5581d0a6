/*
 * Logs a user in through WeChat OAuth and fetches the WeChat profile. authorize either renews with
 * a stored refresh token or asks the WeChat app for an authorization code, whose reply comes back
 * through the event handler to dealOAuth for exchange. Both routes end in loadOauthData, which
 * hands the parsed Bundle to the listener saved by authorize. getUserInfo separately reads the
 * stored openid and access token, queries the profile endpoint and reports a result code with the
 * parsed map.
 */
package com.umeng.comm.weixin.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.comm.core.utils.Log;
import com.umeng.login.bean.CustomPlatform;
import com.umeng.login.bean.SHARE_MEDIA;
import com.umeng.login.common.ResContainer;
import com.umeng.login.common.UMAsyncTask;
import com.umeng.login.controller.listener.SocializeListeners;
import com.umeng.login.exception.SocializeException;
import com.umeng.login.sso.UMSsoHandler;
import com.umeng.login.utils.OauthHelper;
import com.umeng.weixin.net.WXAuthUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录
 * 
 */
public class UMWXHandler extends UMSsoHandler {

	private static final String TAG = "UMWXHandler";

	/**
	 * Created and registered with the appid in the constructor; sends the authorization request
	 * and is exposed through getWXApi.
	 */
	private IWXAPI mWXApi;

	private String WX_APPID;

	private String WX_SECRET;
	
	/**
	 * Set by each authorize call and used by loadOauthData and dealOAuth to report results, so
	 * authorize must run before any response arrives.
	 */
	SocializeListeners.UMAuthListener mAuthListener;
	
	/**
	 * When false, authorize skips stored refresh tokens and always asks the WeChat app for a new
	 * code.
	 */
	private boolean mRefreshTokenAvailable = true;

	
	/**
	 * 构造方法，设置授权对象
	 * @param context
	 * @param appid 微信开放平台上的appid
	 * @param secret 
	 */
	public UMWXHandler(Context context, String appid, String secret) {
		WX_APPID = appid;
		WX_SECRET = secret;
		if (TextUtils.isEmpty(WX_APPID) || TextUtils.isEmpty(WX_SECRET)) {
			throw new NullPointerException("the weixin appid is null");
		}
		mWXApi = WXAPIFactory.createWXAPI(context, WX_APPID);
		mWXApi.registerApp(WX_APPID);
		mContext = context;
	}
	
	@Override
    protected CustomPlatform createNewPlatform() {
        int resId = ResContainer.getResourceId(mContext, ResContainer.ResType.DRAWABLE, "umeng_comm_wechat_normal");
        CustomPlatform platform = new CustomPlatform("weixin", resId);
        return platform;
    }
	
	
	@Override
	public void authorize(Activity activity,
			SocializeListeners.UMAuthListener listener) {
		if (TextUtils.isEmpty(WX_APPID) || TextUtils.isEmpty(WX_SECRET)) {
			Log.e(TAG, "Appid或者App secret为空，不能授权。请设置正确地Appid跟App Secret");
		} else {
			this.mAuthListener = listener;
			this.mAuthListener.onStart(SHARE_MEDIA.WEIXIN);

			boolean isWxTok = OauthHelper.isRefreshTokenNotExpired(activity, SHARE_MEDIA.WEIXIN);
			// The circle token is checked only when the plain WeChat refresh token is expired or
			// absent.
			boolean isWxCirTok = !isWxTok && OauthHelper.isRefreshTokenNotExpired(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
			if ((isWxTok || isWxCirTok) && mRefreshTokenAvailable  ) {
			    String token = OauthHelper.getRefreshToken(activity, SHARE_MEDIA.WEIXIN);
			    // A stored WEIXIN token wins; the circle token is read only when it is empty.
			    if(TextUtils.isEmpty(token)){
			        token = OauthHelper.getRefreshToken(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
			    }
				final String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid="
						+ WX_APPID + "&grant_type=refresh_token&refresh_token="+token;
				this.loadOauthData(url);
			} else {
				// No usable refresh token: ask the WeChat app for a code; its reply comes back
				// through mEventHandler to dealOAuth.
				final SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message";
				req.state = "none";
				mWXApi.sendReq(req);
			}
		}
	}
	

	/**
	 * 暂没实现的接口
	 * 
	 */
	@Override
	public boolean isClientInstalled() {
		return false;
	}

	@Override
	public int getRequstCode() {
		return SHARE_MEDIA.WEIXIN.getReqCode();
	}
	
    /**
     * 设置是否支持拥有使用refreshToken重新获取授权token的功能
     * 
     * @param isAvailable，true-开启使用refreshToken重新获取授权token的功能；false-关闭此功能
     */
    public void setRefreshTokenAvailable(boolean isAvailable) {
        mRefreshTokenAvailable = isAvailable;
    }

	private void loadOauthData(final String url) {
		// The request and parsing run in doInBackground; onPostExecute hands the Bundle, empty
		// when nothing came back, to the listener's onComplete.
		new UMAsyncTask<Bundle>() {

			@Override
			protected Bundle doInBackground() {
				return parseAuthData(WXAuthUtils.request(url));
			}

			@Override
			protected void onPostExecute(Bundle result) {
				super.onPostExecute(result);
				mAuthListener.onComplete(result, SHARE_MEDIA.WEIXIN);
			}
		}.execute();
	}

	/**
	 * Fixed value written under refresh_token_expires into each Bundle parsed from valid JSON,
	 * rather than read from the response.
	 */
	private final int REFRESH_TOKEN_EXPIRES = 604800;
	/**
	 * 将授权接口返回的json解析为Bundle
	 */
	final Bundle parseAuthData(String json) {
		Bundle bundle = new Bundle();
		if (TextUtils.isEmpty(json)) {
			return bundle;
		}
		try {
			// Every top-level key is copied as a string, then uid mirrors openid; e.g.
			// {"openid":"o","expires_in":7200} gives openid "o", expires_in "7200", uid "o".
			// Malformed JSON throws here, leaving the Bundle empty.
			JSONObject object = new JSONObject(json);
			Iterator<String> it = object.keys();
			while (it.hasNext()) {
				String key = it.next();
				bundle.putString(key, object.optString(key));
			}
			bundle.putString("uid", bundle.getString("openid"));
			bundle.putLong("refresh_token_expires", REFRESH_TOKEN_EXPIRES);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bundle;
	}

	@Override
	public void getUserInfo(SocializeListeners.UMDataListener listener) {

	    // Both the openid and the access token prefer the WEIXIN entry and fall back to
	    // WEIXIN_CIRCLE when it is empty.
	    String uid = OauthHelper.getUsid(mContext, SHARE_MEDIA.WEIXIN);
        if (TextUtils.isEmpty(uid)) {
            uid = OauthHelper.getUsid(mContext, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        String token = OauthHelper.getAccessToken(mContext, SHARE_MEDIA.WEIXIN)[0];
        if (TextUtils.isEmpty(token)) {
            token = OauthHelper.getAccessToken(mContext, SHARE_MEDIA.WEIXIN_CIRCLE)[0];
        }
		if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
			Log.e(TAG, "please check had authed...");
			// Missing either value reports code 40002 with no data and sends no request.
			listener.onComplete(40002, null);
		} else {
			final String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
					+ token + "&openid="+uid;
			new UMAsyncTask<Map<String, Object>>() {

				@Override
				protected Map<String, Object>doInBackground() {
					return parseUserInfo(WXAuthUtils.request(url));
				}

				@Override
				protected void onPostExecute(Map<String, Object>result) {
					super.onPostExecute(result);
				    // For example a response with errcode 40003 parses to a map holding only that
				    // key, so code becomes 40003 and the listener gets that map.
				    Object errcode = result.get("errcode");
				    int code = result.isEmpty() ? -1 : 200 ;
				    // With no errcode the call counts as success (200), unless nothing could be read
				    // (-1). Otherwise the errcode string is parsed as the result code.
				    if(errcode != null && !TextUtils.isEmpty(errcode.toString())){
				        code = Integer.parseInt(errcode.toString());
				    }
					listener.onComplete(code, result);
				}
				
			}.execute();
		}
	}

	final Map<String, Object> parseUserInfo(String json) {
           Map<String, Object> map = new HashMap<String, Object>();
           // No response at all (the request failed) gives an empty map.
           if (TextUtils.isEmpty(json)) {
               return Collections.emptyMap();
           }
           try {
               JSONObject object = new JSONObject(json);
            // 返回错误码时
               if (object.has("errcode")) {
                 Log.e(TAG, String.valueOf(json));
                   // getString turns a numeric errcode into text, which onPostExecute parses back
                   // into the result code.
                   map.put("errcode", object.getString("errcode"));
               } else {
                   // opt yields null for missing fields, so those keys are still present with null
                   // values.
                   map.put("openid", object.opt("openid"));
                   map.put("nickname", object.opt("nickname"));
                   map.put("language", object.opt("language"));
                   map.put("city", object.opt("city"));
                   map.put("province", object.opt("province"));
                   map.put("country", object.opt("country"));
                   map.put("headimgurl", object.opt("headimgurl"));
                   map.put("unionid", object.opt("unionid"));
                   map.put("sex", object.opt("sex"));
                   map.put("uid", object.opt("openid"));
                   // A missing privilege array counts as an empty one.
                   JSONArray jsonArray = object.optJSONArray("privilege");
                   int count = jsonArray == null ? 0 : jsonArray.length();
                   String[] privilege;
                   if (count > 0) {
                       privilege = new String[count];
                       for (int i = 0; i < count; i ++) {
                          privilege[i] = jsonArray.get(i).toString();
                       }
                       map.put("privilege", privilege);
                   }
               }
           } catch (JSONException e) {
               e.printStackTrace();
               // Malformed JSON gives an empty map, which onPostExecute turns into code -1.
               return Collections.emptyMap();
           }
           return map;
       }

	private IWXAPIEventHandler mEventHandler = new IWXAPIEventHandler() {

		@Override
		public void onResp(BaseResp resp) {
			// Every WeChat response, whatever its type, is routed to the OAuth handling; incoming
			// requests are ignored.
			dealOAuth(resp);
		}

		@Override
		public void onReq(BaseReq req) {
		}
	};

	/**
	 * Hands the handler out so WeChat replies delivered to the app can reach dealOAuth.
	 */
	public IWXAPIEventHandler getWXEventHandler() {
		return this.mEventHandler;
	}

	final void dealOAuth(BaseResp resp) {
		// A user cancel maps to onCancel and any other failure to onError carrying the error code;
		// no token request is made.
		if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
			if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				mAuthListener.onCancel(SHARE_MEDIA.WEIXIN);
			} else {
				mAuthListener.onError(new SocializeException(
						"aouth error! error code :" + resp.errCode), SHARE_MEDIA.WEIXIN);
			}
		} else {
			// A successful response must be a SendAuth.Resp; its one-time code is exchanged at the
			// access_token endpoint with appid and secret, and the result reaches the listener
			// through loadOauthData.
			final String code = ((SendAuth.Resp) resp).code;
			final String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
					+ WX_APPID
					+ "&secret="
					+ WX_SECRET
					+ "&code=" + code + "&grant_type=authorization_code";
			this.loadOauthData(url);
		}
	}

	public IWXAPI getWXApi() {
		return mWXApi;
	}

}
