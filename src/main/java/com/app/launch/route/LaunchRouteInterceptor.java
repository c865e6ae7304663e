/*
 * Routes an incoming activity intent from a notification or a link to the screen it names.
 * canRoute runs first: it stores the intent in launchIntent, reads loginRequired from cloud config
 * and records the notification type in msgType. It then either opens a player for a matching link
 * action, handles typed notifications, or maps a to-page code onto a target activity.
 * routeChatOrCall and playVideoFromPush read the fields that canRoute set, so they need canRoute
 * to have run first for the same intent. Logged-out users are sent to the SDK client together with
 * the intent already built for the target, and two paths return false after sending an HTTP
 * request with a callback.
 */
package com.app.launch.route;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.activecenter.ActiveCenterAct;
import com.app.follow.activity.MomentDetailActivity;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.activity.MyFamNoticeActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.NotificationGotoTarget;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.UiEventHelper;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.live.view.floating.PlayerFloatingManager$RemoveCallback;
import com.app.livesdk.GotoUtil;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.notification.LocalPicPushHelper;
import com.app.notification.NotiConfigHelper;
import com.app.notification.NotiShowManager;
import com.app.notification.NotificationCommon$NotifyCommonParam;
import com.app.notification.NotificationHelper;
import com.app.search.activity.HotLiveVideoListAct;
import com.app.user.AnchorAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountActionUtil$QueryReplayVideoListMessage;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.user.topic.activity.TopicItemListActivity;
import com.app.util.SubscriptionPageManager;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;
import com.app.crash.CrashPaths;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.net.RendaBexHttpMsg;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.PushDefine;
import com.torrovex.tasksystem.TaskActivity;
import com.torrovex.tasksystem.TaskBaseActivity;
import com.misatec.activity.LiveCoreActivity;

import app.AppGlobals;
import app.config.remote.RemoteConfig;
import app.config2.ServiceKeys;
import app.crypto2.StringFogCrypto;
import app.intent.extras.IntentExtras;
import app.stats.StatsLogger;
import trace.TraceConfig;
import app.vcall2.VcallReportHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps per-intent routing state in instance fields, so each canRoute call that gets past its
 * early exit overwrites launchIntent, loginRequired and msgType before any branch reads them.
 */
public final class LaunchRouteInterceptor
        implements RouteHandler {
    /**
     * Tag passed to every ModuleLog.debug call in this class.
     */
    public static final String LOG_TAG = StringDecryptor.decrypt("", "");
    /**
     * Type extra of the intent being routed, copied in canRoute before routeChatOrCall is called;
     * routeChatOrCall branches on this field and does not read the extra again.
     */
    public int msgType;
    /**
     * Starts as true and is replaced from cloud config on each routed intent; only the to-page
     * branches 1, 3, 4, 5, 22, 23, 24 and 32 consult it, while pages 6, 7, 8 and 9 check login
     * directly.
     */
    public boolean loginRequired = true;

    /**
     * Intent currently being routed, set by canRoute; playVideoFromPush does nothing while it is
     * null.
     */
    public Intent launchIntent;
    /**
     * KEY_FLAG extra, set in routeChatOrCall; in the type 2 branch with an empty vid, 0 opens a
     * chat and any other value opens the video list with arguments 5 and 2.
     */
    public int videoMode;

    /**
     * True only when the activity is an LMLaunchActivity whose own intent has the flag checked by
     * IntentExtras.isFlagTwoSet; every other activity type gives false. Trace and report calls
     * below run only when this is true.
     */
    public static boolean isLaunchIntent(Activity activity) {
        if (activity instanceof LMLaunchActivity) {
            return IntentExtras.isFlagTwoSet(((LMLaunchActivity) activity).getIntent());
        }
        return false;
    }

    /**
     * Compares exact class names first, so a subclass of UpLiveActivity in the foreground gives
     * false; the instanceof check then allows the cast, and the result is whether recording is
     * active. A null foreground activity gives false.
     */
    public static boolean isUpLiveForeground() {
        Activity foregroundAct = AppGlobals.commonInfo.getForegroundAct();
        if (foregroundAct != null && TextUtils
                .equals(foregroundAct.getClass().getName(), UpLiveActivity.class.getName()))
            return foregroundAct instanceof UpLiveActivity
                    && ((UpLiveActivity) foregroundAct).isRecordingActive();

        return false;
    }

    /**
     * Ignores the intent argument and answers only from the activity, by the same test as
     * isLaunchIntent.
     */
    @Override
    public final boolean routeWithIntent(Activity activity, Intent intent) {
        return isLaunchIntent(activity);
    }

    /**
     * Returns false only after sending one of two HTTP requests (to-page 32 while logged in, or a
     * push video with a uid); every other path, including types and pages with no handler, returns
     * true. Most paths start a target activity with request code 201 before returning.
     */
    @Override
    public final boolean canRoute(Activity activity) {
        Intent intent = activity.getIntent();
        // A destroyed or finishing activity, a live broadcast that is recording, or a null intent
        // stops routing here, before any field is written, so the fields keep the values from the
        // previous intent.
        if (activity.isDestroyed() || activity.isFinishing() ||
                isUpLiveForeground() || intent == null) {
            return true;
        }
        // Must be stored before routeChatOrCall and playVideoFromPush run, since both read it. The
        // config string has to parse as an integer, or Integer.parseInt throws
        // NumberFormatException out of this method; for example "1" gives loginRequired false and
        // "0" gives true.
        launchIntent = intent;
        // a cloud config value of 1 lets push targets open without login
        loginRequired = Integer.parseInt(RemoteConfig.getString(CloudConfigStrings.SECTION,
                CloudConfigStrings.KEY_PUSH_LOGIN, StringDecryptor.decrypt("", ""))) != 1;
        String requestUrl = intent.getAction();
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, androidx.work.impl.workers.a_2.j("", "", new StringBuilder().append(StringDecryptor.decrypt("", "")).append(loginRequired).append(StringDecryptor.decrypt("", "")).append(requestUrl)));

        // Link path: when the action equals the fixed action string and the data URI has a
        // non-empty query value, the player opens for that value and the notification extras are
        // not read.
        if (StringDecryptor.decrypt("", "").equals(requestUrl)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String uid = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                if (!TextUtils.isEmpty(uid)) {
                    Intent playerIntent = new Intent();
                    // Player source code 21 here, and the network-type extra below is also 21,
                    // while the push player paths use 20.
                    LiveVideoPlayerFragment.putPlayerExtras(playerIntent, uid, 21, true);
                    playerIntent.setClass(activity, LiveVideoPlayerActivity.class);
                    playerIntent.putExtra(DeviceUtils.NETWORK_TYPE_KEY,
                            (byte) 21);
                    // Request code 201 is the one used by most targets in this method; chats use
                    // 203 and 204, type 3 uses 205 and the notice page 208.
                    activity.startActivityForResult(playerIntent, 201, null);
                    return true;
                }
            }
        }

        // An intent without the type extra gets 0, so it goes to the to-page branch below rather
        // than to the typed notification handlers.
        int msgType = intent.getIntExtra(NotificationHelper.KEY_TYPE, 0);
        this.msgType = msgType;
        // Defaults to -1, which matches neither 100 nor 200 in the type 3 branch.
        int notificationId = intent.getIntExtra(NotificationHelper.KEY_NOTIFICATION_ID, -1);
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, msgType);
        androidx.work.impl.workers.a_2.x("", "", builder, notificationId);
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, builder.append(StringDecryptor.decrypt("", "")).toString());

        // Types 0 and 7 go to the to-page branch; 1, 2, 4 and 5 go to routeChatOrCall; 3 and 6 are
        // handled inline; any other value does nothing except remove the notification record
        // below.
        if (msgType != 0 && msgType != 7) {
            if (msgType == 1) {
                routeChatOrCall(activity);
            } else if (msgType == 2) {
                routeChatOrCall(activity);
            } else if (msgType == 3) {
                // Type 3 acts only for notification ids 100 and 200; any other id only has its
                // notification record removed.
                if (notificationId == 100) {
                    if (isLaunchIntent(activity)) {
                        // The trace is sent only when the app was started through the launch
                        // activity, so routing from an app that is already running is not traced.
                        DualTracerImpl sensorsTracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
                        String key = StringDecryptor.decrypt("", "");
                        sensorsTracer.putInt(com.vk.sdk.api.model.b.g(AccountManager2.instance, sensorsTracer, key, "", ""), 2);
                        sensorsTracer.prepare();
                    }
                    // For id 100 a logged-out user gets no screen at all, unlike id 200 below,
                    // which calls the SDK client.
                    if (AccountManager2.instance.isLoggedIn()) {
                        AppGlobals.commonInfo.launchNewActivityFromAndResult(activity, 3, 205);
                    }
                } else if (notificationId == 200) {
                    if (isLaunchIntent(activity)) {
                        DualTracerImpl sensorsTracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
                        String key = StringDecryptor.decrypt("", "");
                        AccountManager2 accountManager2 = AccountManager2.instance;
                        sensorsTracer.putInt(com.vk.sdk.api.model.b.g(accountManager2, sensorsTracer, key, "", ""), 2);
                        sensorsTracer.prepare();
                        int traceMode = TraceConfig.mode;
                        // Id 200 also builds a second tracer and fills it with the notification
                        // id, the value 10 and account data before sending it.
                        DualTracerImpl fbTracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), fbTracer, notificationId);
                        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), fbTracer, 10);
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.o("", "", com.vk.sdk.api.model.b.g(accountManager2, fbTracer, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), fbTracer, "");
                        fbTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                        fbTracer.prepare();
                    }
                    if (AccountManager2.instance.isLoggedIn()) {
                        AppGlobals.commonInfo.launchNewActivityFromAndResult(activity, 3, 205);
                    } else {
                        // Logged-out path for id 200: the SDK client receives request 10, no
                        // intent, and the codes 2 and 12; type 6 uses 13 in the same position.
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, null, 2, 12);
                    }
                }
            } else if (msgType == 4) {
                routeChatOrCall(activity);
            } else if (msgType == 5) {
                routeChatOrCall(activity);
            } else if (msgType == 6) {
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
                // Type 6 starts no screen itself; a logged-out user goes to the SDK client, and a
                // logged-in user coming from the launch activity only triggers the push report.
                if (!AccountManager2.instance.isLoggedIn()) {
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, null, 2, 13);
                } else if (isLaunchIntent(activity)) {
                    // A null parameter skips both reports; pushFrom 5 adds a UI event before the
                    // push report, which is sent with code 2 for every pushFrom value.
                    NotificationCommon$NotifyCommonParam notifyParam = LocalPicPushHelper.getInstance().buildNotifyParam();
                    if (notifyParam != null) {
                        if (notifyParam.pushFrom == 5) {
                            UiEventHelper.report(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        NotificationHelper.reportPushFailure(2, notifyParam.pushFrom, notifyParam.pushMessage, 0, "");
                    }
                }
            }
            // Runs for every type in this branch, including types with no handler, so the
            // shown-notification record for this type and id is removed even when no screen opens.
            NotiShowManager.getInstance().removeNotiInfo(msgType, notificationId);
        } else {
            // A missing to-page extra gives -1, which matches no branch and ends in the final
            // return true without opening anything.
            int toPage = launchIntent.getIntExtra(NotificationHelper.KEY_TO_PAGE, -1);
            boolean isLaunch = isLaunchIntent(activity);
            AccountManager2 accountManager2 = AccountManager2.instance;
            // Login and push reports are sent only for intents that came through the launch
            // activity.
            if (isLaunch) {
                if (accountManager2.isLoggedIn()) {
                    AccountInfo.reportLoginEvent(accountManager2.getCurrentAccount(), 9);
                }
                if (launchIntent != null) {
                    int currentType = launchIntent.getIntExtra(NotificationHelper.KEY_TYPE, 0);
                    // This always holds here, because this branch is reached only when the same
                    // extra read into msgType is 0 or 7.
                    if (currentType == 0 || currentType == 7) {
                        launchIntent.getStringExtra(NotificationHelper.KEY_REPORT_PUSH_ID);
                        // The push channel defaults to 1 when the extra is absent; a push message
                        // that fails to parse skips the report.
                        int keyPushFromChannel = launchIntent.getIntExtra(NotificationHelper.KEY_PUSH_FROM, 1);
                        PushMessage pushMessage = NotificationHelper.parsePushMessage(launchIntent);
                        if (pushMessage != null) {
                            NotificationHelper.reportPushFailure(2, keyPushFromChannel, pushMessage, 0, "");
                        }
                    }
                }
            }
            StringBuilder pageBuilder = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", pageBuilder, toPage);
            androidx.work.impl.workers.a_2.x("", "", pageBuilder, notificationId);
            com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, pageBuilder.append(StringDecryptor.decrypt("", "")).toString());
            // intent2 carries the to-page code, uid, vid, content, push id and category from the
            // push intent to whichever target is chosen, so each target reads the same keys.
            final Intent intent2 = new Intent();
            intent2.putExtra(NotificationHelper.KEY_TO_PAGE, toPage);
            String uid = launchIntent.getStringExtra(NotificationHelper.KEY_UID);
            intent2.putExtra(NotificationHelper.KEY_UID, uid);
            intent2.putExtra(NotificationHelper.KEY_VID, launchIntent.getStringExtra(NotificationHelper.KEY_VID));
            intent2.putExtra(NotificationHelper.KEY_CONTENT, launchIntent.getStringExtra(NotificationHelper.KEY_CONTENT));
            intent2.putExtra(NotificationHelper.KEY_REPORT_PUSH_ID, launchIntent.getStringExtra(NotificationHelper.KEY_REPORT_PUSH_ID));
            intent2.putExtra(NotificationHelper.KEY_PUSH_CATEGORY, launchIntent.getIntExtra(NotificationHelper.KEY_PUSH_CATEGORY, 0));
            // Pages 2 and 100 share the push-video path in the final else; every other value is
            // matched against the single-page branches.
            if (toPage != 2 && toPage != 100) {
                if (toPage == 3) {
                    LiveVideoPlayerFragment.putPlayerExtras(intent2, launchIntent.getStringExtra(NotificationHelper.KEY_VID), 3, false);
                    // When loginRequired is false, a logged-out user goes straight to the player,
                    // as the logged-in user does.
                    if (loginRequired && !AccountManager2.instance.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, LiveVideoPlayerActivity.class);
                        // Logged-out pattern shared by most pages: the SDK client receives the
                        // built intent and its target class, then onActivityResult with request 10
                        // and the codes 0 and 9, instead of the target being started here.
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, LiveVideoPlayerActivity.class);
                        // Network-type value 20 marks a push-opened player here and in
                        // playVideoFromPush.
                        intent2.putExtra(DeviceUtils.NETWORK_TYPE_KEY, (byte) 20);
                        activity.startActivityForResult(intent2, 201, null);
                        return true;
                    }
                } else if (toPage == 4) {
                    // The uid from the push is the anchor id, and type 9 is the entry source given
                    // to the anchor page.
                    intent2.putExtra(BaseAnchorAct.EXTRA_ANCHOR_ID, uid);
                    intent2.putExtra(BaseAnchorAct.EXTRA_TYPE, 9);
                    if (loginRequired && !AccountManager2.instance.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, AnchorAct.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, AnchorAct.class);
                        activity.startActivityForResult(intent2, 201, null);
                        return true;
                    }
                } else if (toPage == 1) {
                    // The URL extra from the push is copied under a fixed key for ActivityAct; a
                    // null URL is copied as null.
                    final String stringExtra = launchIntent.getStringExtra(NotificationHelper.KEY_URL);
                    String string = StringDecryptor.decrypt("", "");
                    intent2.putExtra(string, stringExtra);

                    if (loginRequired && !accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, ActivityAct.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, ActivityAct.class);
                        activity.startActivityForResult(intent2,
                                201, null);
                        return true;
                    }
                } else if (toPage == 5) {
                    // The task page gets log value 1 here and 3 for page 6; both open the SDK
                    // client's target class.
                    intent2.putExtra(TaskBaseActivity.logTag, 1);
                    if (loginRequired && !accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, LiveSdkManager.getInstance().linkvClient.getTargetClass());
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, LiveSdkManager.getInstance().linkvClient.getTargetClass());
                        // Page 5 uses startActivity, so unlike the other pages no result with code
                        // 201 comes back to the activity.
                        activity.startActivity(intent2);
                        return true;
                    }
                } else if (toPage == 6) {
                    intent2.putExtra(TaskBaseActivity.logTag, 3);
                    // Pages 6, 7, 8 and 9 ignore loginRequired, so a logged-out user always goes
                    // through the SDK client for them.
                    if (!accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, LiveSdkManager.getInstance().linkvClient.getTargetClass());
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, LiveSdkManager.getInstance().linkvClient.getTargetClass());
                        activity.startActivityForResult(intent2, 201, null);
                        return true;
                    }
                } else if (toPage == 7) {
                    if (!accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, TaskActivity.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, TaskActivity.class);
                        activity.startActivityForResult(intent2,
                                201, null);
                        return true;
                    }
                } else if (toPage == 8) {
                    // An active account is checked before login, opens the video list with 1 and
                    // 2, and has no return, so it ends in the final return true.
                    if (accountManager2.isActive()) {
                        AppGlobals.commonInfo.startVideoListActivty(activity, 1, 2);
                    } else if (!accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, ActivityAct.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        // The title is hidden when the user is not ready; the URL comes from
                        // FeedbackUtils.getAppSummary, not from the push.
                        boolean tryAuthorize = FeedbackUtils.isUserReady();
                        final String url = FeedbackUtils.getAppSummary();
                        intent2.putExtra(ActivityAct.EXTRA_URL, url);
                        intent2.putExtra(ActivityAct.EXTRA_HIDE_TITLE, !tryAuthorize);
                        intent2.setClass(activity, ActivityAct.class);
                        activity.startActivityForResult(intent2,
                                201, null);
                        return true;
                    }
                } else if (toPage == 9) {
                    if (accountManager2.isActive()) {
                        AppGlobals.commonInfo.startVideoListActivty(activity, 1, 2);
                    } else if (!accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, UpLiveActivity.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, UpLiveActivity.class);
                        activity.startActivityForResult(intent2,
                                201, null);
                        return true;
                    }
                } else if (toPage == 11) {
                    // Opens the scheme with the application context and the package name, not the
                    // routing activity, and does not check login.
                    Application application = AppGlobals.application;
                    String crashPath = CrashPaths.basePath;
                    String packageName = MediaUtils.getAppPackageName();
                    String feedbackTag = FeedbackUtils.tag;
                    AppHelper.openScheme(application, packageName);
                    return true;
                } else if (toPage == 22) {
                    // Hot live list: same login rule as the other loginRequired pages, with no
                    // extras added beyond the shared ones.
                    if (loginRequired && !accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, HotLiveVideoListAct.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, HotLiveVideoListAct.class);
                        activity.startActivityForResult(intent2,
                                201, null);
                        return true;
                    }
                } else if (toPage == 23) {
                    // The two generic push parameters become the topic id and title for the topic
                    // detail page.
                    final String stringExtra2 = launchIntent.getStringExtra(NotificationHelper.KEY_FIRST_PARAM);
                    final String stringExtra3 = launchIntent.getStringExtra(NotificationHelper.KEY_SECOND_PARAM);
                    intent2.putExtra(TopicDetailActivity.EXTRA_TOPIC_ID, stringExtra2);
                    intent2.putExtra(TopicDetailActivity.EXTRA_TOPIC_TITLE, stringExtra3);
                    if (loginRequired && !accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, TopicDetailActivity.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, TopicDetailActivity.class);
                        activity.startActivityForResult(intent2, 201,
                                null);
                        return true;
                    }
                } else if (toPage == 24) {
                    if (loginRequired && !accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, TopicItemListActivity.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;
                    } else {
                        intent2.setClass(activity, TopicItemListActivity.class);
                        activity.startActivityForResult(intent2,
                                201, null);
                        return true;
                    }
                } else if (toPage == 31) {
                    // Opens a moment by the push's target extra with source 9 and no login check.
                    MomentDetailActivity.startByFeedId(activity, 9, launchIntent.getStringExtra(NotificationHelper.KEY_TARGET));
                    return true;
                } else if (toPage == 103) {
                    // Opens the achievement mode of the active center with no login check.
                    ActiveCenterAct.start(activity, ActiveCenterAct.MODE_ACHIEVEMENT);
                    return true;
                } else if (toPage == 32) {
                    // A logged-out user gets the topic list; a logged-in user gets no screen until
                    // the HTTP request below answers.
                    if (loginRequired && !accountManager2.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, intent2, TopicItemListActivity.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, intent2, 0, 9);
                        return true;

                    } else {
                        // The callback holds this instance, intent2 and the activity, so it can
                        // use them when the response arrives.
                        LMNotificationRouteInterceptor$1 baseUnlockMyInterest = new LMNotificationRouteInterceptor$1(this, intent2, activity);
                        RendaBexHttpMsg rendaBexHttpMsg = new RendaBexHttpMsg(false);
                        rendaBexHttpMsg.type = 1;
                        rendaBexHttpMsg.count = 1;
                        // The request carries type 1, count 1, the fixed index 8037 and the push
                        // uid as its second parameter.
                        rendaBexHttpMsg.index = 8037;
                        rendaBexHttpMsg.paramTwo = uid;
                        rendaBexHttpMsg.setCallback(baseUnlockMyInterest);
                        rendaBexHttpMsg.build();
                        HttpClient.getInstance().send(rendaBexHttpMsg);

                        // False marks that routing has been handed to the request callback instead
                        // of finishing here.
                        return false;
                    }

                } else {
                    // Unknown page codes open nothing but still count as routed.
                    return true;
                }
            } else {
                // Page 100 differs from page 2 only by this boolean extra on the player intent.
                if (toPage == 100) {
                    intent2.putExtra(ServiceKeys.tertiaryKey, true);
                }

                final Intent intent3 = this.launchIntent;
                // The launch intent was set non-null earlier; this check also stops routing if a
                // live broadcast is recording now.
                if (intent3 == null || isUpLiveForeground()) return true;

                final String vid = intent3.getStringExtra(NotificationHelper.KEY_VID);
                final PushMessage pushMessage2 = NotificationHelper.parsePushMessage(intent3);
                // Without a parsed push message there are no playback values, so nothing opens.
                if (pushMessage2 == null) return true;

                final String extra = pushMessage2.getExtra(PushDefine.MessageKey.KEY_PUSH_C);
                final String extra2 = pushMessage2.getExtra(PushDefine.MessageKey.KEY_PUSH_D);
                // Both push extras C and D must be non-empty; they become the video's c and d
                // values in playVideoFromPush.
                if (TextUtils.isEmpty(extra) || TextUtils.isEmpty(extra2)) return true;
                // With no uid the video plays at once from the push data; with a uid a replay list
                // for that user is fetched first.
                if (TextUtils.isEmpty(uid)) {
                    this.playVideoFromPush(activity, intent2, vid, extra, extra2);
                    return true;
                } else if (!TextUtils.isEmpty(uid)) {
                    // The callback receives intent2, the activity, both push extras, the vid and
                    // 0, so it can continue the route when the replay list arrives.
                    RouteResultCallback accountActionUtil$QueryReplayVideoListResultWrapper = new RouteResultCallback(this, intent2, activity, extra, extra2, vid, 0);
                    int requestMode = AccountRequests.DEFAULT_VALUE;
                    // Queries the replay list for the uid with page arguments 1 and 1.
                    AccountActionUtil$QueryReplayVideoListMessage queryReplayVideoListMessage = new AccountActionUtil$QueryReplayVideoListMessage(uid, 1, 1, accountActionUtil$QueryReplayVideoListResultWrapper);
                    HttpClient.getInstance().send(queryReplayVideoListMessage);
                }
                // Reached only after the replay query is sent, so false again marks an
                // asynchronous finish.
                return false;
            }
        }
        // Typed notifications and pages that opened nothing or returned earlier without a value
        // end here as routed.
        return true;
    }

    /**
     * Opens the chat, call, video or notice screen for message types 1, 2, 4 and 5, which are the
     * only types canRoute passes here. It reads launchIntent and msgType, so canRoute must have
     * set both for the current intent; a call mode can override the type entirely.
     */
    public final void routeChatOrCall(Activity activity) {
        Intent chatIntent = new Intent();
        // Stored in a field because the type 2 branch below decides between chat and video list
        // from it.
        int keyFlag = launchIntent.getIntExtra(NotificationHelper.KEY_FLAG, 0);
        videoMode = keyFlag;
        String vid = launchIntent.getStringExtra(NotificationHelper.KEY_VID);
        int reportSource = launchIntent.getIntExtra(NotificationHelper.KEY_REPORT_SOURCE, 0);
        // Both class loaders are set so the UserInfo Parcelable inside the nested Bundle can be
        // unparceled; Android cannot resolve app classes with the default loader.
        launchIntent.setExtrasClassLoader(UserInfo.class.getClassLoader());
        // The intent is expected to carry a Bundle under KEY_USER_INFO; the UserInfo inside it may
        // still be null, and the branches below handle a null user.
        Bundle bundle = launchIntent.getBundleExtra(NotificationHelper.KEY_USER_INFO);
        bundle.setClassLoader(UserInfo.class.getClassLoader());
        final UserInfo userInfo = (UserInfo) bundle.getParcelable(NotificationHelper.KEY_USER_INFO);

        // Mode -1 means no mode; 10010 with call state 1 opens the call screen, and any other
        // mode, including 10010 in another call state, goes to GotoUtil below.
        int keyMode = launchIntent.getIntExtra(NotificationHelper.KEY_MODE, -1);
        LiveChatCallContent extra = null;
        if (keyMode == 10010 && LetterDispatcher.callState.get() == 1) {
            LetterDispatcher.getInstance().stopVibrate();
            // The top activity and the one under it are checked, so a call screen just below the
            // top also counts as open.
            Activity topActivity = SubscriptionPageManager.getInstance().getTopActivity();
            SubscriptionPageManager pageManager = SubscriptionPageManager.getInstance();
            Activity nextActivity = null;
            synchronized (pageManager.target) {
                // The list is read under its own lock; with size 3, for example, index 1 is the
                // activity below the top, and with fewer than 2 entries there is none.
                int totalActivities = ((ArrayList) pageManager.target).size();
                if (totalActivities != 0 && totalActivities >= 2) {
                    nextActivity = (Activity) ((ArrayList) pageManager.target).get(totalActivities - 2);
                }

            }
            // A call screen that is already open skips the JSON parse and screen start; vibration
            // is stopped and notifying reset, and the code continues to the GotoUtil branch
            // because the mode is not -1.
            if (!(topActivity instanceof LiveCoreActivity) && !(nextActivity instanceof LiveCoreActivity)) {
                String callContentJson = this.launchIntent.getStringExtra(NotificationHelper.KEY_CALL_CONTENT);
                String stringFogDefaultKey = MessageJsonCodec.keyId;
                // A null or empty call JSON leaves extra null, so the call screen starts with no
                // content.
                if (TextUtils.isEmpty(callContentJson)) {
                    callContentJson = "";
                }
                if (!TextUtils.isEmpty(callContentJson)) {
                    // Created before parsing, so a JSON parse failure leaves a content object with
                    // default fields instead of null.
                    extra = new LiveChatCallContent();
                    try {
                        JSONObject oppo_info;
                        // Only this constructor can throw JSONException here; the has and opt
                        // calls return defaults for missing or mistyped keys.
                        JSONObject j_object = new JSONObject(callContentJson);
                        if (j_object.has(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            oppo_info = j_object.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (oppo_info != null) {
                                extra.setAcceptFace(oppo_info.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                extra.setAcceptUid(oppo_info.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                extra.setAcceptName(oppo_info.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                extra.setAcceptLevel(oppo_info.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            }
                        }
                        if (j_object.has(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            oppo_info = j_object.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (oppo_info != null) {
                                extra.setInitiateFace(oppo_info.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                extra.setInitiateName(oppo_info.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                extra.setInitiateUid(oppo_info.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                extra.setInitiateLevel(oppo_info.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            }
                        }
                        extra.setMsgType(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setPrice(j_object.optInt(MessageJsonCodec.keyPrice));
                        extra.setVid(j_object.optString(MessageJsonCodec.textKey));
                        extra.setCallDuration(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setCountIncome(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setBilling_party_total_income(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setBilling_party_gift_income(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setBilling_party_call_income(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setCountExpenses(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setCalling_party_total_consume(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setEndReason(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setFlag(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setRejectReason(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        // Payer and SDK type default to 1 when absent; every other integer field
                        // defaults to 0 and every string field to an empty string.
                        extra.setPayer(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1));
                        extra.setFree_call(j_object.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        extra.setSdkType(j_object.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1));
                    } catch (JSONException e) {
                        BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
                    }
                }
                // The push stream is stopped and other screens are closed before the call screen
                // opens, in both the floating and the direct case.
                AppGlobals.commonInfo.stopPuskStreamSDK();
                AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
                if (PlayerFloatingManager.getInstance().isShowing) {
                    // close the floating player first, then open the call screen
                    final LiveChatCallContent callExtra = extra;
                    // extra is assigned more than once, so a final copy is needed to use it in the
                    // anonymous callback; the call screen starts only when removal completes.
                    PlayerFloatingManager.getInstance().remove(new PlayerFloatingManager$RemoveCallback() {
                        @Override
                        public void onRemoveComplete() {
                            AppGlobals.commonInfo.startLiveCoreActivity(activity, callExtra);
                        }
                    });
                } else {
                    AppGlobals.commonInfo.startLiveCoreActivity(activity, extra);
                    return;
                }
                return;
            }
            // Reached only when a call screen is already open; the mode check below then routes
            // mode 10010 through GotoUtil.
            LetterDispatcher.getInstance().stopVibrate();
            LetterDispatcher.getInstance().resetNotifying();
        }
        // Any mode other than -1 is treated as a goto target id and ends the method, so the type
        // branches below do not run.
        if (keyMode != -1) {
            GotoUtil goto_util = GotoUtil.getInstance();
            NotificationGotoTarget notification_goto_target = new NotificationGotoTarget();
            notification_goto_target.id = keyMode;
            goto_util.gotoTarget(activity, notification_goto_target, null);
            return;
        }
        // The trace runs only with a user and a launch-activity start; the inner launch check
        // repeats the outer one.
        if (userInfo != null && isLaunchIntent(activity)) {
            int type = msgType;
            String uid = userInfo.userId;
            int statusCode = userInfo.statusCode;
            if (isLaunchIntent(activity)) {
                // Nonzero only for type 2: for example, type 2 with a cloud value of 0 gives 1,
                // any other cloud value gives 2, and types 1, 4 and 5 give 0.
                int symbol = type == 1 || type != 2 ? 0 : NotiConfigHelper.getCloudConfigValue() == 0 ? 1 : 2;
                DualTracerImpl dualTracerImpl = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
                dualTracerImpl.putInt(StringDecryptor.decrypt("", ""), LetterChatAct.getMsgCategory(type, statusCode, uid));
                dualTracerImpl.putInt(StringDecryptor.decrypt("", ""), symbol);
                dualTracerImpl.putString(StringDecryptor.decrypt("", ""), uid);
                String key = StringDecryptor.decrypt("", "");
                dualTracerImpl.putString(com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, key, "", ""), StringDecryptor.decrypt("", ""));
                dualTracerImpl.prepare();
            }
        }
        // Type 1 opens a chat with key value 2, or the video list with 2 when there is no user.
        if (msgType == 1) {
            if (userInfo != null) {
                chatIntent.putExtra(LetterChatAct.EXTRA_USER_INFO, userInfo);
                chatIntent.putExtra(LetterChatAct.chatKey2, 2);
                chatIntent.putExtra(LetterChatAct.EXTRA_SCENE_TYPE, 2);
                if (!AccountManager2.instance.isLoggedIn()) {
                    LiveSdkManager.getInstance().linkvClient.launchActivity(activity, chatIntent, LetterChatAct.class);
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, chatIntent, 0, 9);
                    return;
                }
                // Chat from type 1 returns with request code 203; types 2 and 4 use 204.
                int reqCode = 203;
                LetterChatAct.startChat(activity, reqCode, userInfo, 2, false);
            } else {
                AppGlobals.commonInfo.startVideoListActivty(activity, 2);
            }
        } else if (msgType == 2) {
            // A non-empty vid wins over the user and flag: the player opens unless a live
            // broadcast is recording.
            if (!TextUtils.isEmpty(vid)) {
                if (isUpLiveForeground()) {
                    return;
                }
                VideoDataInfo videoDataInfo = new VideoDataInfo("");
                videoDataInfo.videoDataInfoProxy.access_vid(vid, 2);
                // The video source extra defaults to 0; only 121 from the launch activity sends a
                // stats event and selects screens 31 and 0 instead of 7 and 7.
                final int videoNotificationDefault = launchIntent.getIntExtra(NotificationHelper.KEY_VIDEO_FROM, 0);
                int player_screen;
                int video_list_screen;
                if (videoNotificationDefault == 121 && isLaunchIntent(activity)) {
                    StatsLogger.reportEvent((byte) 1, (byte) 2,
                            (byte) 6, launchIntent.getStringExtra(NotificationHelper.KEY_UID),
                            vid, AccountManager2.instance.getUserId(), 6);
                    video_list_screen = 31;
                    player_screen = 0;
                } else {
                    player_screen = 7;
                    video_list_screen = 7;
                }
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity, videoDataInfo,
                        null, null, videoNotificationDefault, -1, player_screen,
                        video_list_screen);
                // The call report uses the push user's id, the vid and the current user, with
                // source value 8 and the report source from the intent, which defaults to 0.
                if (isLaunchIntent(activity)) {
                    VcallReportHelper.sendReport(userInfo.userId, vid,
                            AccountManager2.instance.getUserId(), 0, 0, 0, 0, 8, 1, reportSource);
                }
            } else if (videoMode == 0) {
                if (userInfo != null) {
                    chatIntent.putExtra(LetterChatAct.EXTRA_USER_INFO, userInfo);
                    chatIntent.putExtra(LetterChatAct.chatKey2, 1);
                    chatIntent.putExtra(LetterChatAct.EXTRA_SCENE_TYPE, 2);
                    if (!AccountManager2.instance.isLoggedIn()) {
                        LiveSdkManager.getInstance().linkvClient.launchActivity(activity, chatIntent, LetterChatAct.class);
                        LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, chatIntent, 0, 9);
                        return;
                    }
                    int reqCode = 204;
                    LetterChatAct.startChat(activity, reqCode, userInfo, 2, false);
                } else {
                    AppGlobals.commonInfo.startVideoListActivty(activity, 2);
                }
            } else {
                AppGlobals.commonInfo.startVideoListActivty(activity, 5, 2);
            }
        } else if (msgType == 4) {
            // Type 4 opens a chat with a new user built from the push user rather than the push
            // user itself.
            if (userInfo != null) {
                UserInfo user = new UserInfo();
                // The new user's id is the pushed user's token, with type code 4 and the same age
                // field copied over.
                user.userId = userInfo.token;
                user.typeCode = 4;
                user.age = userInfo.age;
                chatIntent.putExtra(LetterChatAct.EXTRA_USER_INFO, user);
                chatIntent.putExtra(LetterChatAct.chatKey2, 4);
                chatIntent.putExtra(LetterChatAct.EXTRA_SCENE_TYPE, 2);
                if (!AccountManager2.instance.isLoggedIn()) {
                    LiveSdkManager.getInstance().linkvClient.launchActivity(activity, chatIntent, LetterChatAct.class);
                    LiveSdkManager.getInstance().linkvClient.onActivityResult(activity, 10, chatIntent, 0, 9);
                    return;
                } else {
                    int reqCode = 204;
                    LetterChatAct.startChat(activity, reqCode, user, 2, false);
                }
            } else {
                AppGlobals.commonInfo.startVideoListActivty(activity, 2);
            }
        } else if (msgType == 5) {
            // A null user or an age field other than 2 opens the notice page in mode 1; only an
            // age field of 2 selects mode 2.
            if (userInfo == null || userInfo.age != 2) {
                MyFamNoticeActivity.start(activity, 208, 1);
            } else {
                MyFamNoticeActivity.start(activity, 208, 2);
            }
        } else {
            // Any other type opens the video list with 5 and 2; canRoute does not reach this with
            // its own type values.
            AppGlobals.commonInfo.startVideoListActivty(activity, 5, 2);
        }
    }

    /**
     * Plays a pushed video from its id and the push's c and d values, reusing the caller's intent
     * so extras already on it, such as the to-page code, reach the player.
     */
    public final void playVideoFromPush(Activity liveReceiver, Intent intent, String video_id, String videoContent, String snippet) {
        // Does nothing when no intent is being routed, the vid is empty, or the receiving activity
        // is finishing.
        if (this.launchIntent != null && !TextUtils.isEmpty(video_id) && !liveReceiver.isFinishing()) {
            VideoDataInfo videoDataInfo = new VideoDataInfo("");
            // Each value is stored with the same argument 2 used for the vid elsewhere in this
            // class.
            videoDataInfo.videoDataInfoProxy.access_vid(video_id,2);
            videoDataInfo.videoDataInfoProxy.access_c(videoContent,2);
            videoDataInfo.videoDataInfoProxy.access_d(snippet,2);


            // Player source 3 matches the to-page 3 path, which also opens the player from a push.
            LiveVideoPlayerFragment.attachPlayerIntent(liveReceiver, intent, videoDataInfo, 3);
            intent.setClass(liveReceiver, LiveVideoPlayerActivity.class);
            intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, (byte) 20);
            // The secondary key marks this player start as coming from the push-video path; the
            // request code 201 matches the other targets.
            intent.putExtra(ServiceKeys.secondaryKey, true);
            liveReceiver.startActivityForResult(intent, 201, null);
        }
    }
}
