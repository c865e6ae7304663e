/*
 * Groups session teardown helpers. resetSession and logoutWithActivity both report a user-info
 * event, log the current thread's name, sign out through the login layers, reset message counters,
 * check the letter database, reset two preference integers and send message 2 to the follow-remind
 * handler. logoutWithActivity also snapshots the account before sign-out, signs out through the
 * LiveSdk client, relaunches VideoListActivity with that snapshot and clears the flag cache.
 * releaseResources queues two DispatchRunnable tasks through postToSecond and then schedules the
 * stats reporter.
 */
package com.app.util;

import android.app.Activity;
import android.os.Handler;

import app.common.prefs.SettingsStore;

import com.app.BloodEyeApplication;
import com.app.common.util.ThreadHandlers;
import com.app.kinfoc.base.StatReporter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.LetterDatabaseHelper;
import com.app.live.StringDecryptor;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.follow.manager.FollowRemindManager;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.personal.fragment.MyAttributeBaseFragment;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.manager.LiveDataManager;

public final class UserSessionUtil {
    public static final String TAG = StringDecryptor.decrypt("","");

    public static String buildSignature(String input, String key) {
        StringBuilder sb = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", sb, input);
        return com.vk.sdk.api.model.b.i("", "", key, sb);
    }

    public static void resetSession(int errorCode, int triggerSource) {
        // Reported first, so the event reads the current account before any logout step runs.
        reportUserInfo(errorCode, triggerSource);
        String tag = TAG;
        String message = StringDecryptor.decrypt("","") + Thread.currentThread().getName();
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, message);

        ActivityCallTracker tracker = ActivityCallTracker.INSTANCE;
        // The top activity is used when one exists; otherwise the application context is used.
        AbstractLoginRunner.logout(tracker.manager.getTopActivity() != null ? tracker.manager.getTopActivity() : BloodEyeApplication.context);
        UserSessionManager.logout();
        MsgPresenter.getInstance().resetCounters();
        LetterDatabaseHelper.getInstance(BloodEyeApplication.context).resetIfInvalid();
        SettingsStore.getInstance().getClass();
        // Two preference integers keyed by MyAttributeBaseFragment fields are reset: the first to
        // -1, the second to 0.
        PrefsUtil.putInt(MyAttributeBaseFragment.apiUrl, -1);
        SettingsStore.getInstance().getClass();
        PrefsUtil.putInt(MyAttributeBaseFragment.serverUrl, 0);
        FollowRemindManager.getInstance().mainHandler.sendEmptyMessage(2);

    }

    public static void logoutWithActivity(int errorCode, Activity activity) {
        reportUserInfo(errorCode, 0);
        String tag = TAG;
        String message = StringDecryptor.decrypt("","") + Thread.currentThread().getName();
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, message);

        // A clone is taken before any logout step, so the account handed to VideoListActivity
        // below keeps its pre-logout values.
        AccountInfo currentAccount = AccountManager2.AccountUtil.getCurrentAccount().clone();

        LiveSdkManager.getInstance().linkvClient.logout(activity);
        UserSessionManager.logout();
        MsgPresenter.getInstance().resetCounters();
        LetterDatabaseHelper.getInstance(BloodEyeApplication.context).resetIfInvalid();

        SettingsStore.getInstance().getClass();
        PrefsUtil.putInt(MyAttributeBaseFragment.apiUrl, -1);
        SettingsStore.getInstance().getClass();
        PrefsUtil.putInt(MyAttributeBaseFragment.serverUrl, 0);
        FollowRemindManager.getInstance().mainHandler.sendEmptyMessage(2);

        // Relaunches VideoListActivity from the given activity, passing the account snapshot taken
        // earlier.
        VideoListActivity.startWithLogin(activity, 9, 0, 11, null, currentAccount, null);
        LiveDataManager.flagCache.clear();

    }

    public static void releaseResources() {
        AppsFlyerHelper appsFlyerAttribution = AppsFlyerHelper.getInstance();
        // Both tasks are queued through postToSecond rather than run on the caller's thread.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(appsFlyerAttribution, 2);
        Handler handler = ThreadHandlers.secondHandler;
        ThreadHandlers.postToSecond(dispatchRunnable);

        AdjustTracker adjustTracker = AdjustTracker.getInstance();
        DispatchRunnable runnable = new DispatchRunnable(adjustTracker, 0);
        ThreadHandlers.postToSecond(runnable);

        StatReporter.scheduleStart();
    }

    /**
     * Sends nothing when there is no current account. Otherwise it reports a sensors-only event
     * with the uid, the account-type code, the error code and the trigger source.
     */
    public static void reportUserInfo(int errorCode, int triggerSource) {
        AccountInfo currentAccount = AccountManager2.AccountUtil.getCurrentAccount();
        if (currentAccount == null) {
            return;
        }

        DualTracerImpl event = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("",""));
        event.putString(StringDecryptor.decrypt("",""), currentAccount.uid);
        // The login type's value is mapped to a numeric account-type code by AccountHelper.
        event.putInt(StringDecryptor.decrypt("",""), AccountHelper.toAccountTypeCode(currentAccount.loginType.value));
        event.putInt(StringDecryptor.decrypt("",""), errorCode);
        event.putInt(StringDecryptor.decrypt("",""), triggerSource);
        event.report();
    }
}
