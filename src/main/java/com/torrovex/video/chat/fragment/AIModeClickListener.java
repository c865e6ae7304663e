/*
 * Handles a click for one of four modes of an AIModeProFragment by sending a request whose word
 * field depends on the mode. The reply goes to a callback built with the same fragment and mode.
 * Modes outside 1 to 4 only record the click and send nothing.
 */
package com.torrovex.video.chat.fragment;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.chat.request.ConfigurableHttpMsg;

public final class AIModeClickListener implements View.OnClickListener {
    public final AIModeProFragment fragment;
    /**
     * Decides which word the request carries; only values 1 to 4 lead to a request.
     */
    public final int mode;

    public AIModeClickListener(AIModeProFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String s;
        AIModeProFragment fragment = this.fragment;
        final int mode = this.mode;
        if (mode == 1) {
            s = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (mode == 2) {
            s = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (mode == 3) {
            s = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (mode != 4) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else {
            s = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        }
        // The callback receives the fragment and the mode so the reply can be applied to that
        // mode's part of the fragment.
        AIModeProFragment$15 callback = new AIModeProFragment$15(fragment, mode);
        ConfigurableHttpMsg chatListRequest = new ConfigurableHttpMsg(true, 29);
        chatListRequest.word = s;
        chatListRequest.setCallback(callback);
        HttpClient.getInstance().sendRequest(chatListRequest);
        // Recording runs after the request is queued, so a send that throws would skip it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
