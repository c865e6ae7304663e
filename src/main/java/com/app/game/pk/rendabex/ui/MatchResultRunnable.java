/*
 * Handles a non-screen match reply on the dialog's handler thread. A reply that is not code 1 with
 * a MatchResultData payload sends the dialog back to the CHOOSE view. Otherwise the reply's
 * seconds start the dialog's main countdown. The presenter's match controller moves to state 4,
 * and its title, timer and button animators are set to state 1. The title is then reset and the
 * start is reported.
 */
package com.app.game.pk.rendabex.ui;

import android.widget.TextView;

import com.cmcm.live.R;

import pkhost.PKHostBridge;

import requests.NonScreenMatchRequest;

import pkmatch.MatchAnimator;
import pkmatch.MatchController;

import report.ConfigUtils;

public class MatchResultRunnable implements Runnable {
    public final MatchCallback callback;
    public final int resultCode;
    public final Object result;

    public MatchResultRunnable(MatchCallback callback, int resultCode, Object result) {
        this.callback = callback;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.resultCode != 1 || this.result == null || !(this.result instanceof NonScreenMatchRequest.MatchResultData)) {
            // Any failure ends the flow here. CHOOSE with isShowDialog true reopens the dialog if
            // it is hidden, and no countdown starts.
            this.callback.dialog.setShowType(RendaBexHostReadyDialog.SHOW_TYPE.CHOOSE, true, false);
            return;
        }
        NonScreenMatchRequest.MatchResultData data = (NonScreenMatchRequest.MatchResultData) this.result;
        // The server gives seconds and the countdown takes milliseconds, so 30 seconds becomes
        // 30000.
        this.callback.dialog.startMatchCountdown(data.seconds * 1000L);
        RendaBexHostReadyDialog.HostListener listener = this.callback.dialog.listener;
        if (listener != null) {
            long seconds = data.seconds;
            boolean isRematch = this.callback.isRematch;
            // The listener is cast to PKHostBridge to reach the presenter's match controller.
            MatchController controller = ((PKHostBridge) listener).presenter.matchController;
            if (controller != null) {
                // A first match with no pending invite may start only from controller state 6 or
                // 5. A rematch or an invite-driven match may start from 6 or 3. In any other state
                // the controller is left as it is, but the dialog countdown above still runs.
                if (!isRematch && controller.inviteInfo == null) {
                    int state = controller.state;
                    if (state == 6 || state == 5) {
                        controller.state = 4;
                        MatchAnimator animator = controller.animator;
                        animator.setTitleState(1);
                        animator.setTimerState(1);
                        animator.setButtonState(1);
                        controller.updateViews();
                        controller.startCountdown(seconds);
                    }
                } else {
                    int state = controller.state;
                    if (state == 6 || state == 3) {
                        controller.state = 4;
                        MatchAnimator animator = controller.animator;
                        animator.setTitleState(1);
                        animator.setTimerState(1);
                        animator.setButtonState(1);
                        controller.updateViews();
                        controller.startCountdown(seconds);
                    }
                }
            }
        }
        // The dialog's title is reset even when no controller was updated.
        TextView titleText = this.callback.dialog.titleText;
        if (titleText != null) {
            titleText.setText(R.string.pk_nonscreen_dialog_title);
        }
        // Reports the start using the server's seconds, in the slot where startNonScreenMatch
        // reports a fixed 60.
        ConfigUtils.reportPk(1, 3, 0, this.callback.dialog.roomId, "", 0, 0, data.seconds, "", 0, 0, 0);
    }
}
