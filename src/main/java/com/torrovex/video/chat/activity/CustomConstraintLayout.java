/*
 * A constraint layout that passes three framework callbacks to optional listeners set through its
 * setters: the back key before the input method sees it, touch interception, and size changes.
 * Each listener is a public field that stays null until it is set, and with no listener the
 * matching callback falls through to the superclass.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.view.PassThroughConstraintLayout;

import java.util.Objects;

public class CustomConstraintLayout extends PassThroughConstraintLayout {
    public CustomRelativeInterface backKeyListener;
    public OnResizeListener resizeListener;
    public onInterceptTouchEventCallBack interceptTouchCallBack;

    public interface OnResizeListener {
        void OnResize(int w, int h, int oldw, int oldh);
    }

    public interface onInterceptTouchEventCallBack {
        boolean onInterceptTouchEvent(MotionEvent event);
    }

    public interface CustomRelativeInterface {
        boolean onBackKeyPressed();
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(event);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Back handling follows the framework's key-tracking pattern. The first down press (repeat
        // count 0) starts tracking and is consumed. Only an up press that is not cancelled and
        // matches the tracked down reaches the listener, and the listener's return value becomes
        // the result. Repeated downs, other keys, a missing dispatcher state or no listener all
        // fall to the superclass.
        if (this.backKeyListener != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            KeyEvent.DispatcherState dispatcherState = getKeyDispatcherState();
            if (dispatcherState != null) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    dispatcherState.startTracking(event, this);
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP
                        && !event.isCanceled() && dispatcherState.isTracking(event)) {
                    return this.backKeyListener.onBackKeyPressed();
                }
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public void setOnInterceptTouchEventCallBack(onInterceptTouchEventCallBack callBack) {
        this.interceptTouchCallBack = callBack;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When a callback is set, it alone decides interception: returning true takes the gesture
        // away from child views, and the superclass is not asked.
        if (this.interceptTouchCallBack != null) {
            return this.interceptTouchCallBack.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The listener is told after the superclass has handled the change, and it receives both
        // the new and old sizes in pixels.
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.resizeListener != null) {
            this.resizeListener.OnResize(w, h, oldw, oldh);
        }
    }

    public void setOnResizeListener(OnResizeListener l) {
        this.resizeListener = l;
    }

    public void setCustomRelativeLayoutInterface(CustomRelativeInterface listener) {
        this.backKeyListener = listener;
    }
}
