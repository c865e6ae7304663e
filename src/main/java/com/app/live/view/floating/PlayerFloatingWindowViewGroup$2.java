/*
 * Bridges the player view's icon callbacks to the group's MagnetViewListener: close becomes
 * onRemove, and mute passes its new state to onMuteClick. Each call is skipped while no listener
 * is set.
 */
package com.app.live.view.floating;

import android.view.ViewGroup;

class PlayerFloatingWindowViewGroup$2 implements PlayerFloatingView.OnViewClickListener {
    final PlayerFloatingWindowViewGroup this$0;

    public PlayerFloatingWindowViewGroup$2(PlayerFloatingWindowViewGroup this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCloseClick(ViewGroup touchView) {
        if (this.this$0.floatingListener != null) {
            this.this$0.floatingListener.onRemove();
        }
    }

    @Override
    public void onMuteClick(boolean isMute) {
        if (this.this$0.floatingListener != null) {
            this.this$0.floatingListener.onMuteClick(isMute);
        }
    }
}
