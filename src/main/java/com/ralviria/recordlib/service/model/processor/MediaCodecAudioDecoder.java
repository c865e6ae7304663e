/*
 * Decodes compressed audio with a MediaCodec configured from a MediaFormat. Each decoded PCM
 * buffer is tagged with its timestamp and with the channel count, sample rate and PCM encoding of
 * the codec's current output format, then fed to a PCMResampler. Resampled chunks come back
 * through onNewFrameProduced and are sent on to the frame listeners. The resampler is created when
 * the output format changes and recreated by flush. Until then, decoded data is dropped.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.PCMFrame;
import com.ralviria.recordlib.service.model.frame.PCMStandardFrame;
import com.ralviria.recordlib.service.util.MediaFormatHelper;
import com.ralviria.recordlib.service.util.PCMResampler;
import com.ralviria.recordlib.service.util.PCMResampler$OutputCallback;

import app.media.frame.SilenceAudioFrame;

import java.nio.ByteBuffer;

public class MediaCodecAudioDecoder extends MediaCodecProcessor implements PCMResampler$OutputCallback {
    public MediaFormat mFormat;
    public PCMFrame mOutputFrame = new PCMFrame();
    public PCMResampler mResampler = null;
    public MediaCodecAudioDecoder(String name, MediaFormat format) {
        super(name);
        mFormat = format;
    }

    @Override
    public void onOutputFormatChanged(MediaFormat format) {
        super.onOutputFormatChanged(format);
        // A new resampler replaces any previous one, so it always matches the latest output
        // format.
        mResampler = PCMResampler.create(format, this);
    }

    @Override
    public Frame.StreamType streamType() {
        return Frame.StreamType.AUDIO;
    }

    @Override
    public boolean configureCodec(MediaCodec codec) {
        // Configured with no output surface, no crypto and flags 0, which sets the codec up as a
        // decoder.
        codec.configure(mFormat, null, null, 0);
        return true;
    }

    @Override
    public void produceOutputFrames(ByteBuffer outputBuffer, MediaCodec.BufferInfo info) {
        String logMessage = "AudioDecoder produceOutputFrames output. ts = " + info.presentationTimeUs * 1000L;
        long now = info.presentationTimeUs;
        // Nothing is emitted until an output format is known, because the frame metadata is read
        // from it.
        if (null == outputBuffer || null == mOutputFormat) {
            return;
        }
        // A buffer whose declared range runs past its limit is dropped.
        if(outputBuffer.limit() < info.size + info.offset){
            return;
        }
        // Restricts the buffer to the decoded bytes, e.g. offset 0 and size 4096 give position 0
        // and limit 4096.
        outputBuffer.position(info.offset).limit(info.offset + info.size);
        boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        String eosMessage = " :: produceOutputFrames() eos: " + eos;
        if (eos) {
            if (null != mResampler) {
                // Flush buffered frames
                mResampler.flush();
            }
            notifyFrameListeners(Frame.EOS);
        } else {
            mOutputFrame.update(outputBuffer);
            // Microseconds to nanoseconds, e.g. 20000 us becomes 20000000 ns.
            mOutputFrame.timeStamp(info.presentationTimeUs * 1000L);

            mOutputFrame.channelCount(MediaFormatHelper.getInteger(mOutputFormat, MediaFormat.KEY_CHANNEL_COUNT));
            mOutputFrame.sampleRate(MediaFormatHelper.getInteger(mOutputFormat, MediaFormat.KEY_SAMPLE_RATE));
            // Falls back to 16-bit PCM when the format has no pcm-encoding key.
            mOutputFrame.encoding(MediaFormatHelper.getInteger(mOutputFormat, "pcm-encoding", AudioFormat.ENCODING_PCM_16BIT));
            if (null != mResampler) {
                // Without a resampler the decoded frame goes no further.
                mResampler.feed(mOutputFrame);
            }
        }
    }

    @Override
    public void onNewFrameProduced(SilenceAudioFrame chunk) {
        PCMStandardFrame frame = PCMStandardFrame.of(chunk);
        String logMessage = " Decoder onNewFrameProduced  frame.timeStamp():"+frame.timeStamp()+"   frame.dataSize():"+frame.dataSize();
        notifyFrameListeners(frame);
    }

    /**
     * Create MediaCodecAudioDecoder instance, and return null if selecting a decoder failed.
     *
     */
    public static MediaCodecAudioDecoder createByMediaFormat(MediaFormat format) {
        // Returns null for a null format, an empty or non-audio MIME type, or when creating a
        // decoder throws; the codec is created only to read its name and is released immediately.
        if (null != format) {
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (!TextUtils.isEmpty(mime) && mime.toLowerCase().startsWith("audio")){
                MediaCodecInfo codecInfo = null;
                try {
                    MediaCodec codec = MediaCodec.createDecoderByType(mime);
                    codecInfo = codec.getCodecInfo();
                    codec.release();
                } catch (Exception e ){
                }
                return codecInfo != null ? new MediaCodecAudioDecoder(codecInfo.getName(), format) : null;
            }
        }
        return null;
    }

    public void flush() {
        // The fresh resampler made from the current output format takes the place of the old one,
        // so samples it had buffered are discarded along with the codec's.
        flushMediaCodec();
        if (null != mResampler) {
            mResampler = null;// Drop frames buffered in the resampler
        }
        if (null != mOutputFormat) {
            mResampler = PCMResampler.create(mOutputFormat, this);
        }
    }

}
