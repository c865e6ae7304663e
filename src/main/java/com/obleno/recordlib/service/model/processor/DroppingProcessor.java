/*
 * Lets only silence audio frames through while processing. It registers itself as its own drop
 * policy and forwards each kept frame as a SilenceAudioFrame.
 */
package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import app.media.frame.SilenceAudioFrame;

public class DroppingProcessor extends BaseProcessor implements Frame.Dropping {
    public DroppingProcessor() {
        super(5);
        setFrameDropping(this);
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public final void processFrame(FrameData frame) {
        dispatchFrame((SilenceAudioFrame) frame);
    }

    @Override // com.obleno.recordlib.service.model.base.Frame.Dropping
    public final boolean shouldDropFrame(FrameData frame, boolean isProcessing) {
        // Outside processing nothing is dropped; during processing, null frames and frames that
        // are not silence are dropped.
        return isProcessing && (frame == null || !(frame instanceof SilenceAudioFrame));
    }
}
