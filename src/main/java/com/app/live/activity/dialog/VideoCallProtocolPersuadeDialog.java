/*
 * Shows the second-chance prompt on the same tips layout as the protocol dialog, with its own text
 * and button labels. It passes each button press to its listener and closes itself only when no
 * listener is set.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;

/** Shown after the video call protocol is rejected: agree after all, or reject still. */
public final class VideoCallProtocolPersuadeDialog extends ManagedDialog implements View.OnClickListener {

    /**
     * Set by VideoCallProtocolDialog right after construction and before show.
     */
    public VideoCallProtocolPersuadeDialog$OnButtonClickListener listener;

    public VideoCallProtocolPersuadeDialog(Context context) {
        super(context, R.style.fullscreenDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kind_tips);
        // Back presses and outside taps do nothing, so one of the two buttons must be chosen.
        setCancelable(false);
        TextView description = (TextView) findViewById(R.id.tv_dialog_description);
        if (description != null) {
            description.setText(ResourceManager.getInstance().getString(R.string.uplive_to_call_persuade_missed_opportunity));
        }
        TextView agree = (TextView) findViewById(R.id.btn_answer);
        agree.setText(ResourceManager.getInstance().getString(R.string.uplive_to_call_persuade_confirm));
        agree.setOnClickListener(this);
        TextView reject = (TextView) findViewById(R.id.btn_reject);
        reject.setText(ResourceManager.getInstance().getString(R.string.uplive_to_call_persuade_reject));
        reject.setOnClickListener(this);
        View option = findViewById(R.id.radio_option_container);
        if (option != null) {
            option.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, any press just closes the dialog. With one, this method never
        // dismisses, so closing is left to the listener.
        if (listener == null) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.btn_answer) {
            listener.onConfirmAgree();
        } else if (v.getId() == R.id.btn_reject) {
            listener.onStillReject();
        }
    }
}
