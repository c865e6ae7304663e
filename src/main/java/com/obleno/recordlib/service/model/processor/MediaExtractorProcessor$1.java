package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;
import app.crypto6.StringFogDecryptor;
import app.media.frame.MediaFrame;

import java.nio.ByteBuffer;

class MediaExtractorProcessor$1 implements Runnable {

    final MediaExtractorProcessor processor;

    public MediaExtractorProcessor$1(MediaExtractorProcessor processor) {
        this.processor = processor;
    }

    @Override // java.lang.Runnable
    public void run() {
        synchronized (this.processor.lock) {
            MediaExtractorProcessor.configureTracks(this.processor);
            this.processor.readyFlag = true;
            this.processor.lock.notify();
        }
        this.processor.delegate.onPrepared(this.processor.audioFormat, this.processor.videoFormat);
        while (true) {
            if (this.processor.stopRequested.get()) {
                break;
            }
            if (this.processor.startedFlag.compareAndSet(true, false)) {
                // Seek mode: 2 closest sync, 1 next sync, 0 previous sync
                this.processor.extractor.seekTo(this.processor.unusedLong, (this.processor.unusedInt == 0) != false ? 2 : (this.processor.unusedInt > 0 ? 1 : 0));
                this.processor.delegate.onSeekReady(this.processor.unusedLong, this.processor.extractor.getSampleTime());
            } else if (!this.processor.delegate.shouldAdvance()) {
                try {
                    Thread.sleep(1L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            long sampleTime = this.processor.extractor.getSampleTime();
            if (sampleTime >= 0 && sampleTime <= this.processor.delegate.getEndTimestampUs()) {
                this.processor.sampleBuffer.clear();
                int sampleData = -1;
                boolean flag = true;
                // Grow the buffer until the sample fits, up to 16 MiB
                while (flag) {
                    try {
                        sampleData = this.processor.extractor.readSampleData(this.processor.sampleBuffer, 0);
                        flag = false;
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (flag) {
                        if (this.processor.sampleBuffer.capacity() > 16777216) {
                            break;
                        } else {
                            this.processor.sampleBuffer = ByteBuffer.allocate(this.processor.sampleBuffer.capacity() * 2);
                        }
                    }
                }
                if (sampleData >= 0) {
                    this.processor.sampleBuffer.position(0).limit(sampleData);
                    this.processor.bufferPool.readFrom(this.processor.sampleBuffer);
                    MediaFrame frame = this.processor.bufferPool;
                    frame.timestamp = sampleTime * 1000;
                    if (this.processor.extractor.getSampleTrackIndex() == this.processor.audioTrackIndex) {
                        frame.streamType = Frame.StreamType.AUDIO;
                        frame.format = this.processor.audioFormat;
                    } else {
                        MediaFrame frame2 = this.processor.bufferPool;
                        frame2.streamType = Frame.StreamType.VIDEO;
                        frame2.format = this.processor.videoFormat;
                        frame2.setFlag(1, (this.processor.extractor.getSampleFlags() & 1) != 0);
                    }
                    StringFogDecryptor.decryptPair(LiveStringUtils.concat("", "",
                            StringDecryptor.decrypt("", ""),
                            "", ""),
                            StringDecryptor.decrypt("", ""));
                    frame = this.processor.bufferPool;
                    long timestampNs = frame.timestamp;

                    this.processor.notifyFrameListeners(frame);
                }
                this.processor.extractor.advance();
            } else if (!this.processor.delegate.cycle()) {
                this.processor.notifyFrameListeners(FrameData.DEFAULT_FRAME);
                return;
            } else {
                this.processor.extractor.seekTo(this.processor.delegate.getStartTimestampUs(), 0);
            }
        }
        this.processor.notifyFrameListeners(FrameData.DEFAULT_FRAME);
    }
}
