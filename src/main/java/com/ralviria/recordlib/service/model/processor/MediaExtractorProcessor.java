/*
 * Reads compressed samples from a media source with Android's MediaExtractor on a worker thread
 * and hands each one, as an EncodedFrame, to the frame listeners of BaseProcessor. A source is set
 * through setDataSource before onStart. onStart then launches the worker and blocks until prepare
 * has chosen tracks, sized the read buffer and found durations. A Delegate steers the loop: it
 * gates advancing, bounds the time range, decides whether to loop back to the start, and receives
 * the prepared and seek callbacks. Seeks pass to the worker through an atomic flag, and the loop
 * always finishes by sending Frame.EOS.
 */
package com.ralviria.recordlib.service.model.processor;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import base.app.util.thread.NamedCheckThread;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;
import com.ralviria.recordlib.service.util.MediaFormatHelper;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaExtractorProcessor extends BaseProcessor {

	/**
	 * Every method here is called on the worker thread: shouldAdvance once per idle iteration,
	 * getEndTimestampUs once per sample.
	 */
	public static interface Delegate {
		boolean shouldAdvance();

		void onPrepared(MediaFormat audioFormat, MediaFormat videoFormat);

		void onSeekReady(long targetTimeUs, long actualTimeUs);

		long getStartTimestampUs();

		long getEndTimestampUs();

		boolean cycle();
		
		int getBufferSize(MediaFormat audioFormat, MediaFormat videoFormat);
	}

	/**
	 * Always advances and plays from 0 with no end and no looping. Its buffer size of 0 makes
	 * prepare fall back to 64 KiB.
	 */
	public static class NoOpDelegate implements Delegate {

		@Override
		public boolean shouldAdvance() {
			return true;
		}

		@Override
		public void onPrepared(MediaFormat audioFormat, MediaFormat videoFormat) {

		}

		@Override
		public void onSeekReady(long targetTimeUs, long actualTimeUs) {

		}

		@Override
		public long getStartTimestampUs() {
			return 0;
		}

		@Override
		public long getEndTimestampUs() {
			return Long.MAX_VALUE;
		}

		@Override
		public boolean cycle() {
			return false;
		}
		
		@Override
		public int getBufferSize(MediaFormat audioFormat, MediaFormat videoFormat){
			return 0;
		}

	}

	public static final Delegate sDefaultDelegate = new NoOpDelegate();

	/**
	 * Allocated in prepare, reused for every sample, and replaced by a larger buffer when a sample
	 * does not fit.
	 */
	public ByteBuffer mBuffer;
	public MediaExtractor mExtractor = new MediaExtractor();
	public Delegate mDelegate;

	/**
	 * Set by onStop and checked at the top of each worker iteration.
	 */
	public AtomicBoolean mUserbreak = new AtomicBoolean(false);
	public Thread mWorkerThread;

	public MediaFormat mAudioFormat;
	public MediaFormat mVideoFormat;

	/**
	 * Track indices are -1 when the source has no such track; durations are -1 while unknown.
	 */
	public int mVideoTrack;
	public int mAudioTrack;
	public long mVideoDurationUs;
	public long mAudioDurationUs;

	/**
	 * The seek fields are written before the volatile set of mSeekRequest, so the worker's
	 * compareAndSet sees them. A second seek before the worker consumes the first overwrites it.
	 */
	public AtomicBoolean mSeekRequest = new AtomicBoolean(false);
	public long mSeekTimestampUs;
	public int mSeekMode;

	/**
	 * A single frame object, refilled for every sample.
	 */
	public EncodedFrame mFrame = new EncodedFrame();

	public MediaExtractorProcessor() {
		this(sDefaultDelegate);
	}

	public MediaExtractorProcessor(Delegate delegate) {
		super(5);
		mDelegate = delegate;
	}

	/**
	 * Scans every sample of the selected tracks and keeps the largest timestamp per track,
	 * counting any non-audio sample as video. It fills only durations that are still negative,
	 * then rewinds to 0.
	 */
	private void parseDuration() {
		mExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
		long audioDur = -1;
		long videoDur = -1;
		for (;;) {
			int trackIndex = mExtractor.getSampleTrackIndex();
			long timeUs = mExtractor.getSampleTime();
			// A negative track index or time means the extractor has run out of samples.
			if (trackIndex < 0 || timeUs < 0) {
				break;
			}
			if (trackIndex == mAudioTrack) {
				audioDur = Math.max(audioDur, timeUs);
			} else {
				videoDur = Math.max(videoDur, timeUs);
			}
			mExtractor.advance();
		}
		mExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
		if (mAudioTrack >= 0 && mAudioDurationUs < 0) {
			mAudioDurationUs = audioDur;
		}
		if (mVideoTrack >= 0 && mVideoDurationUs < 0) {
			mVideoDurationUs = videoDur;
		}
	}

	/**
	 * Selects the first video track and the first audio track by MIME, so the extractor returns
	 * samples only from these. The buffer takes the largest KEY_MAX_INPUT_SIZE among them, else
	 * the delegate's size, else 64 KiB; e.g. video 200000 and audio absent gives 200000 bytes.
	 */
	private void prepare() {
		int trackCount = mExtractor.getTrackCount();

		mVideoTrack = -1;
		mAudioTrack = -1;
		mVideoFormat = null;
		mAudioFormat = null;
		mAudioDurationUs = -1;
		mVideoDurationUs = -1;

		int maxInputSize = 0;

		for (int idx = 0; idx < trackCount; idx++) {
			MediaFormat track = mExtractor.getTrackFormat(idx);
			String mime = track.getString(MediaFormat.KEY_MIME).toLowerCase();
			int maxSize = track.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? track
					.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 0;
			if (mime.startsWith("video/") && mVideoTrack < 0) {
				mVideoTrack = idx;
				mVideoFormat = track;
				mExtractor.selectTrack(idx);
				maxInputSize = Math.max(maxInputSize, maxSize);
				mVideoDurationUs = MediaFormatHelper.getLong(mVideoFormat, MediaFormat.KEY_DURATION, -1);
			} else if (mime.startsWith("audio/") && mAudioTrack < 0) {
				mAudioTrack = idx;
				mAudioFormat = track;
				mExtractor.selectTrack(idx);
				maxInputSize = Math.max(maxInputSize, maxSize);
				mAudioDurationUs = MediaFormatHelper.getLong(mAudioFormat, MediaFormat.KEY_DURATION, -1);
			}
		}

		if (maxInputSize <= 0) {
			maxInputSize = mDelegate.getBufferSize(mAudioFormat, mVideoFormat);
			if(maxInputSize <= 0){
				maxInputSize = 64 * 1024;
			}
		}

		mBuffer = ByteBuffer.allocate(maxInputSize);

		// Parse samples only when the container metadata gave no duration for a selected track.
		if ((mAudioTrack >= 0 && mAudioDurationUs < 0) || (mVideoTrack >= 0 && mVideoDurationUs < 0)) {
			parseDuration();
		}

		// Seeking to the previous sync sample makes decoding begin at a key frame at or before the
		// requested start.
		mExtractor.seekTo(mDelegate.getStartTimestampUs(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
	}

	public long getDurationUs(boolean audio) {
		return audio ? mAudioDurationUs : mVideoDurationUs;
	}

	public long getDurationUs() {
		// For example, audio 10 s and video -1 gives 10 s; with both unknown the result is -1.
		return Math.max(mAudioDurationUs, mVideoDurationUs);
	}

	@Override
	public void onStart() {
		mUserbreak.set(false);

		mWorkerThread = new NamedCheckThread(mWorkerRunnable, "MediaExtractorProcessor");
		((NamedCheckThread) mWorkerThread).setCheckLevel(0);

		// The thread starts while this lock is held, so its prepare cannot run until wait releases
		// the lock, and its notify then wakes this thread. super.onStart therefore runs with
		// formats and durations ready.
		synchronized (mPrepareLock) {
			mPrepareOK = false;
			mWorkerThread.start();
			if (!mPrepareOK) {
				try {
					mPrepareLock.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		super.onStart();
	}

	@Override
	public void onStop() {
		// The extractor is released only after join, so the worker never touches a released
		// extractor. The fresh instance lets a new source be set before the next start.
		mUserbreak.set(true);
		if (mWorkerThread != null) {
			try {
				mWorkerThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mWorkerThread = null;
		}
		mExtractor.release();
		mExtractor = new MediaExtractor();
		super.onStop();
	}

	public void seek(long timestampUs, int mode) {
		mSeekTimestampUs = timestampUs;
		mSeekMode = mode;
		mSeekRequest.set(true);
	}

	public void seek(long timestampUs) {
		// -1 selects the previous sync sample.
		seek(timestampUs, -1);
	}

	/**
	 * The header and Uri variants wrap failures in IllegalArgumentException. The other variants
	 * print the error and leave the extractor without a source.
	 */
	public void setDataSource(String path, Map<String, String> headers) {
		try {
			mExtractor.setDataSource(path, headers);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void setDataSource(String path) {
		try {
			mExtractor.setDataSource(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
		try {
			mExtractor.setDataSource(context, uri, headers);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void setDataSource(FileDescriptor fd) {
		try {
			mExtractor.setDataSource(fd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDataSource(FileDescriptor fd, long offset, long length) {
		try {
			mExtractor.setDataSource(fd, offset, length);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final Object mPrepareLock = new Object();
	public boolean mPrepareOK = false;

	public Runnable mWorkerRunnable = new Runnable() {

		@Override
		public void run() {
			synchronized (mPrepareLock) {
				prepare();
				mPrepareOK = true;
				mPrepareLock.notify();
			}
			
			// Called outside the lock, after onStart has been woken.
			mDelegate.onPrepared(mAudioFormat, mVideoFormat);

			while (!mUserbreak.get()) {
				boolean advanced = false;
				if (mSeekRequest.compareAndSet(true, false)) {
					// 0 seeks to the closest sync sample, positive to the next, negative to the previous
					int seekMode = MediaExtractor.SEEK_TO_PREVIOUS_SYNC;
					if (mSeekMode == 0) {
						seekMode = MediaExtractor.SEEK_TO_CLOSEST_SYNC;
					} else if (mSeekMode > 0) {
						seekMode = MediaExtractor.SEEK_TO_NEXT_SYNC;
					}
					mExtractor.seekTo(mSeekTimestampUs, seekMode);

					mDelegate.onSeekReady(mSeekTimestampUs, mExtractor.getSampleTime());

					// Forces a read at the new position even when shouldAdvance returns false.
					advanced = true;
				}

				// Polls every millisecond until the delegate allows the next sample.
				if (!advanced && !mDelegate.shouldAdvance()) {
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}

				long timestamp = mExtractor.getSampleTime();

				// A negative time marks end of stream, and times past the delegate's end are out
				// of range.
				if (!(timestamp < 0 || timestamp > mDelegate.getEndTimestampUs())) {
					mBuffer.clear();
					int size = -1;
					// grow the buffer until the sample fits, giving up past 16 MiB
					for (;;) {
						boolean failed = false;
						try {
							// readSampleData throws IllegalArgumentException when the buffer is
							// too small. Starting from 64 KiB, capacity doubles up to 32 MiB, and
							// a failure at that size stops the retries. The sample is then skipped
							// with size -1, but still advanced past.
							size = mExtractor.readSampleData(mBuffer, 0);
						} catch (IllegalArgumentException e) {
							failed = true;
						}
						if (!failed) {
							break;
						}

						if (mBuffer.capacity() > 16 * 1024 * 1024) {
							break;
						}

						mBuffer = ByteBuffer.allocate(mBuffer.capacity() * 2);
					}

					if (size >= 0) {
						mBuffer.position(0).limit(size);
						mFrame.update(mBuffer);

						// Converts microseconds to nanoseconds, e.g. 40000 µs becomes 40000000.
						mFrame.timeStamp(timestamp * 1000);

						// The track is checked before advance, so it belongs to the sample just
						// read.
						if (mExtractor.getSampleTrackIndex() == mAudioTrack) {
							mFrame.streamType(Frame.StreamType.AUDIO);
							mFrame.format(mAudioFormat);
						} else {
							mFrame.streamType(Frame.StreamType.VIDEO);
							mFrame.format(mVideoFormat);
							mFrame.isIDR((mExtractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0);
						}

						notifyFrameListeners(mFrame);
					}

					mExtractor.advance();
				} else {
					// When cycling, playback rewinds to the start time; otherwise the loop ends.
					if (mDelegate.cycle()) {
						mExtractor.seekTo(mDelegate.getStartTimestampUs(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
						continue;
					} else {
						break;
					}
				}
			}
			// Reached both at end of range and after a stop request.
			notifyFrameListeners(Frame.EOS);
		}
	};

}
