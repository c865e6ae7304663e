/*
 * Hosts one web page in a LiveWebView full-screen activity, with an optional title bar, share
 * panel, bottom button and loading view. The static starters put the page address and display
 * options into intent extras, and onCreate copies them into fields before it builds the views.
 * onCreate then loads the page and attaches a JavaScript bridge. The page's callbacks reach back
 * into the shared fields: share requests set shareChannel and shareRequested, updateH5Page fills
 * pendingH5Data for the next onResume, and letter results arrive over EventBus. onDestroy releases
 * the web view, detaches the bridge and unregisters from EventBus, undoing what onCreate set up.
 */
package com.app.notification;

import com.torrovex.video.chat.ChestManager$ChestItemBean;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpRequest;
import com.app.common.common.ResultCallback;
import com.app.live.utils.ApiConfig;
import com.app.letter.util.VCallManager;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebPageCacheHelper;
import com.app.common.webview.WebViewUtil;
import com.app.crash.CrashPrefs;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterResult;
import com.app.letter.view.BO.NewLetterEvent;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ChatCallSettingUtils;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LMWebViewNotificationDelegate;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.LiveSdkTag;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory;
import com.app.util.ActivityNavigator;
import com.app.util.AppConfig;
import com.app.util.JsInterface;
import com.app.util.PermissionUtil;
import com.app.util.PreferenceStore;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.manager.VideoVerifyManager;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.chat.request.TopicSearchRequest;
import de.greenrobot.event.EventBus;

import app.AppGlobals;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance shows one page, whose address is fixed by the starting intent. The fields below are
 * public because the page bridge classes and static helpers such as handleShareData read and write
 * them directly.
 */
public class ActivityAct extends BaseActivity {

    /**
     * Log tag that onCreate uses for the debug line it writes before the page loads.
     */
    public static final String TAG = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Intent extra holding the page address. It is also the argument key that onCreate gives the
     * share fragment, and a required JSON field in handleShareData's product-type-12 branch.
     */
    public static final String EXTRA_URL = com.app.livesdk.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_HIDE_TITLE = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TITLE_ICON = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SHOW_LOADING = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SINGLE_BACK = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_HIDE_CLOSE = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TITLE = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Assigned once in the static block below, as are COUNTRY_KEY and COMPOSED_KEY_EXTRA.
     */
    public static final String COMPOSED_KEY;
    /**
     * Ends with the lowercase country code that CountryCodes reports when the class is first
     * loaded, so a later country change does not update it.
     */
    public static final String COUNTRY_KEY;
    /**
     * Integer extra for the bottom-button option. onCreate shows the bottom button only for the
     * value 1, and 0 is the default.
     */
    public static final String EXTRA_BOTTOM_TYPE = com.app.livesdk.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_LETTER_UID = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_OPTION_FLAG = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_FIRST_ARG = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SECOND_ARG = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_THIRD_ARG = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_IMMERSIVE = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COMPOSED_KEY_EXTRA;
    /**
     * Integer extra copied into type. The value -10000 marks a page opened from a letter, and 1 or
     * 2 switches the page bridge to KingdomTaskWebListener.
     */
    public static final String EXTRA_TYPE = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_LETTER_TARGET = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The legion id a legion page hands back to its opener (ActivityAct$7$5 puts it, LegionDetailsActivity reads it). */
    public static final String EXTRA_RESERVED_S = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The app's web page root that ContactActivity opens for its FAQ; hidden like the other page keys here. */
    public static final String APP_PATH_PREFIX = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Share channel the page last sent with a share request. handleShareData overwrites it only
     * when the JSON carries the channel key, so a request without one reuses the previous channel.
     */
    public String shareChannel;
    public LMWebViewNotificationDelegate notificationDelegate;
    /**
     * Page address from the intent, or null when the extra is missing. onCreate stops before
     * building the web view if it is empty.
     */
    public String url;
    /**
     * Null until onCreate creates it, null for the whole lifetime if LiveWebView.create returns
     * null, and null again after onDestroy. For that reason every method that uses it checks for
     * null first.
     */
    public LiveWebView webView;
    public FrameLayout webViewContainer;
    public View customView;
    public boolean hideTitle;
    public boolean singleBack;
    public String titleIconUrl;
    public JsInterface jsInterface;
    public JSShareFragment shareFragment;
    public View touchMask;
    public ViewGroup loadingView;
    public boolean showLoading;
    /**
     * Delayed script run scheduled by onActivityResult. It is kept here so that onDestroy can
     * remove it before it fires on a released view.
     */
    public Runnable pendingRunnable;
    public BonusReceiveTaskDialog bonusDialog;
    /**
     * Parcelable extra that openLetterPage hands to the letter chat for type 1 pages.
     */
    public Parcelable letterTarget;
    public LMCommonImageView shareButton;
    public String cachedData;
    public BaseImageView closeButton;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public LinearLayout titleLayout;
    public LMTextView titleText;
    public String title;
    /**
     * True from the moment handleShareData accepts a share request until onShareResultSent closes
     * the panel.
     */
    public boolean shareRequested;
    public boolean hideClose;
    public int bottomType;
    public boolean optionFlag;
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public String letterUid;
    /**
     * Page kind from the intent, 0 when absent; see EXTRA_TYPE for the values this class reacts
     * to.
     */
    public int type;
    /**
     * Data the page asked to receive back. updateH5Page sets it, and onResume delivers it into the
     * page and resets it to the empty string.
     */
    public String pendingH5Data;
    /** The address the page last started loading (the web listener, ActivityAct$8, keeps it; ReloadRunnable reads it). */
    public String reservedS;
    /**
     * Notification tip dialog, kept after showPermissionDialog creates it.
     */
    public ManagedDialog permissionDialog;
    public LMCommonImageView titleLeftImage;
    /**
     * Share dialog opened for the channel that handleShareData matches, kept so that
     * onShareResultSent can dismiss it.
     */
    public H5ShareDialog shareDialog;

    static {
        // Each composed key starts with a fresh StringBuilder, so no text from one key carries
        // into the next.
        StringBuilder builder = new StringBuilder();
        COMPOSED_KEY = androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        builder = new StringBuilder();
        // Getting the country code runs during class initialisation, so it happens before any
        // instance exists.
        COUNTRY_KEY = builder.append(com.app.livesdk.StringDecoder.decode(com.vk.sdk.api.model.b.m(builder, "", ""), StringDecryptor.decrypt("", ""))).append(CountryCodes.getCountryCode().toLowerCase()).toString();
        ObfuscatedStrings.init();
        com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        builder = new StringBuilder();
        COMPOSED_KEY_EXTRA = androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    /**
     * Text fields start as empty strings, not null. onCreate can still overwrite title, firstArg
     * and secondArg with null when their extras are missing. thirdArg is not read from the intent
     * anywhere in this class.
     */
    public ActivityAct() {
        this.hideTitle = false;
        this.singleBack = false;
        this.title = "";
        this.shareRequested = false;
        this.hideClose = false;
        this.bottomType = 0;
        this.optionFlag = false;
        this.firstArg = "";
        this.secondArg = "";
        this.thirdArg = "";
        this.pendingH5Data = "";
    }

    /**
     * Builds the intent through BaseActivity.newIntent and adds the address and the hide-title
     * option. No task flag is added here, so any flag comes from that helper.
     */
    public static Intent createIntent(Context context, String url, boolean hideTitle) {
        Intent intent = BaseActivity.newIntent(context, ActivityAct.class, (byte) 0);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_HIDE_TITLE, hideTitle);
        return intent;
    }

    /**
     * A null context does nothing. The page opens with the title bar shown, an empty title and the
     * close button hidden. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which
     * Android requires when an activity is started outside an activity task.
     */
    public static void start(Context context, String url) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityAct.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_HIDE_TITLE, false);
            intent.putExtra(EXTRA_TITLE, "");
            intent.putExtra(EXTRA_HIDE_CLOSE, true);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

    /**
     * The opener receives the result under requestCode. A null activity does nothing.
     */
    public static void startForResult(Activity activity, String url, boolean hideTitle, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, ActivityAct.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_HIDE_TITLE, hideTitle);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The intent that opens the web page url, with or without the title bar. */
    public static Intent newIntent(Context context, String url, boolean hideTitle) {
        // A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK so that the intent can be
        // started from it.
        Intent intent = new Intent(context, ActivityAct.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_HIDE_TITLE, hideTitle);
        return intent;
    }

    /**
     * Puts the same extras and task flag as newIntent and starts the activity at once. A null
     * context does nothing.
     */
    public static void startWithFullScreen(Context context, String url, boolean hideTitle) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityAct.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_HIDE_TITLE, hideTitle);
            context.startActivity(intent);
        }
    }

    /**
     * Sets type -10000 together with the sender's uid. With both present, isFloatingMsgBlocked
     * returns true and sendPendingLetter marks that conversation on create and on destroy. The
     * title bar is hidden.
     */
    public static void startWithLetterText(Context context, String url, String letterUid) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityAct.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_HIDE_TITLE, true);
            intent.putExtra(EXTRA_TYPE, -10000);
            intent.putExtra(EXTRA_LETTER_UID, letterUid);
            context.startActivity(intent);
        }
    }

    /**
     * Hides the title and, when showLoading is true, makes onCreate show the game_loading_view
     * container. No task flag is added.
     */
    public static void startWithLoading(Context context, String url, boolean showLoading) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityAct.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_SHOW_LOADING, showLoading);
            intent.putExtra(EXTRA_HIDE_TITLE, true);
            context.startActivity(intent);
        }
    }

    /**
     * With singleBack true, onCreate hides the title bar and shows only a back button that
     * finishes the activity.
     */
    public static void startWithSingleBack(Context context, String url, boolean singleBack) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityAct.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_SINGLE_BACK, singleBack);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

    /**
     * Shows the title bar with the given text. The close button stays visible because
     * EXTRA_HIDE_CLOSE is not set.
     */
    public static void startWithTitle(Context context, String url, String title) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityAct.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_HIDE_TITLE, false);
            intent.putExtra(EXTRA_TITLE, title);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }

    }

    /**
     * Types 1 and 2 make onCreate replace the page bridge callback with KingdomTaskWebListener.
     * Type -10000 given here does not block floating messages, because no letter uid is set.
     */
    public static void startWithType(Context context, int type, String url) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityAct.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_HIDE_TITLE, true);
            intent.putExtra(EXTRA_TYPE, type);
            context.startActivity(intent);
        }
    }

    /**
     * Builds a message of type 79 locally from the page's JSON, without a request to any server in
     * this method. It is posted as a NewLetterEvent and handed to the registered letter callback.
     * Malformed outer JSON is caught and nothing is posted.
     */
    public static void sendCompanionshipLetter(ActivityAct act, String json) {
        try {
            JSONObject object = new JSONObject(json);
            object.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String nickName = object.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String userId = object.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String faceUrl = object.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            object.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String extra = object.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The level defaults to 1. If extra is empty or is not a JSON object, the JSONObject
            // constructor throws, the exception is caught and the level stays 1. For example,
            // extra "" gives the level 1, and extra whose level key holds 3 gives 3.
            int level = 1;
            try {
                level = new JSONObject(extra).optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            } catch (JSONException e) {
            }
            // userId is the companion the letter concerns, and senderId is the signed-in user, so
            // the message reads as sent by this account.
            LetterMsg msg = new LetterMsg();
            msg.userId = userId;
            msg.senderId = AccountManager2.INSTANCE.getUserId();
            String prefix = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            ResourceManager resources = ResourceManager.getInstance();
            int titleRes = R.string.companionship_letter_me_title;
            // The message text is a fixed prefix, then the companionship title resource formatted
            // with the level, then a fixed suffix.
            msg.content = prefix + resources.getString(titleRes, "" + level) + com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            msg.timestamp = System.currentTimeMillis();
            msg.extra = extra;
            msg.bizExtra = extra;
            msg.msgType = 79;
            msg.msgId = "" + System.currentTimeMillis();
            UserInfo info = new UserInfo();
            info.nickname = nickName;
            info.statusCode = 0;
            info.avatarUrl = faceUrl;
            info.userId = userId;
            // The conversation summary uses the same title resource, but formatted with a fixed
            // text in place of the level.
            info.city = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + ResourceManager.getInstance().getString(titleRes, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    + com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // a conversation keeps its last message's type in badgeLevel, its summary in city and its time in
            // registerTime (as PureMsg fills them)
            info.badgeLevel = 79;
            info.registerTime = System.currentTimeMillis();
            EventBus.getDefault().post(new NewLetterEvent(msg, info));
            // LetterCallbackHolder's callback must already be set. A null callback throws a
            // NullPointerException that the JSONException handler does not catch.
            LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(msg, 1, 1, 262));
        } catch (JSONException e) {
        }
    }

    /**
     * Null or empty JSON does nothing at all, the settings submit included. Any non-empty JSON
     * reaches the submitSettings call at the end, whichever branch ran.
     */
    public static void handleShareData(ActivityAct act, String json) {
        if (!TextUtils.isEmpty(json)) {
            // The product-type-12 branch only reads four required fields with getString, so a
            // missing field throws JSONException and is printed. It shows no share panel and does
            // not set shareRequested.
            if (AppHelper.isProductType12()) {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        new LiveSdkTag();
                        JSONObject object = new JSONObject(json);
                        object.getString(EXTRA_URL);
                        object.getString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        object.getString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        object.getString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.has(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        act.shareChannel = object.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // shareRequested is set before the panel is chosen. It stays true even when the
                // share fragment rejects the JSON, so the next onShareResultSent still runs its
                // close path.
                act.shareRequested = true;
                String channel = act.shareChannel;
                // When the channel equals the fixed key, an H5ShareDialog opens with the page's
                // current address and title and the raw JSON. Otherwise the embedded share
                // fragment parses the JSON and is shown only if parsing succeeds.
                if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), channel)) {
                    String pageUrl = act.url;
                    String pageTitle = act.title;
                    H5ShareDialog dialog = new H5ShareDialog();
                    dialog.ownerContext = act;
                    dialog.url = pageUrl;
                    dialog.title = pageTitle;
                    dialog.shareSource = json;
                    act.shareDialog = dialog;
                    dialog.showDialog(act.getSupportFragmentManager(), com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    JSShareFragment fragment = act.shareFragment;
                    if (fragment != null && fragment.parseShareJson(json)) {
                        act.shareFragment.onVisibilityChanged(Boolean.TRUE);
                        act.shareRequested = true;
                    }
                }
            }
            ChatCallSettingUtils.submitSettings(0, 0, 32, "", AccountManager2.INSTANCE.getUserId(), 1, 0, 0, "");
        }
    }

    /** The page has its share result: the share panel it asked for closes, as a touch outside closes it. */
    public final void onShareResultSent() {
        // Does nothing unless a share request is open. shareFragment must exist, and onCreate
        // creates it on the same path that installs the page bridge through which share calls
        // arrive.
        if (shareRequested) {
            shareFragment.onVisibilityChanged(Boolean.FALSE);
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            shareRequested = false;
        }
    }

    public final void showPermissionDialog() {
        // The tip appears only while notifications are off and the stored flag says it has not
        // been shown.
        boolean enabled = PermissionUtil.isNotificationEnabled();
        com.app.livesdk.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (!enabled) {
            CrashPrefs prefs = CrashPrefs.getInstance(this);
            String key = CrashPrefs.KEY_NOTIFICATION_TIP_SHOWN;
            if (!prefs.getBoolean(key, false)) {
                permissionDialog = DialogFactory.createNotificationTipDialog(1, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // the dialog's button (not its close icon) opens the notification settings
                        if (view != null && view.getId() == R.id.dialog_btn_ok) {
                            PermissionUtil.openNotificationSettings(ActivityAct.this);
                        }
                    }
                });
                // The flag is stored before the dialog shows, so the tip appears once per stored
                // preferences even if the user dismisses it without acting.
                CrashPrefs.getInstance(this).putBooleanAndRecord(key, true);
                permissionDialog.show();
            }
        }
    }

    /**
     * Sets the web view's background colour from a fixed colour string. It does nothing before the
     * view exists or after onDestroy has cleared it. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void applyBackground() {
        View view = webView;
        if (view == null) {
            return;
        }
        view.setBackgroundColor(Color.parseColor(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }

    /**
     * Decides which value the page address must equal. The saved code comes from MMKV under
     * PreferenceStore.keySeventh. If the saved code, the language codes and the device token are
     * all non-empty, the saved code is looked up in the non-empty parts that b.A returns for
     * languageCodes. A match compares the address with the device token; any other case compares
     * it with the region code. For example, parts ["en", "", "fr"] become the list [en, fr], and a
     * saved "fr" selects the device token.
     */
    public final boolean checkAccountMatch() {
        String pageUrl = url;
        boolean initialized = AppGlobals.initialized;
        String savedCode = PreferenceStore.getInstance().preferences.mmkv.decodeString(PreferenceStore.keySeventh, "");
        String languageCodes = AppConfig.getLanguageCode();
        boolean matched = false;
        if (!TextUtils.isEmpty(savedCode) && !TextUtils.isEmpty(languageCodes) && !TextUtils.isEmpty(AppConfig.getDeviceToken())) {
            String[] parts = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), languageCodes);
            ArrayList<String> list = new ArrayList<>();
            int length = parts.length;

            for (int i = 0; i < length; ++i) {
                String part = parts[i];
                // Empty parts are skipped so that an empty entry can never match.
                if (!part.isEmpty()) {
                    list.add(part);
                }
            }

            matched = list.contains(savedCode);
        }

        return TextUtils.equals(pageUrl, matched ? AppConfig.getDeviceToken() : AppConfig.getRegionCode());
    }

    /**
     * A page opened from a letter (startWithLetterText: type -10000 with the sender's uid) shows that conversation, so
     * the floating letter notice keeps off it as it keeps off the letter chat (CalvatraCommonInfoImpl.isNotAllowShowFloatingMsg).
     */
    public final boolean isFloatingMsgBlocked() {
        return type == -10000 && !TextUtils.isEmpty(letterUid);
    }

    /**
     * Acts only on pages opened from a letter, that is type -10000 with a non-empty uid. onCreate
     * and onDestroy both call it, so the conversation is marked and refreshed when the page opens
     * and again when it closes.
     */
    public final void sendPendingLetter() {
        if (type == -10000 && !TextUtils.isEmpty(letterUid)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(letterUid);
            // the letter's conversation is read (both letter kinds it may stand in) and its row shown again
            MsgPresenter.saveList(3, list);
            MsgPresenter.saveList(1, list);
            MsgPresenter.getInstance().refreshByUserId(letterUid);
        }
    }

    /**
     * Reapplies the background 150 ms later on the activity's handler, giving the previous history
     * page time to show after goBack. applyBackground checks for a null view, so a runnable that
     * fires after onDestroy does nothing.
     */
    public final void delayedRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                applyBackground();
            }
        }, 150L);
    }

    /**
     * Hides the soft keyboard using the decor view's window token. It runs after each page
     * finishes loading and on each touch of the touch mask. Any exception, such as a null service,
     * is printed and not rethrown.
     */
    public final void hideKeyboard() {
        com.app.livesdk.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        try {
            ((InputMethodManager) getApplicationContext()
                    .getSystemService(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True whenever url differs from VideoVerifyManager.linkSeparator. TextUtils.equals treats two
     * nulls as equal, so a null url counts as different only when that separator is non-null.
     */
    public final boolean isExternalUrl() {
        return !TextUtils.equals(url, VideoVerifyManager.linkSeparator);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 10011 whose action equals the fixed key runs a script
        // 800 ms later. The runnable is stored so onDestroy can cancel it. A second such result
        // replaces the stored reference, so only the latest one can be cancelled.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK && data != null) {
            String action = data.getAction();
            if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), action)) {
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            WebViewUtil.evaluateJs(webView, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
                        } catch (Exception e) {
                        }

                    }
                };
                MainThreadHandler.postDelayed(pendingRunnable, 800L);
            }
        }

        // Request 10001 runs its script immediately, whatever the result code or data. Exceptions
        // are swallowed, which covers a web view that is already gone.
        if (requestCode == 10001) {
            try {
                WebViewUtil.evaluateJs(webView, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
            } catch (Exception e) {
            }
        } else {
            LiveWebView view = webView;
            if (view != null) {
                String fromHost = LiveWebView.fromHost;
                // Of the other request codes, only 11001 is passed on, as a file chooser result.
                // Request 10011 also reaches this branch and stops here.
                if (11001 == requestCode) {
                    view.onFileChooserResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Orientation 1 is portrait and 2 is landscape, as in Configuration. Portrait leaves full
        // screen and landscape enters it. Any other value leaves the window flags as they are.
        switch (configuration.orientation) {
            case 1:
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case 2:
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_activity);
        ImmersionStatusUtils.setStatusBarColor(this, -1, true);
        Intent intent = this.getIntent();
        String titleKey = EXTRA_TITLE;
        String urlKey = EXTRA_URL;
        // A null intent keeps the constructor defaults. A string extra that is absent becomes null
        // here and replaces the empty-string default.
        if (intent != null) {
            url = intent.getStringExtra(urlKey);
            hideTitle = intent.getBooleanExtra(EXTRA_HIDE_TITLE, false);
            singleBack = intent.getBooleanExtra(EXTRA_SINGLE_BACK, false);
            title = intent.getStringExtra(titleKey);
            titleIconUrl = intent.getStringExtra(EXTRA_TITLE_ICON);
            hideClose = intent.getBooleanExtra(EXTRA_HIDE_CLOSE, false);
            showLoading = intent.getBooleanExtra(EXTRA_SHOW_LOADING, false);
            bottomType = intent.getIntExtra(EXTRA_BOTTOM_TYPE, 0);
            optionFlag = intent.getBooleanExtra(EXTRA_OPTION_FLAG, false);
            firstArg = intent.getStringExtra(EXTRA_FIRST_ARG);
            secondArg = intent.getStringExtra(EXTRA_SECOND_ARG);
            type = intent.getIntExtra(EXTRA_TYPE, 0);
            letterTarget = intent.getParcelableExtra(EXTRA_LETTER_TARGET);
            letterUid = intent.getStringExtra(EXTRA_LETTER_UID);
            if (intent.getBooleanExtra(EXTRA_IMMERSIVE, false)) {
                ImmersionStatusUtils.setImmersive(this, 0, false);
            }
        }

        titleLayout = (LinearLayout) this.findViewById(R.id.title);
        TextView debugText = (TextView) this.findViewById(R.id.debug_txt);
        titleLeftImage = (LMCommonImageView) this.findViewById(R.id.iv_title_left);
        // The left title icon is shown only when the intent supplied an icon address.
        if (!TextUtils.isEmpty(titleIconUrl)) {
            titleLeftImage.setVisibility(View.VISIBLE);
            titleLeftImage.loadImage(-1, titleIconUrl);
        }

        titleText = (LMTextView) this.findViewById(R.id.title_text);
        if (AppHelper.isProductType12()) {
            LMTextView textView = titleText;
            AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), textView);
        }

        // The single back button takes the place of the whole title bar. The title branch below
        // can still wire the bar's buttons, but it never makes the bar visible again, so it stays
        // gone.
        if (singleBack) {
            titleLayout.setVisibility(View.GONE);
            BaseImageView backView = (BaseImageView) this.findViewById(R.id.singleBack);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // A hidden title leaves closeButton and shareButton unassigned, so both stay null for the
        // activity's lifetime.
        if (hideTitle) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleText.setAppText(title);
            this.findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            closeButton = (BaseImageView) this.findViewById(R.id.close_btn);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if (hideClose) {
                // INVISIBLE rather than GONE keeps the close button's space, so the title layout
                // does not shift.
                closeButton.setVisibility(View.INVISIBLE);
            }

            shareButton = (LMCommonImageView) this.findViewById(R.id.share_btn);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareFragment != null) {
                        shareFragment.onVisibilityChanged(Boolean.TRUE);
                    }

                }
            });
        }

        // Without an address, onCreate stops here. No web view, share fragment, loading view or
        // keep-screen-on flag is set up, sendPendingLetter is not called, and the activity is not
        // registered with EventBus.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        String message = builder.append(url).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        webViewContainer = (FrameLayout) this.findViewById(R.id.webViewContainer);
        // create may return null. In that case no bridge or client is attached and webView stays
        // null, although the share fragment is still created further down.
        LiveWebView createdView = LiveWebView.create(this);
        webView = createdView;
        if (createdView != null) {
            createdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webViewContainer.addView(webView);
            webView.setBackgroundColor(Color.parseColor(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            webView.requestFocus();
            jsInterface = new JsInterface(this, webView);
            // the page's bridge ($7: close, title, share, pay, letters, pages), web listener ($8) and client ($9)
            jsInterface.setOnJSCallBack(new ActivityAct$7(this));
            webView.addJavascriptInterface(jsInterface, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            webView.setListener(new LiveWebView.OnScrollListener() {
                public void onScrolls(LiveWebView view, int left, int top, int oldLeft, int oldTop) {
                }
            });
            webView.setListener(new ActivityAct$8(this));
            // Each finished page load hides the keyboard, after the client's own onPageFinished
            // has run.
            webView.setWebViewClient(new ActivityAct$9(this) {
                @Override
                public void onPageFinished(WebView view, String loadedUrl) {
                    super.onPageFinished(view, loadedUrl);
                    hideKeyboard();
                }
            });
        }

        // The touch listener is attached only when a web view exists. It hides the keyboard and
        // returns false, so the touch still reaches the views beneath.
        touchMask = this.findViewById(R.id.touch_mask);
        int bottom = bottomType;
        // Only bottomType 1 shows the bottom button, which finishes the activity.
        if (bottom != 0 && 1 == bottom) {
            Button bottomButton = (Button) this.findViewById(R.id.bottomBtn);
            if (bottomButton != null) {
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }

        String logTag = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder logBuilder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), logBuilder);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(logTag, logBuilder.append(url).toString());
        if (webView != null) {
            // The cached-address rewrite runs before the load. JSHookAop.loadUrl receives the same
            // view and address just before the real loadUrl call.
            WebPageCacheHelper.rewriteCachedUrl(this, url);
            LiveWebView view = webView;
            String pageUrl = url;
            JSHookAop.loadUrl(view, pageUrl);
            view.loadUrl(pageUrl);
            this.applyBackground();
            touchMask.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }

        // The share fragment receives the page address and title under the same keys the intent
        // used. commitAllowingStateLoss lets the commit go through even if the activity state has
        // already been saved.
        shareFragment = new JSShareFragment();
        Bundle arguments = new Bundle();
        arguments.putCharSequence(urlKey, url);
        arguments.putCharSequence(titleKey, title);
        shareFragment.setArguments(arguments);
        this.getSupportFragmentManager().beginTransaction().replace(R.id.layout_share, shareFragment).commitAllowingStateLoss();
        int pageType = type;
        // Types 1 and 2 replace the $7 bridge callback with KingdomTaskWebListener, so those pages
        // can reach only the methods it overrides.
        if (pageType == 1 || pageType == 2) {
            JsInterfaceBase base = jsInterface;
            if (base != null) {
                base.setOnJSCallBack(new KingdomTaskWebListener());
            }
        }

        this.loadingView = (ViewGroup) this.findViewById(R.id.game_loading_view);
        if (showLoading) {
            this.loadingView.setVisibility(View.VISIBLE);
        }

        // The screen stays on while the page is open; onDestroy clears the flag.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.sendPendingLetter();
        // Registration lets onEventMainThread receive LetterResult events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // The view is released and the field cleared, so callbacks that arrive later see null and
        // skip their work. The bridge callback is detached for the same reason.
        super.onDestroy();
        LiveWebView view = webView;
        if (view != null) {
            view.release(true);
            webView = null;
        }

        // Second call of the pair started in onCreate, which refreshes the letter conversation on
        // close.
        this.sendPendingLetter();
        JsInterfaceBase base = jsInterface;
        if (base != null) {
            base.setOnJSCallBack(null);
            jsInterface = null;
        }

        BaseActivity.clearActivityRef(this);
        // Removes the delayed script that onActivityResult may have scheduled, so it cannot run on
        // the released view.
        MainThreadHandler.removeCallbacks(pendingRunnable);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LetterResult result) {
        // state is one of two fixed texts, chosen by result.success. A destroyed page, whose
        // webView is null, ignores the event.
        String state = result.success
                ? com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (webView != null) {
            // The script is assembled in builder from a fixed prefix, the result message and
            // state, passed through a_2.v and a_2.C. It is then loaded into the page as an
            // address.
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            String message = result.resultMessage;
            builder.append(message);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, message);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, state);
            String script = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            LiveWebView view = webView;
            JSHookAop.loadUrl(view, script);
            view.loadUrl(script);
            applyBackground();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page's history first and consumes the key. It then reapplies the
        // background after a delay. Only when there is no history left does the default handling
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView view = webView;
            if (view != null && view.canGoBack()) {
                webView.goBack();
                delayedRefresh();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        JsInterface js = jsInterface;
        if (js != null) {
            // Runs switchFontAndBack with a null argument on every resume while the bridge exists.
            js.switchFontAndBack(null);
        }

        // Data that the page stored through updateH5Page is sent to it with a fixed script prefix.
        // The field is cleared even when there is no web view, so the data is dropped in that
        // case.
        if (!TextUtils.isEmpty(pendingH5Data)) {
            LiveWebView view = webView;
            if (view != null) {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                String script = builder.append(pendingH5Data).toString();
                JSHookAop.loadUrl(view, script);
                view.loadUrl(script);
            }
            pendingH5Data = "";
        }

    }

    /**
     * Bridge callback for type 1 and 2 pages. WebView calls JavaScript interface methods on a
     * background thread, so every method that touches views or opens pages posts its work to the
     * main thread. getUrl and updateH5Page only read or write a field.
     */
    public class KingdomTaskWebListener extends JsInterfaceBase.OnJSCallBack {
        @Override
        public void closePage(String json) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityAct.this.finish();
                }
            });
        }

        @Override
        public String getUrl() {
            return ActivityAct.this.url;
        }

        @Override
        public void openFamilyList(final String json) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityAct act = ActivityAct.this;
                    String data = json;

                    try {
                        JSONObject object = new JSONObject(data);
                        String ownerId = object.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        int sortOrder = object.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        int level = object.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (!TextUtils.isEmpty(ownerId)) {
                            GroupDetailBo detail = new GroupDetailBo();
                            detail.sortOrder = sortOrder;
                            detail.setLevel(level);
                            detail.getOwner().userId = ownerId;
                            AppGlobals.commonInfo.startGroupMemeberListActForResult(act, detail, 0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public void openLetterPage(final String json) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityAct act = ActivityAct.this;
                    String data = json;
                    int pageType = act.type;
                    if (pageType == 1 && act.letterTarget != null) {
                        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                        Parcelable target = act.letterTarget;
                        ((ActivityNavigator) listener).openLetterChatForResult(act, 20, target, 6);
                    } else if (pageType == 2 && !TextUtils.isEmpty(data)) {
                        UserInfo info = new UserInfo();
                        info.fromType = 4;
                        String[] parts = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), data);
                        if (parts != null && parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
                            info.userId = parts[1].replaceAll(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChatForResult(act, 20, info, 7);
                        }
                    }

                }
            });
        }

        @Override
        public void robRedPacket(final String json) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    final ActivityAct act = ActivityAct.this;
                    String data = json;
                    com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                    try {
                        final String chestId = new JSONObject(data).optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (!TextUtils.isEmpty(chestId)) {
                            final ChestManager$ChestItemBean bean = new ChestManager$ChestItemBean();
                            bean.id = chestId;
                            TopicSearchRequest request = new TopicSearchRequest(chestId, new ResultCallback() {
                                @Override
                                public void onResult(int code, Object result) {
                                    // The chest's answer read as ChestDialog reads it, shown as the letter chat's
                                    // bonus tap shows it (CommonInfoImpl$4$1): the box page or the snatch result.
                                    final ChestManager$SnatchResult snatch = new ChestManager$SnatchResult();
                                    // The defaults describe a failed snatch. A network code other
                                    // than 1, a server code other than 200, or a parsing error
                                    // leaves them unchanged, so the result page shows a failure.
                                    snatch.isSuccess = false;
                                    snatch.grabType = 0;
                                    // For example, a reply with network code 1 and server code 200
                                    // whose data gives grabType 2 fills the snatch fields. The
                                    // dialog then opens the box page with outLink and chestId
                                    // instead of the result page.
                                    if (code == 1) {
                                        try {
                                            JSONObject answer = (JSONObject) result;
                                            if (answer.getInt(ApiConfig.CODE_KEY) == 200) {
                                                JSONObject jo = (JSONObject) answer.get(ApiConfig.DATA_KEY);
                                                snatch.isSuccess = true;
                                                snatch.grabType = jo.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                snatch.grabGold = jo.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                snatch.remainGold = jo.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                JSONObject topper = jo.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                if (topper != null) {
                                                    snatch.uid = topper.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    snatch.face = topper.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    snatch.nickname = topper.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    snatch.innerLink = topper.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                }
                                                snatch.outLink = jo.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                snatch.isTop = 0;
                                                snatch.chestId = chestId;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    MainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // By the time the reply arrives the activity may have
                                            // closed. In that case nothing is shown, so the dialog
                                            // never opens over a finished activity.
                                            if (act.isFinishing() || act.isDestroyed()) {
                                                return;
                                            }
                                            LMDialogProxy shown = VCallManager.getInstance().bonusReceiveTaskDialog;
                                            // A bonus dialog that is already showing, from this
                                            // page or elsewhere, blocks the new one, so the two
                                            // never stack.
                                            if (shown != null && shown.isShowing()) {
                                                return;
                                            }
                                            BonusReceiveTaskDialog dialog = BonusReceiveTaskDialog.create(act, null, null);
                                            // The new dialog is stored on VCallManager, which lets
                                            // the check above see it on the next tap.
                                            VCallManager.getInstance().bonusReceiveTaskDialog = dialog;
                                            if (2 == snatch.grabType) {
                                                dialog.showBoxPage(snatch.outLink, snatch.chestId);
                                            } else {
                                                dialog.showChestResult(snatch, bean, true, "");
                                            }
                                            dialog.show();
                                        }
                                    });
                                }
                            });
                            HttpClient.getInstance().post(request);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }

                }
            });
        }

        @Override
        public void updateH5Page(String data) {
            ActivityAct.this.pendingH5Data = data;
        }
    }

    /**
     * Holds a share type and an integer success value, set once by the constructor.
     */
    public static class JsonCallbackParam {
        String shareType;
        int success;

        public JsonCallbackParam(String shareType, int success) {
            this.shareType = shareType;
            this.success = success;
        }
    }
}
