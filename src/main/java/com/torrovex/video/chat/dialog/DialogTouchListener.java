package com.torrovex.video.chat.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.misatec.manager.CallManager;

public final class DialogTouchListener implements View.OnTouchListener {

    public final int kind;

    public DialogTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 1 and 2 consume ACTION_DOWN, which claims the gesture for this view.
        // The other kinds never consume a touch.
        switch (this.kind) {
            case 0: {
                return false;
            }
            case 1: {
                return event.getAction() == MotionEvent.ACTION_DOWN;
            }
            case 2: {
                return event.getAction() == MotionEvent.ACTION_DOWN;
            }
            default: {
                CallManager manager = CallManager.instance;
                return false;
            }
        }
    }
}
