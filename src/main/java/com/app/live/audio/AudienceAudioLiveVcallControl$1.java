package com.app.live.audio;

import android.graphics.Rect;
import android.view.View;

/** Records the host seat view's on-screen bounds once, after its first layout (the viewer's seat panel, AudioLiveVcallPanel). */
class AudienceAudioLiveVcallControl$1 implements View.OnLayoutChangeListener {
    final AudioLiveVcallPanel panel;

    AudienceAudioLiveVcallControl$1(AudioLiveVcallPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int[] location = new int[2];
        panel.groupView.getLocationOnScreen(location);
        panel.bounds = new Rect(left, location[1], right, location[1] + (bottom - top));
        panel.groupView.removeOnLayoutChangeListener(this);
    }
}
