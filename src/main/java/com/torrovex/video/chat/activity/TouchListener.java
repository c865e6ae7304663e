/*
 * Touch handler for the audio-live room. A logged-out user is sent to login and the event is not
 * consumed. For a logged-in user, the checks run in this order: a replay and time gate, closing an
 * open garriTia dialog, toggling message input, and, for non-anchors, a praise heart that starts
 * on press and stops on release.
 */
package com.torrovex.video.chat.activity;

import android.view.MotionEvent;
import android.view.View;

import app.AppGlobals;
import com.app.user.account.AccountManager2;

class TouchListener implements View.OnTouchListener {
    final ChatFraAudioLive chatFragment;

    public TouchListener(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (AccountManager2.instance.isLoggedIn()) {
            // Only replay rooms go further, and only once at least 1000 ms have passed since
            // lastActionTimeMs; for example, a touch 400 ms after that time returns false and is
            // not consumed.
            if (!this.chatFragment.isReplay || System.currentTimeMillis() - this.chatFragment.lastActionTimeMs < 1000) {
                return false;
            }
            // An open dialog takes the touch: the dialog is closed and the event is left
            // unconsumed.
            if (this.chatFragment.garriTiaPresenter != null && this.chatFragment.garriTiaPresenter.isDialogShowing()) {
                this.chatFragment.garriTiaPresenter.close();
                return false;
            }
            if (this.chatFragment.isMsgInputShowing()) {
                // The input toggles only on ACTION_UP or ACTION_CANCEL and at most once per 1500
                // ms; a release 1200 ms after the last toggle is ignored but still consumed.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && System.currentTimeMillis() - this.chatFragment.lastToggleTimeMs > 1500) {
                    this.chatFragment.lastToggleTimeMs = System.currentTimeMillis();
                    this.chatFragment.toggleMessageInput();
                }
            } else if (this.chatFragment.isAnchor) {
                return false;
            } else {
                this.chatFragment.isVCalling();
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN. The heart is marked pressed, timestamped and shown, and
                // message 7 goes to the praise view's handler only while the view is visible.
                if (action == 0) {
                    if (chatFragment.praiseView != null) {
                        chatFragment.praiseView.setIsHeartPressed(true);
                        chatFragment.praiseView.setHeartClickedState(true);
                        chatFragment.praiseView.setPressedTime(System.currentTimeMillis());
                        chatFragment.praiseView.showHeart();
                        if (chatFragment.praiseView.visible) {
                            chatFragment.praiseView.handler.sendEmptyMessage(7);
                        }
                    }
                } else if ((action == 1 || action == 3 || action == 4) && this.chatFragment.praiseView != null) {
                    this.chatFragment.praiseView.setHeartClickedState(false);
                    this.chatFragment.praiseView.setIsHeartPressed(false);
                    this.chatFragment.praiseView.stopAutoPraise();
                }
            }
            // Every logged-in path that reaches here consumes the event, including ACTION_MOVE,
            // which changes nothing.
            return true;
        }
        // The login screen is started with arguments 2 and 5, and the touch is left unconsumed.
        AppGlobals.commonInfo.startLogin(AppGlobals.application, 2, 5);
        return false;
    }
}
