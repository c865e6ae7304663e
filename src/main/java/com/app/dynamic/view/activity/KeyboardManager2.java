/*
 * Detects the keyboard from the window's visible display frame rather than the content view's own
 * height. Each layout pass measures the visible height. When that height differs from the last
 * one, it compares what is hidden against a quarter of the root view's height and notifies show or
 * hide. Unlike HeightKeyboardManager, it notifies on every change in visible height, even if the
 * keyboard state stays the same.
 */
package com.app.dynamic.view.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class KeyboardManager2 extends KeyboardManager {
    /**
     * Lets the first layout pass capture initialHeight once.
     */
    public boolean firstLayout = true;
    public int initialHeight;
    public final boolean fullScreen;
    public int lastVisibleHeight;
    /**
     * Written by WindowInsetsListener with the window's top system inset.
     */
    public int windowInsetTop;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public KeyboardManager2(final Activity activity) {
        super(activity);

        fullScreen = false;
    }

    @Override
    public final void onLayoutChanged() {
        View view = this.contentView;
        if (this.firstLayout) {
            this.initialHeight = view.getHeight();
            this.firstLayout = false;
        }

        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system decorations, the keyboard
        // among them, in window coordinates.
        view.getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        int height = bottom - top;
        // lastVisibleHeight starts at 0, so the first pass always notifies once.
        if (height != this.lastVisibleHeight) {
            View rootView = view.getRootView();
            int rootHeight = rootView.getHeight();
            // the keyboard counts as shown when it covers more than a quarter of the root view
            int diff = rootHeight - height;
            int threshold = rootHeight / 4;
            boolean highKeyboard = diff > threshold;
            if (highKeyboard) {
                keyboardShown = true;
                notifyListeners(true);
            } else {
                keyboardShown = false;
                notifyListeners(false);
            }
            lastVisibleHeight = height;
        }
    }
}
