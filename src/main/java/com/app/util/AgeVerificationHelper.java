/*
 * Gates the app behind an age check, with all state held in static fields shared across
 * activities. verifyAge polls a remote flag every 500 ms, up to ten times, until it reads 0 or 1.
 * Once the flag resolves, or the polls run out, it sends a tracking record through
 * submitVerificationData or submitAgeInfo and sets verificationDone. It then calls
 * startVerification when the flag is 1 or polling gave up. startVerification branches on
 * ageVerified: unknown shows a loading dialog and starts retryVerification, false shows the
 * age-limit dialog, and true does nothing. showAgeLimitDialog pairs a five-second scheduled task
 * with a five-second countdown on its only button, and cancelTimeout releases that scheduler.
 */
package com.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.AppGlobals;
import app.config.remote.RemoteConfig;
import app.startup.StartupTask;
import text.StringConcat;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.CommonConfirmAndCancelBtnHorizontalDialog;
import com.app.util.base.DualTracerImpl;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * There are no instances: every field is a process-wide public static, and only ageVerified,
 * verifying and loggedIn are volatile.
 */
public final class AgeVerificationHelper {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Tri-state result of the check: null means not yet known (loading plus polling), false means
     * the age-limit dialog, true means nothing more is shown; startVerification reads it under the
     * class lock.
     */
    public static volatile Boolean ageVerified = null;
    public static volatile boolean verifying = false;
    public static boolean cancelled = false;
    /**
     * Set to true by verifyAge after it has reported data, and before any verification UI is
     * started.
     */
    public static boolean verificationDone = false;
    /** Set once a logged-in user goes on to the home page (at login, or at launch with a saved login). */
    public static volatile boolean loggedIn = false;
    public static Runnable pendingTask = null;
    /**
     * Used together with ageType: verifyAge only routes by ageType when both are non-null, and
     * otherwise falls back to submitVerificationData.
     */
    public static String ageSource = null;
    /**
     * Value 4 selects submitVerificationData; any other value is passed to submitAgeInfo as the
     * age.
     */
    public static Integer ageType = null;
    /**
     * Holds the loading dialog from startVerification; dismissLoading always resets it to null.
     */
    public static ProgressDialog loadingDialog = null;
    /**
     * Created by showAgeLimitDialog and shut down by cancelTimeout, so at most one scheduler is
     * kept here at a time.
     */
    public static ScheduledExecutorService scheduler = null;
    public static ScheduledFuture<?> timeoutTask = null;
    /**
     * Counts the delayed polls in verifyAge; it is only incremented, and once it reaches 10
     * verifyAge stops polling and proceeds as if the flag had resolved.
     */
    public static int retryCount = 0;

    /**
     * Interrupts the pending timeout if it has not been cancelled, then shuts the scheduler down.
     * Both fields are nulled, so repeated calls are no-ops and the next showAgeLimitDialog builds
     * a fresh scheduler.
     */
    public static void cancelTimeout() {

        if (timeoutTask != null && !timeoutTask.isCancelled()) {
            timeoutTask.cancel(true);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            timeoutTask = null;
        }

        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            scheduler = null;
        }
    }

    /**
     * Does nothing for a null, finishing or destroyed activity, because every branch below shows a
     * dialog on it.
     */
    public static void startVerification(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        final Boolean currentStatus;
        // Taking a snapshot under the lock means all three branches act on one value, even if
        // another thread writes ageVerified at the same time.
        synchronized (AgeVerificationHelper.class) {
            currentStatus = ageVerified;
        }

        if (currentStatus == null) {

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // Closes any dialog left from an earlier call before the field is overwritten, so
                // the old one is not left on screen without a reference.
                dismissLoading();

                try {
                    loadingDialog = new ProgressDialog(activity);
                    loadingDialog.setMessage(ResourceManager.getInstance().getString(R.string.age_verify_loading));
                    // The dialog cannot be cancelled or closed by an outside tap; back-key presses
                    // go to BackKeyListener(1).
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.setIndeterminate(true);
                    loadingDialog.setOnKeyListener(new BackKeyListener(1));
                    loadingDialog.show();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } catch (Exception e) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // If building or showing fails, the field is cleared so dismissLoading will
                    // not touch a half-built dialog.
                    loadingDialog = null;
                }
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            // Polling starts whether or not the loading dialog could be shown.
            retryVerification(0, activity);
        } else if (!currentStatus) {

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            showAgeLimitDialog(activity, false);
        } else {

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Dismisses only when the owner activity is unknown or still alive and the dialog is showing.
     * The finally block clears the field in every case, including when dismiss throws.
     */
    public static void dismissLoading() {
        if (loadingDialog != null) {
            try {

                Activity ownerActivity = loadingDialog.getOwnerActivity();
                if (ownerActivity == null || (!ownerActivity.isFinishing() && !ownerActivity.isDestroyed())) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } finally {
                loadingDialog = null;
            }
        }
    }

    /**
     * Finishes and removes every task of this app, swallowing any exception, then posts
     * StartupTask(13) to the main thread after 200 ms.
     */
    public static void clearAppTasks() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        try {
            Context context = AppGlobals.application;
            if (context == null) {
                // Returning here inside the try skips the delayed StartupTask post below, which
                // otherwise runs even after an exception.
                return;
            }

            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (am != null) {
                List<ActivityManager.AppTask> taskList = am.getAppTasks();
                if (taskList != null && !taskList.isEmpty()) {
                    for (ActivityManager.AppTask task : taskList) {
                        task.finishAndRemoveTask();
                    }

                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
        }

        new Handler(Looper.getMainLooper()).postDelayed(new StartupTask(13), 200);
    }

    /**
     * Sends nothing unless there is a current account and it is logged in. It then sends one
     * tracker record with the user id, nickname, streetName, the current time and the flow marker.
     */
    public static void submitVerificationData() {
        AccountManager2 am = AccountManager2.instance;
        if (am.getCurrentAccount() == null || !am.isLoggedIn()) {
            return;
        }

        // The new flow is used only when the remote value equals 1; this choice picks the success
        // event and the flow marker below.
        boolean useNewFlow = RemoteConfig.getInt(1, CloudConfigStrings.paramFour, CloudConfigStrings.paramFive) == 1;
        String successKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String successEvent = useNewFlow ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        String userId = am.getUserId();
        // A null id, nickname or streetName is replaced by an empty string so every tracker field
        // is filled.
        if (userId == null) {
            userId = "";
        }
        AccountInfo acc = am.getCurrentAccount();
        String nickname = acc != null && acc.nickname != null ? acc.nickname : "";
        String city = acc != null && acc.streetName != null ? acc.streetName : "";

        DualTracerImpl tracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
        tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nickname);
        tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), city);
        tracer.addNumber(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(System.currentTimeMillis()));
        String flowKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        tracer.addString(flowKey, StringDecoder.decode(useNewFlow ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.addString(successKey, successEvent);
        // The record is sent only after every field has been added; the calls that follow add
        // nothing to it.
        tracer.send();

        StringDecoder.decode(KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        String userCity = am.getCurrentAccount().streetName;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(useNewFlow ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Same login precondition as submitVerificationData, but a record is sent only when isMinor is
     * false. For example, isMinor true sends nothing, while isMinor false with the new flow sends
     * a record that also holds the age.
     */
    public static void submitAgeInfo(int age, boolean isMinor) {
        AccountManager2 am = AccountManager2.instance;
        if (am.getCurrentAccount() == null || !am.isLoggedIn()) {
            return;
        }

        boolean useNewFlow = RemoteConfig.getInt(1, CloudConfigStrings.paramFour, CloudConfigStrings.paramFive) == 1;
        // event1 takes its first choice only for the new flow and a non-minor user; it is used
        // only inside the non-minor branch.
        String event1 = StringDecoder.decode(useNewFlow && !isMinor ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (!isMinor) {

            String event2 = useNewFlow ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            String userId = am.getUserId();
            if (userId == null) {
                userId = "";
            }
            AccountInfo acc = am.getCurrentAccount();
            String nickname = acc != null && acc.nickname != null ? acc.nickname : "";
            String city = acc != null && acc.streetName != null ? acc.streetName : "";

            DualTracerImpl tracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
            tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
            tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nickname);
            // The age goes in as a number field, between the nickname and streetName fields.
            tracer.addNumber(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(age));
            tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), city);
            tracer.addNumber(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(System.currentTimeMillis()));
            String flowKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            tracer.addString(flowKey, StringDecoder.decode(useNewFlow ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            tracer.addString(event1, event2);
            tracer.send();

            StringDecoder.decode(KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            String userCity = am.getCurrentAccount().streetName;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String.valueOf(System.currentTimeMillis());
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(useNewFlow ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Starts a five-second timeout and shows a confirm-only dialog whose button counts down from
     * 5; a dead activity gets neither.
     */
    public static void showAgeLimitDialog(Activity activity, boolean isQueryFailed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        // Replaces any earlier scheduler first, so only one timeout is ever pending.
        cancelTimeout();
        scheduler = Executors.newSingleThreadScheduledExecutor(new ConfigurableThreadFactory(0));
        // StartupTask(14) runs on the scheduler's own thread five seconds from now, matching the
        // five-second countdown on the button.
        timeoutTask = scheduler.schedule(new StartupTask(14), 5, TimeUnit.SECONDS);

        // isQueryFailed chooses the age_limit_dialog_content_net text over the under-18 text.
        String content = isQueryFailed ? ResourceManager.getInstance().getString(R.string.age_limit_dialog_content_net) : ResourceManager.getInstance().getString(R.string.age_limit_dialog_content_under_18);
        StringBuilder builder = new StringBuilder();
        String confirmText = StringConcat.appendAll("", "", BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.confirm, builder, "", ""), builder);

        // Close and cancel buttons are hidden, leaving confirm as the only action. Its first label
        // is confirmText, after one substitution, formatted with 5 so it matches the countdown
        // start.
        final CommonConfirmAndCancelBtnHorizontalDialog dialog = new CommonConfirmAndCancelBtnHorizontalDialog.Builder().setTitle(ResourceManager.getInstance().getString(R.string.age_limit_dialog_title_18)).setContent(content).setBtnCloseVisible(false).setBtnCancelVisible(false).setBtnOkText(String.format(confirmText.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 5)).setInterface(new AgeVerificationHelper$1()).build(activity);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled or closed by an outside tap; back-key presses go to
        // BackKeyListener(0).
        dialog.setOnKeyListener(new BackKeyListener(0));
        dialog.show();

        // The helper keeps the unformatted confirmText so each tick can re-render the label with
        // the new seconds value.
        DialogCountdownHelper countdownHelper = new DialogCountdownHelper(dialog, confirmText, new VipJumpCallback(dialog));
        // Start a 5 second countdown on the confirm button, ticking once per second
        if (dialog.isShowing() && !countdownHelper.running) {
            // The running flag makes sure the countdown is started only once for this helper.
            countdownHelper.running = true;
            countdownHelper.secondsLeft = 5;
            countdownHelper.updateCountdown();
            // updateCountdown may clear running, so the first one-second tick is posted only if
            // the countdown is still active.
            if (countdownHelper.running) {
                countdownHelper.handler.postDelayed(new DispatchRunnable(countdownHelper, 3), 1000);
            }
        }
    }

    /**
     * A count of 10 or more ends the wait: the loading dialog closes and the age-limit dialog
     * opens in query-failed mode.
     */
    public static void retryVerification(int count, Activity activity) {
        // After 10 attempts the check counts as failed
        if (count >= 10) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dismissLoading();
            showAgeLimitDialog(activity, true);
            return;
        }

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The next attempt runs on the main thread 500 ms later and receives the current
            // count.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.content.res.a_2(count, activity), 500);
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // With the activity gone, polling stops and only the loading dialog is cleared; no
            // failure dialog is shown.
            dismissLoading();
        }
    }

    public static void verifyAge(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Only 0 and 1 count as a resolved flag; any other value, including -1, leads to polling.
        int remoteFlag = RemoteConfig.getInt(-1, CloudConfigStrings.paramFour, CloudConfigStrings.paramFive);

        if (remoteFlag != 0 && remoteFlag != 1) {

            // Flag not available yet: poll every 500 ms, at most 10 times
            if (retryCount >= 10) {

                // Both ageType and ageSource must be set to use ageType; ageVerified being true is
                // what is passed as the second argument to submitAgeInfo.
                if (ageType != null && ageSource != null) {
                    boolean cancelledFlag = ageVerified != null && ageVerified;
                    if (ageType == 4) {
                        submitVerificationData();
                    } else {
                        submitAgeInfo(ageType, cancelledFlag);
                    }
                } else {
                    submitVerificationData();
                }

                // After the polls run out, data is reported and startVerification runs as though
                // the flag were 1.
                verificationDone = true;
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                startVerification(activity);
            } else {
                // The count goes up before the delayed runnable is posted, so ten posts happen
                // before the branch above is taken.
                retryCount++;
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(activity, 1), 500);
            }
        } else {

            if (ageType != null && ageSource != null) {
                boolean cancelledFlag = ageVerified != null && ageVerified;
                if (ageType == 4) {
                    submitVerificationData();
                } else {
                    submitAgeInfo(ageType, cancelledFlag);
                }
            } else {
                submitVerificationData();
            }

            verificationDone = true;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // A flag of 0 still reports data and marks verification done, but it shows no
            // verification UI.
            if (remoteFlag == 1) {
                startVerification(activity);
            }
        }
    }
}
