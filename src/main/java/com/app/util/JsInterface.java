/*
 * Connects a WebView page to the native app. Page script calls each @JavascriptInterface method on
 * the WebView's bridge thread, not the main thread. A method either returns a string at once,
 * built from global singletons such as AccountManager2, AppGlobals and AppHelper, or posts UI work
 * to the main thread through MainThreadHandler. Later results, such as HTTP responses, follow
 * outcomes, cropped images, recharge results and ad rewards, go back to the page as scripts: they
 * are loaded into webView or passed to WebViewUtil.evaluateJs. Many calls are only forwarded to
 * onJSCallBack from JsInterfaceBase and are dropped when it is null. The constructor sets mAct and
 * webView and clearReference clears them; posted runnables read both fields when they run, not
 * when they are posted.
 */
package com.app.util;

import com.app.user.guardin.GuardStage$ChargeStage;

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
import com.app.user.login.view.dialog.LoginGuideDialog;
import flavor.CommonFlavorHolder;
import app.AppGlobals;
import java.util.ArrayList;
import org.json.JSONObject;
import android.os.Build;
import com.app.common.common.MediaUtils;
import com.app.crash.CrashPaths;
import com.app.live.utils.FeedbackUtils;
import org.json.JSONArray;
import org.json.JSONException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Base64;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.immsg.bean.BeanHelper;
import crypto.StringCipher;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.dialog.FollowUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.torrovex.video.chat.activity.ChatFraBase;
import java.nio.ByteBuffer;
import app.request4.RequestParamEncoder;
import android.content.Context;
import app.link.LinkBuilder;
import app.link.PrefKeys;
import text.StringConcat;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.http.check.HostCheckManager;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.avatar.AvatarActivity;
import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Product;
import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Sku;
import com.app.live.activity.vip.subscribe.ProductMap;
import com.app.live.activity.vip.subscribe.SubscribeResult;
import com.app.safe.SafeJsonObject;
import com.app.skinengine.entity.SkinEntity;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.login.presenter.ILoginRunner;
import com.google.gson.Gson;
import com.im.imlogic.utils.Base64Utils;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.app.beam.data.BeamDataUtils;
import com.app.common.webview.WebViewUtil;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.record.game.GameVideoListActivity;
import com.app.user.account.AccountUtil;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.bag.NewBagActivity;
import com.app.user.fansTag.MyFansTagActivity;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.first.FirstPayConstants;
import com.torrovex.video.chat.view.LuckyCardEntryView;
import com.ralviria.recordlib.service.util.LogHelper;
import de.greenrobot.event.EventBus;
import events.DialogEvent;
import codec.TextDecoder;
import com.app.TextAppender;
import com.app.crash.CrashPrefs;
import com.app.live.activity.vip.subscribe.SubscribeFlow;
import com.app.user.tag.SearchTagAct;
import com.app.user.tag.TagInfo;
import com.app.util.base.DeviceUtils;
import com.app.util.js.JsPageType;
import com.torrovex.money.RechargeConstants;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.tasksystem.TaskActivity;
import app.vcall2.InviteTarget;
import app.live.jspage.JsPageRouter;
import com.app.StringBuilderHelper;
import com.app.common.webview.WebViewLoadMonitor;
import com.app.common.webview.WebViewStat;
import com.app.follow.activity.MomentDetailActivity;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.livesdk.GotoUtil;
import com.app.user.account.AccountInfo;
import com.app.user.fra.BaseFra;
import logging.Logger;
import strings.StringKeyDecoder;
import android.os.Handler;
import android.os.Looper;
import com.app.StringAppender;
import com.app.letter.data.PureMsg;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.activity.vip.subscribe.GPMePlusSubscribePlay;
import com.app.live.activity.vip.subscribe.SubscribeResultConsumer;
import com.app.live.uicommon.StringPairDecoder;
import com.app.payment.UserIdEvent;
import com.app.user.SayHiSender;
import com.app.user.account.AccountRequests;
import com.app.user.guardin.NewGuardManager;
import com.app.user.guardin.GuardPurchaseDialog;
import com.app.user.login.model.LoginInfo;
import com.lorbenix.ads.AdConstants;
import com.lorbenix.ads.AdShowCallback;
import com.lorbenix.ads.LMAdsManager;
import com.lorbenix.ads.RewardInfo;

public class JsInterface extends JsInterfaceBase {

    /**
     * Hosting activity, used as the context for most launches, dialogs and toasts. The constructor
     * sets it and clearReference sets it to null. A runnable that was posted before clearing and
     * runs after it therefore reads null here, which is why several runnables check it again
     * before use.
     */
    public Activity mAct;

    /**
     * The page this bridge serves. Scripts carrying results are loaded into it, and pageFinish and
     * pageShow read its load recorder. clearReference nulls it, so every later use either checks
     * for null or assumes the page is still attached.
     */
    public LiveWebView webView;
    /**
     * Holds the same object as mAct when the host is an ActivityAct, and null for any other host.
     * purchaseGuard and the first-recharge path of openChargePanel read it. clearReference does
     * not reset it.
     */
    public ActivityAct mActivityAct;


    /**
     * js方法列表
     */
    //获取用户信息
    @Override
    @JavascriptInterface
    public String getUserInfo(String msg) {
        // Builds one flat JSON object for the page; msg is never read. Each put can throw
        // JSONException. That exception is caught below, and the object built up to that point is
        // still returned, so a failure midway leaves the page with only the earlier fields rather
        // than an error.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.getAlias());
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), InfoKeys.getInfoKey());
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getEncodedDeviceInfo());
            // The token field starts with one decoded value and is overwritten with another when
            // notifications are enabled. The page can therefore tell the notification state from
            // this field alone.
            String token = StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if(PermissionUtil.isNotificationEnabled()) {
                token = StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);

            // The logged-in branch adds the user id, session token, Android id, login name,
            // country code, account tag and blackbox. The logged-out branch has one put fewer and
            // fills every value except the Android id with an empty string, so the page sees the
            // keys but no account data.
            boolean isLogin = AccountManager2.instance.isLoggedIn();
            if (isLogin) {
                String id = AccountManager2.instance.getUserId();
                String str_session = SessionManager.instance.getToken();
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),id);
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),str_session);
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),AppHelper.getAndroidId(mAct));
                json.put(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),AccountManager2.instance.getCurrentAccount().loginName);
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
        // The type argument is never read. Logged-out users are sent to the SDK client with an
        // intent tagged by TaskBaseActivity.logTag instead of the page. Logged-in users get the
        // video list with the fixed arguments 3 and 4. The work is posted because starting
        // activities must happen on the main thread.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intentC = new Intent();
                    intentC.putExtra(TaskBaseActivity.logTag, 3);
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intentC, TaskBaseActivity.class);
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(mAct, 11, intentC, 0, 10);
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
        // Same body as the one-argument overload. The WebView bridge matches a call by method name
        // and argument count, so this form serves pages that call it with no argument.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intentC = new Intent();
                    intentC.putExtra(TaskBaseActivity.logTag, 3);
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intentC, TaskBaseActivity.class);
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(mAct, 11, intentC, 0, 10);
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
        // Posted because dialogs and activity starts need the main thread, while bridge methods
        // run on a background thread. The token argument is never read.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Three outcomes. An account flagged active only sees the login guide. A
                // logged-out user is handed to the SDK client's launchActivity and
                // onActivityResult. A logged-in user gets the prepare-live screen unless the
                // process is flagged special.
                if (AccountManager2.instance.isActive()) {
                    LoginGuideDialog.showGuide(mAct, "");
                } else if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intentC = new Intent();
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intentC, UpLiveActivity.class);
                    intentC.putExtra(UpLiveActivity.BOOLEAN_EXTRA_KEY, TextUtils.equals(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) , scene));
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(mAct, 11, intentC, 0, 10);
                } else {
                    Activity context = mAct;
                    // isFaceLive is true only when scene equals the decoded scene name;
                    // TextUtils.equals handles a null scene without throwing. The flag is the only
                    // page-supplied value that reaches the launch intent.
                    boolean isFaceLive = TextUtils.equals(StringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), scene);
                    if (context != null) {
                        if (AccountManager2.instance.isActive()) {
                            LoginGuideDialog.showGuide(context, SdkStringDecoder.parseStringCipherText(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else if (AppHelper.isSpecialProcess()) {
                            ToastUtils.showToastResId(AppGlobals.application, R.string.cannot_uplive_on_simulator, 3000);
                        } else {
                            // Every extra except the face-live flag is fixed: not-resumed state,
                            // live type 3, mode 1, zero, and empty room and second-string values.
                            // A page can only choose between a normal and a face live.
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
        // Unlike the two-argument form, this overload passes the page's tags on to the
        // prepare-live screen. An account flagged active still only sees the login guide.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AccountManager2.instance.isActive()) {
                    LoginGuideDialog.showGuide(mAct, "");
                } else {
                    // Only non-empty tags are kept, in argument order. For example, ("a", "", "c")
                    // gives [a, c], and three empty or null tags give an empty list.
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
                        LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intentC, UpLiveActivity.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(mAct, 11, intentC, 0, 10);
                    } else {
                        // The tag list reaches UpLiveActivity only on the logged-in path. The
                        // logged-out path hands an empty intent to the SDK client, and the tags
                        // are lost.
                        UpLiveActivity.start(mAct, label, 3);
                    }
                }
            }
        });
    }

	@JavascriptInterface
    public void openShortVideoRecord(){
        // The no-argument form delegates with a null tag, so the recorder starts without one.
        openShortVideoRecord(null);
    }

	@JavascriptInterface
    public void openShortVideoRecord(String shortVideoTag) {
		MainThreadHandler.post(new Runnable() {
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
        MainThreadHandler.post(new Runnable() {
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
        // The type argument is ignored. This overload exists so that one-argument calls from the
        // page still resolve.
        openactivitycenter();
    }

    /**
     * 跳转家族列表页面
     */
    @JavascriptInterface
    public void openmyfamlist(){
        // Starts the family list directly from the calling bridge thread; it is not posted to the
        // main thread.
        KingdomListActivity.launch(mAct);
    }

    /**
     * 跳转家族聊天列表页面
     */
    @JavascriptInterface
    public void openmyfamlist(int type){
        // Only two values are handled: 0 opens the family list and 1 opens the contact list for
        // the current user id. Any other value does nothing and sends nothing back to the page.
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
        MainThreadHandler.post(new Runnable() {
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
        // The type argument is ignored; this overload only lets one-argument calls reach the QR
        // code screen.
        openqrcodepage();
    }

    /***
     * Recharge through the page callback
     */
    @JavascriptInterface
    public void startRechargeActivityV2(String token, int from) {
        // Each startRechargeActivityV2 overload only forwards to onJSCallBack. When no callback is
        // set, the request is dropped silently.
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivityV2(token, from);
        }
    }

    @JavascriptInterface
    public void startRechargeActivityV2(String token, String from, String env) {
        if (onJSCallBack != null) {
            // The three-argument form passes null for fromparam, so the callback gets the same
            // four-value call as the four-argument form, with that slot empty.
            onJSCallBack.startRechargeActivityV2(token, from, null, env);
        }
    }

    @JavascriptInterface
    public void startRechargeActivityV2(String token, String from, String fromparam, String env) {
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivityV2(token, from, fromparam, env);
        }
    }
	
	@Override
	@JavascriptInterface
	public String getUserInfo() {
		// 获取用户信息
		String result = "";
		// Returns a JSON array of eight objects. Each object has an integer index from 0 to 7, two
		// decoded constant fields and one value, so the page can find an item by index. A
		// JSONException at any step discards everything, and the method returns the empty string
		// it started with.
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
			// An empty or null login name becomes an empty string. JSONObject.put with a null
			// value would remove the key instead of storing it.
			String loginAccount = accountManager.getCurrentAccount().loginName;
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
			// CrashPaths.buildPath() may return an empty or null path. It is normalised to an
			// empty string, so index 3 always has a value key.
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
			// Index 4 stores a decoded constant instead of runtime data, so it reads the same on
			// every call.
			jsObj4.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsonArray.put(jsObj4);
			
			JSONObject jsObj5 = new JSONObject();
			jsObj5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 5);
			jsObj5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			jsObj5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// Index 5 is the device model string from Build.MODEL, reported as the platform gives
			// it.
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

	/**
	 * Keeps the activity and page for all later calls. mActivityAct is set only when the activity
	 * is an ActivityAct, so the features that need it do nothing useful under any other host.
	 */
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
			// Each list string is split with String.split, which treats the decoded separator as a
			// regular expression. An empty or null list string counts as not containing the name.
			// Example: lists that split to [a, b] and [c], with names b and c, return true; names
			// b and d return false because only the first list matches.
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
			
			// Both memberships are required; a match in only one list returns false.
			if (inLoginList == true && inNotLoginList == true) {
				return true;
			}
			else {
				return false;
			}
		}

    /**
     * Callers pass the page's callback name as the second argument and a JSON payload as the
     * third, whatever the parameter names say. The helpers build a script from these and errCode,
     * and the script runs in the page as a javascript: URL.
     */
    public final void postJsResult1(int errCode, String errMsg, String callbackName) {
        StringBuilder sb = android.support.v4.media.a_2.u(StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", ""))
                .concat(StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", ""))));
        androidx.work.impl.workers.a_2.D("", "",
                StringCipher.decrypt("", ""),
                sb, callbackName);
        sb = android.support.v4.media.a_2.u(RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb));
        BeanHelper.appendStringAndInt(errCode, "", "",
                StringCipher.decrypt("", ""), sb);
        sb = android.support.v4.media.a_2.u(RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb));
        // The script is built in two passes. The first pass builds a payload from errCode and the
        // third argument. The second pass writes the second argument followed by that payload.
        // This order matches callers that pass the callback name second.
        String data = RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb);
        sb = new StringBuilder();
        androidx.work.impl.workers.a_2.D("", "",
                StringCipher.decrypt("", ""), sb, errMsg);
        androidx.work.impl.workers.a_2.D("", "",
                StringCipher.decrypt("", ""), sb, data);
        String json = RequestParamEncoder.buildStringParam("", "",
                StringCipher.decrypt("", ""), sb);
        final String json1 = json;
        // Loading is posted to the main thread because WebView methods must run on the thread that
        // owns the view. An empty script, or a webView already cleared by clearReference, skips
        // the load.
        MainThreadHandler.post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(json1) && JsInterface.this.webView != null)
                    JsInterface.this.webView.loadUrl("javascript:" + json1);

            }
        });
    }

    @JavascriptInterface
    public void autoZoomAndClipImage(final String callbackName) {
        // The single argument is the whole request as a JSON object, despite its name. It holds a
        // callback name and a list of images, each with a name, target width and height, top and
        // bottom border sizes, and Base64 image data.
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        boolean res = true;
        JsonObject json = null;
        try {
            // Parse errors are only logged and leave json null. The size check below then returns
            // silently, so unreadable input never reaches any page callback.
            JsonElement rootElement = new JsonParser().parse(callbackName);
            if (rootElement == null) {
                res = false;
            } else {
                if (!rootElement.isJsonObject()) {
                    res = false;
                } else
                    json = rootElement.getAsJsonObject();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.getStackTrace();
        }
        if (!res) {
            return;
        }
        if (json == null || json.size() <= 0) {
            return;
        }
        // Without a callback name there is nowhere to report errors, so the method returns
        // silently. From here on, every failure is reported through postJsResult1 with its own
        // negative code.
        final String callback = JsonParseUtil.getStringSafely(json,
                StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        JsonArray cropList = null;
        String imageInfoListKey = StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", ""));
        if (!TextUtils.isEmpty(imageInfoListKey)) {
            try {
                cropList = json.get(imageInfoListKey).getAsJsonArray();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.getStackTrace();
            }
        }
        // A missing, non-array or empty image list is reported with code -1 before any image is
        // looked at.
        if (cropList == null || cropList.size() <= 0) {
            postJsResult1(-1, callback, StringDecoder.decode(StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", "")));
            return;
        }
        // Inputs are copied into parallel arrays, indexed like the list. The background thread
        // then works on plain values instead of the Gson tree, and entry i of every array
        // describes the same image.
        final String[] nameArray = new String[cropList.size()];
        final int[] cropWidth = new int[cropList.size()];
        final int[] cropHeight = new int[cropList.size()];
        final int[] borderTopWidth = new int[cropList.size()];
        final int[] borderBottomWidth = new int[cropList.size()];
        final ArrayList<byte[]> orgImageList = new ArrayList();
        String imageName;
        int width;
        int height;
        int top;
        int bottom;
        String imagebase64;
        byte[] imageBytes;
        // Validation stops at the first bad entry and reports codes -101 to -109 in field order.
        // Codes -103 to -109 also carry the entry's index; for example, a zero width on the third
        // entry gives -104 with index 2. No image is processed if any entry fails.
        for (int i = 0; i < cropList.size(); i++) {
            JsonElement imageInfoEle = cropList.get(i);
            if (imageInfoEle == null || !imageInfoEle.isJsonObject()) {
                postJsResult1(-101, callback, StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                return;
            }
            JsonObject imageInfo = imageInfoEle.getAsJsonObject();
            if (imageInfo == null || imageInfo.size() <= 0) {
                postJsResult1(-102, callback, StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                return;
            }
            imageName = JsonParseUtil.getStringSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (TextUtils.isEmpty(imageName)) {
                StringBuilder sb = new StringBuilder();
                BeanHelper.appendStringAndInt(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-103, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            width = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (width <= 0) {
                StringBuilder sb = new StringBuilder();
                BeanHelper.appendStringAndInt(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-104, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            height = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (height <= 0) {
                StringBuilder sb = new StringBuilder();
                BeanHelper.appendStringAndInt(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-105, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            top = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            // Border sizes must be positive. A top or bottom border of 0 is rejected with -106 or
            // -107; it does not mean "no border".
            if (top <= 0) {
                StringBuilder sb = new StringBuilder();
                BeanHelper.appendStringAndInt(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-106, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            bottom = JsonParseUtil.getIntSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (bottom <= 0) {
                StringBuilder sb = new StringBuilder();
                BeanHelper.appendStringAndInt(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-107, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            imagebase64 = JsonParseUtil.getStringSafely(imageInfo,
                    StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            if (TextUtils.isEmpty(imagebase64)) {
                StringBuilder sb = new StringBuilder();
                BeanHelper.appendStringAndInt(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-108, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            imageBytes = android.util.Base64.decode(imagebase64, android.util.Base64.DEFAULT);
            // Data that decodes to zero bytes is reported as -109. Only fully valid entries are
            // added to the arrays, so all arrays hold the same number of items.
            if (imageBytes == null || (imageBytes.length <= 0)) {
                StringBuilder sb = new StringBuilder();
                BeanHelper.appendStringAndInt(i, "", "",
                        StringCipher.decrypt("", ""), sb);
                postJsResult1(-109, callback, RequestParamEncoder.buildStringParam("", "",
                        StringCipher.decrypt("", ""), sb));
                return;
            }
            nameArray[i] = imageName;
            cropWidth[i] = width;
            cropHeight[i] = height;
            borderTopWidth[i] = top;
            borderBottomWidth[i] = bottom;
            orgImageList.add(imageBytes);
        }
        // Decoding, scaling and Base64 encoding run off the bridge thread through BackgroundTasks.
        // Every exit inside reports to the callback: a negative code on failure, or 0 once every
        // image is done.
        BackgroundTasks.runInThread(new Runnable() {
            @Override
            public void run() {
                if (nameArray == null
                        || cropWidth == null || cropHeight == null
                        || orgImageList == null) {
                    postJsResult1(-2, callback, "{}");
                    return;
                }
                String[] retNameArray = new String[nameArray.length];
                String imageName;
                int width;
                int height;
                int clipTop;
                int clipBottom;
                String imagebase64;
                for (int j = 0; j < nameArray.length; j++) {
                    imageName = nameArray[j];
                    width = cropWidth[j];
                    height = cropHeight[j];
                    clipTop = borderTopWidth[j];
                    clipBottom = borderBottomWidth[j];
                    // If BitmapFactory cannot decode a byte array it returns null, and the whole
                    // batch ends with -110. Images already processed in this run are not reported.
                    Bitmap orgBitmap = BitmapFactory.decodeByteArray(orgImageList.get(j), 0, orgImageList.get(j).length);
                    if (orgBitmap == null) {
                        postJsResult1(-110, callback, "{}");
                        return;
                    }
                    Bitmap retBitmap = null;
                    try {
                        // The output bitmap has exactly the requested width and height in
                        // ARGB_8888, 4 bytes per pixel, and starts fully transparent.
                        retBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        if (retBitmap == null) {
                            postJsResult1(-111, callback, "{}");
                            return;
                        }
                        // The scale factor fits the source width to the target width and is
                        // applied to both axes, keeping the aspect ratio. Example: a 600×800
                        // source with width 300 gives zoom 0.5 and a 300×400 scaled image.
                        float zoom = ((float) width) / ((float) orgBitmap.getWidth());
                        Matrix matrix = new Matrix();
                        matrix.postScale(zoom, zoom);
                        Bitmap tmpOrgBitmap = orgBitmap;
                        // The scaled copy replaces orgBitmap. The unscaled original is recycled
                        // below when it is a different object, which frees its pixel memory before
                        // the next image is decoded.
                        orgBitmap = Bitmap.createBitmap(tmpOrgBitmap, 0, 0, tmpOrgBitmap.getWidth(), tmpOrgBitmap.getHeight(), matrix, true);
                        if (orgBitmap == null) {
                            postJsResult1(-112, callback, "{}");
                            return;
                        }
                        // createBitmap may hand back the source itself when no scaling is needed
                        if (tmpOrgBitmap != orgBitmap && !tmpOrgBitmap.isRecycled()) {
                            tmpOrgBitmap.recycle();
                            tmpOrgBitmap = null;
                        }
                        // A paint with the CLEAR transfer mode erases the pixels it covers to full
                        // transparency, whatever colour it is set to.
                        Paint mpaint = new Paint();
                        mpaint.setAntiAlias(true);
                        mpaint.setColor(Color.TRANSPARENT);
                        mpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        Canvas canvas = new Canvas(retBitmap);
                        canvas.drawRect(0, 0, width, clipTop, mpaint);
                        canvas.drawRect(0, height - clipBottom, width, height, mpaint);
                        // The scaled image is drawn clipTop rows down, so the top band stays
                        // transparent, and rows past height are cut off by the bitmap's bounds.
                        // Example: height 400, clipTop 20 and a 300×300 scaled image fill rows 20
                        // to 319 and leave rows 320 to 399 transparent.
                        canvas.drawBitmap(orgBitmap, 0, clipTop, null);
                    } catch (Exception e) {
                        // On failure the output bitmap is recycled and the message is passed
                        // through JSONObject.quote, so quotes or line breaks in it cannot break
                        // the payload. Exceptions report -3; an Error or other Throwable reports
                        // -4 instead.
                        e.printStackTrace();
                        if (retBitmap != null && !retBitmap.isRecycled()) {
                            retBitmap.recycle();
                            retBitmap = null;
                        }
                        String errMsg = "";
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            errMsg = e.getMessage();
                        }
                        postJsResult1(-3, callback, "{\"" + StringDecoder.decode(StringCipher.decrypt("", ""),
                                StringCipher.decrypt("", "")) + "\":" + JSONObject.quote(errMsg) + "}");
                        return;
                    } catch (Throwable t) {
                        t.getStackTrace();
                        if (retBitmap != null && !retBitmap.isRecycled()) {
                            retBitmap.recycle();
                            retBitmap = null;
                        }
                        String errMsg = "";
                        if (!TextUtils.isEmpty(t.getMessage())) {
                            errMsg = t.getMessage();
                        }
                        postJsResult1(-4, callback, "{\"" + StringDecoder.decode(StringCipher.decrypt("", ""),
                                StringCipher.decrypt("", "")) + "\":" + JSONObject.quote(errMsg) + "}");
                        return;
                    }
                    if (retBitmap == null || retBitmap.getWidth() <= 0 || retBitmap.getHeight() <= 0) {
                        postJsResult1(-5, callback, "{}");
                        return;
                    }
                    // The buffer size is the bitmap's byte count: getAllocationByteCount from
                    // KitKat on, otherwise row bytes times height. A 300×400 ARGB_8888 bitmap
                    // gives 480,000 bytes.
                    int btmByteCount;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        btmByteCount = retBitmap.getAllocationByteCount();
                    } else {
                        btmByteCount = retBitmap.getRowBytes() * retBitmap.getHeight();
                    }
                    ByteBuffer buff = ByteBuffer.allocate(btmByteCount);
                    // Raw pixels are copied, not a PNG or JPEG encoding. The page receives
                    // uncompressed pixel bytes and needs the width and height it asked for to use
                    // them.
                    retBitmap.copyPixelsToBuffer(buff);
                    byte[] btmByteArray = buff.array();
                    // NO_WRAP keeps the Base64 on one line so it fits inside a JSON string;
                    // 480,000 bytes become 640,000 characters.
                    imagebase64 = android.util.Base64.encodeToString(btmByteArray, android.util.Base64.NO_WRAP);
                    if (TextUtils.isEmpty(imagebase64)) {
                        postJsResult1(-6, callback, "{}");
                        return;
                    }
                    // Each entry pairs the image name, as a key, with its Base64 text, as a string
                    // value, and is added to retNameArray at the image's index.
                    StringBuilder sb = android.support.v4.media.a_2.u("\"");
                    sb.append(imageName);
                    sb.append("\":\"");
                    sb.append(imagebase64);
                    sb.append("\"");
                    String retImageInfo = RequestParamEncoder.buildStringParam("", "",
                            StringCipher.decrypt("", ""), sb);
                    if (TextUtils.isEmpty(retImageInfo)) {
                        postJsResult1(-7, callback, "{}");
                        return;
                    }
                    retNameArray[j] = retImageInfo;
                }
                // The final payload puts the entries, joined by commas in input order, inside one
                // array after a decoded key.
                StringBuilder resultBuilder = new StringBuilder();
                resultBuilder.append("{");
                resultBuilder.append(StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                resultBuilder.append("[");
                for (int i = 0; i < retNameArray.length; i++) {
                    if (i == 0) {
                        resultBuilder.append(retNameArray[i]);
                    } else {
                        resultBuilder.append(",").append(retNameArray[i]);
                    }
                }
                resultBuilder.append("]");
                resultBuilder.append("}");
                // Code 0 marks success and is sent only after every image has been processed
                // without error.
                postJsResult1(0, callback, resultBuilder.toString());
            }
        }, StringDecoder.decode(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", "")));

    }

    @Override
    @JavascriptInterface
    public void changeTitle(String title) {
        // Forwarded to onJSCallBack; with no callback set, the title change is dropped.
        if (this.onJSCallBack != null) {
            this.onJSCallBack.changeTitle(title);

        }
    }

    @Override
    public void clearReference() {
        // Drops the activity and page so the bridge stops holding them. Runnables already posted
        // read mAct and webView when they run, so they may then see null. mActivityAct is left as
        // it was.
        mAct = null;
        webView = null;
    }

    @Override
    @JavascriptInterface
    public void closePage(String data) {
        if (this.onJSCallBack != null) {
            this.onJSCallBack.closePage(data);
        }
    }

    @Override
    @JavascriptInterface
    public void closeParticleCheChest(boolean showParticle) {
        // Stores the page's flag in AccountManager2.instance.loaded, which is shared across the
        // app, so the value outlives this page.
        AccountManager2.instance.loaded = showParticle;
    }

    @Override
    @JavascriptInterface
    public void copy(String content) {
        // Gets the clipboard service, by a decoded service name, from the application context. The
        // content is stored as plain text under a decoded label and confirmed with the clipped
        // string resource.
        final Activity context = this.mAct;
        ClipboardManager clipboard = (ClipboardManager) context
                .getApplicationContext()
                .getSystemService(
                        StringDecoder.decode(StringCipher.decrypt("", ""),
                                StringCipher.decrypt("", "")));
        ClipData clip = ClipData.newPlainText(
                StringDecoder.decode(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")), content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast(context, 0,
                ResourceManager.getInstance().getString(
                        com.app.live.uicommon.R.string.clipped));
    }

    @JavascriptInterface
    public void dofollow(String jsonData) {
        // The JSON must carry a boolean follow flag and a uid. If either is missing, getBoolean or
        // getString throws and the method returns. tk and pt are optional but share one inner try,
        // so a missing tk also leaves pt empty.
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        String tk = "";
        boolean isFollow = false;
        String uid = "";
        String pt = "";
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(jsonData);
            isFollow = jsonObj
                    .getBoolean(StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
            uid = jsonObj.getString(StringDecoder.decode(StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", "")));
            try {
                tk = jsonObj.getString(StringDecoder.decode(
                        StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
                pt = jsonObj.getString(StringDecoder.decode(
                        StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "")));
            } catch (JSONException e) {
                // ignore
            }
        } catch (JSONException e) {
            return;
        }
        // An empty uid ends the call before any network request is made.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (!AccountManager2.instance.isLoggedIn()) {
            MainThreadHandler.post(new Runnable() {
                public void run() {
                }
            });
        } else {
            // The result reaches the page as a script ending in true on success or false on
            // failure, loaded on the main thread. Neither the success flag b nor errcode is passed
            // on.
            FollowUtil.follow(uid, isFollow, 0, 1, tk, new FollowUtil.FollowListener() {
                public void onSuccess(boolean b) {
                    StringBuilder sb = android.support.v4.media.a_2.u("{");
                    sb.append(StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
                    sb.append("true");
                    sb.append("}");
                    final String json = RequestParamEncoder.buildStringParam("", "",
                            StringCipher.decrypt("", ""), sb);
                    MainThreadHandler.post(new Runnable() {
                        public void run() {
                            if (!TextUtils.isEmpty(json) && JsInterface.this.webView != null)
                                JsInterface.this.webView.loadUrl("javascript:" + json);
                        }
                    });
                }

                public void onFailed(int errcode) {
                    StringBuilder sb = android.support.v4.media.a_2.u("{");
                    sb.append(StringDecoder.decode(StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", "")));
                    sb.append("false");
                    sb.append("}");
                    final String json = RequestParamEncoder.buildStringParam("", "",
                            StringCipher.decrypt("", ""), sb);
                    MainThreadHandler.post(new Runnable() {
                        public void run() {
                            if (JsInterface.this.webView != null)
                                JsInterface.this.webView.loadUrl("javascript:" + json);
                        }
                    });
                }
            });
        }

    }


    /**
     * Returns the chat fragment only when the host is a LiveVideoPlayerActivity with a player
     * fragment attached. Any other host, including UpLiveActivity, gets null.
     */
    public final ChatFraBase getChatFragment() {
        if (this.mAct instanceof LiveVideoPlayerActivity) {
            LiveVideoPlayerFragment fragment = ((LiveVideoPlayerActivity) this.mAct).playerFragment;
            if (fragment != null) {
                if (fragment.chatFragment instanceof ChatFraBase)
                    return (ChatFraBase) fragment.chatFragment;
            }
        }
        return null;
    }

    @JavascriptInterface
    public String getAnchorInfo() {
        // Returns a JSON string with the anchor's user id, name and face, taken from the chat
        // fragment's refreshed video data. It returns null outside a live player, without a player
        // fragment or video data, or on any exception.
        try {
            if (mAct instanceof LiveVideoPlayerActivity) {
                LiveVideoPlayerFragment playerFragment = ((LiveVideoPlayerActivity) mAct).playerFragment;
                if (playerFragment == null) {
                    return null;
                }
                ChatFraBase chatFragment = playerFragment.chatFragment;
                if (chatFragment instanceof ChatFraBase) {
                    VideoDataInfo videoDataInfo = chatFragment.refreshVideoDataInfo();
                    if (videoDataInfo != null) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getUserId());
                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getUname());
                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getUface());
                        return jsonObject.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @JavascriptInterface
    public String getApiDomain(String hosts) {
        // Logs the requested hosts. When none are given it returns a decoded default. Otherwise
        // the hosts are split with String.split, which takes a regular expression, and
        // HostCheckManager builds the JSON answer from the resulting list.
        StringBuilder builder = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                StringConcat.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, hosts));
        if (TextUtils.isEmpty(hosts)) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return HostCheckManager.INSTANCE.buildHostJson(Arrays.asList(hosts.split(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
    }

    @JavascriptInterface
    public String getBindInfo() {
        // Only logged-in users get data: their mobile code, country code and the login type's
        // value, as JSON. Logged-out users, or any failure, get an empty string.
        AccountManager2 accountManager = AccountManager2.instance;
        String s = "";
        if (accountManager.isLoggedIn()) {
            ILoginRunner.LOGIN_TYPE loginType = accountManager.getCurrentAccount().loginType;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getMobileCode());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), loginType.value);
                s = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
                s = "";
            }
        }
        return s;
    }

    @JavascriptInterface
    public void getCurrency(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.getCurrency(params);
        }
    }

    @JavascriptInterface
    public String getExtraString() {
        return AppGlobals.commonInfo.getFBExtraString();
    }

    // Performs an HTTP request described by the page and hands the Base64 response to the named JS callback.
    @JavascriptInterface
    public void getRequest(String request, String callback) {
        com.ralviria.recordlib.service.util.ModuleLog.debug("", request);
        // The raw request string is kept as the body, and url, method and params are read from it
        // as JSON. When it is empty or not JSON, the message is still sent, without this method
        // setting url or params.
        WebHttpMsg msg = new WebHttpMsg();
        msg.body = request;
        if (!TextUtils.isEmpty(request)) {
            try {
                JSONObject requestJson = new JSONObject(msg.body);
                msg.url = requestJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                msg.setMethod(WebHttpMsg.parseMethod(requestJson.optString(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                JSONObject paramsJson = requestJson.optJSONObject(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (paramsJson != null) {
                    Iterator<String> iterator = paramsJson.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Each param value becomes a string by concatenation: 12 becomes "12",
                        // true becomes "true" and a JSON null becomes "null".
                        String value = "" + paramsJson.opt(key);
                        msg.params.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        msg.setListener(new WebHttpMsg$1(msg));
        msg.setCallback(new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                // Only result code 1 with a String body counts as success. The body is encoded as
                // UTF-8 and then Base64, so any characters survive inside the script, and the
                // result is wrapped in a JSON object for the callback.
                if (result == 1 && data instanceof String) {
                    try {
                        String encoded = Base64Utils.encode(((String) data).getBytes(StandardCharsets.UTF_8));
                        JSONObject response = new JSONObject();
                        response.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), encoded);
                        String script = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                + callback + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                + response.toString() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        MainThreadHandler.post(new JsInterface$35(JsInterface.this, script));
                        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                                msg.url + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Every other outcome, including a JSONException in the success branch, sends the
                // callback an empty JSON object, so the page always hears back once per request.
                JSONObject emptyResponse = new JSONObject();
                StringBuilder builder = new StringBuilder();
                StringConcat.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                StringBuilder scriptBuilder = builder.append(callback)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(emptyResponse.toString());
                String script = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), scriptBuilder);
                MainThreadHandler.post(new JsInterface$35(JsInterface.this, script));
                com.ralviria.recordlib.service.util.ModuleLog.debug("",
                        msg.url + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        });
        HttpClient.getInstance();
        HttpClient.send(msg);
    }

    @Override
    @JavascriptInterface
    public String getThemeInfo() {
        // Serialises the cached skin entry with Gson. When no entry is cached, a decoded default
        // string is returned.
        SkinEntity skinEntity = LinkBuilder.getInstance().cache.getEntry(PrefKeys.PREF_NAME);
        if (null == skinEntity) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        Gson gson = new Gson();
        return gson.toJson(skinEntity);
    }

    @Override
    @JavascriptInterface
    public String getTimeContent() {
        // Returns an empty string, not null, when no callback is set, so the page always receives
        // a string.
        if (onJSCallBack != null) {
            return onJSCallBack.getTimeContent();
        }
        return "";
    }

    @Override
    @JavascriptInterface
    public String getUserAvatar() {
        // These getters read the current account on each call, so they reflect any login change
        // made after the page loaded.
        return AccountManager2.instance.getCurrentAccount().avatar;
    }

    @Override
    @JavascriptInterface
    public String getUserEmail() {
        return AccountManager2.instance.getCurrentAccount().email;
    }

    @Override
    @JavascriptInterface
    public String getUserId() {
        return AccountManager2.instance.getUserId();
    }

    @Override
    @JavascriptInterface
    public String getUserName() {
        return AccountManager2.instance.getCurrentAccount().nickname;
    }

    @Override
    @JavascriptInterface
    public String getUserPhone() {
        return AccountManager2.instance.getCurrentAccount().phone;
    }

    @Override
    @JavascriptInterface
    public int getVerCode(String appId) {
        // Ignores appId and returns the same fixed value on every call.
        return 49252624;
    }

    @Override
    @JavascriptInterface
    public String getVerName(String appId) {
        // appId is ignored here as well; the version name comes from MediaUtils.
        return com.app.common.common.MediaUtils.getVersionName();
    }

    @Override
    @JavascriptInterface
    public void h5PostNotificationToApp(String notification) {
        if (onJSCallBack != null) {
            onJSCallBack.h5PostNotificationToApp(notification);
        }
    }

    @JavascriptInterface
    public void hostmission(String mission) {
        if (onJSCallBack != null) {
            onJSCallBack.hostmission(mission);
        }
    }

    // Reports the subscription products, or a failure code, to the page's JS callback.
    public final void sendSubscribeProducts(SubscribeResult subscribeResult, String callbackFunc) {
        // A null result sends nothing to the page.
        if (null == subscribeResult) {
            return;
        }
        int code = subscribeResult.code;
        SafeJsonObject jBody;
        // Code 3 sends status 200 with the products. Codes 4 and 5 send status 500. Any other code
        // sends nothing.
        if (code == 3) {
            jBody = new SafeJsonObject();
            jBody.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 200);
            Object data = subscribeResult.data;
            if (data instanceof ProductMap) {
                ProductMap productMap = (ProductMap) data;

                SafeJsonObject jMessage = new SafeJsonObject();

                LinkedList<GPMePlusProductDetail$Product> products = new LinkedList<>();
                // Products are first copied out of the map's values. The message object is keyed
                // by SKU id, so if two SKUs share an id, only the last one written is kept.
                for (Object entry : productMap.products.entrySet()) {
                    products.add((GPMePlusProductDetail$Product) ((Map.Entry<?, ?>) entry).getValue());
                }
                for (GPMePlusProductDetail$Product product : products) {
                    for (GPMePlusProductDetail$Sku sku : product.getAllSku()) {
                        SafeJsonObject jProduct = new SafeJsonObject();
                        // Each SKU entry holds its formatted price, its currency code and the id
                        // of the product it belongs to.
                        jProduct.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sku.getFormattedPrice());
                        jProduct.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sku.getPriceCurrencyCode());
                        jProduct.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), product.getProductId());
                        jMessage.putObjectSilently(sku.getSkuId(), jProduct);
                    }
                }

                // If data is not a ProductMap, code 3 still sends status 200, but without the
                // products field.
                jBody.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jMessage);
            }
        } else if (code != 4 && code != 5) {
            jBody = null;
        } else {
            jBody = new SafeJsonObject();
            jBody.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 500);
        }

        if (null != jBody) {
            final String jBodyStr = jBody.toString();
            androidx.media3.common.util.f_2 task = new androidx.media3.common.util.f_2(this, 12, callbackFunc, jBodyStr);
            // The task runs at once when already on the main thread and is posted otherwise.
            if (MainThreads.isMainThread()) {
                task.run();
            } else {
                MainThreads.post(task);
            }
        }
    }

    @JavascriptInterface
    public void logoutApp() {
        // Hands action 5 to JsActionTask on the main thread; nothing is returned to the page.
        MainThreadHandler.post(new JsActionTask(this, 5));
    }

    @JavascriptInterface
    public void onApiAuthorization() {
        if (onJSCallBack != null) {
            onJSCallBack.onApiAuthorization();
        }
    }

    @Override
    @JavascriptInterface
    public void onFamilyActEnd(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.onFamilyActEnd(params);
        }
    }

    @Override
    @JavascriptInterface
    public void onFamilyActStart(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.onFamilyActStart(params);
        }
    }

    @JavascriptInterface
    public void onSettleAccount(long accountType) {
        // The long from the page is narrowed to int, keeping only the low 32 bits: 4294967297
        // becomes 1.
        AccountManager2.instance.setAccountType((int) accountType);
    }

    @JavascriptInterface
    public void openApplySAnchorPage() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The SDK client is started with 2 here and 1 in openApplyVAnchorPage; that is the
                // only difference between the two calls.
                LiveSdkManager.getInstance().linkvClient.onStart(mAct, 2);
            }
        });
    }

    @JavascriptInterface
    public void openApplyVAnchorPage() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                LiveSdkManager.getInstance().linkvClient.onStart(mAct, 1);
            }
        });
    }

    @JavascriptInterface
    public void openAvatarPage() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                AccountManager2 acc = AccountManager2.instance;
                if (acc.isLoggedIn()) {
                    AvatarActivity.start(mAct, acc.getUserId(), acc.getCurrentAccount().avatar); // as GotoUtil opens it
                }
            }
        });
    }

    @JavascriptInterface
    public void openBadgeWall(final int tabType) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The host is checked when the runnable runs, because the page may close or be
                // cleared between post and run.
                if (mAct == null || mAct.isFinishing()) {
                    return;
                }
                Context context = mAct;
                String userId = AccountManager2.instance.getUserId();
                Intent intent = new Intent(context, BadgeWallActivity.class);
                intent.putExtra(BadgeWallActivity.EXTRA_USER_ID, userId);
                intent.putExtra(BadgeWallActivity.EXTRA_TAB_TYPE, tabType);
                // An activity can be started from a non-activity context only with
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void openBagPage(final int menuType) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Logged-out users are handed to the SDK client with an empty intent, like the
                // other guarded pages. Logged-in users open the bag at the page's menu tab.
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intent, ActivityAct.class);
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(mAct, 11, intent, 0, 10);
                } else {
                    NewBagActivity.startBagAtTab(mAct, menuType);
                }
            }
        });
    }

    @JavascriptInterface
    public void openBeamMenu(String jsonString) {
        MainThreadHandler.post(new JsActionRunnable(this, jsonString, 1));
    }

    @Override
    @JavascriptInterface
    public void openBoZhuPage(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openBoZhuPage(jsonString);
        }
    }

    @JavascriptInterface
    public void openCashPage(String jsonString) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The cash page is an external URI from FeedbackUtils.getAppSummary(), opened with
                // an intent whose action is a decoded constant. The result of isUserReady is not
                // used.
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intent, ActivityAct.class);
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(mAct, 11, intent, 0, 10);
                } else {
                    FeedbackUtils.isUserReady();
                    String baseUrl = FeedbackUtils.getAppSummary();
                    Uri uri = Uri.parse(baseUrl);
                    Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), uri);
                    mAct.startActivity(intent);
                }
            }
        });
    }

    @JavascriptInterface
    public void openChargePanel(String jsonString) {
        // Reads the target user and product id. A parse error leaves to_user_id null and
        // product_id empty, and the panel then opens with no target.
        String to_user_id = null;
        String product_id = "";
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                to_user_id = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                product_id = json.optString(FirstPayConstants.KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This target opens the recharge page instead of the panel
        if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), to_user_id)) {
            // The redirect builds a new request with the target, the fixed recharge type 116 and
            // the product id, and hands it to openRechargePage. openRechargePage keeps any nonzero
            // type as given.
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), to_user_id);
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 116);
                json.put(FirstPayConstants.KEY, product_id);
                openRechargePage(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // DialogEvent is posted on both the redirect path and the panel path, after the work
            // has been handed off.
            EventBus.getDefault().post(new DialogEvent());
            return;
        }
        // The panel is created here on the bridge thread but shown later from the main thread.
        final RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(501, to_user_id);
        final RechargeBaseDialogFragment bFragment = fragment;
        if (null != bFragment) {
            // rechargeVisible is true when the target equals a second decoded value.
            bFragment.rechargeVisible = TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), to_user_id);
            // Inside a live player, the chat fragment's extra info and video id become the panel's
            // recharge tag and message.
            final ChatFraBase chatFraBase = getChatFragment();
            if (null != chatFraBase) {
                String tag = chatFraBase.getExtraInfo();
                String message = chatFraBase.getVid();
                bFragment.rechargeTag = tag;
                bFragment.rechargeMessage = message;
            }
            fragment.resultListener = new RechargeBaseDialogFragment.OnRechargeResunltListener() {
                @Override
                public void onRechargeSuccess(int amount, int rechargeType) {
                    // Reports status 1, the recharge type and the amount to the page. It then
                    // hides the lucky card entry, refreshes the gold card for viewers who are not
                    // the anchor, and dismisses the panel.
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 1);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), rechargeType);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), amount);
                        WebViewUtil.evaluateJs(webView, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), null, json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (null != chatFraBase) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendLogPrefix("", "", StringDecryptor.decrypt("", ""), builder);
                        String logMessage = builder.append(chatFraBase.luckyCardEntryView).toString();
                        LogHelper.logInfo(ChatFraBase.logTag, logMessage);
                        LuckyCardEntryView entryView = chatFraBase.luckyCardEntryView;
                        if (null != entryView) {
                            entryView.updateVisibility(false);
                        }
                        if (!chatFraBase.isAnchor) {
                            chatFraBase.refreshGoldCard();
                        }
                    }
                    if (null != bFragment) {
                        bFragment.dismiss();
                    }
                }

                @Override
                public void onRecharegeFaild(String errno, String error) {
                    // A failure reports status 0, the account's current gold and 0 to the page,
                    // and leaves the panel open so the user can retry.
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 0);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), AccountManager2.instance.getCurrentAccount().gold);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 0);
                        WebViewUtil.evaluateJs(webView, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), null, json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRefreshGoldSuccess(int amount) {
                }

                @Override
                public boolean isShowFirstRechargeTimeGift() {
                    return false;
                }

                @Override
                public void openFirstRecharge(final String url) {
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Uses mActivityAct, which is null unless the host is an ActivityAct.
                            ActivityAct.startWithFullScreen(mActivityAct, url, false);
                        }
                    });
                }

                @Override
                public void openFirstRechargeTimeGift() {
                }

                @Override
                public void onOpenH5(String url, int from) {
                    final String rechargeUrl = url;
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The H5 page opens on the top activity from SubscriptionPageManager,
                            // not on mAct, and is skipped when that activity is missing or
                            // finishing.
                            Activity act = SubscriptionPageManager.getInstance().getTopActivity();
                            if (act == null || act.isFinishing()) {
                                return;
                            }
                            ActivityAct.startWithFullScreen(act, rechargeUrl, false);
                        }
                    });
                }
            };
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fm;
                    // Only fragment-capable hosts can show the panel. BaseActivity is tested first
                    // and any other FragmentActivity second; a plain Activity shows nothing.
                    if (mAct instanceof BaseActivity) {
                        fm = ((BaseActivity) mAct).getSupportFragmentManager();
                        bFragment.showSafely(fm, "");
                    } else if (mAct instanceof FragmentActivity) {
                        fm = ((FragmentActivity) mAct).getSupportFragmentManager();
                        bFragment.showSafely(fm, "");
                    }
                }
            });
            EventBus.getDefault().post(new DialogEvent());
        }
    }

    @JavascriptInterface
    public void openCustomerService(String jsonString) {
        // The chat opens before the JSON is read, so a malformed argument still opens it and only
        // skips the close step.
        AppGlobals.commonInfo.feedbackJumpToChat(mAct, 3);
        if (!TextUtils.isEmpty(jsonString)) {
            int showPage = 0;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
                showPage = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // When showPage is 1 and the host is an ActivityAct, the host finishes 300 ms later.
            // mAct is read again at that point and is skipped if it has been cleared.
            if (showPage == 1 && mAct instanceof ActivityAct) {
                MainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAct != null) {
                            mAct.finish();
                        }
                    }
                }, 300);
            }
        }

    }

    @JavascriptInterface
    public void openCustomerServiceChat(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openCustomerServiceChat(jsonString);
        }
    }

    @JavascriptInterface
    public void openInputMethod() {
        // Action 2 of JsActionTask runs 200 ms later on the main thread.
        JsActionTask task = new JsActionTask(this, 2);
        MainThreadHandler.postDelayed(task, 200);
    }

    @JavascriptInterface
    public void openDiscountRechargeKeyboard(final String inputContent) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != onJSCallBack) {
                    // When LanguageUtil.isSystemLanguage() is true, the chat board opens empty
                    // instead of with the page's text.
                    if (LanguageUtil.isSystemLanguage()) {
                        onJSCallBack.openChatBoard("");
                    } else {
                        onJSCallBack.openChatBoard(inputContent);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openFeedback(String jsonString) {
        // jsonString is ignored; the feedback post screen opens with fixed arguments.
        AppGlobals.commonInfo.feedbackJumpToPost(mAct, 3, false);
    }

    @JavascriptInterface
    public void openEditPage(String jsonString) {
        StringBuilder b = new StringBuilder();
        // The argument is only logged; the edit screen always opens with 0.
        LogHelper.logInfo("", KeyedValueHelpers.buildLogMessage("", "", StringDecryptor.decrypt("", ""), b, jsonString));
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                EditAttribActivity.start(mAct, 0);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void openFamilyList(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openFamilyList(jsonString);
        }
    }

    @JavascriptInterface
    public void openFamilyManagerPage(final String gid, final int source) {
        StringBuilder builder = new StringBuilder();
        // gid and source are logged on the bridge thread. The group screen opens only if the host
        // is still set and gid is not empty when the runnable runs.
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, gid);
        LogHelper.logInfo("", BeamDataUtils.buildLogMessage(source, "", "", StringDecryptor.decrypt("", ""), builder));
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !TextUtils.isEmpty(gid)) {
                    GroupInfoActivity.start(mAct, source, gid);
                }
            }
        });
    }

    @JavascriptInterface
    public void openFirstRechargeCommodity(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openFirstRechargeCommodity(jsonString);
        }
    }

    @JavascriptInterface
    public void openH5Dialog(final String jsonString) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // url stays null when the argument is empty or unreadable, and the callback is
                // still called with that null.
                String url = null;
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        url = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                if (null != onJSCallBack) {
                    onJSCallBack.openH5Dialog(url);
                }
            }
        });
    }

    @JavascriptInterface
    public void openLegionSharePanel() {
        // The legion calls differ only in the JsActionTask action: 1 here, 4 for openLegionDynamic
        // and 6 for openLegionRoom.
        JsActionTask task = new JsActionTask(this, 1);
        MainThreadHandler.post(task);
    }

    @JavascriptInterface
    public void openLegionDynamic() {
        JsActionTask task = new JsActionTask(this, 4);
        MainThreadHandler.post(task);
    }

    @JavascriptInterface
    public void openLegionRoom() {
        JsActionTask task = new JsActionTask(this, 6);
        MainThreadHandler.post(task);
    }

    @JavascriptInterface
    public void openLegionDetail(String legionId) {
        // An empty legion id posts nothing; otherwise JsActionRunnable action 4 gets the id.
        if (!TextUtils.isEmpty(legionId)) {
            JsActionRunnable task = new JsActionRunnable(this, legionId, 4);
            MainThreadHandler.post(task);
        }
    }

    @Override
    @JavascriptInterface
    public void openLetterPage(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openLetterPage(jsonString);
        }
    }

    @JavascriptInterface
    public void openFansTagPage(String jsonString) {
        // Runs on the bridge thread. For product type 12, the host check runs before anything
        // opens.
        if (AppHelper.isProductType12()) {
            LiveWebView view = webView;
            // The host may not leave the live room from here
            if (null != view && view.getExtraParams().mIsHost) {
                ToastUtils.showToastResId(mAct, com.app.live.uicommon.R.string.live_leave_warning, 0);
                return;
            }
        }
        // The fans tag screen opens with a decoded constant, not with jsonString, which is
        // ignored.
        String line = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        MyFansTagActivity.start(mAct, line);
    }

    @JavascriptInterface
    public void openHomePage(String jsonString) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // jsonString is ignored; the video list opens with argument 3.
                AppGlobals.commonInfo.startVideoListActivty(mAct, 3);
            }
        });
    }

    @JavascriptInterface
    public void openGameVideoList(String jsonString) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Context cxt = mAct;
                Intent intent = new Intent(cxt, GameVideoListActivity.class);
                // The launch is tagged with KEY_FROM 4. The intent gets a new task only for a
                // non-activity context.
                intent.putExtra(GameVideoListActivity.KEY_FROM, 4);
                if (!(cxt instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                cxt.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void openLiveH5Page(final String jsonString) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != onJSCallBack && !TextUtils.isEmpty(jsonString)) {
                    onJSCallBack.openH5Dialog(ObfuscatedStrings.getLiveH5Prefix() + jsonString);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void openLivePage(final String vid) {
        // An empty vid is dropped before anything is posted.
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                // The true flag here, against false in openReplayPage, and the two byte extras
                // below are the only differences between the live and replay launches.
                LiveVideoPlayerFragment.putPlayerExtras(intent, vid, 5, true);
                intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 21);
                intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, (byte) 21);
                LiveVideoPlayerFragment.startLiveVideoPlayer(mAct, intent);
            }
        });
    }

    @JavascriptInterface
    public void openLiveRoom() {
        MainThreadHandler.post(new JsActionTask(this, 0));
    }

    @JavascriptInterface
    public void openMarket(final String link) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(link)) {
                    Uri uri = Uri.parse(link);
                    // The intent uses a decoded action and the BROWSABLE category, and runs in a
                    // new task because it starts from the application context.
                    Intent gotoIntent = new Intent(TextDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")), uri);
                    gotoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    gotoIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves resolution to the URI and
                    // category alone, so the page cannot direct the intent to a specific
                    // component.
                    gotoIntent.setComponent(null);
                    gotoIntent.setSelector(null);
                    // The application context, not mAct, starts the intent, which is why
                    // FLAG_ACTIVITY_NEW_TASK is set above.
                    AppHelper.startActivitySafely(AppGlobals.application, gotoIntent);
                }
            }
        });
    }

    @JavascriptInterface
    public void openMePlusSubscribe(final String jsonData) {
        // Both productId and orderId must be present, but only orderId and the callback name reach
        // the purchase; the callback goes in a JsConsumer built with 0.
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
        // The host is checked first so that nothing is routed to a destroyed or finishing
        // activity.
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
            // Unknown actions map to null and are ignored without any reply.
            JsPageType type = JsPageType.convert(action);
            if (type == null) {
                return;
            }
            JSONObject fsObj;
            // fullscreen must itself be a JSON object string. Anything else, including an empty
            // string, becomes an empty object instead of an error.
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
            // An invalid or null argument returns before anything is posted. A null argument makes
            // new JSONObject throw NullPointerException, which the catch for Exception also
            // covers.
            JSONObject obj = new JSONObject(jsonData);
            tabName = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String tabKey = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(tabKey)) {
                // A non-empty tab key is saved in CrashPrefs prefixed with the current user id, so
                // each account keeps its own value.
                CrashPrefs.getInstance(AppGlobals.application)
                        .putStringPrefixed(AccountManager2.instance.getUserId(), tabKey);
            }
        } catch (Exception e) {
            return;
        }
        // tabName goes to JsActionRunnable action 2 on the main thread.
        MainThreadHandler.post(new JsActionRunnable(this, tabName, 2));
    }

    @JavascriptInterface
    public void openRechargePage(final String jsonData) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs entirely on the main thread. Parse errors keep the defaults: no product,
                // type 0 and an empty source.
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
                        // When the page gives no source type, the page view's extra params supply
                        // one.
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
                // A missing product id is only logged; the flow continues with a null product.
                if (TextUtils.isEmpty(productId)) {
                    String tag = StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    TextAppender.appendAll("", "",
                            StringDecryptor.decrypt("", ""), builder);
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(tag,
                            builder.append(jsonData)
                                    .append(StringDecoder.decode(StringDecryptor.decrypt("",
                                            ""), StringDecryptor.decrypt("", "")))
                                    .toString());
                }
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct,
                            intent, ActivityAct.class);
                    LiveSdkManager.getInstance()
                            .linkvClient
                            .onActivityResult(mAct, 11, intent, 0, 10);
                } else {
                    // A product equal to RechargeConstants.lookupValueAlt gets a separate launch
                    // with fixed arguments; every other product goes to startRecharge.
                    if (TextUtils.equals(RechargeConstants.lookupValueAlt, productId)) {
                        RechargActivity.startRechargeWithSource(mAct, 10011, 5, productId, 501);
                    } else {
                        // type stays -1 unless the product equals the first decoded id, which
                        // selects 10001.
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
                            // For the second decoded product, a RechargActivity host is finished
                            // before the new one starts.
                            if (mAct instanceof RechargActivity) {
                                mAct.finish();
                            }
                        }
                        // A rechargeType of 0 becomes 501; any other value, such as 116 from
                        // openChargePanel, is kept.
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
        MainThreadHandler.post(new Runnable() {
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
        // The order id is given to a JsConsumer built with 1; restore itself takes only that
        // consumer.
        JSONObject jsObj = new SafeJsonObject(jsonData);
        String orderId = jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", "")));
        new SubscribeFlow(mAct).restore(new JsConsumer(this, orderId, 1));
    }

    @JavascriptInterface
    public void openSearchTagPage(final String id, final String name) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager
                            .getInstance()
                            .linkvClient
                            .launchActivity(mAct,
                                    intent, ActivityAct.class);
                    LiveSdkManager
                            .getInstance()
                            .linkvClient
                            .onActivityResult(mAct, 11, intent,
                                    0, 10);
                } else {
                    // An empty name ends the logged-in path without opening anything. The tag gets
                    // index -1 and the id as given.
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
            // Nothing happens without onJSCallBack. The fields default to platform 0, empty
            // content and image, and decoded defaults for the page URL and activity name. A JSON
            // error keeps those defaults and the panel still opens.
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
                // An invite target is built only when a user id or a name is present; otherwise
                // null is passed to the panel.
                if (!TextUtils.isEmpty(userId) || !TextUtils.isEmpty(userName)) {
                    inviteTarget = new InviteTarget();
                    inviteTarget.uid = userId;
                    inviteTarget.name = userName;
                    inviteTarget.avatar = profile;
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
        // Builds an intent with a decoded action, a new task, and data made of a decoded scheme
        // and this app's package, then starts it from mAct on the calling thread.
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
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Logged-out users are handed to the SDK client like the other guarded pages;
                // logged-in users open TaskActivity.
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intent, TaskActivity.class);
                    LiveSdkManager.getInstance()
                            .linkvClient
                            .onActivityResult(mAct, 11, intent, 0, 10);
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

    @JavascriptInterface
    @Override
    public void openurl(final String _encoded_url) {
        // The argument is Base64. An empty argument, or one that decodes to an empty URL, ends the
        // call. The bytes become a String in the platform default charset, which is UTF-8 on
        // Android.
        if (TextUtils.isEmpty(_encoded_url))
            return;
        final String decode_url = new String(Base64Utils.decode(_encoded_url));
        if (TextUtils.isEmpty(decode_url))
            return;
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // GotoUtil.tryOpenScheme decides how the decoded URL opens, on the main thread.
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
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // show_head is passed inverted, so true passes false and false passes true.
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
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Same behaviour as openUrlInternal: decoded the same way, with show_head
                // inverted.
                ActivityAct.startWithFullScreen(mAct, decode_url, !show_head);
            }
        });
    }
    @JavascriptInterface
    public void openVIPService(final String jsonStr, final String extra1, final String extra2, final String extra3) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // All four arguments are ignored. A logged-in user opens the VIP service chat with
                // 9.
                if (!AccountManager2.instance.isLoggedIn()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.launchActivity(mAct, intent, UpLiveActivity.class);
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(mAct, 11, intent, 0, 10);
                } else {
                    LetterChatAct.startVipServiceChat(9, mAct);
                }
            }
        });
    }

    @JavascriptInterface
    public void openWishPanel() {
        // Finds the chat fragment under a live player or an UpLiveActivity host and checks its
        // wish list; any other host does nothing. Runs on the calling thread.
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
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the user id, nickname, an integer key stored as text, face URL and gender.
                // A malformed argument is logged and nothing opens.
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
                    // optInt gives 0 for a missing key, so encodedKey becomes "0" rather than
                    // empty.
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
                    // The chat opens read-only with the converted user info.
                    LetterChatAct.startChatReadOnly(mAct, 1, info_data, 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamictopicdetail(final String id, final int topicType, final int isLiveStatus, final String name) {
        // Only id reaches JsActionRunnable action 0; topicType, isLiveStatus and name are ignored.
        MainThreadHandler.post(new JsActionRunnable(this, id, 0));
    }
    @JavascriptInterface
    public void opengivegoldcarduserlistpanel(final String jsonStr) {
        // Both the card id and the card URL are required. A JSON error is logged, and the
        // empty-value check then stops the call.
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
            Logger.log(tag, StringBuilderHelper.build("", "",
                    StringDecryptor.decrypt("",""), builder, jsonStr), true);
        }
        if (TextUtils.isEmpty(tmpCardId) || TextUtils.isEmpty(tmpCardUrl)) {
            return;
        }
        final String cardId = tmpCardId;
        final String cardUrl = tmpCardUrl;
        MainThreadHandler.post(new Runnable() {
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
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Inside a live room, the page asks onJSCallBack to close the live view with 1;
                // elsewhere the list opens directly. openactivitydynamicpost and
                // openactivitydynamicpaidpost split the same way, with 2 and 3.
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.closeLiveAndShowFloatByOpenDynamic(1);
                        }
                    } else {
                        AppGlobals.commonInfo.startVideoListActivty(mAct, 8, (String) null, 100); // no list position (BaseFra.logTag stood nowhere)
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamicrelease() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The SDK listener is cast to ActivityNavigator; a listener of another type throws
                // ClassCastException inside the runnable.
                if (mAct != null && !mAct.isFinishing()) {
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).openDynamicPublishWithContent(mAct, 0, null, 0);
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamiclist() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    AppGlobals.commonInfo.startVideoListActivty(mAct, 8, (String) null, 100); // no list position (BaseFra.logTag stood nowhere)
                }
            }
        });
    }
    @JavascriptInterface
    public void openactivitydynamicpost() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.closeLiveAndShowFloatByOpenDynamic(2);
                        }
                    } else {
                        ((ActivityNavigator) LiveSdkManager.getInstance().listener).openDynamicPublishWithContent(mAct, 0, null, 0);
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void openactivitydynamicpaidpost() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.closeLiveAndShowFloatByOpenDynamic(3);
                        }
                    } else {
                        ((ActivityNavigator) LiveSdkManager.getInstance().listener).openDynamicPublish(mAct);
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void opendynamicdetail(final String dynamicId) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // In a live room the detail opens through onJSCallBack; elsewhere
                // MomentDetailActivity opens by feed id.
                if (mAct != null && !mAct.isFinishing()) {
                    if (mAct instanceof UpLiveActivity || mAct instanceof LiveVideoPlayerActivity) {
                        if (onJSCallBack != null) {
                            onJSCallBack.liveOpenDynamicDetail(dynamicId);
                        }
                    } else {
                        MomentDetailActivity.startByFeedId(mAct, 0, dynamicId);
                    }
                }
            }
        });
    }
    @JavascriptInterface
    public void openUserCard(String jsonStr) {
        // Reads the user id, room id and sid. On a JSON error they stay empty and the dialog is
        // still requested.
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
            Logger.log(tag, StringBuilderHelper.build("", "",
                    StringDecryptor.decrypt("", ""), builder, jsonStr), true);
        }
        final String userId = tmpUid;
        final String roomId = tmpRoomId;
        final String sid = tmpSid;
        MainThreadHandler.post(new Runnable() {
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
        // Stats are looked up by the URL's origin, so only an origin that already has a stat entry
        // is updated.
        WebViewLoadMonitor recorder = webView.getRecorder();
        // WebViewLoadMonitor.NULL marks a missing URL and is skipped like an empty one.
        if (!TextUtils.isEmpty(url) && !url.contentEquals(WebViewLoadMonitor.NULL)) {
            String urlKey = WebViewUtil.extractOrigin(url);
            WebViewStat webViewStat = (WebViewStat) recorder.loadDataQueue.get(urlKey);
            if (webViewStat != null && !TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    webViewStat.errorMessage = jsonObject.optString(StringKeyDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // each timing below is the difference of an end and a start mark, kept only when both are set
                    double dnsStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double dnsEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    // optDouble returns NaN for a missing key, and NaN > 0 is false, so absent
                    // marks are skipped. Example: 12.5 and 40.9 give 28.4, stored as 28.
                    if (dnsStart > 0.0 && dnsEnd > 0.0) {
                        double cost = dnsEnd - dnsStart;
                        if (cost > 0.0) {
                            // The four costs go, in order, to resourceCount, jsErrorCount,
                            // scrollCount and renderTime.
                            webViewStat.resourceCount = (long) cost;
                        }
                    }
                    double connectStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double connectEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (connectStart > 0.0 && connectEnd > 0.0) {
                        double cost = connectEnd - connectStart;
                        if (cost > 0.0) {
                            webViewStat.jsErrorCount = (long) cost;
                        }
                    }
                    double responseStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double responseEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (responseStart > 0.0 && responseEnd > 0.0) {
                        double cost = responseEnd - responseStart;
                        if (cost > 0.0) {
                            webViewStat.scrollCount = (long) cost;
                        }
                    }
                    double domStart = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    double domEnd = jsonObject.optDouble(StringKeyDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (domStart > 0.0 && domEnd > 0.0) {
                        double cost = domEnd - domStart;
                        if (cost > 0.0) {
                            webViewStat.renderTime = (long) cost;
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
        // Marks the load finished in the page's recorder; webView must still be set.
        webView.getRecorder().onLoadFinished(url);
    }

    @JavascriptInterface
    public void performPhoneLogin(final String code, final String phoneNum, final String password) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Finishes the host if it is still running, then posts a LoginInfo on EventBus
                // built from the three arguments.
                Activity act = mAct;
                if (act != null && !act.isFinishing()) {
                    mAct.finish();
                }
                EventBus eventBus = EventBus.getDefault();
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.countryCode = code;
                loginInfo.name = phoneNum;
                loginInfo.phone = password;
                eventBus.post(loginInfo);
            }
        });
    }

    @JavascriptInterface
    public void queryMePlusPriceInfo(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        SafeJsonObject jsonObject = new SafeJsonObject(params);
        // The extra value is read with a key from StringPairDecoder. The consumer is delivered
        // with 2 before the order query, and the query reports to that consumer through
        // SubscribeResultConsumer.
        final String extra = jsonObject.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")));
        final GPMePlusSubscribePlay gpMePlusSubscribePlay = new GPMePlusSubscribePlay(mAct);
        JsConsumer consumer = new JsConsumer(this, extra, 2);
        GPMePlusSubscribePlay.deliver(consumer, 2, null);
        gpMePlusSubscribePlay.queryOrder(new SubscribeResultConsumer(0, gpMePlusSubscribePlay, consumer));
    }

    @JavascriptInterface
    public void refreshGold(String params) {
        // Waits one second, then requests the account. The account type is updated and UserIdEvent
        // posted only when the reply is an AccountInfo for the user still logged in; params is
        // ignored.
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AccountRequests.follow(AccountManager2.INSTANCE.getUserId(), new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Object obj) {
                        if (resultCode != 1 || obj == null || !(obj instanceof AccountInfo)) {
                            return;
                        }
                        AccountInfo info = (AccountInfo) obj;
                        AccountManager2 accountManager = AccountManager2.INSTANCE;
                        if (accountManager.getUserId().equals(info.userId)) {
                            accountManager.setAccountType(info.ageValue2);
                            EventBus.getDefault().post(new UserIdEvent(info.userId));
                        }
                    }
                }, null);
            }
        }, 1000L);
    }

    @JavascriptInterface
    public void purchaseGuard() {
        // Without an ActivityAct host the page just closes. A guard is bought only when optionFlag
        // is set and firstArg is non-empty, using firstArg and secondArg. The page closes when the
        // purchase callback fires, whatever its flag; in every other case it closes at once.
        if (mActivityAct == null) {
            mAct.finish();
            return;
        }

        if (mActivityAct.optionFlag && !TextUtils.isEmpty(mActivityAct.firstArg)) {
            // A main-looper Handler posts the purchase so that the dialog is built on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String q = mActivityAct.firstArg;
                    String r = mActivityAct.secondArg;
                    NewGuardManager.buyGuard(mActivityAct, new GuardPurchaseDialog.GuardPurchaseCallback() {
                        @Override
                        public void onPurchaseSuccess(GuardStage$ChargeStage chargeStage, boolean success) {
                            mAct.finish();
                        }

                        @Override
                        public void onFollowReport(boolean success, String paypalInfo) {
                        }
                    }, q, r, "", false);
                }
            });
        } else {
            mAct.finish();
        }
    }

    @JavascriptInterface
    public void webviewController(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.webviewController(params);
        }
    }

    @JavascriptInterface
    public void switchFontAndBack(String msg) {
    }

    @Override
    @JavascriptInterface
    public void showShareMenu(String data) {
        if (onJSCallBack != null) {
            onJSCallBack.showShareMenu(data);
        }
    }

    @Override
    @JavascriptInterface
    public void updatestar(String data, String id) {
        if (onJSCallBack != null) {
            onJSCallBack.updateStar(data, id);
        }
    }

    @Override
    @JavascriptInterface
    public void startRechargeActivity(String data) {
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivity(data);
        }
    }

    @Override
    @JavascriptInterface
    public void taskfinish(String data, String id) {
        if (onJSCallBack != null) {
            onJSCallBack.taskFinish(data, id);
        }
    }

    @Override
    @JavascriptInterface
    public void updateH5Page(String data) {
        if (onJSCallBack != null) {
            onJSCallBack.updateH5Page(data);
        }
    }

    @JavascriptInterface
    public void registerSendDataToWeb(final String data) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // data reaches setCallJSMethod on the main thread, if a callback is set when the
                // runnable runs.
                if (onJSCallBack != null) {
                    onJSCallBack.setCallJSMethod(data);
                }
            }
        });
    }

    @JavascriptInterface
    public void showAppToast(final String msg) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The toast is skipped when the host is gone, destroyed or finishing by the time
                // the runnable runs.
                if (mAct == null || mAct.isDestroyed() || mAct.isFinishing()) {
                    return;
                }
                ToastUtils.showToast(mAct, 0, msg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void robRedPacket(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.robRedPacket(params);
        }
    }

    @JavascriptInterface
    public void showMobileAds(String params) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // the rewarded ad is the ads manager's applovin ad, shown as the pet dialog shows it
                LMAdsManager adsManager = LMAdsManager.getInstance();
                adsManager.applovinAd.show(mAct, new AdShowCallback() {
                    @Override
                    public void onShowSuccess(RewardInfo rewardInfo) {
                        // On success the page receives status 1, the reward amount and the label,
                        // through AdConstants.APP_KEY as the function name. Exceptions are
                        // swallowed, so the ad callback never throws.
                        try {
                            JSONObject jo = new JSONObject();
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), 1);
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), rewardInfo.amount);
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), rewardInfo.label);
                            com.ralviria.recordlib.service.util.ModuleLog.debug(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")),
                                    StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")));
                            WebViewUtil.evaluateJs(webView, AdConstants.APP_KEY, null, new String[]{jo.toString()});
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onShowFailed(int errorCode) {
                        // On failure the code is logged and only the error code is sent to the
                        // page.
                        try {
                            com.ralviria.recordlib.service.util.ModuleLog.debug(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")),
                                    StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")) + errorCode);
                            JSONObject jo = new JSONObject();
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), errorCode);

                            WebViewUtil.evaluateJs(webView, AdConstants.APP_KEY, null, new String[]{jo.toString()});
                        } catch (Exception e) {
                        }
                    }
                }, null);
            }
        });
    }

    @JavascriptInterface
    public void showGiftPanel(int tab, int module, int giftId) {
        // Tab, module and gift id go to GiftPanelRunnable, which runs 200 ms later on the main
        // thread.
        MainThreadHandler.postDelayed(new GiftPanelRunnable(this, tab, module, giftId), 200L);
    }

    @JavascriptInterface
    public void showLuckyTurntable() {
        MainThreadHandler.postDelayed(new JsActionTask(this, 3), 200L);
    }

    @JavascriptInterface
    public void sendjumptowebmsg(final String streamId, final String nickName, final String avatarUrl, final String ageValue, String anchorInfo) {

        // Runs on the bridge thread. anchorInfo must be JSON; a bad or null value is caught by the
        // outer catch and nothing is delivered.
        try {
            JSONObject jo = new JSONObject(anchorInfo);
            String keyAnchorId = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));

            final String city = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));

            String myAccountId = AccountManager2.INSTANCE.getUserId();
            String otherAccountId = streamId;
            // The session is between the current user and streamId, with the anchor key, type 28
            // and both timestamps set to the current time.
            ImSessionRequest sessionRequest = new ImSessionRequest(myAccountId, otherAccountId, keyAnchorId, 28, "", null);
            sessionRequest.serverTime = System.currentTimeMillis();
            sessionRequest.updateTime = System.currentTimeMillis();

            UserInfo userInfo = new UserInfo();
            userInfo.nickname = nickName;
            int ageV5;
            try {
                // A non-numeric ageValue falls back to the fixed value 50001 instead of aborting.
                ageV5 = Integer.parseInt(ageValue);
            } catch (Exception e) {
                e.printStackTrace();
                ageV5 = 50001;
            }
            userInfo.statusCode = ageV5;
            userInfo.avatarUrl = avatarUrl;
            userInfo.city = city;
            userInfo.userId = streamId;
            PureMsg pureMsg = new PureMsg(sessionRequest, userInfo, 262, sessionRequest.updateTime);

            // The message is delivered through onPureMessage on the callback held by
            // LetterCallbackHolder.
            LetterCallbackHolder.getInstance().callback.onPureMessage(pureMsg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sendSayHiMsg(String params) {
        StringPairDecoder.decode(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // A malformed argument leaves userInfo null and the id list empty, and the say-hi is still
        // sent with them.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        ArrayList<String> idList = new ArrayList<>();

        UserInfo userInfo = null;
        try {
            JSONObject jo = new JSONObject(params);
            String otherStreamId = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            AccountInfo info = new AccountInfo();
            info.nickname = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            info.avatarUrl = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            info.encodedKey = "" + jo.optInt(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            info.userId = otherStreamId;
            info.gender = jo.optInt(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            userInfo = UserInfo.fromAccountInfo(info);

            // the say-hi request asks by user id
            idList.add(otherStreamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new SayHiSender(null).sendSayHi(userInfo, idList, true);
    }

    @JavascriptInterface
    public void uploademojicompelte(final boolean data) {
        // The upload flag reaches onJSCallBack on the main thread, if a callback is set.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onJSCallBack != null) {
                    onJSCallBack.onUploadImageSuccess(data);
                }
            }
        });
    }
}
