/*
 * A transparent screen that opens when a notification or link intent is tapped, reads that intent,
 * forwards the user to the matching screen and then closes. onCreate waits for permissions,
 * dispatchLaunch calls handleIntent, and handleIntent either opens the player for a matching link
 * or passes the type and subtype extras to routeByType. Types 1, 2, 4 and 5 continue in
 * openChatOrList, while types 0 and 7 choose a screen by a further target-type extra. Pushed
 * videos may first go through a server request whose answer classes start the player on the main
 * thread. Screens started for a result return to onActivityResult, which opens the home video list
 * when this was the last screen and then finishes; the fields written during dispatch are read by
 * these later steps.
 */
package com.app.notification;

import app.config2.ServiceKeys;
import com.app.common.common.CancelableResultCallback;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.follow.activity.MomentDetailActivity;
import com.app.game.pk.rendabex.net.RendaBexHttpMsg;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountActionUtil$QueryReplayVideoListMessage;
import org.json.JSONArray;
import org.json.JSONObject;

import app.AppGlobals;
import app.stats.StatsLogger;
import app.vcall2.VcallReportHelper;
import com.app.common.common.MediaUtils;
import com.app.live.activity.adapter.NotificationGotoTarget;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.GotoUtil;
import com.app.util.base.DualTracerImpl;
import com.torrovex.push.PushDefine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;


import com.app.BloodEyeApplication;
import com.app.linkv.LinkVPrivateInterface;
import com.app.livesdk.LiveSdkManager;
import com.cmcm.user.checkin.view.activity.CheckInActivity;
import com.app.common.http.HttpManager;
import com.app.common.run.BackgroundTasks;
import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.MyFamNoticeActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.search.activity.HotLiveVideoListAct;
import com.app.user.AnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.user.topic.activity.TopicItemListActivity;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.tasksystem.TaskActivity;



import appcore.ActivityTracker;

import trace.TraceConfig;

import config.ConfigUtils;

import constants.ConstantsHolder;



import l.ImageLoader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import logging.Logger;


import helper.Permissions;




import com.app.livesdk.StringDecoder;

import ea.DecoderHolder;



import text.ResponseMessageBuilder;

import warmup.Warmup;

public class NotificationCommonAct extends Activity {
    /**
     * Assigned once in the static block below and used as the tag for every Logger call in this
     * class.
     */
    public static final String TAG;

    /**
     * Stays true until handleIntent reads the config value. While true, target types 1, 3, 4, 5,
     * 22, 23, 24 and 32 need a logged-in account before their screen opens; types 6, 7, 8 and 9
     * check the login regardless of this flag.
     */
    public boolean needVerify = true;
    /**
     * The type extra of the intent being handled, 0 when absent. routeByType, openChatOrList and
     * onActivityResult all branch on it, so it must be set before any of them runs.
     */
    public int notificationType;
    /**
     * Read from KEY_MODE in openChatOrList. For type 2 without a video, 0 opens the chat and any
     * other value opens the list; onActivityResult uses it to choose which list launch follows.
     */
    public int chatMode;
    /**
     * The target-type extra kept for types 0 and 7. onActivityResult reads it for request 201,
     * where types 5 and 6 open nothing and every other value opens the list.
     */
    public int targetType;
    /**
     * The intent currently being dispatched, set by handleIntent. openChatOrList, routeByType,
     * startLiveVideoPlayer and both answer classes read it later, so they see null if they run
     * before handleIntent.
     */
    public Intent intent;

    static {
        // XOR-decode the log tag
        byte[] data = {};
        byte[] key = {-17, 84};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // Each data byte is XORed with the key byte at its position taken modulo the key length.
        // keyIndex returns to 0 whenever it reaches keyLength, so a two-byte key is applied as k0,
        // k1, k0, k1 and so on.
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        // The bytes are turned into a string as UTF-8 a single time, so TAG does not change for
        // the life of the class.
        Charset charset = StandardCharsets.UTF_8;
        TAG = new String(data, charset);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The same cycling-key loop as in the static block builds the message logged below.
        byte[] data = {};
        byte[] key = {80, -45};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Logger.log(TAG, new String(data, charset));
        // A bare view with colour 0, which is fully transparent, becomes the content, so nothing
        // is drawn while the screen decides where to go.
        View view = new View(this);
        view.setBackgroundColor(0);
        setContentView(view);
        // Routing starts only once Permissions reports a grant, either right away or later through
        // the onGranted callback.
        if (Permissions.isGranted()) {
            dispatchLaunch();
        } else {
            Permissions.request(this, new Permissions.StartupCallback() {
                @Override
                public void onGranted() {
                    NotificationCommonAct.this.dispatchLaunch();
                }
            });
        }
    }

    /**
     * The intent is routed first, and only then is the start reported to the application. The
     * warm-up is handed to BackgroundTasks rather than run in this method.
     */
    public final void dispatchLaunch() {
        handleIntent(getIntent());
        BloodEyeApplication.instance.activityStarted(this, 0);

        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                Warmup.instance.run();
            }
        });
    }

    public final void handleIntent(Intent intent) {
        // When an UpLiveActivity is on top and streaming, this screen closes without routing
        // anything, so a notification cannot interrupt a live broadcast.
        if (isUpLiveShowing()) {
            finish();
            return;
        }
        this.intent = intent;

        StringDecoder decoder = ConstantsHolder.decoder;
        // needVerify becomes false only when the config string parses to 1. Any other number makes
        // it true, and a string that is not a number makes Integer.parseInt throw
        // NumberFormatException.
        needVerify = Integer.parseInt(ConfigUtils.getString(decoder.decode(new byte[]{}, new byte[]{}),
                decoder.decode(new byte[]{}, new byte[]{}),
                decoder.decode(new byte[]{}, new byte[]{}))) != 1;

        if (intent != null) {
            // An intent relaunched from the recent-apps list carries
            // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY. Routing its extras again would replay an old
            // notification, so the host's home opens instead.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                exitToHome();
                return;
            }
            // The action here, and the data URI below, come from getIntent(), the intent that
            // started the activity, while flags and extras come from the parameter. After
            // onNewIntent these are different objects, because setIntent is not called in this
            // class.
            String action = getIntent().getAction();
            StringBuilder builder = new StringBuilder();
            builder.append(decoder.decode(new byte[]{}, new byte[]{}));
            builder.append(needVerify);
            ImageLoader.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, action);
            Logger.log(TAG, builder.append(decoder.decode(new byte[]{}, new byte[]{})).toString());
            // A matching action whose URI has a non-empty query value opens the player directly,
            // with source 21 and request 201. A missing URI or an empty value falls through to
            // routing by the type extras.
            if (decoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String hash = uri.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(hash)) {
                        Intent i = new Intent();

                        LiveVideoPlayerFragment.putPlayerExtras(i, hash, 21, true);
                        i.setClass(this, LiveVideoPlayerActivity.class);
                        i.putExtra(decoder.decode(new byte[]{}, new byte[]{}), (byte) 21);
                        startActivityForResult(i, 201, null);
                        return;
                    }
                }
            }
            // A missing type extra gives 0, which routeByType handles like 7 through target-type
            // routing. A missing subtype gives -1.
            notificationType = intent.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), 0);
            int subType = intent.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), -1);
            routeByType(notificationType, subType);
        } else {
            // There is nothing to route without an intent, so the host's home takes over.
            exitToHome();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StringBuilder builder = new StringBuilder();
        // The same cycling-key loop builds the prefix logged together with the new intent.
        byte[] data = {};
        byte[] key = {-93, 2};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Logger.log(TAG, builder.append(new String(data, charset)).append(intent).toString());
        // An intent delivered to a running instance is routed exactly like the first one and
        // overwrites the fields left by the previous dispatch.
        handleIntent(intent);
    }

    /** Leaves a stale or empty notification intent for the host's home screen. */
    public final void exitToHome() {
        // When the client from LiveSdkManager reports no target class, nothing is started and the
        // screen simply finishes.
        Class<?> home = LiveSdkManager.getInstance().linkvClient.getTargetClass();
        if (home != null) {
            startActivity(new Intent(this, home));
        }
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen is registered with ActivityTracker, and the application records it as resumed
        // here in onStart, not in onResume.
        ActivityTracker.getInstance().registerActivity(this);
        BloodEyeApplication.instance.activityResumed(this);
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop, destroy and finalization are each reported to BloodEyeApplication, matching the
        // start and resume reports made earlier in the lifecycle.
        BloodEyeApplication.instance.activityStopped(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BloodEyeApplication.instance.activityDestroyed(this, 0);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        BloodEyeApplication.instance.recordActivityEvent(this, 3, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /** The check-in screen, whose result (205) brings the home list up when nothing else is open. */
    public final void openCheckIn(int source) {
        Intent checkIn = new Intent(this, CheckInActivity.class);
        // The source reaches CheckInActivity as params_source; routeByType passes 3. Request 205
        // is the code onActivityResult checks for this screen.
        checkIn.putExtra("params_source", source);
        startActivityForResult(checkIn, 205);
    }

    /** Whether this screen is the only one open, or stands beside the home list alone. */
    public final boolean isLastScreen() {
        int count = BloodEyeApplication.instance.getActivityCount();
        // Example: with this screen and VideoListActivity open, the count is 2 and the list is
        // found, so the result is true. With this screen and a chat screen open, the count is also
        // 2, but the result is false.
        return count == 1 || (count == 2 && BloodEyeApplication.instance.hasActivity(VideoListActivity.class.getCanonicalName()));
    }

    public final boolean isUpLiveShowing() {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // The exact class-name comparison rejects subclasses that instanceof alone would accept.
        // The cast then asks whether the broadcast is streaming, so an UpLiveActivity that is open
        // but idle does not block routing.
        return activity != null
                && TextUtils.equals(activity.getClass().getName(), UpLiveActivity.class.getName())
                && activity instanceof UpLiveActivity && ((UpLiveActivity) activity).isStreaming();
    }


    public final void openChatOrList() {
        // The local intent is the outgoing one, and this.intent is the incoming notification
        // intent; the two names differ only by the this prefix.
        Intent intent = new Intent();

        // chatMode reads KEY_MODE with default 0, and routeId below reads the same key with
        // default -1. When the extra is present, both hold its value and the GotoUtil branch is
        // taken. When it is absent, chatMode is 0 and routing continues.
        chatMode = this.intent.getIntExtra(NotificationHelper.KEY_MODE, 0);

        String showId = this.intent.getStringExtra(NotificationHelper.KEY_VID);
        int source = this.intent.getIntExtra(NotificationHelper.KEY_REPORT_SOURCE, 0);
        // NotificationHelper puts the letter's sender in a bundle under KEY_USER_INFO
        Bundle userBundle = this.intent.getBundleExtra(NotificationHelper.KEY_USER_INFO);
        if (userBundle != null) {
            // The class loader is set so that getParcelable can find the UserInfo class when it
            // unparcels the entry.
            userBundle.setClassLoader(UserInfo.class.getClassLoader());
        }
        UserInfo userInfo = userBundle != null ? (UserInfo) userBundle.getParcelable(NotificationHelper.KEY_USER_INFO) : null;
        int routeId = this.intent.getIntExtra(NotificationHelper.KEY_MODE, -1);
        if (routeId != -1) {
            NotificationGotoTarget target = new NotificationGotoTarget();
            target.id = routeId;
            GotoUtil.getInstance().gotoTarget(this, target, null);
            // GotoUtil opens the target, so this screen closes at once and no result comes back to
            // it.
            finish();
            return;
        }
        if (userInfo != null) {
            int startType = notificationType;
            String userName = userInfo.userId;
            int userType = userInfo.typeCode;

            // The analytics mode is 0 for type 1. For type 2 it is 1 when the inbox bar style is 0
            // and 2 otherwise. The event is built only when a sender was delivered.
            int mode = 0;
            if (startType != 1 && startType == 2) {
                if (NotiShowConfig.getInboxBarStyle() == 0) {
                    mode = 1;
                } else {
                    mode = 2;
                }
            }
            StringDecoder decoder = ConstantsHolder.decoder;
            DualTracerImpl event = DualTracerImpl.createSensorsOnly(decoder.decode(new byte[]{}, new byte[]{}));
            event.putInt(decoder.decode(new byte[]{}, new byte[]{}), LetterChatAct.getMsgCategory(startType, userInfo.statusCode, userName));
            event.putInt(decoder.decode(new byte[]{}, new byte[]{}), mode);
            event.putString(decoder.decode(new byte[]{}, new byte[]{}), userName == null ? "" : userName);
            String uid = AccountManager2.instance.getUid();
            event.putString(decoder.decode(new byte[]{}, new byte[]{}), uid == null ? "" : uid);
            event.putString(decoder.decode(new byte[]{}, new byte[]{}), decoder.decode(new byte[]{}, new byte[]{}));
            event.prepare();
        }
        int startType = notificationType;
        // Type 1 opens the sender's chat for result 203. Without a logged-in account, the chat
        // intent goes to the client and the list is started with login arguments (10, 0, 9)
        // carrying that intent, after which this screen closes. With no sender, the list opens
        // with 2.
        if (startType == 1) {
            if (userInfo != null) {
                StringDecoder decoder = ConstantsHolder.decoder;
                intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), userInfo);
                intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), 2);
                intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), 2);
                if (!AccountManager2.instance.isLoggedIn()) {
                    LiveSdkManager.getInstance().linkvClient.launchActivity(this, intent, LetterChatAct.class);
                    VideoListActivity.startWithLogin(this, 10, 0, 9, intent, null);
                    finish();
                    return;
                }
                intent.setClass(this, LetterChatAct.class);
                startActivityForResult(intent, 203, null);
            } else {
                VideoListActivity.startWithOpenParam(this, 2);
                finish();
            }
        } else if (startType == 2) {
            if (!TextUtils.isEmpty(showId)) {
                // finish is called before anything else, so this branch ends the screen in the
                // same way whether or not the player starts. A streaming broadcast on top stops
                // the player from starting.
                finish();

                if (isUpLiveShowing()) {
                    return;
                }

                VideoDataInfo video = new VideoDataInfo("");
                video.videoDataInfoProxy.access_vid(showId, 2);
                int subType = this.intent.getIntExtra(NotificationHelper.KEY_VIDEO_FROM, 0);
                int code;
                int opt;
                // Subtype 121 is also reported through StatsLogger and uses code 0 with option 31.
                // Any other subtype uses code 7 with option 7.
                if (subType == 121) {
                    StatsLogger.reportEvent((byte) 1, (byte) 2, (byte) 6, this.intent.getStringExtra(NotificationHelper.KEY_UID), showId,
                            AccountManager2.instance.getUserId(), 6);
                    code = 0;
                    opt = 31;
                } else {
                    code = 7;
                    opt = 7;
                }
                LiveVideoPlayerFragment.startPlayer(this, video, null, null, subType, -1, "", 0, 0, "", code, opt, 0, null, null, -1);

                VcallReportHelper.sendReport(userInfo.userId, showId, AccountManager2.instance.getUserId(), 0, 0, 0, 0, 8, 1, source);
            } else {
                // For type 2 without a video id, chat mode 0 opens the sender's chat for result
                // 204, or the list when no sender was sent. Any other mode opens the list with (5,
                // 2).
                if (chatMode == 0) {
                    if (userInfo != null) {
                        StringDecoder decoder = ConstantsHolder.decoder;
                        intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), userInfo);
                        intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), 1);
                        intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), 2);
                        if (!AccountManager2.instance.isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, intent, LetterChatAct.class);
                            VideoListActivity.startWithLogin(this, 10, 0, 9, intent, null);
                            finish();
                            return;
                        }
                        intent.setClass(this, LetterChatAct.class);
                        startActivityForResult(intent, 204, null);
                    } else {
                        VideoListActivity.startWithOpenParam(this, 2);
                        finish();
                    }
                } else {
                    VideoListActivity.startWithParams(this, 5, 2);
                    finish();
                }
            }
        } else if (startType == 4) {
            if (userInfo != null) {
                // A new UserInfo carries the group's id as userId with typeCode 4, so the chat
                // opens on the group, for result 207, under the same login rule as the other
                // chats.
                UserInfo info = new UserInfo();
                info.userId = userInfo.groupId;
                info.typeCode = 4;
                info.groupType = userInfo.groupType;

                StringDecoder decoder = ConstantsHolder.decoder;
                intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), info);
                intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), 4);
                intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), 2);
                if (!AccountManager2.instance.isLoggedIn()) {
                    LiveSdkManager.getInstance().linkvClient.launchActivity(this, intent, LetterChatAct.class);
                    VideoListActivity.startWithLogin(this, 10, 0, 9, intent, null);
                    finish();
                    return;
                }
                intent.setClass(this, LetterChatAct.class);
                startActivityForResult(intent, 207, null);
            } else {
                VideoListActivity.startWithOpenParam(this, 2);
                finish();
            }
        } else if (startType == 5) {
            // The family notice screen opens for result 208 with 2 when the sender's groupType is
            // 2, and with 1 otherwise, including when no sender was sent. This branch does not
            // finish, so onActivityResult closes the screen.
            if (userInfo == null || userInfo.groupType != 2) {
                MyFamNoticeActivity.start(this, 208, 1);
            } else {
                MyFamNoticeActivity.start(this, 208, 2);
            }
        } else {
            // Any type other than 1, 2, 4 and 5 falls back to the list opened with (5, 2).
            VideoListActivity.startWithParams(this, 5, 2);
            finish();
        }
    }

    public final void routeByType(int startType, int subType) {
        // Each type leads to its screen, and the target-type routing for 0 and 7 covers most
        // destinations. Only the target-type branches that do not break out reach the
        // account-source update and the push report near the end of the labeled block.
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = ConstantsHolder.decoder;
        ImageLoader.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, startType);
        ImageLoader.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, subType);
        Logger.log(TAG, builder.append(decoder.decode(new byte[]{}, new byte[]{})).toString());
        // branches that break out skip the account update and the notice consumption
        dispatch:
        {
            // Types 0 and 7 take the target-type routing in the else branch, types 1, 2, 4 and 5
            // go to openChatOrList, and types 3 and 6 are handled inline. Any other type starts
            // nothing here.
            if (startType != 0 && startType != 7) {
                if (startType == 1) {
                    openChatOrList();
                } else if (startType == 2) {
                    openChatOrList();
                } else {
                    String empty = "";
                    if (startType == 3) {
                        Integer value = 2;
                        // Subtypes 100 and 200 both end on the check-in screen with source 3 when
                        // an account is logged in, or on the list with login arguments (10, 2, 12)
                        // when not. Subtype 200 sends two more events first. Any other subtype of
                        // type 3 starts nothing and leaves this screen open.
                        if (subType == 100) {
                            DualTracerImpl event = DualTracerImpl.createSensorsOnly(decoder.decode(new byte[]{}, new byte[]{}));
                            String key = decoder.decode(new byte[]{}, new byte[]{});
                            String uid = AccountManager2.instance.getUid();
                            event.putString(key, uid != null ? uid : empty);
                            key = decoder.decode(new byte[]{}, new byte[]{});
                            event.putInt(key, value);
                            event.prepare();
                            if (AccountManager2.instance.isLoggedIn()) {
                                openCheckIn(3);
                            } else {
                                VideoListActivity.startWithLogin(this, 10, 2, 12, null, null);
                                finish();
                            }
                        } else if (subType == 200) {
                            DualTracerImpl event = DualTracerImpl.createSensorsOnly(decoder.decode(new byte[]{}, new byte[]{}));
                            String key = decoder.decode(new byte[]{}, new byte[]{});
                            String uid = AccountManager2.instance.getUid();
                            event.putString(key, uid == null ? "" : uid);
                            key = decoder.decode(new byte[]{}, new byte[]{});
                            event.putInt(key, value);
                            event.prepare();
                            int state = TraceConfig.mode;
                            StringDecoder reportDecoder = DecoderHolder.decoder;
                            String eventName = reportDecoder.decode(new byte[]{}, new byte[]{});
                            DualTracerImpl model = DualTracerImpl.createSensorsOnly(eventName);
                            model.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            model.putInt(reportDecoder.decode(new byte[]{}, new byte[]{}), subType);
                            model.putInt(reportDecoder.decode(new byte[]{}, new byte[]{}), 10);
                            model.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            model.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            key = reportDecoder.decode(new byte[]{}, new byte[]{});
                            uid = AccountManager2.instance.getUid();
                            model.putString(key, uid == null ? "" : uid);
                            model.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            model.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            model.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            model.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            model.putInt(reportDecoder.decode(new byte[]{}, new byte[]{}), 1);
                            DualTracerImpl secondEvent = DualTracerImpl.createSensorsOnly(reportDecoder.decode(new byte[]{}, new byte[]{}));
                            // Only the second event is marked flushImmediately; the first is
                            // prepared with the default setting.
                            secondEvent.flushImmediately = true;
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putInt(reportDecoder.decode(new byte[]{}, new byte[]{}), subType);
                            secondEvent.putInt(reportDecoder.decode(new byte[]{}, new byte[]{}), 10);
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            key = reportDecoder.decode(new byte[]{}, new byte[]{});
                            uid = AccountManager2.instance.getUid();
                            secondEvent.putString(key, uid == null ? "" : uid);
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.putString(reportDecoder.decode(new byte[]{}, new byte[]{}), "");
                            secondEvent.prepare();
                            if (AccountManager2.instance.isLoggedIn()) {
                                openCheckIn(3);
                            } else {
                                VideoListActivity.startWithLogin(this, 10, 2, 12, null, null);
                                finish();
                            }
                        }
                    } else if (startType == 4) {
                        openChatOrList();
                    } else if (startType == 5) {
                        openChatOrList();
                    } else if (startType == 6) {
                        decoder.decode(new byte[]{}, new byte[]{});
                        decoder.decode(new byte[]{}, new byte[]{});
                        decoder.decode(new byte[]{}, new byte[]{});
                        // Type 6 needs an account. Without one, the list opens with login
                        // arguments (10, 2, 13). With one, the locally built picture notice, when
                        // present, is reported with its pushFrom, and the screen closes without
                        // opening another.
                        if (!AccountManager2.instance.isLoggedIn()) {
                            VideoListActivity.startWithLogin(this, 10, 2, 13, null, null);
                            finish();
                        } else {
                            NotificationCommon$NotifyCommonParam notice = LocalPicPushHelper.getInstance().buildNotifyParam();
                            if (notice != null) {
                                if (notice.pushFrom == 5) {
                                    byte[] noticeData = {};
                                    byte[] noticeKey = {-112, 6};
                                    int index = 0;
                                    int keyIndex = 0;
                                    while (index < 3) {
                                        if (keyIndex >= 2) {
                                            keyIndex = 0;
                                        }
                                        noticeData[index] ^= noticeKey[keyIndex];
                                        index++;
                                        keyIndex++;
                                    }
                                    Charset charset = StandardCharsets.UTF_8;
                                    new String(noticeData, charset);
                                }
                                NotificationHelper.reportPushFailure(2, notice.pushFrom, notice.pushMessage, 0, "");
                            }
                            finish();
                        }
                    }
                }
            } else {
                // The type extra, with default -1, is kept in targetType for onActivityResult. The
                // extras copied below onto the outgoing intent i are shared by every target type.
                int type = this.intent.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), -1);
                targetType = type;
                Logger.log(TAG, ConstantsHolder.decode(new byte[]{}, new byte[]{}) + type
                        + ConstantsHolder.decode(new byte[]{}, new byte[]{}) + subType
                        + ConstantsHolder.decode(new byte[]{}, new byte[]{}));

                Intent i = new Intent();
                i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), type);
                String vid = this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}));
                i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), vid);
                i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{})));
                i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{})));
                i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{})));

                i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), this.intent.getIntExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), 0));

                // Types 2 and 100 are pushed videos handled by handlePushIntent; 100 also sets a
                // boolean extra to true. Every other type picks its screen in the chain below.
                if (type != 2 && type != 100) {
                    if (type == 3) {
                        LiveVideoPlayerFragment.putPlayerExtras(i, this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{})), 3, false);
                        // This pattern repeats below. When no account is logged in, the outgoing
                        // intent goes to the client with its target class, and the client's
                        // onActivityResult is called with (10, i, 0, 9). The screen then closes,
                        // and the break skips the account-source update and the push report.
                        if (needVerify && !AccountManager2.get().isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, LiveVideoPlayerActivity.class);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, LiveVideoPlayerActivity.class);
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), (byte) 20);
                        // Request 201 is the code onActivityResult handles for the target types,
                        // and targetType tells it which one returned.
                        startActivityForResult(i, 201, null);
                    } else if (type == 4) {
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), vid);
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), 9);
                        if (needVerify && !AccountManager2.get().isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, AnchorAct.class);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, AnchorAct.class);
                        startActivityForResult(i, 201, null);
                    } else if (type == 1) {
                        String userName = this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}));
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), userName);

                        if (needVerify && !AccountManager2.get().isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, ActivityAct.class);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, ActivityAct.class);
                        startActivityForResult(i, 201, null);
                    } else if (type == 5) {
                        // Type 5 starts the host's target class without asking for a result and
                        // finishes at once, so onActivityResult does not run for this path.
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), 1);
                        if (needVerify && !AccountManager2.get().isLoggedIn()) {
                            LinkVPrivateInterface service = LiveSdkManager.getInstance().linkvClient;
                            Class<?> target = LiveSdkManager.getInstance().linkvClient.getTargetClass();
                            service.launchActivity(this, i, target);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, LiveSdkManager.getInstance().linkvClient.getTargetClass());
                        startActivity(i);
                        finish();
                    } else if (type == 6) {
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), 3);

                        // Type 6, like 7, 8 and 9, checks the login regardless of needVerify.
                        if (!AccountManager2.get().isLoggedIn()) {
                            LinkVPrivateInterface service = LiveSdkManager.getInstance().linkvClient;
                            Class<?> target = LiveSdkManager.getInstance().linkvClient.getTargetClass();
                            service.launchActivity(this, i, target);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, LiveSdkManager.getInstance().linkvClient.getTargetClass());
                        startActivityForResult(i, 201, null);
                    } else if (type == 7) {
                        if (!AccountManager2.get().isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, TaskActivity.class);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, TaskActivity.class);
                        startActivityForResult(i, 201, null);
                    } else if (type == 8) {
                        // Types 8 and 9 go to the list with (1, 2) for an active account.
                        // Otherwise a login is required. Then 8 opens ActivityAct on the feedback
                        // summary, with its title hidden unless FeedbackUtils reports the user
                        // ready, and 9 opens UpLiveActivity.
                        if (AccountManager2.get().isActive()) {
                            AppGlobals.commonInfo.startVideoListActivty(this, 1, 2);
                            finish();
                        } else {
                            if (!AccountManager2.get().isLoggedIn()) {
                                LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, ActivityAct.class);
                                LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                                finish();
                                break dispatch;
                            }
                            boolean tryAuthorize = FeedbackUtils.isUserReady();
                            i.putExtra(ActivityAct.EXTRA_URL, FeedbackUtils.getAppSummary());
                            i.putExtra(ActivityAct.EXTRA_HIDE_TITLE, !tryAuthorize);
                            i.setClass(this, ActivityAct.class);
                            startActivityForResult(i, 201, null);
                        }
                    } else if (type == 9) {
                        if (AccountManager2.get().isActive()) {
                            AppGlobals.commonInfo.startVideoListActivty(this, 1, 2);
                            finish();
                        } else {
                            if (!AccountManager2.get().isLoggedIn()) {
                                LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, UpLiveActivity.class);
                                LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                                finish();
                                break dispatch;
                            }
                            i.setClass(this, UpLiveActivity.class);
                            startActivityForResult(i, 201, null);
                        }
                    } else if (type == 11) {
                        // Type 11 opens the scheme for the app's own package and closes, without
                        // login checks and without a result.
                        AppHelper.openScheme(AppGlobals.application, MediaUtils.getAppPackageName());
                        finish();
                    } else if (type == 22) {
                        if (needVerify && !AccountManager2.get().isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, HotLiveVideoListAct.class);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, HotLiveVideoListAct.class);
                        startActivityForResult(i, 201, null);
                    } else if (type == 23) {
                        if (needVerify && !AccountManager2.get().isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, TopicDetailActivity.class);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, TopicDetailActivity.class);
                        // The topic id and label are copied from the incoming extras onto the
                        // outgoing intent after its class is set.
                        String topicId = this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}));
                        String topicLabel = this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}));
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), topicId);
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), topicLabel);
                        startActivityForResult(i, 201, null);
                    } else if (type == 24) {
                        if (needVerify && !AccountManager2.get().isLoggedIn()) {
                            LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, TopicItemListActivity.class);
                            LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                            finish();
                            break dispatch;
                        }
                        i.setClass(this, TopicItemListActivity.class);
                        startActivityForResult(i, 201, null);
                    } else {
                        if (type == 31) {
                            // the moment (feed) the push names, as LaunchRouteInterceptor opens toPage 31
                            String videoId = this.intent.getStringExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}));
                            MomentDetailActivity.startByFeedId(this, 9, videoId);
                            finish();
                            break dispatch;
                        }
                        if (type == 32) {
                            if (needVerify && !AccountManager2.get().isLoggedIn()) {
                                LiveSdkManager.getInstance().linkvClient.launchActivity(this, i, TopicItemListActivity.class);
                                LiveSdkManager.getInstance().linkvClient.onActivityResult(this, 10, i, 0, 9);
                                finish();
                                break dispatch;
                            }
                            // the user's live video (request 8037, one entry), as LaunchRouteInterceptor asks for toPage 32
                            RendaBexHttpMsg request = new RendaBexHttpMsg(false);
                            // The request asks for one entry (count 1, type 1) at index 8037 for
                            // vid. LiveVideoAnswer decides what opens, so this screen stays open
                            // until its answer arrives.
                            request.type = 1;
                            request.count = 1;
                            request.index = 8037;
                            request.paramTwo = vid;
                            request.setCallback(new LiveVideoAnswer(i));
                            request.build();
                            HttpClient.getInstance().send(request);
                        } else {
                            // Unknown target types, including the default -1, go to the host's
                            // home.
                            exitToHome();
                        }
                    }
                } else {
                    if (type == 100) {
                        i.putExtra(ConstantsHolder.decode(new byte[]{}, new byte[]{}), true);
                    }
                    handlePushIntent(i, this.intent, vid);
                }

                // Reached only by branches that do not break out. A logged-in account gets source
                // 9 recorded.
                if (AccountManager2.get().isLoggedIn()) {
                    AccountInfo.setSource(AccountManager2.get().getAccount(), 9);
                }
                // the push was opened: reported as LaunchRouteInterceptor reports a clicked push
                PushMessage clickedPush = NotificationHelper.parsePushMessage(this.intent);
                // The report is sent only when a PushMessage can be parsed from the incoming
                // intent. The push-from extra defaults to 1.
                if (clickedPush != null) {
                    NotificationHelper.reportPushFailure(2, this.intent.getIntExtra(NotificationHelper.KEY_PUSH_FROM, 1), clickedPush, 0, "");
                }
            }
        }
        // This line is outside the labeled block, so it runs after every branch: those that break
        // out, types 1 to 6, and types that start nothing.
        NotiShowManager.getInstance().removeNotiInfo(startType, subType);
    }

    /**
     * The parameter i is the outgoing intent, and the parameter intent, the incoming one, hides
     * the field of the same name. The UpLive check is repeated because this path can be reached
     * from routeByType on its own.
     */
    public final void handlePushIntent(Intent i, Intent intent, String vid) {
        if (intent != null) {
            if (isUpLiveShowing()) {
                finish();
                return;
            }
            StringDecoder decoder = ConstantsHolder.decoder;
            String pushVid = intent.getStringExtra(decoder.decode(new byte[]{}, new byte[]{}));
            Bundle extras = intent.getExtras();
            Parcelable bundle;
            String messageOne;
            String messageTwo;
            // The C and D values come from a PushMessage parcelable when one is present under the
            // key. Otherwise both are empty strings rather than null.
            if (extras != null && extras.containsKey(decoder.decode(new byte[]{}, new byte[]{}))
                    && (bundle = extras.getParcelable(decoder.decode(new byte[]{}, new byte[]{}))) != null
                    && bundle instanceof PushMessage) {
                PushMessage m = (PushMessage) bundle;
                messageTwo = m.getExtra(PushDefine.MessageKey.KEY_PUSH_C);
                messageOne = m.getExtra(PushDefine.MessageKey.KEY_PUSH_D);
            } else {
                messageTwo = "";
                messageOne = "";
            }
            // A non-empty vid is sent to the replay-list request with arguments (1, 1), and
            // ReplayListAnswer picks the video. An empty or null vid plays pushVid at once.
            if (!TextUtils.isEmpty(vid)) {
                if (!TextUtils.isEmpty(vid)) {
                    // the user's replay list: its first online video plays, else the pushed one (as ReplayVideoRouter does)
                    ReplayListAnswer callback = new ReplayListAnswer(i, messageTwo, messageOne, pushVid);
                    AccountActionUtil$QueryReplayVideoListMessage request = new AccountActionUtil$QueryReplayVideoListMessage(vid, 1, 1, callback);
                    HttpClient.getInstance().send(request);
                }
            } else {
                startLiveVideoPlayer(i, pushVid, messageTwo, messageOne);
            }
        }
    }

    public final void startLiveVideoPlayer(Intent i, String vid, String messageTwo, String messageOne) {
        // The player starts only when both intents exist, the video id is non-empty and the screen
        // is not finishing. Callers must therefore call finish only after this method, as
        // ReplayListAnswer does.
        if (i != null && intent != null && !TextUtils.isEmpty(vid) && !isFinishing()) {
            VideoDataInfo video = new VideoDataInfo("");
            video.videoDataInfoProxy.access_vid(vid, 2);
            video.videoDataInfoProxy.access_c(messageTwo, 2);
            video.videoDataInfoProxy.access_d(messageOne, 2);

            // The video, with its C and D values, is attached with source 3 before the class and
            // extras are set.
            LiveVideoPlayerFragment.attachPlayerIntent(this, i, video, 3);
            i.setClass(this, LiveVideoPlayerActivity.class);
            // The two cycling-key loops build the names of two extras on the outgoing intent: a
            // byte set to 20 and a boolean set to true.
            byte[] data = {};
            byte[] key = {-74, -41};
            int length = data.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            i.putExtra(new String(data, charset), (byte) 20);
            byte[] flagData = {};
            byte[] flagKey = {107, -118};
            int flagLength = flagData.length;
            int flagKeyLength = flagKey.length;
            int flagIndex = 0;
            int flagKeyIndex = 0;
            while (flagIndex < flagLength) {
                if (flagKeyIndex >= flagKeyLength) {
                    flagKeyIndex = 0;
                }
                flagData[flagIndex] ^= flagKey[flagKeyIndex];
                flagIndex++;
                flagKeyIndex++;
            }
            Charset flagCharset = StandardCharsets.UTF_8;
            i.putExtra(new String(flagData, flagCharset), true);
            // Request 201 brings the player's return to onActivityResult, which may open the list
            // and then closes this screen.
            startActivityForResult(i, 201, null);
        }
    }

    /**
     * The answer to the live-video request of a type-32 push (LaunchRouteInterceptor's toPage 32 answer,
     * LMNotificationRouteInterceptor$1$1): the video found plays, else the host's target screen opens; either way
     * the click is reported with the push id.
     */
    final class LiveVideoAnswer implements CancelableResultCallback {
        /**
         * The outgoing intent prepared by routeByType, whose class is chosen only when the answer
         * arrives.
         */
        final Intent target;

        LiveVideoAnswer(Intent target) {
            this.target = target;
        }

        @Override
        public void onCancel(JSONObject object) {
        }

        @Override
        public void onResult(final int result, final Object obj) {
            // All handling runs in a Runnable posted to MainThreadHandler, so it runs after
            // onResult returns, on the main thread.
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    NotificationCommonAct act = NotificationCommonAct.this;
                    PushMessage message = new PushMessage();
                    message.addExtra(PushDefine.MessageKey.KEY_ACTION, StringDecryptor.decrypt("", ""));
                    // When the report push-id extra is missing, string concatenation turns null
                    // into the text null, so the stored push id is never a null reference.
                    message.addExtra(PushDefine.MessageKey.KEY_PUSH_ID, "" + act.intent.getStringExtra(NotificationHelper.KEY_REPORT_PUSH_ID));
                    // Success needs result 1, a JSONObject, a non-empty list, and both id fields
                    // non-empty in its first entry. The player then opens for 201, and
                    // onActivityResult closes this screen later.
                    if (result == 1 && obj instanceof JSONObject) {
                        JSONObject videoInfo = ((JSONObject) obj).optJSONObject(StringDecryptor.decrypt("", ""));
                        JSONArray list = videoInfo != null ? videoInfo.optJSONArray(StringDecryptor.decrypt("", "")) : null;
                        if (list != null && list.length() > 0) {
                            JSONObject first = list.optJSONObject(0);
                            String vid = first.optString(StringDecryptor.decrypt("", ""));
                            String userId = first.optString(StringDecryptor.decrypt("", ""));
                            if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(userId)) {
                                LiveVideoPlayerFragment.putPlayerExtras(target, vid, 3, false);
                                message.addExtra(PushDefine.MessageKey.KEY_STATE, StringDecryptor.decrypt("", ""));
                                NotificationHelper.reportPushFailure(2, 5, message, 0, "");
                                target.setClass(act, LiveVideoPlayerActivity.class);
                                act.startActivityForResult(target, 201, null);
                                return;
                            }
                        }
                    }
                    // Every other outcome is reported with the other state, opens the host's
                    // target class for 201 and finishes at once.
                    message.addExtra(PushDefine.MessageKey.KEY_STATE, StringDecryptor.decrypt("", ""));
                    NotificationHelper.reportPushFailure(2, 5, message, 0, "");
                    target.setClass(act, LiveSdkManager.getInstance().linkvClient.getTargetClass());
                    act.startActivityForResult(target, 201, null);
                    act.finish();
                }
            });
        }
    }

    /**
     * The answer to the replay-list request of a pushed user's video (ReplayVideoRouter): the first online video of
     * the list plays, else the pushed video; the dispatch screen then closes.
     */
    final class ReplayListAnswer implements ResultCallback {
        /**
         * The outgoing intent from routeByType, together with the push's C and D values and the
         * pushed video id used as the fallback.
         */
        final Intent target;
        final String messageTwo;
        final String messageOne;
        final String pushVid;

        ReplayListAnswer(Intent target, String messageTwo, String messageOne, String pushVid) {
            this.target = target;
            this.messageTwo = messageTwo;
            this.messageOne = messageOne;
            this.pushVid = pushVid;
        }

        @Override
        public void onResult(int code, final Object result) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The first entry that is non-null and online, in list order, is chosen;
                    // entries before it are skipped.
                    VideoDataInfo available = null;
                    if (result instanceof AccountActionUtil$QueryReplayVideoListMessage.Result
                            && ((AccountActionUtil$QueryReplayVideoListMessage.Result) result).videoList != null) {
                        for (VideoDataInfo video : ((AccountActionUtil$QueryReplayVideoListMessage.Result) result).videoList) {
                            if (video != null && video.isOnline()) {
                                available = video;
                                break;
                            }
                        }
                    }
                    // When the chosen video is not an audio live, the AUDIO_LIVE_EXTRA key is
                    // removed from the outgoing intent. When the answer falls back to pushVid, the
                    // extra is kept as it is.
                    if (available != null && !available.isAudioLive() && target.hasExtra(ServiceKeys.AUDIO_LIVE_EXTRA)) {
                        target.removeExtra(ServiceKeys.AUDIO_LIVE_EXTRA);
                    }
                    // Example: the list [offline A, online B, online C] plays B. An empty list, a
                    // null list or an answer that is not a Result plays pushVid.
                    startLiveVideoPlayer(target, available != null ? available.getVideoId() : pushVid, messageTwo, messageOne);
                    // finish comes after the player call because startLiveVideoPlayer does nothing
                    // once isFinishing() is true.
                    finish();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        StringDecoder decoder = ConstantsHolder.decoder;
        Logger.log(TAG, decoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + decoder.decode(new byte[]{}, new byte[]{})
                + resultCode + decoder.decode(new byte[]{}, new byte[]{}) + data);
        super.onActivityResult(requestCode, resultCode, data);
        // List handling applies only when isLastScreen holds, so returning to a screen still open
        // underneath adds nothing. The finish at the end runs in every case.
        if (isLastScreen()) {
            int startType = notificationType;
            if (startType != 0 && startType != 7) {
                // A check-in result with code 205 opens the list with 7. Because type 3 then
                // reaches the last else below, the list is also started with 2, so there are two
                // launches.
                if (requestCode == 205) {
                    VideoListActivity.startWithOpenParam(this, 7);
                }
                int currentType = notificationType;
                // Types 1 and 4, and type 2 in chat mode 0, return from a chat. The chat's result
                // data names the receiver target and extra, or the list opens with 2 when no data
                // came back.
                if (currentType != 1 && (currentType != 2 || chatMode != 0) && currentType != 4) {
                    if (currentType == 2 && chatMode == 1) {
                        VideoListActivity.startWithReceiver(this, 5, "");
                    } else if (currentType == 5) {
                        // For type 5, a cancelled result opens nothing. Any other result uses the
                        // data to pick the receiver, or opens the list with 2 when there is no
                        // data.
                        if (resultCode != Activity.RESULT_CANCELED) {
                            if (data != null) {
                                int target = data.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), -1);
                                String extra = data.getStringExtra(decoder.decode(new byte[]{}, new byte[]{}));
                                VideoListActivity.startWithReceiver(this, target, extra);
                            } else {
                                VideoListActivity.startWithOpenParam(this, 2);
                            }
                        }
                    } else {
                        VideoListActivity.startWithOpenParam(this, 2);
                    }
                } else if (data != null) {
                    int target = data.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), -1);
                    String extra = data.getStringExtra(decoder.decode(new byte[]{}, new byte[]{}));
                    VideoListActivity.startWithReceiver(this, target, extra);
                } else {
                    VideoListActivity.startWithOpenParam(this, 2);
                }
            } else if (requestCode == 201) {
                int target = targetType;
                if (target == 20) {
                    VideoListActivity.startWithOpenParam(this, 2);
                } else if (target != 5 && target != 6) {
                    VideoListActivity.startWithOpenParam(this, 2);
                }
            }
        }
        finish();
    }

}
