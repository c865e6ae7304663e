package com.app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.StringBuilderHelper;
import com.app.common.run.MainThreadHandler;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewLoadMonitor;
import com.app.common.webview.WebViewStat;
import com.app.common.webview.WebViewUtil;
import com.app.follow.activity.MomentDetailActivity;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.GotoUtil;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.im.imlogic.utils.Base64Utils;
import com.torrovex.video.chat.activity.ChatFraBase;
import app.AppGlobals;
import logging.LogUtil;
import strings.StringKeyDecoder;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends JsInterfaceBase {
    public Activity mAct;
    public LiveWebView webView;

    @JavascriptInterface
    @Override
    public void openurl(final String _encoded_url) {
        if (TextUtils.isEmpty(_encoded_url))
            return;
        final String decode_url = new String(Base64Utils.decode(_encoded_url));
        if (TextUtils.isEmpty(decode_url))
            return;
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                GotoUtil.tryOpenScheme(mAct, decode_url);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void openUrlInternal(final String _encoded_url, final boolean show_head) {
        if (TextUtils.isEmpty(_encoded_url))
            return;
        final String decode_url = new String(Base64Utils.decode(_encoded_url));
        if (TextUtils.isEmpty(decode_url))
            return;
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                ActivityAct.startWithFullScreen(mAct, decode_url, !show_head);
            }
        });
    }
    @JavascriptInterface
    public void openUrlFullScreen(final String _encoded_url, final boolean show_head) {
        if (TextUtils.isEmpty(_encoded_url))
            return;
        final String decode_url = new String(Base64Utils.decode(_encoded_url));
        if (TextUtils.isEmpty(decode_url))
            return;
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                ActivityAct.startWithFullScreen(mAct, decode_url, !show_head);
            }
        });
    }
    @JavascriptInterface
    public void openVIPService(final String jsonStr, final String extra1, final String extra2, final String extra3) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().hostClient.prepareIntent(mAct, intent, UpLiveActivity.class);
                    LiveSdkManager.getInstance().hostClient.startLogin(mAct, 11, intent, 0, 10);
                } else {
                    LetterChatAct.startVipServiceChat(9, mAct);
                }
            }
        });
    }

    @JavascriptInterface
    public void openWishPanel() {
        ChatFraBase chatFra = null;
        if (mAct instanceof LiveVideoPlayerActivity) {
            LiveVideoPlayerFragment liveVideoPlayerFragment = ((LiveVideoPlayerActivity) mAct).playerFragment;
            if (liveVideoPlayerFragment != null) {
                ChatFraBase fragmentChat = liveVideoPlayerFragment.chatFragment;
                if (fragmentChat instanceof ChatFraBase) {
                    chatFra = fragmentChat;
                }
            }
        } else if (mAct instanceof UpLiveActivity) {
            UpLiveActivity upLiveActivity = (UpLiveActivity) mAct;
            chatFra = upLiveActivity.chatFragment;
        }
        if (chatFra != null) {
            chatFra.checkWishList();
        }
    }
    @JavascriptInterface
    public void openprivatechatroom(final String userInfo) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                try {
                    StringDecoder.decode(StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("",""));
                    String infoStr = userInfo;
                    JSONObject jsonObject = new JSONObject(infoStr);
                    AccountInfo accountInfo = new AccountInfo();
                    accountInfo.userId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("","")));
                    accountInfo.nickName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("","")));
                    accountInfo.encodedKey = "" + jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("","")));
                    accountInfo.faceUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("","")));
                    accountInfo.gender = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("","")));
                    UserInfo info_data = UserInfo.fromAccountInfo(accountInfo);
                    StringDecoder.decode(StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("",""));
                    info_data.toString();
                    LetterChatAct.startChatReadOnly(mAct, 1, info_data, 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamictopicdetail(final String id, final int topicType, final int isLiveStatus, final String name) {
        MainThreadHandler.post2(new JsActionRunnable(this, id, 0));
    }
    @JavascriptInterface
    public void opengivegoldcarduserlistpanel(final String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        String tmpCardId = "";
        String tmpCardUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            tmpCardId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                    StringDecryptor.decrypt("","")));
            tmpCardUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                    StringDecryptor.decrypt("","")));
        } catch (JSONException e) {
            String tag = StringDecoder.decode(StringDecryptor.decrypt("",""),
                    StringDecryptor.decrypt("",""));
            StringBuilder builder = new StringBuilder();
            LogUtil.log(tag, StringBuilderHelper.build("", "",
                    StringDecryptor.decrypt("",""), builder, jsonStr), true);
        }
        if (TextUtils.isEmpty(tmpCardId) || TextUtils.isEmpty(tmpCardUrl)) {
            return;
        }
        final String cardId = tmpCardId;
        final String cardUrl = tmpCardUrl;
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (onJSCallBack != null) {
                    onJSCallBack.openLiveCardGiveDialog(cardId, cardUrl);
                }
            }
        });
    }

    @JavascriptInterface
    public void openactivitydynamiclist() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.closeLiveAndShowFloatByOpenDynamic(1);
                        }
                    } else {
                        AppGlobals.commonInfo.startVideoListActivty(mAct, 8, BaseFra.logTag, 100);
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamicrelease() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    ((HostLiveSdkListener) LiveSdkManager.getInstance().listener).openDynamicPublishWithContent(mAct, 0, null, 0);
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamiclist() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    AppGlobals.commonInfo.startVideoListActivty(mAct, 8, BaseFra.logTag, 100);
                }
            }
        });
    }
    @JavascriptInterface
    public void openactivitydynamicpost() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.closeLiveAndShowFloatByOpenDynamic(2);
                        }
                    } else {
                        ((HostLiveSdkListener) LiveSdkManager.getInstance().listener).openDynamicPublishWithContent(mAct, 0, null, 0);
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void openactivitydynamicpaidpost() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.closeLiveAndShowFloatByOpenDynamic(3);
                        }
                    } else {
                        ((HostLiveSdkListener) LiveSdkManager.getInstance().listener).openDynamicPublish(mAct);
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamicdetail(final String dynamicId) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.liveOpenDynamicDetail(dynamicId);
                        }
                    } else {
                        MomentDetailActivity.launch(mAct, 0, dynamicId);
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void openUserCard(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        String tmpUid = "";
        String tmpRoomId = "";
        String tmpSid = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            tmpUid = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("","")
                    , StringDecryptor.decrypt("", "")));
            tmpRoomId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("","")
                    , StringDecryptor.decrypt("", "")));
            tmpSid = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("","")
                    , StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            String tag = StringDecoder.decode(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            LogUtil.log(tag, StringBuilderHelper.build("", "",
                    StringDecryptor.decrypt("", ""), builder, jsonStr), true);
        }
        final String userId = tmpUid;
        final String roomId = tmpRoomId;
        final String sid = tmpSid;
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (onJSCallBack != null) {
                    onJSCallBack.openAnchorDialog(userId, roomId, sid);
                }
            }
        });
    }
    @Override
    @JavascriptInterface
    public void pageFinish(String url, String data) {
        WebViewLoadMonitor recorder = webView.getRecorder();
        if (!TextUtils.isEmpty(url) && !url.contentEquals(WebViewLoadMonitor.IGNORED_URL)) {
            String urlKey = WebViewUtil.getUrlKey(url);
            WebViewStat webViewStat = (WebViewStat) recorder.statMap.get(urlKey);
            if (webViewStat != null && !TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    webViewStat.pageInfo = jsonObject.optString(StringKeyDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // each timing below is the difference of an end and a start mark, kept only when both are set
                    double dnsStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double dnsEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (dnsStart > 0.0 && dnsEnd > 0.0) {
                        double cost = dnsEnd - dnsStart;
                        if (cost > 0.0) {
                            webViewStat.dnsTime = (long) cost;
                        }
                    }
                    double connectStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double connectEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (connectStart > 0.0 && connectEnd > 0.0) {
                        double cost = connectEnd - connectStart;
                        if (cost > 0.0) {
                            webViewStat.connectTime = (long) cost;
                        }
                    }
                    double responseStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double responseEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (responseStart > 0.0 && responseEnd > 0.0) {
                        double cost = responseEnd - responseStart;
                        if (cost > 0.0) {
                            webViewStat.responseTime = (long) cost;
                        }
                    }
                    double domStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double domEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (domStart > 0.0 && domEnd > 0.0) {
                        double cost = domEnd - domStart;
                        if (cost > 0.0) {
                            webViewStat.domTime = (long) cost;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    @JavascriptInterface
    public void pageShow(String url) {
        webView.getRecorder().onLoadFinished(url);
    }


}
