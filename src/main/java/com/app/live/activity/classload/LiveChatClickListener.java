package com.app.live.activity.classload;

import android.view.View;

import com.app.livesdk.ChatFraSdk;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * One class serves two buttons; mode is fixed at construction.
 */
public final class LiveChatClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveVideoPlayerFragment fragment;

    public LiveChatClickListener (LiveVideoPlayerFragment liveVideoPlayerFragment, int i) {
        this.mode = i;
        this.fragment = liveVideoPlayerFragment;
    }

    @Override
    public final void onClick (View view) {
        // Mode 0 triggers the primary chat action, any other mode the secondary one.
        switch (this.mode) {
            case 0: {
                // chatFragment is read at click time; when it is null, the click is only tracked.
                ChatFraSdk chatFraSdk = this.fragment.chatFragment;
                if (chatFraSdk != null) {
                    chatFraSdk.onPrimaryActionClick();
                }
                break;
            }
            default: {
                ChatFraSdk chatFraSdk = this.fragment.chatFragment;
                if (chatFraSdk != null) {
                    chatFraSdk.onSecondaryActionClick();
                }
                break;
            }
        }
        // Analytics tracking runs for every click, even without a chat fragment.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
