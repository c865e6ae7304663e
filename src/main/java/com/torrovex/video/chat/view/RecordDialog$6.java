package com.torrovex.video.chat.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Binds the record dialog's views when it is made: holding the record button records (letting go ends the
 * clip), the close button closes the dialog, the hint blinks, and the progress bar fills over the longest clip.
 */
class RecordDialog$6 implements LMDialog.OnCreateListener {
    final RecordDialog owner;

    RecordDialog$6(RecordDialog owner) {
        this.owner = owner;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Showable dialog, View view) {
        final RecordDialog owner = this.owner;
        owner.hintText = (TextView) view.findViewById(R.id.record_dialog_hint);
        owner.actionText = (TextView) view.findViewById(R.id.record_dialog_action);
        owner.subText = (TextView) view.findViewById(R.id.record_dialog_sub);
        owner.recordButton = (BaseImageView) view.findViewById(R.id.record_btn);
        owner.progressBar = (ProgressBar) view.findViewById(R.id.record_dialog_progress);
        owner.stopButton = (BaseImageView) view.findViewById(R.id.record_dialog_stop);
        owner.progressBar.setMax(100);
        owner.recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    owner.startRecording();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    owner.finishRecording(1);
                }
                return true;
            }
        });
        owner.stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                owner.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        owner.hintAnimator = ObjectAnimator.ofFloat(owner.hintText, View.ALPHA, 1.0f, 0.3f);
        owner.hintAnimator.setDuration(600L);
        owner.hintAnimator.setRepeatMode(ValueAnimator.REVERSE);
        owner.hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
        owner.progressAnimator = ValueAnimator.ofInt(0, 100);
        owner.progressAnimator.setDuration(owner.maxDuration);
        owner.progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                owner.progressValue = (Integer) animation.getAnimatedValue();
                owner.progressBar.setProgress(owner.progressValue);
            }
        });
        owner.resetViews();
    }
}
