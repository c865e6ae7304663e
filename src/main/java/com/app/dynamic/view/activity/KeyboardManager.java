/*
 * Shared base for keyboard detectors. It attaches to the activity's root layout view, and
 * subclasses decide in onLayoutChanged whether the keyboard appeared. When it has, they set
 * keyboardShown and call notifyListeners, which fans the event out to every registered
 * IKeyboardManager$OnKeyboardListener in list order.
 */
package com.app.dynamic.view.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;

public abstract class KeyboardManager {
    public static final int DEFAULT_FLAG;
    /**
     * First child of android.R.id.content, which is the view passed to setContentView.
     */
    public final View contentView;
    public boolean keyboardShown;
    /**
     * Raw list whose elements notifyListeners casts to IKeyboardManager$OnKeyboardListener; any
     * other element type throws ClassCastException there.
     */
    public final ArrayList listeners;

    static {
        DEFAULT_FLAG = 0;
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public KeyboardManager(final Activity activity) {
        listeners = new ArrayList();
        keyboardShown = false;
        final DialogLayoutListener listener = new DialogLayoutListener(this, 0);
        // Must run after the activity has called setContentView, otherwise getChildAt(0) returns
        // null and the next line throws NullPointerException.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The listener is registered on the content view's ViewTreeObserver, so it runs on every
        // global layout pass of that view tree.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public abstract void onLayoutChanged();

    public final void notifyListeners(boolean show) {
        if (listeners.size() == 0) {
            return;
        } else {
            // Indexes by the current size on each step, so a listener appended during a callback
            // is also called in the same pass.
            for (int i = 0; i < listeners.size(); ++i) {
                if (show) {
                    ((IKeyboardManager$OnKeyboardListener) listeners.get(i)).onKeyboardShow();
                } else {
                    ((IKeyboardManager$OnKeyboardListener) listeners.get(i)).onKeyboardHide();
                }
            }

        }
    }
}
