/*
 * Hides the work-space panel when a vertical drag is seen. ACTION_DOWN stores y in swipeOffset,
 * and each ACTION_MOVE compares the new y with it, may call togglePanel(false), then stores the
 * new y.
 */
package com.misatec.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class WorkSpaceTouchListener implements View.OnTouchListener {

    public final ChatCallWorkSpaceFragment fragment;

    public WorkSpaceTouchListener(ChatCallWorkSpaceFragment chatCallWorkSpaceFragment) {
        this.fragment = chatCallWorkSpaceFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ChatCallWorkSpaceFragment.defaultFlag;
        ChatCallWorkSpaceFragment chatCallWorkSpaceFragment = this.fragment;
        chatCallWorkSpaceFragment.getClass();
        int action = motionEvent.getAction();
        if (action != 0) {
            // ACTION_MOVE: hide the panel once the finger moved more than 5 px vertically
            if (action == 2) {
                float y = motionEvent.getY();
                // The gap is measured from the previous event: down at 100, then moves to 103 and
                // 110 give gaps of 3 and 7, so only the second hides the panel.
                if (Math.abs(y - chatCallWorkSpaceFragment.swipeOffset) > 5.0F && !chatCallWorkSpaceFragment.panelHidden) {
                    chatCallWorkSpaceFragment.togglePanel(false);
                }
                chatCallWorkSpaceFragment.swipeOffset = y;
            }
        } else {
            chatCallWorkSpaceFragment.swipeOffset = motionEvent.getY();
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
