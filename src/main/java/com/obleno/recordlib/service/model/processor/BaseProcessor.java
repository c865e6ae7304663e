/*
 * Runs one stage of a frame pipeline, with its lifecycle kept in atomic flags and its traffic
 * counted by a QoS manager. Frames enter through onNewFrame, which counts them on the input side
 * as kept or dropped and passes kept ones to processFrame. The default processFrame forwards to
 * notifyFrameListeners, which counts the output side and hands kept frames to the registered Frame
 * listeners. Both paths act only while isWorking holds. processorStart and processorStop guard the
 * hooks onStart and onStop, which start or stop the stats and report to the info listener;
 * subclasses override these hooks and processFrame.
 */
package com.obleno.recordlib.service.model.processor;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import app.media.frame.SilenceAudioFrame;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * As a StatsInfoListener, the processor receives its own QoS stats in onStatsInfo and relays them
 * to the info listener.
 */
public class BaseProcessor implements FrameProcessor, Processor$QosManager.StatsInfoListener {
	private static final String TAG = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));

	/**
	 * Consulted once per frame on each side, with true on input and false on output;
	 * setFrameDropping replaces null with Default, so this is never null after a set.
	 */
	protected Frame.Dropping mFrameDropping = Frame.Dropping.Default;
	protected Frame.ListenerManager mFrameListenerMgr = new Frame.ListenerManager();

	protected Processor$InfoListener mInfoListener;

	protected Processor$QosManager mQosMgr;

	/**
	 * Set true only in onStart; cleared by onCancelled, onStartFailed and onStop.
	 */
	public AtomicBoolean mStarted = new AtomicBoolean(false);

	/**
	 * True from processorStart until onStart or onStartFailed runs; isWorking stays false
	 * meanwhile, so frames arriving mid-start are ignored.
	 */
	protected AtomicBoolean mStarting = new AtomicBoolean(false);

	/**
	 * Set by processorStop before onStop runs, which clears it together with mStarted.
	 */
	protected AtomicBoolean mStopping = new AtomicBoolean(false);

	/**
	 * 开关，disable后，processFrame被忽略掉，不会往接收端传递。
	 */
	protected AtomicBoolean mEnabled = new AtomicBoolean(true);

	/**
	 * Read only by isSuspending and proceed; isWorking does not check it, so frames still flow
	 * while suspended unless a subclass checks it.
	 */
	protected AtomicBoolean mSuspended = new AtomicBoolean(false);
	/**
	 * Set by either cancel path and cleared only when processorStart begins a new start.
	 */
	protected AtomicBoolean mCanceled = new AtomicBoolean(false);

	/**
	 * Registers this object under the same ID it gave the QoS manager, so its stats come back
	 * through onStatsInfo.
	 */
	public BaseProcessor(int processorID){
		mQosMgr = new Processor$QosManager(processorID);
		addQosListener(processorID, this);
	}

	@Override
	public void addFrameListener(Frame.Listener frameListener) {
		mFrameListenerMgr.addListener(frameListener);
	}

	public void addQosListener(int processorID, Processor$QosManager.StatsInfoListener listener) {
		mQosMgr.addListener(processorID, listener);
	}

	/**
	 * Acts only while started and not stopping; onCancelled then clears mStarted, which blocks
	 * frames and lets a later processorStart run again.
	 */
	public void cancel() {
		if (mStarted.get() && !mStopping.get()) {
			mCanceled.set(true);
			onCancelled();
		}
	}

	/**
	 * With immediate true the started and stopping checks are skipped, so the cancel hooks run
	 * even on a processor that never started.
	 */
	public void cancel(boolean immediate) {
		if (immediate) {
			mCanceled.set(true);
			onCancelled();
		} else {
			cancel();
		}
	}

	public void enable(boolean enable) {
		mEnabled.set(enable);
	}

	public void dispatchFrame(SilenceAudioFrame frame) {
		notifyFrameListeners(frame);
	}

	public boolean isCancelled() {
		return mCanceled.get();
	}

	public boolean isSuspending() {
		return mSuspended.get();
	}

	/**
	 * All four must hold; for example, after enable(false) the processor stays started but both
	 * frame paths do nothing.
	 */
	public boolean isWorking(){
		return mStarted.get() && mEnabled.get() && !mStarting.get() && !mStopping.get();
	}

	/**
	 * Example: a dropped frame of length 1200 adds 1 to OUTPUT/DROP/FRAME and 1200 to
	 * OUTPUT/DROP/BYTE, and no listener is called; a null frame, or one arriving while not
	 * working, is not counted at all.
	 */
	public void notifyFrameListeners(FrameData frame) {
		if (frame != null && isWorking()) {
			if (mFrameDropping.shouldDropFrame(frame, false)) {
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.FRAME, 1L);
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.BYTE, frame.length);
			} else {
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, 1L);
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, frame.length);
				mFrameListenerMgr.notifyListeners(frame);
			}
		}
	}

	/**
	 * Stops the stats but, unlike onStop, leaves the QoS and frame listeners registered.
	 */
	public void onCancelled() {
		mStarted.set(false);
		mQosMgr.stopStats();
	}

	@Override
	public void onNewFrame(FrameData frame) {
		if (frame != null && isWorking()) {
			if (mFrameDropping.shouldDropFrame(frame, true)) {
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.FRAME, 1L);
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.BYTE, frame.length);
			} else {
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, 1L);
				mQosMgr.add(frame.streamType, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, frame.length);
				processFrame(frame);
			}
		}
	}

	public void onNewFrameProduced(SilenceAudioFrame frame) {
		notifyFrameListeners(frame);
	}

	public void onProceed() {
	}

	/**
	 * The flags are set before the ready callback, so isWorking is already true (if enabled) when
	 * the listener is told the processor is ready.
	 */
	public void onStart() {
		mStarted.set(true);
		mStarting.set(false);

		mQosMgr.startStats();

		if (mInfoListener != null) {
			mInfoListener.onProcessorReady();
		}
	}
	/**
	 * Resets both flags so processorStart can be tried again; stats were never started on this
	 * path, so none are stopped.
	 */
	public void onStartFailed(int errorCode, String errorMsg) {
		mStarted.set(false);
		mStarting.set(false);
		if(mInfoListener != null)
		{
			mInfoListener.onProcessorError(errorCode, errorMsg);
		}
	}

	@Override
	public void onStatsInfo(Processor$QosStats stats) {
		if (mInfoListener != null) {
			mInfoListener.onProcessorQosStats(stats);
		}
	}

	/**
	 * Stats stop and every QoS listener is removed, including this object, before the destroyed
	 * callback; frame listeners are removed last, so callbacks made during onProcessorDestroyed
	 * still reach them.
	 */
	public void onStop() {
		mStarted.set(false);
		mStopping.set(false);

		mQosMgr.stopStats();
		mQosMgr.removeAllListeners();

		if (mInfoListener != null) {
			mInfoListener.onProcessorDestroyed();
		}

		mFrameListenerMgr.removeAllListeners();
	}

	public void onSuspend() {
	}

	/**
	 * Resumes only a processor that is started, not stopping and actually suspended; otherwise the
	 * call does nothing.
	 */
	public void proceed() {
		if (mStarted.get() && !mStopping.get() && mSuspended.get()) {
			mSuspended.set(false);
			onProceed();
		}
	}

	/**
	 * Default pass-through: kept input frames go straight to the output side, where they are
	 * counted again.
	 */
	public void processFrame(FrameData frame) {
		notifyFrameListeners(frame);
	}

	@Override
	public void processorStart() {
		// The guard ignores repeated starts; the base onStart runs synchronously, so mStarting is
		// cleared within this same call.
		if (!mStarted.get() && !mStarting.get()) {
			mStarting.set(true);
			mCanceled.set(false);
			onStart();
		}
	}

	@Override
	public void processorStop() {
		// Ignored unless started, and ignored while a stop is already in progress.
		if (mStarted.get() && !mStopping.get()) {
			mStopping.set(true);
			onStop();
		}

	}

	public void removeFrameListener(Frame.Listener frameListener) {
		mFrameListenerMgr.removeListener(frameListener);
	}

	public void removeQosListener(Processor$QosManager.StatsInfoListener listener) {
		mQosMgr.removeListener(listener);
	}

	public void setFrameDropping(Frame.Dropping frameDropping) {
		mFrameDropping = frameDropping != null ? frameDropping : Frame.Dropping.Default;
	}

	@Override
	public void setInfoListener(Processor$InfoListener infoListener) {
		mInfoListener = infoListener;
	}

	@Override
	public void stopBefore() {
		mFrameListenerMgr.setFinishFlag();
	}

	public void suspend() {
		// Suspending needs a started processor that is not stopping; it only sets the flag and
		// calls the empty onSuspend hook.
		if (mStarted.get() && !mStopping.get()) {
			mSuspended.set(true);
			onSuspend();
		}
	}
}
