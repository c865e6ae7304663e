/*
 * Holds the state of a play-again prompt and routes its button clicks to a Callback. The close
 * button only dismisses. The disagree and again buttons first report the choice through
 * onPlayAgain and then dismiss, which in turn fires onDismiss. The countdown label is refreshed
 * from outside through updateCountDown, with its wording chosen by mode.
 */
package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import base.app.util.context.AppContextHolder;
import shared.core.ui.dialog.BonusDialog;

import com.app.livesdk.R;

public class RendaBexPlayAgainDialog implements View.OnClickListener {
    public Context context;
    /**
     * 模式：为 2 时倒计时文案使用拒绝邀请
     */
    public int mode;
    public BonusDialog dialog;
    public TextView titleText;
    public TextView countDownText;
    public TextView actionText;
    public Callback listener;

    public RendaBexPlayAgainDialog(Context context, String uid, String nickname, int mode, String title, Callback listener) {
        this.context = context;
        this.mode = mode;
        this.listener  = listener;
    }

    /**
     * Both the dismiss and onDismiss happen only when dialog has been set, so with a null dialog
     * this call does nothing.
     */
    public void dismissWithCallback() {
        if (dialog != null) {
            dialog.dismiss();
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            dismissWithCallback();
        } else if (id == R.id.disagree) {
            if (listener != null) {
                // The choice is reported before dismissing, so the listener receives onPlayAgain
                // before onDismiss.
                listener.onPlayAgain(false);
            }
            dismissWithCallback();
        } else if(id == R.id.again) {
            if (listener != null) {
                listener.onPlayAgain(true);
            }
            dismissWithCallback();
        }
    }

    public void updateCountDown(long countDown) {
        if (countDownText != null) {
            // The count goes in as a string format argument, so a countDown of 5 fills the chosen
            // string's placeholder with "5".
            String text = AppContextHolder.context.getString(mode == 2 ? R.string
                    .pk_again_invite_dialog_reject_count_down : R.string.pk_live_playagain_disagain, "" + countDown);
            countDownText.setText(text);
        }
    }

    public interface Callback {
        void onDismiss();
        void onPlayAgain(boolean result);
    }

}
