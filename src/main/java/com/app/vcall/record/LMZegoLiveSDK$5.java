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
            if (LMZegoLiveSDK.shouldForwardAudioFrames(this.sdk)) {
                LMZegoLiveSDK.audioFrameForSampleRate(this.sdk).sampleRate = sampleRate;
                LMZegoLiveSDK.audioFrameForChannels(this.sdk).channels = channel;
                LMZegoLiveSDK.audioFrameForBitDepth(this.sdk).bitDepth = bitDepth;
                LMZegoLiveSDK.audioFrameForCapacity(this.sdk).ensureCapacity(data.length);
                System.arraycopy(data, 0, LMZegoLiveSDK.audioFrameForData(this.sdk).data, 0, data.length);
                LMZegoLiveSDK.audioFrameForLength(this.sdk).length = data.length;
                LMZegoLiveSDK.audioFrameForTimestamp(this.sdk).timestamp = System.nanoTime();
                LMZegoLiveSDK.audioFrameListener(this.sdk).onNewFrame(LMZegoLiveSDK.audioFrameForDelivery(this.sdk));
            }
            if (LMZegoLiveSDK.isRecordingVoice(this.sdk) && LMZegoLiveSDK.canUploadVoice(this.sdk)) {
                AudioUploader uploader = this.sdk.recordUploader;
                if (uploader != null) {
                    synchronized (uploader) {
                        uploader.sampleRate = sampleRate;
                        if (!uploader.pendingQueue.offer((byte[]) data.clone())) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    }
                }
            }
        }
    }
}
