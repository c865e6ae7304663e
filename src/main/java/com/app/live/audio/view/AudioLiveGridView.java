package com.app.live.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class AudioLiveGridView extends GridView {

    // Runs once when the class is loaded
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public AudioLiveGridView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    // Touch events are never intercepted or consumed by this view
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
