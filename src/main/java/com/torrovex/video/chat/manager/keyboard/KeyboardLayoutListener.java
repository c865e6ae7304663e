/*
 * Infers soft-keyboard visibility from changes in the manager's root view height on each global
 * layout pass. It reads and writes the manager's rootView, lastRootHeight and keyboardShowing
 * fields, so both classes share that state, and notifies listeners through dispatchKeyboardState
 * when the state flips.
 */
package com.torrovex.video.chat.manager.keyboard;

import android.view.View;
import android.view.ViewTreeObserver;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardManager keyboardManager;

    KeyboardLayoutListener(KeyboardManager keyboardManager) {
        this.keyboardManager = keyboardManager;
    }

    @Override
    public void onGlobalLayout() {
        if (this.keyboardManager.rootView == null) {
            return;
        }

        int newHeight = this.keyboardManager.rootView.getHeight();
        if (newHeight != this.keyboardManager.lastRootHeight) {
            // The first measured height only seeds lastRootHeight, with nothing to compare
            // against.
            if (this.keyboardManager.lastRootHeight > 0) {
                // A height change of more than a sixth of the screen counts as the keyboard opening or closing
                int threshold = DisplayUtils.computeScreenHeight() / 6;
                int diff = Math.abs(newHeight - this.keyboardManager.lastRootHeight);
                boolean keyboardShow = false;
                if (newHeight < this.keyboardManager.lastRootHeight) {
                    keyboardShow = true;
                }

                // Example: a screen of 1920 gives a threshold of 320, and a root that shrinks from
                // 1800 to 1100 has a diff of 700. If no show was recorded, it becomes showing.
                // Further changes in the same direction leave the state unchanged.
                if (diff > threshold && keyboardShow != this.keyboardManager.keyboardShowing) {
                    this.keyboardManager.keyboardShowing = keyboardShow;
                    this.keyboardManager.dispatchKeyboardState(keyboardShow);

                    StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""));

                    if (this.keyboardManager.keyboardShowing) {
                    }
                }
            }

            // Stored even for small changes, so the next pass compares against the latest height.
            this.keyboardManager.lastRootHeight = newHeight;
        }
    }
}
