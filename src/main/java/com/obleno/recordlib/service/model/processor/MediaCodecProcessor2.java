/*
 * Runs an Android MediaCodec over incoming audio frames and passes its output to a PCM resampler
 * from a separate drain thread. onStart creates, configures and starts the codec by name, then
 * starts a thread that runs outputRunnable. onStop raises stopRequested, joins that thread, then
 * stops and releases the codec. processFrame fills codec input buffers while drainOutput empties
 * output buffers, and bufferLock with flushPending lets a pending flush abandon the frame being
 * queued. drainOutput and onStart cast this to PcmResamplerProcessor, so the concrete object must
 * be one.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.PCMResampler;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.obleno.recordlib.service.util.MediaFormatUtil;

import app.crypto6.StringFogDecryptor;
import app.media.frame.AudioFrame;
import app.media.frame.MediaFrame;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

abstract public class MediaCodecProcessor2 extends BaseProcessor {
	public final String codecName;
	public MediaFormat outputFormat;
	public MediaCodec codec;
	/**
	 * Set by onStop to end the drain loop; onStart clears it before starting a new thread.
	 */
	public final AtomicBoolean stopRequested = new AtomicBoolean(false);
	/**
	 * Cleared under bufferLock at each step of processFrame; when it is found true, the current
	 * frame is abandoned and the flag is consumed.
	 */
	public final AtomicBoolean flushPending = new AtomicBoolean(false);
	public PriorityThread encodingThread;
	/**
	 * Holds the flushPending checks and the input buffer calls together, so a flush cannot slip
	 * between a check and the codec call that follows it.
	 */
	public final Object bufferLock = new Object();
	/**
	 * Reused by every dequeueOutputBuffer call in drainOutput.
	 */
	public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
	// Drains the codec output until a stop is requested
	public final Runnable outputRunnable = new Runnable() {
		@Override
		public void run() {
			while (!stopRequested.get()) {
				drainOutput();
			}
		}
	};

	public MediaCodecProcessor2(String codecName) {
		super(5);
		this.codecName = codecName;
	}


	/**
	 * Takes each ready output buffer, waiting up to 5000 µs per try. It rebuilds the resampler on
	 * -2 (INFO_OUTPUT_FORMAT_CHANGED) and returns on any other negative result, such as -1 when
	 * nothing is ready yet. outputRunnable calls it again straight away.
	 */
	public final void drainOutput() {
		MediaCodec codec = this.codec;
		if (codec == null) {
			return;
		}
		ByteBuffer[] outputBuffers = codec.getOutputBuffers();
		while (true) {
			int outputBufferIndex = this.codec.dequeueOutputBuffer(this.bufferInfo, 5000L);
			if (outputBufferIndex >= 0) {
				// The decoded text is not used
				StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
						StringDecryptor.decrypt("", ""),
						"",
						""), StringDecryptor.decrypt("", ""));
				MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
				long presentationTimeUs = bufferInfo.presentationTimeUs;
				StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
						StringDecryptor.decrypt("", ""),
						"", ""),
						StringDecryptor.decrypt("", ""));
				ByteBuffer byteBuffer = outputBuffers[outputBufferIndex];
				MediaFormat mediaFormat = this.outputFormat;
				if (mediaFormat != null) {
					PcmResamplerProcessor pCMResamplerProcessor = (PcmResamplerProcessor) this;
					StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
							StringDecryptor.decrypt("", ""),
							"",
							""), StringDecryptor.decrypt("", ""));
					if (bufferInfo.presentationTimeUs == 0) {
						StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
								StringDecryptor.decrypt("", ""),
								"", ""),
								StringDecryptor.decrypt("", ""));
					}
					// Copies only when the reported range fits the buffer. With offset 0 and size
					// 4096 the limit must be at least 4096, and position/limit then expose exactly
					// those bytes.
					if (byteBuffer != null && pCMResamplerProcessor.outputFormat != null && byteBuffer.limit() >= bufferInfo.size + bufferInfo.offset) {
						((Buffer) byteBuffer).position(bufferInfo.offset).limit(bufferInfo.offset + bufferInfo.size);
						// Flag 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM.
						boolean endOfStream = (bufferInfo.flags & 4) != 0;
						StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
								StringDecryptor.decrypt("", ""),
								"", ""),
								StringDecryptor.decrypt("", ""));
						if (endOfStream) {
							PCMResampler pCMResampler = pCMResamplerProcessor.resampler;
							if (pCMResampler != null) {
								synchronized (pCMResampler) {
									// At end of stream the resampler is flushed with null input at
									// its next timestamp, under its own monitor, and DEFAULT_FRAME
									// is then sent downstream as the end marker.
									pCMResampler.resample(null, pCMResampler.nextPts, true);
								}
							}
							pCMResamplerProcessor.notifyFrameListeners(FrameData.DEFAULT_FRAME);
						} else {
							// The same AudioFrame object is refilled for every output buffer, so
							// its contents are replaced on the next pass.
							AudioFrame audioFrame = pCMResamplerProcessor.frameQueue;
							audioFrame.readFrom(byteBuffer);
							// Converts microseconds to nanoseconds: 20000 µs becomes 20,000,000.
							audioFrame.timestamp = bufferInfo.presentationTimeUs * 1000;
							audioFrame.bitDepth = MediaFormatUtil.getIntOrDefault(pCMResamplerProcessor.outputFormat,
									StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
									StringDecryptor.decrypt("", "")), 0);
							audioFrame.sampleRate = MediaFormatUtil.getIntOrDefault(pCMResamplerProcessor.outputFormat,
									StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
									StringDecryptor.decrypt("", "")), 0);
							// Channel count falls back to 2, while the two values above fall back
							// to 0 when the format lacks them.
							audioFrame.channelCount = MediaFormatUtil.getIntOrDefault(pCMResamplerProcessor.outputFormat,
									StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
									StringDecryptor.decrypt("", "")), 2);
							PCMResampler pCMResampler2 = pCMResamplerProcessor.resampler;
							if (pCMResampler2 != null) {
								pCMResampler2.feed(audioFrame);
							}
						}
					}
					this.codec.releaseOutputBuffer(outputBufferIndex, false);
				}
			} else if (outputBufferIndex == -2) {
				// Every format change replaces outputFormat and builds a new resampler from it.
				MediaFormat newFormat = this.codec.getOutputFormat();
				PcmResamplerProcessor pcmResamplerProcessor = (PcmResamplerProcessor) this;
				pcmResamplerProcessor.outputFormat = newFormat;
				pcmResamplerProcessor.resampler = PCMResampler.create(newFormat, pcmResamplerProcessor);
			} else {
				return;
			}
		}
	}

	@Override
	public final void onStart() {
		boolean success = true;
		int errorCode = 0;
		String errorMsg = "";
		// Records the last completed step, so a failure maps to a code: createByCodecName gives 1,
		// configure gives 2 and start gives 3.
		int i = 0;
		try {
			this.codec = MediaCodec.createByCodecName(this.codecName);
			i = 1;
			// Flag 0 configures the codec as a decoder, using the subclass's format.
			this.codec.configure(((PcmResamplerProcessor) this).format, null, null, 0);
			i = 2;
			this.codec.start();
			i = 3;
		}
		catch (Exception ex) {
			success = false;
			if (this.codec != null) {
				this.codec.release();
			}
			this.codec = null;
			errorMsg = ex.getMessage();
			errorCode = (i == 0) ? 1 : ((i == 1) ? 2 : 3);
		}
		if (success) {
			try {
				this.stopRequested.set(false);
				this.encodingThread = new PriorityThread(this.outputRunnable,
						StringFogDecryptor.decrypt(StringDecryptor.decrypt("",
						""), StringDecryptor.decrypt("", "")));
				this.encodingThread.setThreadPriority(0);
				this.encodingThread.start();
			}
			catch (Exception ex) {
				// A failed output thread still reports the start as successful
				this.codec.release();
				this.codec = null;
			}
		}
		// The base start runs only on success; otherwise onStartFailed receives the step code and
		// the exception message.
		if (success) {
			super.onStart();
		}
		else {
			this.onStartFailed(errorCode, errorMsg);
		}
	}

	@Override
	public final void onStop() {
		if (this.codec != null) {
			try {
				if (this.encodingThread != null) {
					// The drain loop checks the flag between passes, so it can leave before the
					// codec is stopped; join waits at most one second.
					this.stopRequested.set(true);
					this.encodingThread.join(1000L);
					this.encodingThread = null;
				}
				try {
					this.codec.stop();
				} finally {
					this.codec.release();
				}
			} catch (Exception e) {
				// Failures while shutting down are ignored
			}
		}
		// Cleared even when stop or release threw.
		this.codec = null;
		super.onStop();
	}

	/**
	 * Accepts audio frames and the DEFAULT_FRAME end marker. It copies the bytes into a free codec
	 * input buffer and queues them with a microsecond timestamp and buffer flags.
	 */
	@Override
	public final void processFrame(FrameData frameData) {
		if (frameData != null && isWorking()
				&& (frameData.streamType == Frame.StreamType.AUDIO || frameData.equals(FrameData.DEFAULT_FRAME))) {
			ByteBuffer[] inputBuffers;
			int inputBufferIndex;
			synchronized (this.bufferLock) {
				this.flushPending.set(false);
				inputBuffers = this.codec.getInputBuffers();
				inputBufferIndex = -1;
			}
			// Each try waits up to 10,000 µs and repeats only while the processor is working.
			while (inputBufferIndex < 0 && isWorking()) {
				synchronized (this.bufferLock) {
					if (!this.flushPending.compareAndSet(true, false)) {
						inputBufferIndex = this.codec.dequeueInputBuffer(10000L);
						continue;
					}
				}
				// Reached only when a flush was pending.
				return;
			}
			if (inputBufferIndex >= 0) {
				StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
						LiveStringUtils.concat("", "",
						StringDecryptor.decrypt("", ""),
						"",
						""), "", ""),
						StringDecryptor.decrypt("", ""));
				synchronized (this.bufferLock) {
					if (this.flushPending.compareAndSet(true, false)) {
						return;
					}
					if (frameData.data != null) {
						ByteBuffer buffer = inputBuffers[inputBufferIndex];
						((Buffer) buffer).clear();
						// frameData.length must not exceed the data array or the buffer capacity.
						buffer.put(frameData.data, 0, frameData.length);
					}
				}
				int bufferFlags;
				// The end marker is queued with BUFFER_FLAG_END_OF_STREAM (4).
				if (frameData.equals(FrameData.DEFAULT_FRAME)) {
					bufferFlags = 4;
				} else if (frameData instanceof MediaFrame) {
					MediaFrame mediaFrame = (MediaFrame) frameData;
					int codecFlags = mediaFrame.flags2;
					int frameFlags;
					// Carries over bit 2 (codec config) and bit 1 (key frame) from flags2; for
					// example, flags2 = 3 gives 3.
					if ((codecFlags & 2) != 0) {
						frameFlags = 2;
					} else {
						frameFlags = 0;
					}
					if ((codecFlags & 1) != 0) {
						frameFlags |= 1;
					}
					bufferFlags = mediaFrame.isKeyFrame() ? frameFlags | 4 : frameFlags;
				} else {
					bufferFlags = 0;
				}
				synchronized (this.bufferLock) {
					if (this.flushPending.compareAndSet(true, false)) {
						return;
					}
					// Converts nanoseconds to microseconds: 20,000,000 becomes 20000.
					this.codec.queueInputBuffer(inputBufferIndex, 0, frameData.length, frameData.timestamp / 1000L, bufferFlags);
				}
				StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
						StringDecryptor.decrypt("", ""), "",
						""), StringDecryptor.decrypt("", ""));
			} else {
				// Move the frame from the kept to the dropped statistics
				Processor$QosStats.Endpoint endpoint = Processor$QosStats.Endpoint.INPUT;
				// Subtracts one frame and its byte length from KEEP and adds the same amounts to
				// DROP.
				Processor$QosStats.Unit frameUnit = Processor$QosStats.Unit.FRAME;
				Processor$QosStats.Unit byteUnit = Processor$QosStats.Unit.BYTE;
				this.mQosMgr.add(frameData.streamType, endpoint, Processor$QosStats.Action.KEEP, frameUnit, -1L);
				this.mQosMgr.add(frameData.streamType, endpoint, Processor$QosStats.Action.KEEP, byteUnit, -frameData.length);
				this.mQosMgr.add(frameData.streamType, endpoint, Processor$QosStats.Action.DROP, frameUnit, 1L);
				this.mQosMgr.add(frameData.streamType, endpoint, Processor$QosStats.Action.DROP, byteUnit, frameData.length);
			}
		}
	}
}
