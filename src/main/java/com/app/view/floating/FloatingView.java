/*
 * Contract for a floating overlay that a manager attaches to an activity's content layout, moves
 * between layouts and releases, and that takes click-listener and drag settings.
 */
package com.app.view.floating;

import android.app.Activity;
import android.widget.FrameLayout;

public interface FloatingView {
    void updateMessage(String message, boolean muted);
    void setMuted(boolean enabled);
    void removeFrom(FrameLayout parent);

    void attach(Activity activity, FrameLayout.LayoutParams params, boolean isAudio);

    void reattachTo(FrameLayout parent);

    void release();

    void onResume();

    void onPause();

    void setCanMove(boolean canMove);

    void setMagnetViewListener(MagnetViewListener magnetViewListener);

    void onScroll(int dy, int totalHeight);
}
