package com.app.letter.view.adapter;

import android.view.MotionEvent;
import android.view.View;

/** A touch on a blacklist row closes the search keyboard; the touch goes on to the row. */
final class BlacklistAdapter$1 implements View.OnTouchListener {
    final BlacklistAdapter adapter;

    BlacklistAdapter$1(BlacklistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BlacklistAdapter$OnHideKeyboard listener = adapter.keyboardListener;
        if (listener != null) {
            listener.hideKeyboard(true);
        }
        return false;
    }
}
