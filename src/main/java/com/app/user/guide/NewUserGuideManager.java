/*
 * Schedules new-user guidance on a video page, using timed tips and a one-time HTTP level request.
 * scheduleTip and requestGuideTask act only for a new account whose accountAge is at most 1.
 * scheduleDelayedShow acts only for a viewer who is not the video's owner, has not followed, and
 * has not yet been shown the guide for this video. All delayed work goes through one Handler bound
 * to the main looper, so posted tasks run on the UI thread. The callBack, context and videoInfo
 * passed to the constructor are shared by these paths.
 */
package com.app.user.guide;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.AppGlobals;
import codec.TextDecoder;

import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.guide.message.NewUserGuideDialogManager;
import com.app.util.AppConfig;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager;

public final class NewUserGuideManager {
    public NewUserGuideManager$CallBack callBack;
    public final Context context;
    public NewUserSendGiftGuideManager chatGuide;
    public NewUserGuideDialogManager dialogManager;
    public LMTextView tipView;
    public AnimatorSet showTipAnimator;
    public AnimatorSet hideTipAnimator;

    /**
     * Fixed once by the static block at class load; scheduleDelayedShow reads it as a number of
     * seconds.
     */
    public static final int DELAY_SHOW_GUIDE_TASK;
    public final VideoDataInfo videoInfo;
    /**
     * Limits requestGuideTask to one HTTP request per manager instance.
     */
    public boolean hasRequestGuideTask = false;
    public final Runnable showTipTask;
    public boolean isCanceled = false;
    public final Handler handler;

    public NewUserGuideManager(Context context, VideoDataInfo videoDataInfo, NewUserGuideManager$CallBack newUserGuideManager$CallBack) {
        // Built once, so every scheduleDelayedShow call posts this same Runnable instance.
        Runnable newUserGuideManager$2 = new NewUserGuideManager$2(this);
        this.showTipTask = newUserGuideManager$2;
        // Bound to the main looper, so delayed tasks run on the UI thread whichever thread builds
        // the manager.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.callBack = newUserGuideManager$CallBack;
        this.context = context;
        this.videoInfo = videoDataInfo;
    }

    public final void scheduleTip() {
        AccountManager2 accountManager = AccountManager2.instance;
        if (accountManager.getCurrentAccount().isNewUser() && accountManager.getCurrentAccount().accountAge <= 1) {
            // Each call posts a new task 30000 ms (30 seconds) later, so two calls queue two
            // tasks.
            handler.postDelayed(new NewUserGuideManager$3(this), 30000);
        }
    }

    public final void scheduleDelayedShow() {
        // Every check must pass. A null callBack, an already followed anchor, a guide already
        // recorded for this video id, or a viewer who owns the video each skip scheduling.
        if (callBack != null && !callBack.isFollowed() && !CrashPrefs.getInstance(AppGlobals.application).hasShownGuide(videoInfo.getVideoId()) && !TextUtils.equals(videoInfo.getUserId(), AccountManager2.instance.getUserId())) {
            // New users wait 60 seconds, others the configured number of seconds
            int i = DELAY_SHOW_GUIDE_TASK;
            if (AccountManager2.instance.getCurrentAccount().isNewUser()) {
                i = 60;
            }
            // Converts seconds to milliseconds: for a new user, 60 * 1000 = 60000 ms.
            handler.postDelayed(showTipTask, i * 1000);
        }
    }

    public final void requestGuideTask() {
        AccountManager2 accountManager = AccountManager2.instance;
        if (accountManager.getCurrentAccount().isNewUser() && accountManager.getCurrentAccount().accountAge <= 1 && !hasRequestGuideTask) {
            // Set before the request is sent, so a second call returns at once even while the
            // first reply is pending. A failed request is not re-sent by this method.
            hasRequestGuideTask = true;
            NewUserGuideManager$4 newUserGuideManager$4 = new NewUserGuideManager$4(this);
            AnchorLevelHttpMsg2 levelhttpmsg = new AnchorLevelHttpMsg2(true, 3);
            levelhttpmsg.setCallback(newUserGuideManager$4);
            HttpClient.getInstance().execute(levelhttpmsg);
        }
    }

    public final void setChatGuide(NewUserSendGiftGuideManager newUserSendGiftGuideManager) {
        this.chatGuide = newUserSendGiftGuideManager;
        // A null argument clears chatGuide and registers no observer.
        if (newUserSendGiftGuideManager != null) {
            this.chatGuide.registerObserver(new NewUserGuideManager$1(this));
        }
    }

    static {
        String headerName = AppConfig.keyHeaderName;
        String decoded = TextDecoder.decode(
                StringDecryptor.app("", ""),
                StringDecryptor.app("", ""));
        // The value is computed once here and stays fixed for the life of the process.
        DELAY_SHOW_GUIDE_TASK = androidx.work.impl.workers.a_2.a(300, "", "", StringDecryptor.app("", ""), decoded);
    }
}
