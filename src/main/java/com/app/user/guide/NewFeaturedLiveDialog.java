/*
 * Shows a small new-user dialog that, after a fixed delay, opens a featured live room fetched from
 * the server, or closes itself. Two gates meet in tryOpenLive: a 3-second timer sets timerElapsed
 * and the HTTP answer sets videoReady, in whichever order they arrive, and only when both are set
 * does it launch the player (if an id was found) and dismiss. A 10-second task dismisses
 * regardless, and onShow2 sets destroyed, cancels both tasks and reports how long the dialog was
 * up.
 */
package com.app.user.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import org.json.JSONException;
import org.json.JSONObject;

public class NewFeaturedLiveDialog extends LMDialogFragmentProxy {
    public static final String DECODED_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Bound to the main looper, so the timer tasks and the posted HTTP result all run on one
     * thread and the two gate flags are never touched concurrently.
     */
    public final Handler handler;
    public long startTime;
    public LMCommonImageView closeButton;
    public Runnable showTask;
    public Runnable dismissTask;
    public boolean timerElapsed = false;
    public boolean videoReady = false;
    public String videoId;
    /** Set once the dialog is released; a late live answer is then dropped. */
    public boolean destroyed;

    public NewFeaturedLiveDialog() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.NEW_FEATURED_LIVE_DIALOG_ID),
                R.layout.dlg_newuser_featured_live, false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
       closeButton = (LMCommonImageView) findDialogView(R.id.close_iv);
       // Monotonic start time that onShow2 uses to report the shown duration.
       startTime = SystemClock.elapsedRealtime();
       getDialogFrame().setLayoutSize(DisplayUtils.dipToPxRounded(165.0F), -2);

       showTask = new Runnable() {
           @Override
           public void run() {
               timerElapsed = true;
               tryOpenLive(NewFeaturedLiveDialog.this);
           }
       };
       dismissTask = new Runnable() {
           @Override
           public void run() {
               NewFeaturedLiveDialog.this.dismiss();
           }
       };
       // The open attempt waits at least 3 s even when the request answers sooner; the 10 s task
       // closes the dialog if the request never answers.
       handler.postDelayed(showTask, 3000);
       handler.postDelayed(dismissTask, 10000);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports code 100006 before closing, so a manual close is counted apart from the
                // timed paths.
                ActionReporter.reportCode(100006);
                dismiss();
            }
        });

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                // Stays null unless the code is 1, the result is a String and both JSON lookups
                // succeed; any parse error is swallowed and leaves it null.
                String videoId = null;
                if(code == 1 && (result instanceof String)) {
                    try {
                        JSONObject object = new JSONObject((String) result);
                        JSONObject dataObject = object.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                         videoId = dataObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } catch (Exception ex) {
                    }
                }
                final String finaVideoId = videoId;
                // Sets videoReady even with a null id, so a failed request still lets tryOpenLive
                // dismiss once the timer has passed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops an answer that arrives after onShow2 has run.
                        if(NewFeaturedLiveDialog.this.destroyed) {
                            return;
                        }
                        NewFeaturedLiveDialog.this.videoId = finaVideoId;
                        videoReady = true;
                        tryOpenLive(NewFeaturedLiveDialog.this);
                    }
                });

            }

        };

        AnchorLevelHttpMsg2 httpMsg = new AnchorLevelHttpMsg2(false, 4);
        httpMsg.setCallback(callback);
        HttpClient.getInstance().send(httpMsg);
    }

    // Opens the live room only once the delay has passed and the request has answered
    public static void tryOpenLive(NewFeaturedLiveDialog dialog) {
        // Example: an answer at 1 s sets only videoReady and does nothing here; the timer at 3 s
        // then finds both flags set and proceeds.
        if(dialog.timerElapsed && dialog.videoReady) {
            // A null or empty id skips the launch but still dismisses.
            if(!TextUtils.isEmpty(dialog.videoId)) {
                Intent intent = new Intent();
                LiveVideoPlayerFragment.putPlayerExtras(intent, dialog.videoId, 126, true);
                intent.setClass(dialog.context, LiveVideoPlayerActivity.class);
                dialog.fragment.startActivity(intent, null);
            }
            dialog.dismiss();
        }
    }

    @Override
    public final void onShow2() {
        // Set first, so a result already queued on the handler does nothing from here on.
        destroyed = true;
        if(showTask != null) {
            handler.removeCallbacks(showTask);
        }
        if(dismissTask != null) {
            handler.removeCallbacks(dismissTask);
        }
        // Whole seconds, truncated: 9.8 s after onRestore is reported as 9.
        long duration = (SystemClock.elapsedRealtime() - startTime) / 1000;
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(duration));
            ActionReporter.reportCodeWithSource(100005, object.toString());
        } catch (JSONException ex) {

        }
    }
}
