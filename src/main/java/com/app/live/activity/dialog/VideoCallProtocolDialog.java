/*
 * Builds the protocol prompt on the shared tips layout, worded as an update when opened from
 * settings, and routes its two buttons. Accepting closes it and tells the listener onAnswer.
 * Rejecting closes it and opens the persuade dialog in its place. The dismiss listener set in
 * onCreate hears both closes, so onDismiss reaches the listener on a reject as well.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;

/**
 * The video call protocol: the user answers (accepts) or rejects it. A reject first shows
 * VideoCallProtocolPersuadeDialog, whose answer (VideoCallProtocolDialog$1) is passed to the listener.
 */
public final class VideoCallProtocolDialog extends ManagedDialog implements View.OnClickListener {

    /**
     * May stay null; every use below checks it first, so a dialog without one still closes on each
     * button.
     */
    public VideoCallProtocolDialog$OnKindTipsListener listener;
    /** Opened from the chat call settings (the protocol then reads as an update prompt). */
    public final boolean fromSetting;

    public VideoCallProtocolDialog(Context context, boolean fromSetting) {
        super(context, R.style.fullscreenDialog);
        this.fromSetting = fromSetting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kind_tips);
        // Back presses and outside taps do not close it, so the user leaves only through the
        // answer or reject button.
        setCancelable(false);
        TextView description = (TextView) findViewById(R.id.tv_dialog_description);
        if (description != null) {
            description.setText(ResourceManager.getInstance().getString(fromSetting
                    ? R.string.uplive_to_call_video_call_reward_agreement_update_prompt
                    : R.string.uplive_to_call_video_call_reward_agreement));
        }
        TextView answer = (TextView) findViewById(R.id.btn_answer);
        answer.setText(ResourceManager.getInstance().getString(R.string.uplive_to_call_confirm_i_understand));
        answer.setOnClickListener(this);
        TextView reject = (TextView) findViewById(R.id.btn_reject);
        reject.setText(ResourceManager.getInstance().getString(R.string.uplive_to_call_reject));
        reject.setOnClickListener(this);
        // The shared layout's option row has no use in this prompt.
        View option = findViewById(R.id.radio_option_container);
        if (option != null) {
            option.setVisibility(View.GONE);
        }
        // Runs on every dismiss, whether it comes from the answer button or the reject button.
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_answer) {
            dismiss();
            if (listener != null) {
                listener.onAnswer();
            }
        } else if (v.getId() == R.id.btn_reject) {
            // Closed before the persuade dialog opens; that dialog's own choice reaches this
            // dialog's listener through VideoCallProtocolDialog$1, built with both dialogs.
            dismiss();
            VideoCallProtocolPersuadeDialog persuadeDialog = new VideoCallProtocolPersuadeDialog(getContext());
            persuadeDialog.listener = new VideoCallProtocolDialog$1(this, persuadeDialog);
            persuadeDialog.show();
        }
    }
}
