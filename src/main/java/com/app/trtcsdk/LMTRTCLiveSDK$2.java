/*
 * Forwards TRTC's mix of all audio streams to the owning LMTRTCLiveSDK's audio sampler proxy,
 * copying each frame into that SDK's PCM frame first; the other audio callbacks do nothing.
 */
package com.app.trtcsdk;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

class LMTRTCLiveSDK$2 implements TRTCCloudListener.TRTCAudioFrameListener {
    final LMTRTCLiveSDK this$0;

    public LMTRTCLiveSDK$2(LMTRTCLiveSDK lMTRTCLiveSDK) {
        this.this$0 = lMTRTCLiveSDK;
    }

    @Override
    public void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame tRTCAudioFrame) {
    }

    @Override
    public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame tRTCAudioFrame) {
    }

    @Override
    public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame tRTCAudioFrame) {
        // Frames that arrive while the SDK is not working or voice sharing is off are dropped
        // without touching the PCM frame.
        if (this.this$0.isWorking() && LMTRTCLiveSDK.isRecordVoiceInfoToShare(this.this$0)) {
            LMTRTCLiveSDK.getAudioPcmFrameF(this.this$0).sampleRate = tRTCAudioFrame.sampleRate;
            LMTRTCLiveSDK.getAudioPcmFrameG(this.this$0).channels = tRTCAudioFrame.channel;
            // Sample width is fixed at 16 bits rather than read from the incoming frame.
            LMTRTCLiveSDK.getAudioPcmFrame(this.this$0).bitsPerSample = 16;
            // Capacity is ensured before the copy so the buffer can hold all of data.length, for
            // example 3840 bytes for a 3840-byte frame.
            LMTRTCLiveSDK.getAudioPcmFrameB(this.this$0).ensureCapacity(tRTCAudioFrame.data.length);
            System.arraycopy(tRTCAudioFrame.data, 0, LMTRTCLiveSDK.getAudioPcmFrameC(this.this$0).buffer, 0, tRTCAudioFrame.data.length);
            LMTRTCLiveSDK.getAudioPcmFrameD(this.this$0).size = tRTCAudioFrame.data.length;
            // The timestamp is taken at arrival with System.nanoTime, not from the TRTC frame.
            LMTRTCLiveSDK.getAudioPcmFrameE(this.this$0).timestampNs = System.nanoTime();
            LMTRTCLiveSDK.getAudioSamplerProxy(this.this$0).onNewFrame(LMTRTCLiveSDK.getAudioPcmFrameH(this.this$0));
        }
    }

    @Override
    public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame tRTCAudioFrame) {
    }

    @Override
    public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame tRTCAudioFrame, String str) {
    }

    @Override
    public void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame tRTCAudioFrame) {
    }
}
