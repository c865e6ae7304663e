/*
 * Plays a WAV file through the presenter's shared AudioTrack on its own thread, changing its tempo
 * with SoundTouch and looping it from a given start offset. The constructor fixes the tempo from
 * the recording rate. run creates the AudioTrack if the presenter holds none, then reads,
 * processes and writes buffers while the IsPlay flag is set. stopFormWAV ends that loop from
 * another thread, and relesPlayWAV ends it and releases the track at once. When the loop ends, run
 * stops and releases the shared track, nulls the presenter's field and closes the reader.
 */
package com.app.shortvideo.presenter;

import android.media.AudioTrack;
import android.media.MediaFormat;

import com.app.KeyedValueHelpers;
import com.app.appmultilibrary.audio.APPSoundTouch;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.obleno.recordlib.service.model.base.SectionConfig;
import com.obleno.recordlib.service.util.MediaFormatUtil;

import audio.wav.WavReader;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

class BgmPresenter$RecordPlayThread implements Runnable {
    private APPSoundTouch soundTouch;
    /**
     * Loop condition for run. It starts true and is only changed through compareAndSet, so other
     * threads can flip it while run is looping.
     */
    private AtomicBoolean IsPlay;
    /**
     * Start offset as passed in; run divides it by 1000 before comparing it with the track
     * duration.
     */
    private AtomicLong startTime;
    private AtomicInteger mDataPerSample;
    private Float speed;
    private WavReader wavFileReader = null;
    final BgmPresenter this$0;

    public BgmPresenter$RecordPlayThread(BgmPresenter bgmPresenter, long start, int dataPerSample, float rate, WavReader wavReader) {
        this.this$0 = bgmPresenter;
        this.IsPlay = new AtomicBoolean(true);
        this.startTime = new AtomicLong();
        this.mDataPerSample = new AtomicInteger();
        // The atomics start at zero, so addAndGet leaves each one holding exactly the value passed
        // in.
        this.startTime.addAndGet(start);
        this.mDataPerSample.addAndGet(dataPerSample);
        this.wavFileReader = wavReader;
        // Playback tempo is the inverse of the recording rate.
        if (rate == SectionConfig.RecRate.LOW_SPEED.speed) {
            this.speed = Float.valueOf(SectionConfig.RecRate.THREE_SPEED.speed);
        } else if (rate == SectionConfig.RecRate.HALF_SPEED.speed) {
            this.speed = Float.valueOf(SectionConfig.RecRate.DOUBLE_SPEED.speed);
        } else if (rate == SectionConfig.RecRate.DOUBLE_SPEED.speed) {
            this.speed = Float.valueOf(SectionConfig.RecRate.HALF_SPEED.speed);
        } else if (rate == SectionConfig.RecRate.THREE_SPEED.speed) {
            this.speed = Float.valueOf(SectionConfig.RecRate.LOW_SPEED.speed);
        } else {
            this.speed = Float.valueOf(SectionConfig.RecRate.NORMAL_SPEED.speed);
        }
        StringDecoder.decode(KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public void startFormWAV() {
        // Only changes false to true. Once run has left its loop and released the track and
        // reader, setting the flag again does not resume playback.
        this.IsPlay.compareAndSet(false, true);
    }

    public void stopFormWAV() {
        this.IsPlay.compareAndSet(true, false);
    }

    public void relesPlayWAV() {
        // If this releases the track before run's finally block, that block finds the presenter's
        // field null and skips its own release.
        this.IsPlay.compareAndSet(true, false);
        if (this.this$0.audioTrack != null) {
            this.this$0.audioTrack.stop();
            this.this$0.audioTrack.release();
            this.this$0.audioTrack = null;
        }
    }

    @Override
    public void run() {
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setInteger(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.wavFileReader.format.sampleRate);
        mediaFormat.setInteger(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.wavFileReader.format.channels);
        // Duration is in microseconds: a 30-second file gives 30 × 1000 × 1000 = 30,000,000.
        long duration = (long) ((this.wavFileReader.format.getDurationSeconds() * 1000.0f) * 1000.0f);
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        createTrack:
        if (this.this$0.audioTrack == null) {
            int sampleRate = mediaFormat.getInteger(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Encoding defaults to 2 and must be 2, 3 or 4 (16-bit, 8-bit or float PCM in
            // AudioFormat); any other value skips track creation.
            int encoding = MediaFormatUtil.getIntOrDefault(mediaFormat, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
            int channelCount = MediaFormatUtil.getIntOrDefault(mediaFormat, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            int channelMask = MediaFormatUtil.getIntOrDefault(mediaFormat, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            int maskChannelCount = Integer.bitCount(channelMask);
            // A mask of 0 or 1 counts as absent. For example, a count of 0 with mask 12 (two bits
            // set) becomes two channels, while a count of 0 with no mask abandons track creation.
            int hasChannelMask = (channelMask == 0 || channelMask == 1) ? 0 : 1;
            if (encoding == 2 || encoding == 3 || encoding == 4) {
                if (channelCount < 1) {
                    if (hasChannelMask != 0) {
                        channelCount = maskChannelCount;
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        break createTrack;
                    }
                }
                // More than eight channels, or a count that disagrees with a supplied mask's bit
                // count, also leaves the track uncreated.
                if (channelCount > 8) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } else if (hasChannelMask == 0 || channelCount == maskChannelCount) {
                    // Map the channel count to an AudioFormat output channel mask.
                    int channelConfig;
                    // Counts 3 and 4 share one mask, and any count not listed, including 1, gets
                    // 4.
                    if (channelCount == 2) {
                        channelConfig = 12;
                    } else if (channelCount == 3 || channelCount == 4) {
                        channelConfig = 204;
                    } else if (channelCount == 5) {
                        channelConfig = 220;
                    } else if (channelCount == 6) {
                        channelConfig = 252;
                    } else if (channelCount == 7) {
                        channelConfig = 1276;
                    } else {
                        channelConfig = 4;
                    }
                    try {
                        // The buffer is the minimum size reported for this format, and the track
                        // is built in streaming mode (1), so the loop below keeps feeding it with
                        // write calls.
                        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        this.this$0.audioTrack = new AudioTrack(3, sampleRate, channelConfig, encoding, minBufferSize, 1);
                        this.this$0.audioTrack.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                }
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
        // The SoundTouch instance is created once per thread object, and everything below,
        // including the cleanup in finally, runs only when it exists.
        if (this.soundTouch == null) {
            this.soundTouch = APPSoundTouch.createInstance();
        }
        if (this.soundTouch != null) {
            this.soundTouch.setSpeech(true);
            // Bytes per read are dataPerSample × 1024; for example, a value of 4 gives 4096.
            int bufferSize = this.mDataPerSample.get() * 1024;
            byte[] buffer = new byte[bufferSize];
            buffer = new byte[(this.mDataPerSample.get() * 1024)];
            try {
                // Loop the background music when the start position is past its end.
                if (this.startTime.get() / 1000 >= duration) {
                    // Example: with a duration of 30,000,000 and a startTime of 45,000,000,000,
                    // the divided offset 45,000,000 wraps to 15,000,000.
                    this.wavFileReader.seekTo((this.startTime.get() / 1000) % duration);
                } else {
                    this.wavFileReader.seekTo(this.startTime.get() / 1000);
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.startTime.get();
                while (this.IsPlay.get()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    try {
                        this.soundTouch.setTempo(this.speed);
                        // read returns -1 at the end of the file. That buffer is still processed
                        // and written, and then the reader rewinds to 0 so playback loops, but
                        // only while the track is playing (state 3).
                        int readResult = this.wavFileReader.read(bufferSize, buffer);
                        byte[] processed = this.soundTouch.processData(buffer, bufferSize, false);
                        // Processed data is written only to a track that exists and is playing, so
                        // with a missing or paused track the audio is dropped.
                        if (this.this$0.audioTrack != null && this.this$0.audioTrack.getPlayState() == 3) {
                            this.this$0.audioTrack.write(processed, 0, processed.length);
                        }
                        if (readResult == -1 && this.this$0.audioTrack != null && this.this$0.audioTrack.getPlayState() == 3) {
                            this.wavFileReader.seekTo(0);
                        }
                    } catch (IllegalStateException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            } finally {
                // Cleanup runs however the loop ends. stop is wrapped because AudioTrack throws on
                // an uninitialized track, and release and nulling still follow, so the next player
                // creates a fresh track.
                if (this.this$0.audioTrack != null) {
                    try {
                        this.this$0.audioTrack.stop();
                    } catch (IllegalStateException e2) {
                        e2.printStackTrace();
                    }
                    this.this$0.audioTrack.release();
                    this.this$0.audioTrack = null;
                }
                if (this.wavFileReader != null) {
                    try {
                        this.wavFileReader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }
}
