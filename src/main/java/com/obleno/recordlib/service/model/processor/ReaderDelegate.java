/*
 * Delegate that tells a MediaExtractorProcessor how to read an audio file for an AudioFileReader.
 * It looks at reader.autoStart for cycling and reader.endTime for the end, and starts from 0. When
 * the extractor is prepared, onPrepared picks a frame processor by the format's MIME type: a
 * PCMResampler-based ResampledFrameProcessor, or a PcmResamplerProcessor named after a probed
 * decoder. It then chains extractor to processor to reader. onSeekReady advances the reader's seek
 * state and wakes waiters on reader.lock when a seek ends with no timestamp.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.PCMResampler;

import java.util.Objects;

import crypto.FogCipherProvider;
import app.media.frame.AudioFrame;

/**
 * 音频文件读取处理类
 */
class ReaderDelegate implements MediaExtractorProcessor.Delegate {

    final AudioFileReader reader;

    public ReaderDelegate(AudioFileReader reader) {
        this.reader = reader;
    }

    @Override
    public boolean cycle() {
        return reader.autoStart;
    }

    @Override
    public long getEndTimestampUs() {
        return reader.endTime;
    }

    @Override
    public long getStartTimestampUs() {
        // Extraction always starts from the beginning of the file.
        return 0;
    }

    @Override
    public int getBufferSize(final MediaFormat format, final MediaFormat rawFormat) {
        return 0;
    }

    @Override
    public void onPrepared(MediaFormat format, MediaFormat rawFormat) {
        if (format != null) {
            String mimeKey = FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // A missing MIME key yields an empty string, so the comparison never sees null.
            String mime = format.containsKey(mimeKey) ? format.getString(mimeKey) : "";
            BaseProcessor processor = null;
            if (mime.equalsIgnoreCase(FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                ResampledFrameProcessor resampler = new ResampledFrameProcessor(5);
                resampler.outputFrame = new AudioFrame();
                resampler.encoder = PCMResampler.create(format, resampler);
                // If PCMResampler.create returns null, processor stays null and no chain is wired.
                if (resampler.encoder != null) {
                    processor = resampler;
                }
            } else {
                int resamplerType = PcmResamplerProcessor.TYPE;
                // getString can return null, which TextUtils.isEmpty covers.
                String s = format.getString(FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (!TextUtils.isEmpty(s) && s.toLowerCase().startsWith(FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    MediaCodecInfo mediaCodecInfo = null;
                    try {
                        // The decoder is created only to read its codec name and released at once;
                        // any failure leaves mediaCodecInfo null, so no processor is built.
                        MediaCodec mediaCodec = MediaCodec.createDecoderByType(s);
                        mediaCodecInfo = mediaCodec.getCodecInfo();
                        mediaCodec.release();
                    } catch (Exception localException) {
                    }

                    if (null != mediaCodecInfo) {
                        PcmResamplerProcessor resamplerProcessor = new PcmResamplerProcessor(mediaCodecInfo.getName());
                        resamplerProcessor.frameQueue = new AudioFrame();
                        resamplerProcessor.resampler = null;
                        resamplerProcessor.format = format;
                        processor = resamplerProcessor;
                    }
                }
            }
            // reader.frameProcessor is always replaced, possibly with null when no branch produced
            // a processor.
            reader.frameProcessor = processor;
            if (null != reader.frameProcessor) {
                // The reader listens to the processor and the processor is started before the
                // extractor is attached to it last.
                reader.frameProcessor.addFrameListener(reader);
                reader.frameProcessor.processorStart();
                reader.extractor.addFrameListener(reader.frameProcessor);
            }
        }
    }

    @Override
    public void onSeekReady(long outSeekUs, long outTimestampUs) {
        FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(reader);
        FogCipherProvider.decryptPair(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        long oldSeekTarget = reader.seekPts;
        FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        reader.state.get();
        if (reader.state.get() == 1 && reader.seekPts < 0) {
            FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(reader);
            FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // Only a seek result matching the pending reader.seekPts while the reader is in state 1 is
        // handled. Example: with seekPts 5000000 and outSeekUs 5000000, a timestamp of 4980000
        // sets lastPts and state 2, while -1 sets state 0 and wakes waiters.
        if (outSeekUs == reader.seekPts && reader.state.get() == 1) {
            reader.lastPts = outTimestampUs;
            if (outTimestampUs < 0) {
                // State 0 is set and notifyAll is sent under reader.lock, which is what
                // ReaderReadyRunnable's wait loop depends on.
                synchronized (reader.lock) {
                    reader.state.set(0);
                    reader.lock.notifyAll();
                }
                FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Objects.toString(reader);
                FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                reader.state.set(2);
                FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Objects.toString(reader);
                FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                long l = reader.lastPts;
            }
        }
    }

    @Override
    public boolean shouldAdvance() {
        return true;
    }
}
