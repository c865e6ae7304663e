/*
 * Holds the lifecycle state shared by the recorder's processors and the path a frame takes through
 * one. onNewFrame counts the frame on the input side, applies the dropping policy and calls
 * processFrame, which subclasses override and which ends, directly or through onNewFrameProduced,
 * in notifyFrameListeners, where the output side is counted and filtered before listeners get it.
 * Frames pass only while isWorking holds. start and stop set transitional flags and call onStart
 * or onStop, which overrides must chain to so the flags settle. The processor listens to its own
 * QoS samples and forwards them to the info listener.
 */
package com.ralviria.recordlib.service.model.processor;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state and plumbing that every processor of the recorder shares: start, stop, suspend and
 * cancel states, the listeners frames are handed on to (after the dropping policy and the QoS
 * counts), and the info listener told of readiness, errors, QoS samples and the end.
 */
public class BaseProcessor implements Processor, Processor.QosManager.StatsInfoListener {
    public Frame.Dropping mFrameDropping = Frame.Dropping.Default;
    public Frame.ListenerManager mFrameListenerMgr = new Frame.ListenerManager();
    public Processor.InfoListener mInfoListener;
    public Processor.QosManager mQosMgr;

    /**
     * start sets mStarting and onStart moves it to mStarted; stop sets mStopping and onStop clears
     * both.
     */
    public AtomicBoolean mStarted = new AtomicBoolean(false);
    public AtomicBoolean mStarting = new AtomicBoolean(false);
    public AtomicBoolean mStopping = new AtomicBoolean(false);
    /** When off, frames are neither processed nor handed on. */
    public AtomicBoolean mEnabled = new AtomicBoolean(true);
    /**
     * isWorking reads neither of these two flags.
     */
    public AtomicBoolean mSuspended = new AtomicBoolean(false);
    public AtomicBoolean mCanceled = new AtomicBoolean(false);

    /** qosInterval: the shortest QoS sample, in seconds; this processor listens to its own samples. */
    public BaseProcessor(int qosInterval) {
        mQosMgr = new Processor.QosManager(qosInterval);
        // Registering itself lets onStatsInfo forward samples; onStop removes all QoS listeners,
        // this one included.
        addQosListener(qosInterval, this);
    }

    @Override
    public void start() {
        // Ignored while started or starting; a new start also clears the cancel flag.
        if (!mStarted.get() && !mStarting.get()) {
            mStarting.set(true);
            mCanceled.set(false);
            onStart();
        }
    }

    @Override
    public void stop() {
        // mStopping keeps isWorking false from here until onStop clears it.
        if (mStarted.get() && !mStopping.get()) {
            mStopping.set(true);
            onStop();
        }
    }

    @Override
    public void cancel() {
        // Same guard as stop; onCancelled clears mStarted and halts QoS but leaves the listeners
        // registered.
        if (mStarted.get() && !mStopping.get()) {
            mCanceled.set(true);
            onCancelled();
        }
    }

    @Override
    public void cancel(boolean immediate) {
        // immediate skips the started/stopping guard, so a processor that is starting or stopping
        // is cancelled too.
        if (immediate) {
            mCanceled.set(true);
            onCancelled();
        } else {
            cancel();
        }
    }

    @Override
    public void suspend() {
        if (mStarted.get() && !mStopping.get()) {
            mSuspended.set(true);
            onSuspend();
        }
    }

    @Override
    public void proceed() {
        if (mStarted.get() && !mStopping.get() && mSuspended.get()) {
            mSuspended.set(false);
            onProceed();
        }
    }

    @Override
    public void enable(boolean enable) {
        mEnabled.set(enable);
    }

    @Override
    public void stopBefore() {
        mFrameListenerMgr.setFinishFlag();
    }

    @Override
    public void setFrameDropping(Frame.Dropping dropping) {
        // null falls back to Frame.Dropping.Default, so this setter never leaves the field null.
        mFrameDropping = dropping != null ? dropping : Frame.Dropping.Default;
    }

    @Override
    public void addFrameListener(Frame.Listener listener) {
        mFrameListenerMgr.addListener(listener);
    }

    @Override
    public void removeFrameListener(Frame.Listener listener) {
        mFrameListenerMgr.removeListener(listener);
    }

    @Override
    public void addQosListener(int interval, Processor.QosManager.StatsInfoListener listener) {
        mQosMgr.addListener(interval, listener);
    }

    @Override
    public void removeQosListener(Processor.QosManager.StatsInfoListener listener) {
        mQosMgr.removeListener(listener);
    }

    @Override
    public void setInfoListener(Processor.InfoListener listener) {
        mInfoListener = listener;
    }

    public boolean isWorking() {
        // True only after onStart has run, before stop, and while enabled; suspension does not
        // affect it.
        return mStarted.get() && mEnabled.get() && !mStarting.get() && !mStopping.get();
    }

    public boolean isCancelled() {
        return mCanceled.get();
    }

    public boolean isSuspending() {
        return mSuspended.get();
    }

    /** A frame from upstream: counted and processed, or counted as dropped. */
    @Override
    public void onNewFrame(Frame frame) {
        if (frame != null && isWorking()) {
            // The policy is told true on the input side here and false in notifyFrameListeners.
            boolean drop = mFrameDropping.shouldDropFrame(frame, true);
            count(frame, Processor.QosStats.Endpoint.INPUT, drop);
            if (!drop) {
                processFrame(frame);
            }
        }
    }

    /** Passes the frame through; processors that change frames override this. */
    public void processFrame(Frame frame) {
        notifyFrameListeners(frame);
    }

    public void onNewFrameProduced(Frame frame) {
        notifyFrameListeners(frame);
    }

    /** Hands a frame on to the listeners, unless the dropping policy drops it. */
    public void notifyFrameListeners(Frame frame) {
        if (frame != null && isWorking()) {
            boolean drop = mFrameDropping.shouldDropFrame(frame, false);
            count(frame, Processor.QosStats.Endpoint.OUTPUT, drop);
            if (!drop) {
                mFrameListenerMgr.notifyListeners(frame);
            }
        }
    }

    private void count(Frame frame, Processor.QosStats.Endpoint endpoint, boolean drop) {
        // Frames without a stream type are not counted; others add one FRAME and dataSize BYTE
        // units under KEEP or DROP.
        if (frame.streamType() == null) {
            return;
        }
        Processor.QosStats.Action action = drop ? Processor.QosStats.Action.DROP : Processor.QosStats.Action.KEEP;
        mQosMgr.add(frame.streamType(), endpoint, action, Processor.QosStats.Unit.FRAME, 1L);
        mQosMgr.add(frame.streamType(), endpoint, action, Processor.QosStats.Unit.BYTE, frame.dataSize());
    }

    public void onStart() {
        // Overrides must call this, or mStarting stays set and isWorking never turns true.
        mStarted.set(true);
        mStarting.set(false);
        mQosMgr.startStats();
        if (mInfoListener != null) {
            mInfoListener.onProcessorReady();
        }
    }

    public void onStartFailed(int errorCode, String errorMsg) {
        mStarted.set(false);
        mStarting.set(false);
        if (mInfoListener != null) {
            mInfoListener.onProcessorError(errorCode, errorMsg);
        }
    }

    public void onStop() {
        mStarted.set(false);
        mStopping.set(false);
        mQosMgr.stopStats();
        // All QoS and frame listeners are dropped, so a restarted processor hands frames to no one
        // until listeners are added again.
        mQosMgr.removeAllListeners();
        if (mInfoListener != null) {
            mInfoListener.onProcessorDestroyed();
        }
        mFrameListenerMgr.removeAllListeners();
    }

    public void onCancelled() {
        // Only mStarted is cleared; mStopping and mSuspended keep their values.
        mStarted.set(false);
        mQosMgr.stopStats();
    }

    // a hook: MediaCodecSurfaceAVCDecoder overrides it
    public void onSuspend() {
    }

    // a hook: processors that hold work while suspended override it
    public void onProceed() {
    }

    @Override
    public void onStatsInfo(Processor.QosStats stats) {
        if (mInfoListener != null) {
            mInfoListener.onProcessorQosStats(stats);
        }
    }
}
