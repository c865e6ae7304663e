/*
 * A Java handle on an audio frame held in native code. wrap stores only the native address, and
 * each accessor asks Helper for the value on every call, so no frame data is copied into this
 * object. ObserverProxy is the object passed to native code. notifyObserver wraps each incoming
 * address in a new AudioFrame and routes it by a type number to one of the three Observer methods.
 */
package com.cmcm.agorasdk;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AudioFrame {

    /**
     * Type code to compare with type() for 16-bit PCM frames.
     */
    public static final int FRAME_TYPE_PCM16 = 0;

    /**
     * Native frame address, 0 until wrap sets it.
     */
    private long mNative = 0;

    public int type() {
        return Helper.native_audioFrameType(mNative);
    }

    public int samples() {
        return Helper.native_audioFrameSamples(mNative);
    }

    public int bytesPerSample() {
        return Helper.native_audioFrameBytesPerSample(mNative);
    }

    public int channels() {
        return Helper.native_audioFrameChannels(mNative);
    }

    public int samplesPerSec() {
        return Helper.native_audioFrameSamplesPerSec(mNative);
    }

    /**
     * Returns a read-only view rewound to position 0, so callers read from the start and cannot
     * change the data through it. A null buffer is passed through.
     */
    public ByteBuffer buffer() {
        ByteBuffer buffer = Helper.native_audioFrameBuffer(mNative);
        if (buffer != null) {
            buffer = buffer.asReadOnlyBuffer();
            ((Buffer) buffer).rewind();
        }
        return buffer;
    }

    public long renderTimeMs() {
        return Helper.native_audioFrameRenderTimeMs(mNative);
    }

    /**
     * Each call makes a new Java object; frames are not cached or reused.
     */
    public static AudioFrame wrap(long native_frame) {
        AudioFrame frame = new AudioFrame();
        frame.mNative = native_frame;
        return frame;
    }

    /**
     * Forwards to the app's Observer and drops every callback when that observer is null.
     */
    public static class ObserverProxy implements Observer {

        private Observer mObserver = null;

        public ObserverProxy(Observer observer) {
            mObserver = observer;
        }

        @Override
        public void onRecordAudioFrame(AudioFrame audioFrame) {
            if (mObserver != null) {
                mObserver.onRecordAudioFrame(audioFrame);
            }
        }

        @Override
        public void onPlaybackAudioFrame(AudioFrame audioFrame) {
            if (mObserver != null) {
                mObserver.onPlaybackAudioFrame(audioFrame);
            }
        }

        @Override
        public void onPlaybackAudioFrameBeforeMixing(int uid, AudioFrame audioFrame) {
            if (mObserver != null) {
                mObserver.onPlaybackAudioFrameBeforeMixing(uid, audioFrame);
            }
        }

        /**
         * Reached through FrameObserver.notifyFrameObserver. It ignores a null proxy, a proxy of
         * another class, and a zero address. Type 0 goes to onRecordAudioFrame, 1 to
         * onPlaybackAudioFrame, and 2 to onPlaybackAudioFrameBeforeMixing with uid; any other type
         * is dropped.
         */
        public static void notifyObserver(Object proxy, int type, int uid, long native_frame) {
            if (proxy == null || !(proxy instanceof ObserverProxy) || native_frame == 0) {
                return;
            }
            ObserverProxy observerProxy = (ObserverProxy)proxy;
            AudioFrame frame = AudioFrame.wrap(native_frame);
            switch (type) {
                case 0:
                    observerProxy.onRecordAudioFrame(frame);
                    break;
                case 1:
                    observerProxy.onPlaybackAudioFrame(frame);
                    break;
                case 2:
                    observerProxy.onPlaybackAudioFrameBeforeMixing(uid, frame);
                    break;
            }
        }
    }

    /**
     * Implemented by the app to receive frames; uid is passed only in the before-mixing case.
     */
    public interface Observer {
        void onRecordAudioFrame(AudioFrame frame);
        void onPlaybackAudioFrame(AudioFrame frame);
        void onPlaybackAudioFrameBeforeMixing(int uid, AudioFrame frame);
    }
}
