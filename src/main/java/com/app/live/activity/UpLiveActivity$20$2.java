/*
 * Runs on the UI thread for each longer heartbeat report and decides whether the push looks
 * unhealthy, storing the answer in the activity's isReconnecting. That value is later carried in
 * the live-stat messages. Only an active, unpaused, non-plain recording that is past its first 30
 * seconds can be flagged.
 */
package com.app.live.activity;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;

import app.config.remote.RemoteConfig;
import com.app.wep2app.KeyBuilder;

class UpLiveActivity$20$2 implements Runnable {
    final /* synthetic */ UpLiveActivity$20 this$1;
    final /* synthetic */ long val$fps;
    final /* synthetic */ long val$vAddSize;
    final /* synthetic */ long val$vSendSize;

    public UpLiveActivity$20$2(UpLiveActivity$20 this$1, long fps, long vSendSize, long vAddSize) {
        this.this$1 = this$1;
        this.val$fps = fps;
        this.val$vSendSize = vSendSize;
        this.val$vAddSize = vAddSize;
    }

    @Override
    public void run() {
        int fpsLimit;
        double rate;
        KsyRecordClient client = this.this$1.this$0.recordClient;
        KsyRecordClientConfig recordConfig = this.this$1.this$0.recordConfig;
        boolean bReconnect = false;
        // No client, not recording, paused or plain live all leave bReconnect false, which clears
        // any earlier flag.
        if (!(client == null || !client.isRecording() || client.paused || this.this$1.this$0.isPlainLive())) {
            // During the first 30000 ms after recordStartTime, the push is never flagged.
            if (System.currentTimeMillis() < client.recordStartTime + 30000) {
                StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            } else {
                // After the first 30 s, flag a reconnect when the frame rate is at or below the limit
                // or too little of the added video data has been sent
                long fps = this.val$fps;
                if (CloudConfigValues.isEnabled()) {
                    String limitKey = KeyBuilder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    fpsLimit = androidx.work.impl.workers.a_2.a(5, "", "", StringDecryptor.decrypt("", ""), limitKey);
                } else {
                    String limitKey = KeyBuilder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    fpsLimit = androidx.work.impl.workers.a_2.a(5, "", "", StringDecryptor.decrypt("", ""), limitKey);
                }
                // A frame rate at or below the limit flags a reconnect straight away, without the
                // size check.
                if (fps > fpsLimit) {
                    // The size check applies only with a record config, an encode type other than
                    // 1 and an adjustable bitrate. Otherwise a good frame rate leaves the flag
                    // false.
                    if (recordConfig != null && client.encodeType != 1 && client.isBitrateAdjustable()) {
                        double sendSize = this.val$vSendSize;
                        double addSize = this.val$vAddSize;
                        // The allowed shortfall ratio comes from remote config, with 0.3 as the
                        // default.
                        rate = CloudConfigValues.isEnabled()
                                ? RemoteConfig.getDouble(KeyBuilder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        KeyBuilder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.3)
                                : RemoteConfig.getDouble(KeyBuilder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        KeyBuilder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.3);
                        // Example with rate 0.3: if addSize is 1000 and sendSize is 650, then 650
                        // is less than 700 and a reconnect is flagged. A sendSize of 700 or more
                        // is not flagged.
                        if (sendSize < (1.0 - rate) * addSize) {
                            bReconnect = true;
                        }
                    }
                } else {
                    bReconnect = true;
                }
            }
        }
        // Written on every report, so a healthy report clears an earlier reconnect flag.
        this.this$1.this$0.isReconnecting = bReconnect;
    }
}
