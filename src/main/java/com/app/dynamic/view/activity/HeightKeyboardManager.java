/*
 * Reports soft-keyboard show and hide by watching the height of the activity's content view across
 * layout passes. Each call compares the new height with the last one it recorded. A jump larger
 * than a sixth of the screen height, in the direction opposite to the current keyboard state,
 * flips keyboardShown and notifies the listeners held by KeyboardManager.
 */
package com.app.dynamic.view.activity;

import android.app.Activity;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class HeightKeyboardManager extends KeyboardManager {
    /**
     * Content view height seen on the previous pass; 0 until the first pass records it, so that
     * pass only records and never notifies.
     */
    public int lastHeight;

    @Override
    public final void onLayoutChanged() {
        View view = this.contentView;
        if (view == null) {
            return;
        }
        int height = view.getHeight();
        int previous = this.lastHeight;
        if (height != previous) {
            // With no earlier height there is nothing to compare, so the first non-zero height is
            // only stored.
            if (previous > 0) {
                // a height change of more than a sixth of the screen means the keyboard toggled
                int threshold = DisplayUtils.computeScreenHeight() / 6;
                // Example: if DisplayUtils.computeScreenHeight returns 1920, the threshold is 320;
                // going from 1800 to 1100 gives diff 700 and shown true, which notifies only when
                // the keyboard was marked hidden.
                int diff = Math.abs(height - this.lastHeight);
                boolean shown = height < this.lastHeight;
                if (diff > threshold && shown != this.keyboardShown) {
                    this.keyboardShown = shown;
                    this.notifyListeners(shown);
                    StringDecoder.decode(
                            KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""),
                            StringDecryptor.decrypt("", ""));
                }
            }

            // Stored on every change, even a small one, so later jumps are measured from the
            // latest height.
            this.lastHeight = height;
        }
    }

    public HeightKeyboardManager(final Activity activity) {
        super(activity);
    }
}
