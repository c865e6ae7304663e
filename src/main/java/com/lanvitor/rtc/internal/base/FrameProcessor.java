/*
 * Base for a frame-pipeline stage. Frames enter through onNewFrame, go to handleFrame (which by
 * default passes them straight on), and leave through deliverFrame to the listeners in
 * listenerManager. Both the input and output paths check canProcess, ask the drop policy, and
 * count kept or dropped frames and bytes per stream type in qosManager. Lifecycle flags are atomic
 * booleans, so producer threads can read them while another thread calls requestStart or
 * requestStop.
 */
package com.lanvitor.rtc.internal.base;

import com.obleno.recordlib.service.model.base.Frame;

import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FrameProcessor implements Frame$Listener, Processor$QosManager.StatsInfoListener {
    /**
     * One drop policy is asked on both paths; the second argument of shouldDropFrame is true for
     * input and false for output.
     */
    public final Frame$Dropping dropping = Frame$Dropping.Default;
    public final Frame$ListenerManager listenerManager = new Frame$ListenerManager();
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean pendingStart = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    /** Set by whoever asks this processor to stop, so the stop is asked once. */
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public final Processor$QosManager qosManager;

    static {
        StringDecryptor.decrypt("", "");
    }

    public FrameProcessor() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The stats window is 5 seconds, and the processor subscribes to its own stats with an
        // interval of 5. Since 5 is not greater than 5, the cluster period is 1, so a report
        // arrives at every alarm.
        this.qosManager = new Processor$QosManager(5);
        this.qosManager.addListener(5, this);
    }

    /**
     * A frame passes only while the processor is running, enabled, not waiting to start and not
     * paused; if any one of these fails, the frame is ignored and not counted.
     */
    public final boolean canProcess() {
        return this.running.get() && this.enabled.get() && !this.pendingStart.get() && !this.paused.get();
    }

    /**
     * Output path: a null frame is ignored without being counted.
     */
    public final void deliverFrame(BaseFrame baseFrame) {
        if (baseFrame != null) {
            if (canProcess()) {
                if (this.dropping.shouldDropFrame(baseFrame, false)) {
                    Processor$QosManager processor$QosManager = this.qosManager;
                    Frame.StreamType streamType = baseFrame.streamType();
                    Processor$QosStats.Endpoint endpoint = Processor$QosStats.Endpoint.OUTPUT;
                    Processor$QosStats.Action action = Processor$QosStats.Action.DROP;
                    Processor$QosStats.Unit unit = Processor$QosStats.Unit.FRAME;
                    // Each decision is recorded twice, once as 1 frame and once as the frame's
                    // size() in bytes. For example, a dropped 640x480 VideoFrame2 adds 1 dropped
                    // frame and 460800 dropped bytes.
                    processor$QosManager.add(streamType, endpoint, action, unit, 1);
                    Processor$QosManager processor$QosManager2 = this.qosManager;
                    Frame.StreamType streamType2 = baseFrame.streamType();
                    Processor$QosStats.Endpoint endpoint2 = Processor$QosStats.Endpoint.OUTPUT;
                    Processor$QosStats.Action action2 = Processor$QosStats.Action.DROP;
                    Processor$QosStats.Unit unit2 = Processor$QosStats.Unit.BYTE;
                    processor$QosManager2.add(streamType2, endpoint2, action2, unit2, baseFrame.size());
                    return;
                }
                Processor$QosManager processor$QosManager3 = this.qosManager;
                Frame.StreamType streamType3 = baseFrame.streamType();
                Processor$QosStats.Endpoint endpoint3 = Processor$QosStats.Endpoint.OUTPUT;
                Processor$QosStats.Action action3 = Processor$QosStats.Action.KEEP;
                Processor$QosStats.Unit unit3 = Processor$QosStats.Unit.FRAME;
                processor$QosManager3.add(streamType3, endpoint3, action3, unit3, 1);
                Processor$QosManager processor$QosManager4 = this.qosManager;
                Frame.StreamType streamType4 = baseFrame.streamType();
                Processor$QosStats.Endpoint endpoint4 = Processor$QosStats.Endpoint.OUTPUT;
                Processor$QosStats.Action action4 = Processor$QosStats.Action.KEEP;
                Processor$QosStats.Unit unit4 = Processor$QosStats.Unit.BYTE;
                processor$QosManager4.add(streamType4, endpoint4, action4, unit4, baseFrame.size());
                // Only frames the policy keeps reach the downstream listeners.
                this.listenerManager.notifyListeners(baseFrame);
            }
        }
    }

    /**
     * pendingStart is cleared here, so a subclass that overrides start must call this method or
     * frames stay refused by canProcess.
     */
    public void start() {
        this.running.set(true);
        this.pendingStart.set(false);
        this.qosManager.startStats();
    }

    /**
     * Both the stats listeners and the downstream frame listeners are removed, so after a stop the
     * listeners must be added again. paused is reset so that a later start does not resume in the
     * paused state.
     */
    public void stop() {
        this.running.set(false);
        this.paused.set(false);
        this.qosManager.stopStats();
        this.qosManager.removeAllListeners();
        this.listenerManager.removeAllListeners();
    }

    /**
     * Default pass-through; a subclass overrides this to transform the frame and then calls
     * deliverFrame with the result.
     */
    public void handleFrame(BaseFrame baseFrame) {
        deliverFrame(baseFrame);
    }

    /**
     * Has no effect when the processor is already running or a start is already pending.
     * pendingStart is raised before start() runs and is cleared again by the base start().
     */
    public final void requestStart() {
        if (!this.running.get() && !this.pendingStart.get()) {
            this.pendingStart.set(true);
            start();
        }
    }

    /** Stops the processor if it runs (the counterpart of {@link #requestStart}). */
    public final void requestStop() {
        // Also stops a processor whose start is still pending, clearing that flag first.
        if (this.running.get() || this.pendingStart.get()) {
            this.pendingStart.set(false);
            stop();
        }
    }

    @Override
    public final void onNewFrame(BaseFrame baseFrame) {
        if (baseFrame != null) {
            if (canProcess()) {
                if (this.dropping.shouldDropFrame(baseFrame, true)) {
                    Processor$QosManager processor$QosManager = this.qosManager;
                    Frame.StreamType streamType = baseFrame.streamType();
                    Processor$QosStats.Endpoint endpoint = Processor$QosStats.Endpoint.INPUT;
                    Processor$QosStats.Action action = Processor$QosStats.Action.DROP;
                    Processor$QosStats.Unit unit = Processor$QosStats.Unit.FRAME;
                    processor$QosManager.add(streamType, endpoint, action, unit, 1);
                    Processor$QosManager processor$QosManager2 = this.qosManager;
                    Frame.StreamType streamType2 = baseFrame.streamType();
                    Processor$QosStats.Endpoint endpoint2 = Processor$QosStats.Endpoint.INPUT;
                    Processor$QosStats.Action action2 = Processor$QosStats.Action.DROP;
                    Processor$QosStats.Unit unit2 = Processor$QosStats.Unit.BYTE;
                    processor$QosManager2.add(streamType2, endpoint2, action2, unit2, baseFrame.size());
                    return;
                }
                Processor$QosManager processor$QosManager3 = this.qosManager;
                Frame.StreamType streamType3 = baseFrame.streamType();
                Processor$QosStats.Endpoint endpoint3 = Processor$QosStats.Endpoint.INPUT;
                Processor$QosStats.Action action3 = Processor$QosStats.Action.KEEP;
                Processor$QosStats.Unit unit3 = Processor$QosStats.Unit.FRAME;
                processor$QosManager3.add(streamType3, endpoint3, action3, unit3, 1);
                Processor$QosManager processor$QosManager4 = this.qosManager;
                Frame.StreamType streamType4 = baseFrame.streamType();
                Processor$QosStats.Endpoint endpoint4 = Processor$QosStats.Endpoint.INPUT;
                Processor$QosStats.Action action4 = Processor$QosStats.Action.KEEP;
                Processor$QosStats.Unit unit4 = Processor$QosStats.Unit.BYTE;
                processor$QosManager4.add(streamType4, endpoint4, action4, unit4, baseFrame.size());
                handleFrame(baseFrame);
            }
        }
    }

    @Override
    public final void onStatsInfo(Processor$QosStats processor$QosStats) {
    }
}
