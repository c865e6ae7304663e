package com.app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import com.app.infoc.InfoKeys;
import com.app.letter.view.activity.KingdomListActivity;
import com.app.letter.view.activity.MsgContactActivity;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.UpLiveActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.SdkStringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.torrovex.tasksystem.TaskBaseActivity;
import dialog.ActivityHelper;
import flavor.ChannelConfigs;
import app.AppGlobals;
import java.util.ArrayList;
import org.json.JSONObject;

public class JsInterface extends JsInterfaceBase {

    public Activity mAct;

    public LiveWebView webView;
    public ActivityAct mActivityAct;


    /**
     * js方法列表
     */
    //获取用户信息
    @Override
    @JavascriptInterface
    public String getUserInfo(String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ChannelConfigs.instance.getAlias());
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), InfoKeys.getInfoKey());
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getEncodedDeviceInfo());
            String token = StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if(PermissionUtil.isNotificationEnabled()) {
                token = StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);

            boolean isLogin = AccountManager2.instance.isLoggedIn();
            if (isLogin) {
                String id = AccountManager2.instance.getUserId();
                String str_session = SessionManager.instance.getToken();
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),id);
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),str_session);
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),AppHelper.getAndroidId(mAct));
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),AccountManager2.instance.getCurrentAccount().accountName);
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode());
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),  AccountManager2.instance.getCurrentAccount().accountTag);
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getBlackbox());
            } else {
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),AppHelper.getAndroidId(mAct));
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringDecoder.parseStringCipherText(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        json.toString();
        return json.toString();
    }

    /**
     * 跳转到个人主页
     */
    @JavascriptInterface
    public void openPersonalPage(String type) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intentC = new Intent();
                    intentC.putExtra(TaskBaseActivity.logTag, 3);
                    LiveSdkManager.getInstance().hostClient.prepareIntent(mAct, intentC, TaskBaseActivity.class);
                    LiveSdkManager.getInstance().hostClient.requestLogin(mAct, 11, intentC, 0, 10);
                } else {
                    AppGlobals.commonInfo.startVideoListActivty(mAct,3, 4);
                }
            }
        });
    }

    /**
     * 跳转到个人主页
     */
    @JavascriptInterface
    public void openPersonalPage() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intentC = new Intent();
                    intentC.putExtra(TaskBaseActivity.logTag, 3);
                    LiveSdkManager.getInstance().hostClient.prepareIntent(mAct, intentC, TaskBaseActivity.class);
                    LiveSdkManager.getInstance().hostClient.requestLogin(mAct, 11, intentC, 0, 10);
                } else {
                    AppGlobals.commonInfo.startVideoListActivty(mAct,3, 4);
                }
            }
        });
    }

    /**
     * 跳转到我要开播
     */
    @JavascriptInterface
    public void openPrepareLivePage(String token, String scene) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (AccountManager2.instance.isActive()) {
                    ActivityHelper.showAccountTip(mAct, ActivityHelper.defaultTip);
                } else if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intentC = new Intent();
                    LiveSdkManager.getInstance().hostClient.prepareIntent(mAct, intentC, UpLiveActivity.class);
                    intentC.putExtra(UpLiveActivity.BOOLEAN_EXTRA_KEY, TextUtils.equals(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) , scene));
                    LiveSdkManager.getInstance().hostClient.requestLogin(mAct, 11, intentC, 0, 10);
                } else {
                    Activity context = mAct;
                    boolean isFaceLive = TextUtils.equals(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), scene);
                    if (context != null) {
                        if (AccountManager2.instance.isActive()) {
                            ActivityHelper.showAccountTip(context, SdkStringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else if (AppHelper.isSpecialProcess()) {
                            ToastUtils.showToastResId(AppGlobals.application, R.string.cannot_uplive_on_simulator, 3000);
                        } else {
                            Intent intent = new Intent(context, UpLiveActivity.class);
                            intent.putExtra(UpLiveActivity.EXTRA_STATE_KEY, false);
                            intent.putExtra(UpLiveActivity.EXTRA_LIVE_TYPE, 3);
                            intent.putExtra(UpLiveActivity.MODE_EXTRA_KEY, 1);
                            intent.putExtra(UpLiveActivity.INT_EXTRA_KEY, 0);
                            intent.putExtra(UpLiveActivity.ROOM_ID_EXTRA_KEY, "");
                            intent.putExtra(UpLiveActivity.SECOND_STRING_EXTRA_KEY, "");
                            intent.putExtra(UpLiveActivity.BOOLEAN_EXTRA_KEY, isFaceLive);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openPrepareLivePage(String tag1, String tag2, String tag3) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (AccountManager2.instance.isActive()) {
                    ActivityHelper.showAccountTip(mAct, ActivityHelper.defaultTip);
                } else {
                    ArrayList<String> label = new ArrayList<>();
                    if(!TextUtils.isEmpty(tag1)) {
                        label.add(tag1);
                    }
                    if(!TextUtils.isEmpty(tag2)) {
                        label.add(tag2);
                    }
                    if(!TextUtils.isEmpty(tag3)) {
                        label.add(tag3);
                    }
                    if (!AccountManager2.instance.isLoggedIn()) {
                        Intent intentC = new Intent();
                        LiveSdkManager.getInstance().hostClient.prepareIntent(mAct, intentC, UpLiveActivity.class);
                        LiveSdkManager.getInstance().hostClient.requestLogin(mAct, 11, intentC, 0, 10);
                    } else {
                        UpLiveActivity.start(mAct, label, 3);
                    }
                }
            }
        });
    }

	@JavascriptInterface
    public void openShortVideoRecord(){
        openShortVideoRecord(null);
    }

	@JavascriptInterface
    public void openShortVideoRecord(String shortVideoTag) {
		MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                ShortVideoRecorderActivity.start(mAct, 1, shortVideoTag, 1);
            }
        });
	}

    /***
     * 跳转到活动页面
     */
    @JavascriptInterface
    public void openactivitycenter() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                ActivityAct.startWithFullScreen(mAct, ObfuscatedStrings.getActivityCenterUrl(), true);
            }
        });
    }

    /***
     * 跳转到活动页面
     */
    @JavascriptInterface
    public void openactivitycenter(String type) {
        openactivitycenter();
    }

    /**
     * 跳转家族列表页面
     */
    @JavascriptInterface
    public void openmyfamlist(){
        KingdomListActivity.launch(mAct);
    }

    /**
     * 跳转家族聊天列表页面
     */
    @JavascriptInterface
    public void openmyfamlist(int type){
        if (type == 0) {
            KingdomListActivity.launch(mAct);
        } else if (type == 1) {
            MsgContactActivity.start(mAct, 1, AccountManager2.instance.getUserId());
        }
    }

    /**
     * 跳转二维码页面
     */
    @JavascriptInterface
    public void openqrcodepage(){
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                String refer = StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AppGlobals.commonInfo.startQRCodeAct(mAct);
            }
        });
    }

    /**
     * 跳转二维码页面
     */
    @JavascriptInterface
    public void openqrcodepage(String type) {
        openqrcodepage();
    }

    /***
     * Recharge through the page callback
     */
    @JavascriptInterface
    public void startRechargeActivityV2(String token, int from) {
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivityV2(token, from);
        }
    }

    @JavascriptInterface
    public void startRechargeActivityV2(String token, String from, String env) {
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivityV2(token, from, null, env);
        }
    }

    @JavascriptInterface
    public void startRechargeActivityV2(String token, String from, String fromparam, String env) {
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivityV2(token, from, fromparam, env);
        }
    }

	}
