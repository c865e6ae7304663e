package com.obleno.recordlib.service.model.processor;

import android.media.AudioFormat;
import android.media.MediaFormat;

import app.media.frame.MediaFrame;
import audio.wav.WavReader;
import com.obleno.recordlib.service.model.base.Frame;

/**
 * Reads the background WAV file block by block (1024 samples a block) and hands each block, as a
 * decoded audio frame, to the same path as the decoded track audio (Mp4InputProcessor$7). At the end
 * of the file the play starts over from the beginning (Mp4InputProcessor$6$1); a seek of the
 * processor (state.offset) moves the file and the effect mixers along.
 */
class Mp4InputProcessor$6 implements Runnable {
    final Mp4InputProcessor this$0;
    final WavReader reader;
    final int bytesPerSample;

    public Mp4InputProcessor$6(Mp4InputProcessor processor, WavReader reader, int bytesPerSample) {
        this.this$0 = processor;
        this.reader = reader;
        this.bytesPerSample = bytesPerSample;
    }

    @Override
    public void run() {
        Mp4InputProcessor$7 sink = new Mp4InputProcessor$7(this$0);
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, reader.format.sampleRate, reader.format.channels);
        format.setInteger(MediaFormat.KEY_PCM_ENCODING, bytesPerSample == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT);
        int blockSize = 1024 * bytesPerSample * reader.format.channels;
        byte[] block = new byte[blockSize];
        long blockUs = reader.getBlockDuration();
        long offsetUs = -1L;
        long ptsUs = 0L;
        try {
            while (!Thread.interrupted() && !this$0.state.released && !this$0.audioEnded) {
                if (this$0.state.ready) {
                    synchronized (this$0.state.monitorLock) {
                        this$0.state.monitorLock.wait();
                    }
                    continue;
                }
                if (this$0.state.offset != offsetUs) {
                    offsetUs = this$0.state.offset;
                    ptsUs = offsetUs;
                    Mp4InputProcessor.seekAudioMixers(this$0, reader, offsetUs);
                }
                int count = reader.read(blockSize, block);
                if (count <= 0 || ptsUs > this$0.state.getMaxDuration()) {
                    new Mp4InputProcessor$6$1(this).run();
                    offsetUs = -1L;
                    continue;
                }
                MediaFrame frame = new MediaFrame();
                frame.streamType = Frame.StreamType.AUDIO;
                frame.setData(count, block);
                frame.setTimestamp(ptsUs * 1000L);
                frame.format = format;
                sink.onNewFrame(frame);
                ptsUs += blockUs;
            }
        } catch (Exception e) {
            if (this$0.mInfoListener != null) {
                this$0.mInfoListener.onProcessorError(-3, String.valueOf(e.getMessage()));
            }
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
    }
}
