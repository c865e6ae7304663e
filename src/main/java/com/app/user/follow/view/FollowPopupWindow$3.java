/*
 * Touch listener on the say-hi popup's inner layout that closes the popup on an upward swipe.
 * ACTION_DOWN stores the start y in the owner's touchDownY, and ACTION_UP compares the travelled
 * distance with the owner's touchSlop.
 */
package com.app.user.follow.view;

import android.view.MotionEvent;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.view.SafePopupWindow;

class FollowPopupWindow$3 implements View.OnTouchListener {

    /*synthetic*/ final FollowPopupWindow this$0;

    public FollowPopupWindow$3(FollowPopupWindow followPopupWindow) {
        this$0 = followPopupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Kept on the owner so the value survives until the separate ACTION_UP event.
            this$0.touchDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float moveY = event.getY();
            FollowPopupWindow followPopupWindow = this$0;
            // an upward swipe longer than the touch slop closes the popup
            if (followPopupWindow.touchDownY - moveY > followPopupWindow.touchSlop) {
                SafePopupWindow popupWindow = followPopupWindow.popupWindow;
                // popupWindow is null after dismissPopup, in which case the swipe does nothing.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture coming here.
        return true;
    }
}
