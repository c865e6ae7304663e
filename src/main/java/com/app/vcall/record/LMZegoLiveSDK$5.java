/*
 * Takes each recorded audio buffer and, while the SDK works, feeds it to the audio sampler through
 * one shared PCM frame. When both voice-record flags are set, it also queues a copy of the buffer
 * for upload.
 */
package com.app.vcall.record;

import com.app.live.StringDecryptor;
import com.torrovex.video.upload.AudioUploader;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;

import com.app.livesdk.StringDecoder;

class LMZegoLiveSDK$5 implements IZegoAudioRecordCallback2 {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$5(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onAudioRecordCallback(byte[] data, int sampleRate, int channel, int bitDepth, int dataLen) {
        if (this.sdk.isWorking()) {
            if (LMZegoLiveSDK.getAudioSamplerProxy(this.sdk) != null) {
                // The same PCM frame object is refilled on every callback: its format is set,
                // capacity is ensured before the copy, and the length comes from data.length
                // rather than dataLen.
                LMZegoLiveSDK.getAudioPCMFrame(this.sdk).sampleRate = sampleRate;
                LMZegoLiveSDK.getAudioPCMFrame(this.sdk).channelCount = channel;
                LMZegoLiveSDK.getAudioPCMFrame(this.sdk).bitDepth = bitDepth;
                LMZegoLiveSDK.getAudioPCMFrame(this.sdk).ensureCapacity(data.length);
                System.arraycopy(data, 0, LMZegoLiveSDK.getAudioPCMFrame(this.sdk).data, 0, data.length);
                LMZegoLiveSDK.getAudioPCMFrame(this.sdk).length = data.length;
                LMZegoLiveSDK.getAudioPCMFrame(this.sdk).timestamp = System.nanoTime();
                LMZegoLiveSDK.getAudioSamplerProxy(this.sdk).onNewFrame(LMZegoLiveSDK.getAudioPCMFrame(this.sdk));
            }
            // Upload needs both the share flag and the upload flag. The sample rate and the queued
            // copy are written under the uploader's lock. A chunk that offer refuses is dropped.
            if (LMZegoLiveSDK.getRecordVoiceInfoToShare(this.sdk) && LMZegoLiveSDK.getRecordVoiceInfoToUpload(this.sdk)) {
                AudioUploader uploader = this.sdk.recordUploader;
                if (uploader != null) {
                    synchronized (uploader) {
                        uploader.sampleRate = sampleRate;
                        if (!uploader.pendingQueue.offer(data.clone())) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    }
                }
            }
        }
    }
}
