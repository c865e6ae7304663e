package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;

/**
 * The live room's slide guide and its reports: PREF_KEY is the setting that marks the guide as shown (the player
 * checks it before it posts the guide, the guide sets it), sendLiveLog reports a room event (two texts and the video id).
 */
public final class LiveLogHelper {
    public static final String PREF_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static void sendLiveLog(String event, String action, String videoId) {
        ActionReporter.reportThreeFields(event, action, videoId);
    }
}
