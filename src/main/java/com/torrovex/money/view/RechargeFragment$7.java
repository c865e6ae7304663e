/*
 * Touch listener paired with the long-click listener: on release or cancel, it clears the pending
 * long-press message and the popup helper.
 */
package com.torrovex.money.view;

import android.view.MotionEvent;
import android.view.View;

class RechargeFragment$7 implements View.OnTouchListener {
    final RechargeFragment fragment;

    public RechargeFragment$7(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    // Dismiss the tips popup once the press is released or cancelled
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drops a message 1 that the long-click listener may still have queued.
                this.fragment.longPressHandler.removeMessages(1);
                if (this.fragment.popupHelper != null) {
                    this.fragment.popupHelper.dismiss();
                    // Cleared so later checks see no popup.
                    this.fragment.popupHelper = null;
                }
                break;
        }
        // Returns false so the view keeps getting events, and long-click detection still works.
        return false;
    }
}
