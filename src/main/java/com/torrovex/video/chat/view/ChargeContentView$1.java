/*
 * Touch listener for a ChargeContentView that reads the class's defaultValue on ACTION_DOWN,
 * ACTION_UP and ACTION_CANCEL and returns false for every other action, so those events stay
 * unconsumed.
 */
package com.torrovex.video.chat.view;

import android.view.MotionEvent;
import android.view.View;

class ChargeContentView$1 implements View.OnTouchListener {
    ChargeContentView owner;

    public ChargeContentView$1(ChargeContentView ownerobject) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int value = ChargeContentView.defaultValue;
                throw null;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int value = ChargeContentView.defaultValue;
                throw null;
            }
            default:
                // Returning false lets the view's other touch handling receive these actions.
                return false;
        }
    }
}
