/*
 * Runs one JavaScript-bridge action that it captures together with its JsInterface and a string
 * argument, choosing the work by an action code. Code 0 opens a topic detail screen and 2 starts a
 * video list, 3 evaluates the argument as script in the interface's webView, and any other code
 * starts legion info for a result. Code 1 reads JSON settings from the argument and, if a chat
 * fragment's refreshed video info passes JsInterface.isInBothLists, prepares the beam menu and
 * asks the interface callback to open it.
 */
package com.app.util;

import android.app.Activity;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.webview.WebViewUtil;
import com.app.follow.activity.DynamicTopicDetailActivity;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.UiStringDecoder;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.torrovex.video.chat.activity.ChatFraBase;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsActionRunnable implements Runnable {
	/**
	 * Selects the branch in run; any value outside 0 to 3 falls to the default branch.
	 */
	public final int actionType;

	public final JsInterface jsInterface;
	public final String argument;

	public JsActionRunnable(JsInterface jsInterface, String argument, int actionType) {
		this.actionType = actionType;
		this.jsInterface = jsInterface;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (actionType) {
			case 0: {
				JsInterface jsInterface = this.jsInterface;
				Activity mAct = jsInterface.mAct;
				// Skips the call when the activity is null or already finishing, so no screen is
				// started from a dying activity.
				if (mAct != null && !mAct.isFinishing()) {
					LiveSdkListener liveSdkListener = LiveSdkManager.getInstance().listener;
					Activity activity = jsInterface.mAct;
					((ActivityNavigator) liveSdkListener).getClass();
					DynamicTopicDetailActivity.start(activity, argument);
					return;
				}
				return;
			}
			case 1: {
				String topicId = argument;
				JsInterface jsInterface = this.jsInterface;
				// Without a callback, action 1 does nothing at all.
				if (jsInterface.onJSCallBack != null) {
					String country = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					String pvtType = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					int vtype = -1;
					// If parsing fails, vtype stays -1 and the decoded defaults stay in place; -1
					// then fails both vtype checks below, so nothing opens.
					try {
						JSONObject data = new JSONObject(topicId);
						vtype = data.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
						country = data.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						pvtType = data.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					VideoDataInfo videoInfo;
					ChatFraBase chatFraBase = jsInterface.getChatFragment();
					// Vtype 0 or 2 uses the interface's own chat fragment; any other case,
					// including vtype 0 with no such fragment, falls back to the chat fragment of
					// an UpLiveActivity, which then only handles vtype 0 or 1.
					if (chatFraBase != null && (vtype == 0 || vtype == 2)) {
						videoInfo = chatFraBase.refreshVideoDataInfo();
						if (videoInfo != null && JsInterface.isInBothLists(country, pvtType,
								String.valueOf(videoInfo.getVtype()),
								String.valueOf(videoInfo.getIspvt()))) {
							// The menu is prepared on the fragment before the callback is told to
							// open it.
							chatFraBase.prepareBeamMenu();
							jsInterface.onJSCallBack.openBeamMenu(vtype, country, pvtType);
						}
					} else {
						Activity mAct = jsInterface.mAct;
						if (mAct instanceof UpLiveActivity)
						{
							chatFraBase = ((UpLiveActivity) mAct).chatFragment;
						} else
						{
							chatFraBase = null;
						}
						if (chatFraBase != null) {
							if (vtype == 0 || vtype == 1) {
								videoInfo = chatFraBase.refreshVideoDataInfo();
								if (videoInfo != null && JsInterface.isInBothLists(country, pvtType,
										String.valueOf(videoInfo.getVtype()),
										String.valueOf(videoInfo.getIspvt()))) {
									chatFraBase.prepareBeamMenu();
									jsInterface.onJSCallBack.openBeamMenu(vtype, country, pvtType);
								}
							}
						}
					}
					return;
				}
				return;
			}
			case 2: {
				JsInterface jsInterface = this.jsInterface;
				String argument = this.argument;
				// A null or empty argument is ignored.
				if (!TextUtils.isEmpty(argument)) {
					AppGlobals.commonInfo.startVideoListActivty(jsInterface.mAct, 7, argument, 3);
					return;
				}
				return;
			}
			case 3:
				// Passes the argument as script to the interface's webView together with one
				// decoded string.
				WebViewUtil.evaluateJs(jsInterface.webView, argument, null, new String[]{UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
				return;
			default: {
				JsInterface jsInterface = this.jsInterface;
				AppGlobals.commonInfo.startLegionInfoForResult(jsInterface.mAct, argument);
				return;
			}
		}
	}
}
