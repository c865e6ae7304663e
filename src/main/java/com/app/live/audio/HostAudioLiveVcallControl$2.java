/*
 * Fills the control's bounds field from a layout listener that runs once.
 */
package com.app.live.audio;

import android.graphics.Rect;
import android.view.View;

/** Records the host seat view's on-screen bounds once, after its first layout. */
class HostAudioLiveVcallControl$2 implements View.OnLayoutChangeListener {
    final HostAudioLiveVcallControl control;

    HostAudioLiveVcallControl$2(HostAudioLiveVcallControl control) {
        this.control = control;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int[] location = new int[2];
        control.groupView.getLocationOnScreen(location);
        // Left and right are the view's layout positions, but the top is its screen y from
        // getLocationOnScreen: a 120 px tall view at screen y 300 gives top 300 and bottom 420.
        control.bounds = new Rect(left, location[1], right, location[1] + (bottom - top));
        // Once the listener removes itself, later layouts leave bounds unchanged.
        control.groupView.removeOnLayoutChangeListener(this);
    }
}
