/*
 * Drives a press-to-record dialog for short clips. showDialog builds the dialog once and shows it
 * with a delayed hint. startRecording moves state from 1 to 2, schedules handler message 257 for
 * maxDuration, and starts the press and progress animations. finishRecording moves state from 2 to
 * 3 and tells the callback whether the clip counts, which needs reason 1 and at least minDuration.
 * destroy reports the dismissal, resets state and views, stops the service on Android Q when an
 * intent is set, and drops the dialog so the next showDialog builds a fresh one.
 */
package com.torrovex.video.chat.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.VideoDataInfo;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 聊天页录制视频的对话框
 */
public final class RecordDialog {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Null until showDialog builds it, and set back to null by destroy. isShowing and
     * dismissDialog treat null as not shown.
     */
    public Showable dialog;

    /**
     * Used only by destroy, which stops this service on Android Q when both the intent and the
     * context are non-null.
     */
    public Intent serviceIntent;
    public int state = 1; // 1=初始, 2=录制中, 3=完成

    /**
     * Runs on the main looper. startRecording posts message 257 with a delay of maxDuration, and
     * finishRecording removes it once the clip has ended.
     */
    public final Handler handler = new RecordDialog$1(this, Looper.getMainLooper());

    /**
     * Posted on hintText 500 ms after the dialog shows. It is removed when recording starts and in
     * destroy, so a hint cannot appear mid-recording.
     */
    public final Runnable hintRunnable = new RecordDialog$11(this);

    /**
     * Set when recording starts; finishRecording subtracts it from the current time to get
     * recordDuration.
     */
    public long startTime;
    public long recordDuration;
    public final Context context;

    public final long minDuration;

    public final long maxDuration;

    /**
     * startRecording, finishRecording, resetViews and destroy use these views and progressAnimator
     * without a null check, so they must be set before those methods run.
     */
    public TextView hintText;
    public TextView actionText;
    public TextView subText;

    public BaseImageView recordButton;

    public ProgressBar progressBar;

    public BaseImageView stopButton;

    /**
     * Built lazily the first time recording starts and then reused. pressIn fades the button out
     * and shrinks it to half size over 200 ms.
     */
    public AnimatorSet pressInAnimator;

    /**
     * Fades the button back in while its scale bounces 0.5, 1.15, 0.85, 1.0 over 300 ms.
     */
    public AnimatorSet pressOutAnimator;

    public RecordDialog$DialogRecordCallback callback;

    public ObjectAnimator hintAnimator;
    public ValueAnimator progressAnimator;

    public int progressValue;

    /**
     * The limits are fixed: a clip under 3000 ms is rejected, and the timeout fires at 10000 ms.
     */
    public RecordDialog(Context context) {
        this.context = context;
        this.minDuration = 3000L;
        this.maxDuration = 10000L;
    }

    public final void showDialog() {
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // The builder runs only when no dialog exists. The content is full width (-1) with
        // wrap-content height (-2), on a transparent background with gestures disabled.
        if (this.dialog == null) {
            this.dialog = new LMDialog.Builder<>(this.context)
                    .setIdentifyId(ConstantStrings.recordDialogId)
                    .setContentView(R$layout.dialog_record_layout, -1, -2)
                    .setGestureMode(2)
                    .setGestureEnable(false)
                    .setBackgroundAlpha(0.0f)
                    .setOnCreateListener(new RecordDialog$6(this))
                    .setOnShowListener(new RecordDialog$5(this))
                    .setOnCancelListener(new RecordDialog$4(this))
                    .setOnTerminalListener(new RecordDialog$3(this))
                    .setOnDismissListener(new RecordDialog$2(this))
                    .build();

        }

        Showable showable = this.dialog;
        if (showable != null) {
            showable.show();
            hintText.postDelayed(hintRunnable, 500L);
            if (hintAnimator != null) {
                hintAnimator.start();
            }
        }
    }

    public final void dismissDialog() {
        if (dialog != null) {
            ((DialogCore) dialog).dismiss();
        }
    }

    /**
     * The int is a reason: 1 checks the length against minDuration, 2 reports false with no toast,
     * and 3 shows an error toast with no callback. Any other reason only resets the recording
     * state. For example, a 2400 ms clip ending with reason 1 reports false and shows the
     * at-least-3s toast, while a 400 ms clip shows the short tip instead.
     */
    public final void finishRecording(int i) {
        // The work runs only while recording, so a second call skips straight to dismissing the
        // dialog.
        if (state == 2) {
            state = 3;
            // Removes the pending timeout so it cannot arrive after the clip has ended.
            handler.removeMessages(257);
            recordDuration = System.currentTimeMillis() - startTime;
            progressAnimator.cancel();
            hintText.setText(R$string.press_record);
            progressBar.setProgress(0);
            progressValue = 0;
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            long duration = recordDuration;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.record_error));
                    }
                } else {
                    RecordDialog$DialogRecordCallback recordCallback = callback;
                    if (recordCallback != null) {
                        recordCallback.onDialogRecordComplete(false);
                    }
                }
            } else if (duration >= minDuration) {
                RecordDialog$DialogRecordCallback recordCallback = callback;
                if (recordCallback != null) {
                    recordCallback.onDialogRecordComplete(true);
                }
            } else {
                RecordDialog$DialogRecordCallback recordCallback = callback;
                if (recordCallback != null) {
                    recordCallback.onDialogRecordComplete(false);
                }
                // Presses of 500 ms or less get the short tip; longer clips under 3000 ms get the
                // at-least-3s message.
                if (recordDuration <= 500) {
                    ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.short_tip));
                } else {
                    ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.at_least_3s));
                }
            }
        }
        // Runs whatever the state was, so calling this method always closes the dialog.
        dismissDialog();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Undoes pressInAnimator's fade and shrink: full alpha, scale 1 and 5.5 dp padding. It also
     * clears the progress, shows the stop button and cancel text, and hides the hint.
     */
    public final void resetViews() {
        recordButton.setScaleX(1.0f);
        recordButton.setScaleY(1.0f);
        recordButton.setAlpha(1.0f);
        int padding = DisplayUtils.dipToPxRounded(5.5f);
        recordButton.setPaddingRelative(padding, padding, padding, padding);
        recordButton.setImageResource(R$drawable.record_btn_bg);
        progressBar.setProgress(0);
        progressBar.setProgressDrawable(ResourceManager.getInstance().getDrawable(R$drawable.record_progress));

        stopButton.setVisibility(View.VISIBLE);
        actionText.setText(R$string.cancel);
        actionText.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        subText.setText("");

    }

    public final void startRecording() {
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // Only state 1 may start a recording, so repeated presses during a recording or after it
        // finishes do nothing until destroy sets state back to 1.
        if (state != 1) return;

        if (callback != null) {
            callback.onDialogRecordStart();
        }

        state = 2;
        startTime = System.currentTimeMillis();

        // Timeout that marks the longest allowed clip, 10000 ms after the start.
        handler.sendEmptyMessageDelayed(257, maxDuration);

        actionText.setText(R$string.at_least_3s);
        hintText.removeCallbacks(hintRunnable);
        hintText.setVisibility(View.INVISIBLE);
        if (hintAnimator != null) {
            hintAnimator.cancel();
        }

        stopButton.setVisibility(View.GONE);


        if (recordButton != null) {
            if (pressInAnimator == null) {
                pressInAnimator = new AnimatorSet();
                ObjectAnimator animator = ObjectAnimator.ofFloat(recordButton, View.ALPHA, 1f, 0.0f);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(recordButton, View.SCALE_X, 1f, 0.5F);
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(recordButton, View.SCALE_Y, 1f, 0.5F);
                pressInAnimator.playTogether(animator, animator2, animator3);
                pressInAnimator.addListener(new RecordDialog$10(this));
                pressInAnimator.setDuration(200L);
            }

            if (pressOutAnimator == null) {
                pressOutAnimator = new AnimatorSet();
                ObjectAnimator animator = ObjectAnimator.ofFloat(recordButton, View.ALPHA, 0.0f, 1f);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(recordButton, View.SCALE_X, 0.5F, 1.15f, 0.85f, 1.0f);
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(recordButton, View.SCALE_Y, 0.5F, 1.15f, 0.85f, 1.0f);
                pressOutAnimator.playTogether(animator, animator2, animator3);
                pressOutAnimator.setDuration(300L);
            }
            pressInAnimator.start();
        }

        // Runs even when recordButton is null, so progressAnimator must be set here.
        progressAnimator.start();
    }

    /**
     * Order matters here: the callback hears the dismissal first, then state goes back to 1.
     * Because state is already 1, the finishRecording(2) call skips its recording branch and only
     * dismisses the dialog.
     */
    public static void destroy(RecordDialog recordDialog) {

        if (recordDialog.callback != null) {
            recordDialog.callback.onDialogRecordDismiss();
        }
        recordDialog.state = 1;
        recordDialog.hintText.removeCallbacks(recordDialog.hintRunnable);
        recordDialog.hintText.setVisibility(View.INVISIBLE);
        Animator hint = recordDialog.hintAnimator;
        if (hint != null) {
            hint.cancel();
        }
        recordDialog.stopButton.setVisibility(View.GONE);
        if (recordDialog.pressInAnimator != null) {
            // end(), unlike cancel(), jumps each animation to its final values.
            recordDialog.pressInAnimator.end();
        }
        if (recordDialog.pressOutAnimator != null) {
            recordDialog.pressOutAnimator.end();
        }

        recordDialog.finishRecording(2);

        recordDialog.resetViews();
        if (MediaUtils.isAndroidQ()) {
            if (recordDialog.context != null && recordDialog.serviceIntent != null) {
                // Failures from stopService are caught and printed, so destroy still clears the
                // dialog.
                try {
                    recordDialog.context.stopService(recordDialog.serviceIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Clearing the field makes the next showDialog build a new dialog with fresh listeners.
        recordDialog.dialog = null;
    }

    /**
     * Reports a step of the room's clip recording (the viewer's record button reports 1 as it starts the screen
     * recorder): the step, the room's video, the user, the clip's length, the user's role and the source.
     */
    public static void report(int action, VideoDataInfo video, String uid, long duration, int role, int source) {
        // A new tracer is created and reported on each call. A null video sends an empty string as
        // its id, and duration is added as a long value.
        DualTracerImpl tracer = DualTracerImpl.create(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), video != null ? video.getVid() : "");
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
        tracer.addLong(duration, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), role);
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        tracer.report();
    }

    public final boolean isShowing() {
        // Returns false when no dialog exists, either because it was never shown or because
        // destroy has run.
        return dialog != null && ((DialogCore) dialog).isShowing;
    }
}
