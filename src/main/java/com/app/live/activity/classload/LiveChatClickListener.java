/*
 * Click handler shared by the player fragment's buttons, where the mode given at construction
 * picks the action. Both actions go through the fragment's chat fragment and do nothing while it
 * is null. The click is reported to the Sensors analytics helper in every case.
 */
package com.app.live.activity.classload;

import android.view.View;

import com.torrovex.video.chat.activity.ChatFraBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LiveChatClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is handled specially, and every other value takes the default
     * branch.
     */
    public final int mode;
    public final LiveVideoPlayerFragment fragment;

    public LiveChatClickListener (LiveVideoPlayerFragment liveVideoPlayerFragment, int i) {
        this.mode = i;
        this.fragment = liveVideoPlayerFragment;
    }

    @Override
    public final void onClick (View view) {
        // Mode 0 (the gift button) opens the room's gift panel, any other mode (the head photo) the anchor's card.
        switch (this.mode) {
            case 0: {
                ChatFraBase chatFraSdk = this.fragment.chatFragment;
                if (chatFraSdk != null) {
                    chatFraSdk.showGiftPanel();
                }
                break;
            }
            default: {
                ChatFraBase chatFraSdk = this.fragment.chatFragment;
                // Both are required, since the user id for the card is read from the fragment's
                // video info.
                if (chatFraSdk != null && this.fragment.videoInfo != null) {
                    chatFraSdk.showUserCard(this.fragment.videoInfo.getUserId());
                }
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
