/*
 * Handles decoded audio frames. Each frame is cast to MediaFrame, so any other FrameData type
 * throws ClassCastException. Unless state.checkDelay rejects the frame, the frame is mixed and,
 * when output is not suspended, routed to the media sink or written to the audio track. A frame
 * whose isKeyFrame() is true then sets audioEnded.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

import crypto.TextDecryptor;
import app.media.frame.MediaFrame;

class Mp4InputProcessor$7 implements Frame.Listener {
    final Mp4InputProcessor this$0;

    public Mp4InputProcessor$7(Mp4InputProcessor processor) {
        this$0 = processor;
    }

    @Override
    public void onNewFrame(FrameData frame) {
        MediaFrame mf = (MediaFrame) frame;
        TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        if (mf.isKeyFrame()) {
            TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        }

        // The timestamp is divided by 1000 first, e.g. 2500000 becomes 2500; a true result skips
        // mixing and output, but the audioEnded check below still runs.
        if (!this$0.state.checkDelay(frame.timestamp / 1000L, false)) {
            // The audio track is created from the first passing frame only at maxLevel 2; at other
            // levels without bit 4, audioTrack must already be set before frames arrive.
            if (this$0.audioTrack == null && this$0.state.maxLevel == 2) {
                this$0.configureAudioTrack(((MediaFrame) frame).format);
            }
            // Mixing happens even while output is suspended.
            Mp4InputProcessor.mixAudioFrame(this$0, frame);
            if (!this$0.state.isSuspended()) {
                // bit 4 set: frames go to the media sink (only at level 36), else to the audio track
                if ((this$0.state.maxLevel & 0x4) == 4) {
                    // E.g. 36 (0x24) has bit 4 and is fed to the sink, 12 (0xC) has bit 4 and is
                    // neither fed nor written, and 2 lacks bit 4 and goes to audioTrack.
                    if (this$0.state.maxLevel == 36) {
                        this$0.mediaSink.feedAudioFrame((MediaFrame) frame);
                    }
                } else {
                    this$0.audioTrack.write(frame.data, 0, frame.length);
                }
            }
        }

        if (mf.isKeyFrame()) {
            // The flagged frame itself was processed above before the end flag is set.
            this$0.audioEnded = true;
            TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        }
    }
}
