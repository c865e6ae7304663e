/*
 * RecyclerView that does not respond to touch itself. onTouchEvent reports every event as
 * unhandled, and onInterceptTouchEvent claims every action except ACTION_MOVE.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public class MyRecylerView extends RecyclerView {
    public MyRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting ACTION_DOWN takes the whole gesture away from the row views. Combined with
        // onTouchEvent returning false, the list neither scrolls by touch nor lets its rows handle
        // taps.
        return e.getAction() != MotionEvent.ACTION_MOVE;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        super.dispatchTouchEvent(ev);

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int action = ev.getAction();

        return super.dispatchTouchEvent(ev);
    }
}
