package com.app.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.common.common.MediaUtils;
import com.app.common.webview.LiveWebView;
import com.app.crash.CrashPaths;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.JsInterfaceBase;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends JsInterfaceBase {
	public Activity mAct;
	public LiveWebView webView;
	public ActivityAct mActivityAct;
	
	@Override
	@JavascriptInterface
	public String getUserInfo() {
		// 获取用户信息
		String result = "";
		JSONArray jsonArray = new JSONArray();
		try {
			JSONObject jsObj1 = new JSONObject();
			jsObj1.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
			jsObj1.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj1.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			String userIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			AccountManager2 accountManager = AccountManager2.instance;
			jsObj1.put(userIdKey, accountManager.getUserId());
			jsonArray.put(jsObj1);
			
			JSONObject jsObj2 = new JSONObject();
			jsObj2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
			jsObj2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			String loginAccount = accountManager.getCurrentAccount().accountName;
			jsObj2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(loginAccount) ? "" : loginAccount);
			jsonArray.put(jsObj2);
			
			JSONObject jsObj6 = new JSONObject();
			jsObj6.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
			jsObj6.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj6.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			final String value = accountManager.getCurrentAccount().accountInfo;
			jsObj6.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(value) ? "" : value);
			jsonArray.put(jsObj6);
			
			JSONObject jsObjStorageRoot = new JSONObject();
			jsObjStorageRoot.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 3);
			jsObjStorageRoot.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObjStorageRoot.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			String rootPath = CrashPaths.buildPath();
			if (TextUtils.isEmpty(rootPath)) {
				rootPath = "";
			}
			jsObjStorageRoot.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootPath);
			jsonArray.put(jsObjStorageRoot);
			
			JSONObject jsObj4 = new JSONObject();
			jsObj4.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 4);
			jsObj4.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj4.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj4.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsonArray.put(jsObj4);
			
			JSONObject jsObj5 = new JSONObject();
			jsObj5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 5);
			jsObj5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Build.MODEL);
			jsonArray.put(jsObj5);

			JSONObject jsObj7 = new JSONObject();
			jsObj7.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 6);
			jsObj7.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj7.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			String deviceInfoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			String appTag = FeedbackUtils.appTag;
			jsObj7.put(deviceInfoKey, AppHelper.getEncodedDeviceInfo());
			jsonArray.put(jsObj7);
			
			JSONObject jsObj8 = new JSONObject();
			jsObj8.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 7);
			jsObj8.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj8.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj8.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), MediaUtils.getAppPackageName());
			jsonArray.put(jsObj8);
			
			result = jsonArray.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public JsInterface(Activity act, LiveWebView vwb) {
		this.mAct = act;
		this.webView = vwb;
		if (mAct instanceof ActivityAct) {
			mActivityAct = (ActivityAct) mAct;
		}
	}
	
	//判断 loginName 是否在 loginListStr 分解出的字符串数组中，且 notLoginName 是否在 notLoginListStr 分解出的字符串数组中
		//两者都包含时返回true
		public static boolean isInBothLists(String loginListStr, String notLoginListStr, String loginName, String notLoginName) {
			boolean inLoginList = false;
			if (!TextUtils.isEmpty(loginListStr)) {
				String[] loginListAr = loginListStr.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				for (int i = 0; i < loginListAr.length; i++) {
					if (TextUtils.equals(loginListAr[i], (loginName))) {
						inLoginList = true;
					}
				}
			}
				
			boolean inNotLoginList = false;
			if (!TextUtils.isEmpty(notLoginListStr)) {
				String[] notLoginListAr = notLoginListStr.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				for (int i = 0; i < notLoginListAr.length; i++) {
					if (TextUtils.equals(notLoginListAr[i], (notLoginName))) {
						inNotLoginList = true;
					}
				}
			}
			
			if (inLoginList == true && inNotLoginList == true) {
				return true;
			}
			else {
				return false;
			}
		}
}
