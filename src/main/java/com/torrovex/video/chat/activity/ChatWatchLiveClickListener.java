/*
 * Handles clicks for a ChatFraWatchLive, with behavior chosen by an action code fixed at
 * construction. Codes 0 and 1 switch to tab 0, and code 0 also sends a tracking event with decoded
 * keys and the current video id. Code 2 opens the panel for the current activity type, and any
 * other code forwards the click to the avatar image. After every branch the click is passed to the
 * SensorsData auto-track helper.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChatWatchLiveClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have their own behavior, and any other value clicks the avatar.
     */
    public final int action;
    public final ChatFraWatchLive live;

    public ChatWatchLiveClickListener(ChatFraWatchLive live, int action) {
        this.action = action;
        this.live = live;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The tab switch happens before the event is built, so it happens even if
                // reporting fails.
                this.live.switchTab(0);
                // report the click together with the current video id
                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, key);
                String key1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, key1);
                String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                // The video id is appended to a decoded prefix, so videoDataInfo must be set by
                // the time of the click.
                StringBuilder builder1 = builder.append(this.live.videoDataInfo.getVideoId());
                tracer.putString(key2, androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder1));
                tracer.report();
                break;
            case 1:
                this.live.switchTab(0);
                break;
            case 2:
                this.live.showPanel(this.live.activityType);
                break;
            default:
                // Clicking the avatar runs whatever listener the avatar view has.
                this.live.avatarImageView.performClick();
                break;
        }
        // Reached after every case, because each case ends with break.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
