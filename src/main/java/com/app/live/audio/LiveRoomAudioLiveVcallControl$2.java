package com.app.live.audio;

import android.view.View;

/**
 * Takes the grid's item positions once its children are laid out (AudioLiveVcallControl2.captureLayout,
 * which the expand and shrink animations read), then stops listening.
 */
class LiveRoomAudioLiveVcallControl$2 implements View.OnLayoutChangeListener {
    final AudioLiveVcallControl2 control;

    LiveRoomAudioLiveVcallControl$2(AudioLiveVcallControl2 control) {
        this.control = control;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        control.captureLayout();
        if (control.layoutReady) {
            view.removeOnLayoutChangeListener(this);
        }
    }
}
