package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.AppGlobals;
import codec.TextDecoder;
import com.app.BuilderUtils;
import com.app.common.common.MediaUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.webview.LiveWebView;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.vip.subscribe.SubscribeFlow;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.app.user.tag.SearchTagAct;
import com.app.user.tag.TagInfo;
import com.app.util.base.DeviceUtils;
import com.app.util.js.JsPageType;
import com.torrovex.money.RechargeConstants;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.tasksystem.TaskActivity;
import com.torrovex.video.chat.first.FirstPayConstants;
import app.vcall2.InviteTarget;
import app.live.jspage.JsPageRouter;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends JsInterfaceBase {

    public Activity mAct;
    public LiveWebView webView;

    @Override
    @JavascriptInterface
    public void openLivePage(final String vid) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                LiveVideoPlayerFragment.putPlayerExtras(intent, vid, 5, true);
                intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 21);
                intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, (byte) 21);
                LiveVideoPlayerFragment.startLiveVideoPlayer(mAct, intent);
            }
        });
    }

    @JavascriptInterface
    public void openLiveRoom() {
        MainThreadHandler.post2(new JsActionTask(this, 0));
    }

    @JavascriptInterface
    public void openMarket(final String link) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(link)) {
                    Uri uri = Uri.parse(link);
                    Intent gotoIntent = new Intent(TextDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")), uri);
                    gotoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    gotoIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    gotoIntent.setComponent(null);
                    gotoIntent.setSelector(null);
                    AppHelper.startActivitySafely(AppGlobals.application, gotoIntent);
                }
            }
        });
    }

    @JavascriptInterface
    public void openMePlusSubscribe(final String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        JSONObject jsObj = new SafeJsonObject(jsonData);
        String productId = jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        String orderId = jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(orderId)) {
            return;
        }
        String callBack = jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        new SubscribeFlow(mAct)
                .purchase(orderId, new JsConsumer(this, callBack, 0));
    }

    @JavascriptInterface
    public void openNativePage(String jsonData) {
        String action = JsPageRouter.KEY_ACTION;

        Activity activity = mAct;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }

        try {
            JSONObject obj = new JSONObject(jsonData);
            action = obj.optString(JsPageRouter.KEY_ACTION);
            String param = obj.optString(JsPageRouter.KEY_PARAM);
            String fullscreen = obj.optString(JsPageRouter.KEY_FULL_SCREEN);
            JsPageType type = JsPageType.convert(action);
            if (type == null) {
                return;
            }
            JSONObject fsObj;
            try {
                fsObj = new JSONObject(fullscreen);
            } catch (JSONException e) {
                fsObj = new JSONObject();
            }
            JsPageRouter.openPage(activity, type, param, fsObj, this);
        } catch (JSONException e) {
            return;
        }
    }

    @JavascriptInterface
    public void openPageTab(String jsonData) {
        String tabName;
        try {
            JSONObject obj = new JSONObject(jsonData);
            tabName = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String tabKey = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(tabKey)) {
                CrashPrefs.getInstance(AppGlobals.application)
                        .putStringPrefixed(AccountManager2.instance.getUserId(), tabKey);
            }
        } catch (Exception e) {
            return;
        }
        MainThreadHandler.post2(new JsActionRunnable(this, tabName, 2));
    }

    @JavascriptInterface
    public void openRechargePage(final String jsonData) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                String productId = null;
                int rechargeType = 0;
                String sourcetype = "";

                if (!TextUtils.isEmpty(jsonData)) {
                    try {
                        JSONObject jsObj = new JSONObject(jsonData);
                        productId = jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        rechargeType = jsObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""),
                                StringDecryptor.decrypt("", "")));
                        String sourceType = jsObj.optString(
                                FirstPayConstants.KEY);
                        if (TextUtils.isEmpty(sourceType) && webView != null) {
                            sourceType = webView.getExtraParams().mSourceType;
                        }
                        if (!TextUtils.isEmpty(sourceType)) {
                            sourcetype = sourceType;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(productId)) {
                    String tag = StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    BuilderUtils.appendAll("", "",
                            StringDecryptor.decrypt("", ""), builder);
                    com.ralviria.recordlib.service.util.a_2.b(tag,
                            builder.append(jsonData)
                                    .append(StringDecoder.decode(StringDecryptor.decrypt("",
                                            ""), StringDecryptor.decrypt("", "")))
                                    .toString());
                }
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.setLoginRedirect(mAct,
                            intent, ActivityAct.class);
                    LiveSdkManager.getInstance()
                            .linkvClient
                            .openLogin(mAct, 11, intent, 0, 10);
                } else {
                    if (TextUtils.equals(RechargeConstants.lookupValueAlt, productId)) {
                        RechargActivity.startRechargeWithSource(mAct, 10011, 5, productId, 501);
                    } else {
                        int type = -1;
                        if (StringDecoder.decode(StringDecryptor.decrypt(
                                "",
                                ""), StringDecryptor.decrypt("", "")).equals(productId)) {
                            type = 10001;
                        }
                        if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""),
                                StringDecryptor.decrypt("",
                                        "")), productId)) {
                            if (mAct instanceof RechargActivity) {
                                mAct.finish();
                            }
                        }
                        rechargeType = rechargeType == 0 ? 501 : rechargeType;
                        RechargActivity.startRecharge(mAct, type, 5, rechargeType, productId,
                                sourcetype);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openReplayPage(final String vid) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                LiveVideoPlayerFragment.putPlayerExtras(intent, vid, 5, false);
                LiveVideoPlayerFragment.startLiveVideoPlayer(mAct, intent);
            }
        });
    }

    @JavascriptInterface
    public void openRestoreOrder(final String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        JSONObject jsObj = new SafeJsonObject(jsonData);
        String orderId = jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", "")));
        new SubscribeFlow(mAct).restore(new JsConsumer(this, orderId, 1));
    }

    @JavascriptInterface
    public void openSearchTagPage(final String id, final String name) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager
                            .getInstance()
                            .linkvClient
                            .setLoginRedirect(mAct,
                                    intent, ActivityAct.class);
                    LiveSdkManager
                            .getInstance()
                            .linkvClient
                            .openLogin(mAct, 11, intent,
                                    0, 10);
                } else {
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    TagInfo tagInfo = new TagInfo();
                    tagInfo.name = name;
                    tagInfo.id = id;
                    tagInfo.index = -1;
                    SearchTagAct.start(mAct, tagInfo, 3, null);
                }
            }
        });
    }


    @Override
    @JavascriptInterface
    public void openSendGifts(String receiver, String source, String appContext) {
        if (onJSCallBack != null) {
            onJSCallBack.openSendGifts(receiver, source, appContext);
        }
    }

    @JavascriptInterface
    public void openShareLivePanel(String jsonStr) {
        if (onJSCallBack != null) {
            String activityName = StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            InviteTarget inviteTarget = null;
            String pageUrl = null;
            int sharePlatform = 0;
            String shareContent = "";
            String imgUrl = "";
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                sharePlatform = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), 0);
                pageUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                activityName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                imgUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), "");
                shareContent = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), "");
                String userId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                String userName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                String profile = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                if (!TextUtils.isEmpty(userId) || !TextUtils.isEmpty(userName)) {
                    inviteTarget = new InviteTarget();
                    inviteTarget.userId = userId;
                    inviteTarget.userName = userName;
                    inviteTarget.profile = profile;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            onJSCallBack.opensharelivepanel(sharePlatform, pageUrl, activityName, imgUrl, shareContent, inviteTarget);
        }
    }

    @Override
    @JavascriptInterface
    public void openShareMenu(String parametersString) {
        if (onJSCallBack != null) {
            onJSCallBack.openShareMenu(parametersString);
        }
    }

    @JavascriptInterface
    public void openStickerMenu() {
        if (onJSCallBack != null) {
            onJSCallBack.openStickerMenu();
        }
    }

    @JavascriptInterface
    public void openSystemSetting() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        Uri uri = Uri.fromParts(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("",
                        "")),
                MediaUtils.getAppPackageName(), null);
        intent.setData(uri);
        mAct.startActivity(intent);
    }

    @JavascriptInterface
    public void openTaskListPage(String jsonData) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.setLoginRedirect(mAct, intent, TaskActivity.class);
                    LiveSdkManager.getInstance()
                            .linkvClient
                            .openLogin(mAct, 11, intent, 0, 10);
                } else {
                    Context context = mAct;
                    Intent intent = new Intent(context, TaskActivity.class);
                    // a non-activity context needs a new task to start an activity
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        });
    }
}
