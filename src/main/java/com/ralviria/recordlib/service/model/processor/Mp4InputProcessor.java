/*
 * Plays, loops, seeks, reverses or re-encodes an MP4 source by running one worker thread per
 * stream. The video thread reads samples with MediaExtractor into a surface decoder drawn by the
 * GLRenderer. The audio thread takes either the MP4's own track through an AAC decoder or a WAV
 * file, mixes in timed sound effects, and writes PCM to an AudioTrack, an AAC encoder or the
 * client. The public playback controls set flags and times on the shared MediaPlayerController
 * under its seek and pause locks and notify those locks; the worker loops act on them at their
 * next pass. playVideoSync and shouldDropFrame pace video against the audio's summed play time,
 * and once both streams report their stop through mHandler, playFinish posts the final progress.
 * setSurfaceProcessor and setDataSource must be called before onStart.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import base.app.util.context.AppContextHolder;
import executor.TaskExecutor;
import base.app.util.thread.NamedCheckThread;

import com.ralviria.recordlib.service.core.ShortVideoGenerateClient;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.SoundEffectSec;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;
import com.ralviria.recordlib.service.model.frame.PCMStandardFrame;
import com.ralviria.recordlib.service.model.wav.WavFileReader;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.MediaEditHelper;
import com.ralviria.recordlib.service.util.MediaFormatHelper;
import com.ralviria.recordlib.service.util.MediaInfoParser;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handed to both decoders through setFrameDropping, so shouldDropFrame below is the drop policy
 * they are given.
 */
public class Mp4InputProcessor extends BaseProcessor implements Frame.Dropping {
    public static final int ERROR_SET_DATASOURCE = -1;
    public static final int ERROR_ISWORKING = -2;
    public static final String TAG = "Mp4InputProcessor111";
    /**
     * muxAudioData mixes sound effects only into frames of exactly this many bytes; frames of any
     * other size pass through unmixed.
     */
    public static final int AUDIO_SIMPLE_SIZE = 2048;
    /**
     * Message codes for mHandler; each one marks its stream finished and stops that stream's
     * encoder on the handler's thread.
     */
    public static final int MSG_WHAT_VIDEO_STOP = 1;
    public static final int MSG_WHAT_AUDIO_STOP = 2;
    public static final int ERROR_PROCESS_VIDEO = -3;
    public static final int ERROR_PROCESS_AUDIO = -3;
    public MediaExtractor mAudioExtractor;
    public MediaExtractor mVideoExtractor;
    public Uri mVideoUri;
    public String mAudioPath;
    public MediaCodecAACDecoder mAudioDecoder;
    public MediaCodecAACEncoder2 mAACEncoder = null;
    public MediaCodecSurfaceAVCDecoder mVideoDecoder;
    public MediaCodecShortVideoSurfaceAVCEncoder mVideoEncoder;
    public GLRenderer mGlRendler;
    public Thread mVideoProcessThread;
    public Thread mAudioProcessThread;
    public int mVideoFrameCount = 0;
    /**
     * Loop-exit flags for the worker threads. They are set by decoder end-of-stream callbacks, by
     * the WAV and pass-through audio paths at their end, or up front when a codec is not working.
     * They are distinct from the volatile pair below, which mHandler sets and which together gate
     * playFinish.
     */
    public boolean mProcessAudioFinish = false;
    public boolean mProcessVideoFinish = false;
    public volatile boolean mIsAudioProcessFinish;
    public volatile boolean mIsVideoProcessFinish;
    public int mAudioSampleRateInHz;
    public int mAudioChannelCount;
    public boolean mReplacingAudio = false;
    public MediaInfoParser mInfoParser;
    public Object mStartIngLock = new Object();
    public boolean mVideoThreadStarting = false;
    public boolean mAudioThreadStarting = false;
    /**
     * Each becomes true once its worker loop reaches its first read, and turns false on any
     * exception. A worker whose flag is still false in its finally block reports an error, and
     * playFinish reads both.
     */
    public boolean mVideoFinishSucc = false;
    public boolean mAudioFinishSucc = false;
    public long mStartTime = 0;
    public long mRepeatDuration;
    public int mCurRepeatCount;
    public long mAudioReadPositon;
    public AudioTrack mAudioTrack;
    public ShortVideoGenerateClient mClient;
    public int mAudioSampleSize;
    /**
     * -2 means no sample has been read yet, which checkWhetherSeekForReverse uses to skip the
     * codec flush on its very first seek; -1 is the extractor's end-of-data value.
     */
    public long mVideoSampleTime = -2;
    public long mFinalKeyFrameTime = 0;
    /**
     * Key-frame time of the GOP currently being decoded in reverse play. -1 means the first GOP
     * has not been located yet, and 0 means the start of the file has been reached.
     */
    public long mCurrentGopKeyFrameTime = -1;
    public boolean mKeyFrame = false;
    public long mTheta;
    public long mOneGopTheta = 0;
    public long mLastAdjustPts;
    public long mLastPts;
    /**
     * Key-frame time of the GOP decoded before the current one in reverse play, or -1 before the
     * first step back. mLastGopKeyFrame holds the newest key frame object, which is re-fed to the
     * decoder as filler to push its pending output out.
     */
    public long mLastKeyFrameTime = -1;
    public Frame mLastGopKeyFrame = null;
    //用于背景音乐和音效
    public MediaEditHelper mMediaEditHelper;
    /**
     * Keeps the mixer's file list in step with the edit helper. Start times arrive in milliseconds
     * and are scaled by 1,000,000 to the audio frame timestamp scale (extractor microseconds times
     * 1000), so an effect at 1,500 ms is keyed at 1,500,000,000.
     */
    public MediaEditHelper.OnSoundEffectsChangedCallback mSoundEffectChangedCallback = new MediaEditHelper.OnSoundEffectsChangedCallback() {
        @Override
        public void onSoundEffectChanged(boolean added, SoundEffectSec effect, ArrayList<SoundEffectSec> effects) {
            if (added) {
                mAudioFileMixer.addFile(effect.wavLocalPath, effect.startTsMs * 1000000L);
            } else {
                mAudioFileMixer.removeFile(effect.wavLocalPath, effect.startTsMs * 1000000L);
            }
        }
    };

    /**
     * Stays true until the video encoder emits its end-of-stream frame; feedEOSVideoData keeps
     * re-sending EOS while it is true.
     */
    public AtomicBoolean isout = new AtomicBoolean(true);
    /**
     * Read by both worker threads on every pass. releaseVideoResource clears it, so once the video
     * thread ends, the audio thread stops looping at its next end of data.
     */
    public volatile boolean isLoop = true;
    public boolean mJustRepeatData = false;
    public long mThetaCount = 0;
    /**
     * Last pts onFilterFrame saw before the first jump back to the repeat start; used to work out
     * the length of one repeated span.
     */
    public long mBeforeEndTime = 0;
    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built this processor. Each case sets its own finished flag and stops its encoder, then calls
     * playFinish only when the other flag is already set, so the second stop to arrive triggers
     * it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_WHAT_VIDEO_STOP:
                    mIsVideoProcessFinish = true;
                    if (mVideoEncoder != null) {
                        mVideoEncoder.stop();
                        mVideoEncoder = null;
                    }
                    if (mIsVideoProcessFinish && mIsAudioProcessFinish) {
                        playFinish();
                    }
                    break;
                case MSG_WHAT_AUDIO_STOP:
                    mIsAudioProcessFinish = true;

                    if (mAACEncoder != null) {
                        mAACEncoder.stop();
                        mAACEncoder = null;
                    }
                    if (mIsAudioProcessFinish && mIsVideoProcessFinish) {
                        playFinish();
                    }
                    break;
            }
        }
    };
    /**
     * Scratch frames reused by every muxAudioData call: the first receives a copy of the source
     * PCM, and the second is filled by the mixer and holds the mixed result.
     */
    public PCMStandardFrame mSourceAudioFrame = new PCMStandardFrame();
    public PCMStandardFrame mEffectAudioFrame = new PCMStandardFrame();
    public AudioFileMixer mAudioFileMixer = new AudioFileMixer();
    public MediaPlayerController mPlayerController = null;
    /**
     * Timestamps of frames handed to the video decoder, queued as they are read. Seeks clear it,
     * and the filler loops keep feeding mLastGopKeyFrame until it is empty.
     */
    public LinkedBlockingQueue<Long> mNeedRenderVideoFrame = new LinkedBlockingQueue<>();
    /**
     * Set by playVideoSync when the last frame of the range has been rendered. It ends the video
     * thread's wait after its read loop and is cleared by the next flushing seek.
     */
    public volatile boolean isRenderEnd;

    /**
     * Builds its own MediaInfoParser, which onStart then initialises from the video URI.
     */
    public Mp4InputProcessor() {
        super(5);
        mPlayerController = new MediaPlayerController();
        mInfoParser = new MediaInfoParser();
    }

    public MediaInfoParser getMediaInfoParser() {
        return mInfoParser;
    }

    /**
     * Shares a parser the caller may already have filled; onStart calls initDataSource only when
     * that parser has no audio format yet.
     */
    public Mp4InputProcessor(MediaInfoParser mediaInfoParser) {
        super(5);
        mPlayerController = new MediaPlayerController();
        mInfoParser = mediaInfoParser;
    }

    public void setShortVideoGenerateClient(ShortVideoGenerateClient client) {
        mClient = client;
    }

    /**
     * Only stores the sources; onStart opens them. A non-empty audioPath makes onStart play that
     * WAV file instead of the MP4's own audio track.
     */
    public void setDataSource(Uri uri, String audioPath) {
        mVideoUri = uri;
        mAudioPath = audioPath;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    /**
     * A second start while working is rejected with ERROR_ISWORKING. Parsing and thread setup then
     * run on an executor task so the caller is not blocked, and any exception there is reported as
     * ERROR_SET_DATASOURCE.
     */
    @Override
    public void onStart() {
        if (isWorking()) {
            if (mInfoListener != null) {
                mInfoListener.onProcessorError(ERROR_ISWORKING, "error isWorking ");
            }
            return;
        }
        super.onStart();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mStartTime = System.currentTimeMillis();
                    LogHelper.d("onStart ", " mAudioPath " + mAudioPath);
                    LogHelper.d("onStart ", " mVideoUri " + mVideoUri);
                    if (mInfoParser.getAudioFormat() == null) {
                        mInfoParser.initDataSource(mVideoUri);
                    }
                    // When audio is available, either in the MP4 or as a valid WAV file, sync
                    // master 1 makes playVideoSync pace video by audio play time. Otherwise, 2
                    // makes it pace by wall-clock frame gaps.
                    if ((mInfoParser.hasAudio() || checkFileValid(mAudioPath))) {
                        mPlayerController.mSyncMaster = 1;
                    } else {
                        mPlayerController.mSyncMaster = 2;
                    }
                    // These play modes run video only. Audio is marked finished and successful up
                    // front, so no audio stop message is needed and the video stop alone can
                    // trigger playFinish.
                    if (mPlayerController.mPlayMode == 12 || mPlayerController.mPlayMode == 64 || mPlayerController.mPlayMode == 132) {
                        LogHelper.d("onStart ", "  no Audio  ");
                        mIsAudioProcessFinish = true;
                        mAudioFinishSucc = true;

                    } else {
                        // A non-empty WAV path wins over the MP4 track even when the MP4 has
                        // audio. With neither, audio is marked finished, as in the modes above.
                        if (!TextUtils.isEmpty(mAudioPath)) {
                            processWAVAudio();
                        } else {
                            if (mInfoParser.hasAudio()) {
                                processAudio();
                            } else {
                                mIsAudioProcessFinish = true;
                                mAudioFinishSucc = true;
                                LogHelper.d("onStart ", " no Audio  ");
                            }
                        }
                    }
                    // The audio thread is already running when the video thread starts; a source
                    // without video starts no video thread.
                    if (mInfoParser.hasVideo()) {
                        processVideo();
                    }
                } catch (Exception e) {
                    if (mInfoListener != null) {
                        mInfoListener.onProcessorError(ERROR_SET_DATASOURCE, "error initDataSource " + e.getMessage());
                    }
                    LogHelper.d("initError ", " onStart " + e.getMessage() + Log.getStackTraceString(e));
                }
            }
        }, "Mp4InputProcessor_onStart", 0);
    }

    /**
     * Returns at once: the stop work runs on an executor task, and super.onStop() is called
     * without waiting for it. Setting mOuterTriggerStop first lets every worker loop exit at its
     * next check.
     */
    @Override
    public void onStop() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mPlayerController.mOuterTriggerStop = true;
                try {
                    // Threads blocked in wait() on a pause lock would never see the stop flag, so
                    // both locks are notified. Exceptions here are ignored so the interrupts and
                    // joins below still run.
                    if (mPlayerController.mAudioPauseing || mPlayerController.mVideoPauseing) {
                        synchronized (mPlayerController.mVideoPauseLock) {
                            mPlayerController.mVideoPauseLock.notifyAll();
                        }
                        synchronized (mPlayerController.mAudioPauseLock) {
                            mPlayerController.mAudioPauseLock.notifyAll();
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    mPlayerController.notifyAllMedia();
                } catch (Exception e) {
                }

                // Joining makes the task wait until each worker, including its finally block, has
                // finished before the mixer is released below.
                if (mVideoProcessThread != null && !mVideoProcessThread.isInterrupted()) {
                    mVideoProcessThread.interrupt();
                    try {
                        mVideoProcessThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (mAudioProcessThread != null && !mAudioProcessThread.isInterrupted()) {
                    mAudioProcessThread.interrupt();
                    try {
                        mAudioProcessThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (mMediaEditHelper != null) {
                    // 释放。
                    mMediaEditHelper.removeOnSoundEffectsChangedCallback(mSoundEffectChangedCallback);
                }
                mAudioFileMixer.release();
            }
        }, "Mp4InputProcessor_onStop", 0);
        super.onStop();
    }

    /**
     * Requires mGlRendler, since the decoder renders into its surface. The extractor and decoder
     * are created lazily and nulled by releaseVideoResource, so a run that follows a finished one
     * builds fresh ones.
     */
    private void processVideo() {
        if (mVideoUri == null) {
            return;
        }
        if (mVideoExtractor == null) {
            mVideoExtractor = new MediaExtractor();
        }
        mProcessVideoFinish = false;
        //set data source
        try {
            mVideoExtractor.setDataSource(AppContextHolder.getContext(), mVideoUri, null);
        } catch (IOException e) {
            e.printStackTrace();
            if (mInfoListener != null) {
                mInfoListener.onProcessorError(ERROR_PROCESS_VIDEO, "error processVideo " + e.getMessage());
            }
        }
        // The stream-end callback sets mProcessVideoFinish, which ends both the read loop and the
        // render wait that follows it.
        if (mVideoDecoder == null) {
            mVideoDecoder = new MediaCodecSurfaceAVCDecoder(this, mInfoParser.getVideoFormat(), mGlRendler.getSurface());
            mVideoDecoder.setGLRender(mGlRendler);
            mVideoDecoder.setOnStreamEndListener(new MediaCodecSurfaceAVCDecoder.OnDecoderStreamEndListener() {
                @Override
                public void onOutStreamEnd(BaseShortVideoCodecProcessor decoder) {
                    mProcessVideoFinish = true;
                }
            });
            mVideoDecoder.setFrameDropping(this);
        }
        // -1 makes the loop capture the first frame timestamp anew and leaves the last-render
        // marker unset until the last frame of the range is read.
        mPlayerController.mVideoFirstFrameTimestamp = -1;
        mPlayerController.mLastRenderFrameTime = -1;
        mVideoProcessThread = new NamedCheckThread(new Runnable() {
            @Override
            public void run() {
                int readSize = 0;
                try {
                    mVideoExtractor.selectTrack(mInfoParser.getVideoTrackIndex());
                    mVideoDecoder.start();

                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The read buffer is sized from the format's maximum input size. If the key is
                    // missing, getInteger throws and the outer catch reports ERROR_PROCESS_VIDEO.
                    ByteBuffer videoReadByteBuffer = ByteBuffer.allocate(mInfoParser.getVideoFormat().getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    boolean isKeyFrame;
                    boolean isEOS = false;
                    // Used only by the frame-stepping play mode below, where their product is
                    // passed to seekTo, which takes microseconds.
                    long videoframeInterval = mPlayerController.getFrameDuration() / 1000L;
                    long videoduration = mInfoParser.getDurations() * 1000L;
                    // If the decoder did not start, or an attached encoder is not working, the
                    // loop below never runs.
                    mProcessVideoFinish = !mVideoDecoder.isWorking() || mVideoEncoder != null && !mVideoEncoder.isWorking();
                    while (!Thread.interrupted() && !mProcessVideoFinish && !mPlayerController.mOuterTriggerStop) {
                        Frame videoFrame = new Frame();
                        videoFrame.streamType(Frame.StreamType.VIDEO);
                        long newTimeStamp = 0;
                        // After end of stream nothing more is read, unless a video-only seek
                        // request is pending; that request restarts reading from the new position.
                        if (!isEOS || mPlayerController.isPreSeekVideoToOnly) {
                            // A video-only seek from requestSeekVideoToOnly runs here on the video
                            // thread, and the landing sample becomes the real repeat start.
                            // Putting a token in the queue releases the requester blocked in
                            // take(). Clearing isPreSeek, isToSeek and isEOS lets reading resume
                            // normally.
                            if (mPlayerController.isPreSeekVideoToOnly) {
                                seekVideoToOnlySyncFlushCodec(mPlayerController.mSeekVideoToOnlyTime, mPlayerController.mSeekVideoToOnlyFlush, true);
                                mPlayerController.mRealRepeatStartTime = mVideoExtractor.getSampleTime();
                                synchronized (mPlayerController.mSeekVideoToOnlyLock) {
                                    mPlayerController.isPreSeekVideoToOnly = false;
                                    mPlayerController.mSeekVideoToOnlyTime = 0;
                                    mPlayerController.mSeekVideoToOnlyFlush = false;
                                    mPlayerController.mSeekVideoToOnlyQueue.put(new Object());
                                    isPreSeek.compareAndSet(true, false);
                                    isToSeek.compareAndSet(true, false);
                                    isEOS = false;
                                }
                            }

                            // isPreSeek means the range ran out in loop mode and a jump back is
                            // pending. Unless audio has already jumped, video holds here in 5 ms
                            // steps until playVideoSync sets isToSeek on rendering the last frame.
                            // It then flags mSkipVideoData so seekVideoTo below performs the jump.
                            if (isPreSeek.get()) {
                                if (!mAudioHaveSkiped) {
                                    if (isToSeek.get()) {
                                        synchronized (mPlayerController.mSeekLock) {
                                            mPlayerController.mSkipVideoData = true;
                                        }
                                    } else {
                                        //还没有触发seek
                                        try {
                                            Thread.sleep(5);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        continue;
                                    }
                                }
                            }
                            //动画拖动Seek
                            if (mPlayerController.isDragging()) {
                                // While dragging, re-feeding the last key frame drains the frames
                                // still queued for rendering.
                                checkNeedRenderFrame();
                            }

                            // Paused: the decoder is suspended while this thread waits on the
                            // video pause lock, and it is resumed once a control call or onStop
                            // notifies the lock.
                            if (mPlayerController.mVideoPauseing) {
                                synchronized (mPlayerController.mVideoPauseLock) {
                                    try {
                                        mVideoDecoder.suspend();
                                        mPlayerController.mVideoPauseLock.wait();
                                        mVideoDecoder.proceed();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            //seek
                            if (mPlayerController.isDragging()) {
                                // Each drag step marks video paused again, so after one seek the
                                // thread waits at its next pass until the next drag call notifies
                                // it. During drags the codec is flushed synchronously; otherwise
                                // seekVideoTo waits for the controller's flush message.
                                mPlayerController.mVideoPauseing = true;
                                seekVideoTo(true);
                            } else {
                                seekVideoTo(false);
                            }

                            //reversePlay
                            if (mPlayerController.isReverse()) {
                                // In reverse play this moves the extractor back one GOP once the
                                // previous GOP has been read through.
                                checkWhetherSeekForReverse();
                            }
                            // -1 means the extractor has run out. The previous sample time, scaled
                            // by 1000, is kept as the final frame time for reverse progress and
                            // for filler timestamps.
                            long oldVideoSampleTime = mVideoSampleTime;
                            mVideoSampleTime = mVideoExtractor.getSampleTime();
                            if (mVideoSampleTime == -1) {
                                mPlayerController.mVideoFinalFrameTime = oldVideoSampleTime * 1000;
                            }
                            // The flags are compared for equality, so a sample carrying the sync
                            // flag plus any other flag is treated as a non-key frame.
                            isKeyFrame = mVideoExtractor.getSampleFlags() == MediaExtractor.SAMPLE_FLAG_SYNC;
                            mKeyFrame = isKeyFrame;
                            // A sample past the range end is not read; readSize 0 then takes the
                            // same path as end of data.
                            if (mPlayerController.getSkipEndFrameTimestamp() >= mVideoExtractor.getSampleTime()) {
                                videoReadByteBuffer.clear();
                                readSize = mVideoExtractor.readSampleData(videoReadByteBuffer, 0);
                            } else {
                                readSize = 0;
                            }
                            // A reverse GOP is complete on reaching the next key frame (after the
                            // first step back), end of data, a failed read, or a sample past the
                            // reverse end. mGetOutAllData is then raised while the last key frame
                            // is re-fed until the pending-frame queue empties.
                            if (mPlayerController.isReverse() && ((mKeyFrame && mVideoSampleTime != mCurrentGopKeyFrameTime && mLastKeyFrameTime != -1) || mVideoSampleTime == -1 || readSize < 0 || mVideoSampleTime > mPlayerController.getReversePlayEndTime())) {
                                mVideoDecoder.mGetOutAllData = true;
                                int index = 1;
                                while (!mNeedRenderVideoFrame.isEmpty() && !mPlayerController.mOuterTriggerStop && mPlayerController.isReverse()) {
                                    // Filler timestamps must keep rising. Past end of data they
                                    // step 50,000,000 beyond the final frame time per frame;
                                    // otherwise they step 20,000 µs per frame after the current
                                    // sample, so at sample 2,000,000 the first is (20,000 +
                                    // 2,000,000) × 1000 = 2,020,000,000.
                                    mLastGopKeyFrame.timeStamp(mVideoSampleTime == -1 ? (index * 50 * 1000L * 1000L + mPlayerController.mVideoFinalFrameTime) : ((index * 20 * 1000L) + mVideoSampleTime) * 1000L);
                                    mVideoDecoder.onNewFrame(mLastGopKeyFrame);
                                    index++;
                                }
                                mVideoDecoder.mGetOutAllData = false;
                                //finish this gop
                                if (isLoop) {
                                    //是否屏蔽音频，只做视频回溯
                                    if (mCurrentGopKeyFrameTime <= mPlayerController.getReversePlayStartTime() && !mAudioHaveSkiped) {
                                        mGlRendler.consumeLastSomeTexturesAndReactiveCache();
                                    }
                                    // In loop mode the GOP is not decoded further here: after 5 ms
                                    // the loop restarts and checkWhetherSeekForReverse steps back
                                    // another GOP. The renderer's cached textures are consumed
                                    // once the GOP is at or before the reverse start and audio has
                                    // not jumped.
                                    try {
                                        Thread.sleep(5);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    readSize = 0;
                                    continue;
                                } else {
                                    // Without looping, stepping back continues until the GOP
                                    // reaches the reverse start. Then the cached textures are
                                    // consumed, and readSize 0 falls through to the end-of-stream
                                    // frame below.
                                    if (mCurrentGopKeyFrameTime > mPlayerController.getReversePlayStartTime()) {
                                        readSize = 0;
                                        continue;
                                    }
                                    mGlRendler.consumeLastSomeTexturesAndReactiveCache();
                                    readSize = 0;
                                }
                            }
                            // Reaching here means the extractor and decoder started and a read was
                            // attempted, which is what the finally block checks.
                            if (!mVideoFinishSucc) {
                                mVideoFinishSucc = true;
                            }

                            if (mPlayerController.mVideoFirstFrameTimestamp == -1) {
                                mPlayerController.mVideoFirstFrameTimestamp = mVideoSampleTime;
                            }
                            // Motion mode retimes samples through toSpeedVideo; repeat and normal
                            // play both keep the raw sample time.
                            if (mPlayerController.isMotion()) {
                                newTimeStamp = toSpeedVideo(mVideoSampleTime, mPlayerController.getEffectPlayStartTime(), mInfoParser.getDurations(), mPlayerController.getSkipFirstFrameTimestamp() / 1000);
                            } else if (mPlayerController.isRepeat()) {
                                newTimeStamp = mVideoSampleTime;
                            } else {
                                newTimeStamp = mVideoSampleTime;
                            }
                        }
                        // Out of data, or audio jumped first while not dragging. In loop mode, or
                        // when a sample was read but audio jumped, the range may widen and
                        // isPreSeek is raised if no jump is pending yet. The extractor is not
                        // advanced, and no sample data is set on this pass's frame. Without
                        // looping, an end-of-stream frame is sent and reading stops.
                        if (readSize <= 0 || (mAudioHaveSkiped && !mPlayerController.isDragging())) {
                            if (isLoop || readSize > 0) {
                                if (!isPreSeek.get()) {
                                    changeSkipTimeForOnceSeek();
                                    isPreSeek.compareAndSet(false, true);
                                }
                            } else {
                                videoFrame.timeStamp(0L);
                                videoFrame.dataSize(0);
                                videoFrame.codecflags(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                isEOS = true;
                            }
                        } else {
                            // The extractor's microsecond time is multiplied by 1000, giving the
                            // scale shared by frame timestamps and the wall-clock nanoseconds in
                            // playVideoSync. While dragging, only key frames are queued for render
                            // tracking.
                            long timeStampUs = newTimeStamp * 1000;
                            if (mPlayerController.isDragging()) {
                                if (mKeyFrame) {
                                    mNeedRenderVideoFrame.add(timeStampUs);
                                }
                            } else if (mPlayerController.isReverse()) {
                                mNeedRenderVideoFrame.add(timeStampUs);
                            } else {
                                mNeedRenderVideoFrame.add(timeStampUs);
                            }
                            videoFrame.timeStamp(timeStampUs);
                            videoFrame.update(videoReadByteBuffer);
                            videoFrame.dataSize(readSize);
                            if (mKeyFrame) {
                                videoFrame.codecflags(MediaCodec.BUFFER_FLAG_KEY_FRAME);
                            } else {
                                videoFrame.codecflags(0);
                            }
                            // Remembered so the filler loops can re-feed the newest key frame.
                            if (mKeyFrame) {
                                mLastGopKeyFrame = videoFrame;
                            }
                            mVideoFrameCount++;
                            mVideoExtractor.advance();
                            // When the next sample is past end of data or past the range end, this
                            // frame is the last to render; playVideoSync compares rendered
                            // timestamps against it to detect the end.
                            if (mVideoExtractor.getSampleTime() == -1 || mPlayerController.getSkipEndFrameTimestamp() < mVideoExtractor.getSampleTime()) {
                                mPlayerController.mLastRenderFrameTime = timeStampUs;
                            }
                            // This play mode decodes one frame per interval: after each frame the
                            // extractor jumps to the sync point before frameCount × interval. With
                            // an interval of 40,000 and a duration of 10,000,000, it stops after
                            // 250 frames. If no last-render marker is set by then, this frame
                            // becomes the last and reading ends.
                            if (mPlayerController.mPlayMode == 12) {
                                mPlayerController.mFrameCount++;
                                if (mPlayerController.mFrameCount * videoframeInterval < videoduration) {
                                    mVideoExtractor.seekTo(mPlayerController.mFrameCount * videoframeInterval, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                                } else {
                                    if (mPlayerController.mLastRenderFrameTime == -1) {
                                        mPlayerController.mLastRenderFrameTime = videoFrame.timeStamp();
                                        isEOS = true;
                                    }
                                }
                            }
                        }
                        mVideoDecoder.onNewFrame(videoFrame);
                        readSize = 0;
                    }
                    // 等待渲染结束
                    while (!mProcessVideoFinish && !mPlayerController.mOuterTriggerStop) {
                        if (isRenderEnd) {
                            mNeedRenderVideoFrame.clear();
                            break;
                        }
                        try {
                            Thread.sleep(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } catch (Exception e) {
                    mVideoFinishSucc = false;
                    e.printStackTrace();
                    LogHelper.d("processVideo ", " error " + Log.getStackTraceString(e));
                    if (mInfoListener != null) {
                        mInfoListener.onProcessorError(ERROR_PROCESS_VIDEO, "error processVideo " + e.getMessage());
                    }
                } finally {
                    // Still false here means the thread failed before its first read. Resources
                    // are released first, then the encoder, if any, is driven to end of stream.
                    if (!mVideoFinishSucc) {
                        if (mInfoListener != null) {
                            mInfoListener.onProcessorError(ERROR_PROCESS_VIDEO, "Video decode init error ");
                        }
                        mVideoFinishSucc = false;
                        LogHelper.d("processVideo ", " Video decode init error ");
                    }
                    releaseVideoResource();
                    feedEOSVideoData();
                }
            }
        }, "Mp4InputProcessor_processVideo");
        ((NamedCheckThread) mVideoProcessThread).setMode(0);
        mVideoProcessThread.start();
    }

    private void releaseVideoResource() {
        if (mVideoExtractor != null) {
            // Clearing isLoop here also stops the audio thread from looping, since both threads
            // share the flag.
            isLoop = false;
            mVideoExtractor.release();
            mVideoExtractor = null;
        }
        if (mVideoDecoder != null) {
            mVideoDecoder.stop();
            mVideoDecoder = null;
        }
    }


    /**
     * With an encoder attached, this registers a listener for the encoder's EOS output, then
     * re-sends an EOS input frame every 50 ms until that output arrives or the processor stops
     * working. Without an encoder, or on an exception, the video stop is posted directly.
     */
    private void feedEOSVideoData() {
        if (mVideoEncoder != null) {
            Frame eosFrame = new Frame();
            eosFrame.streamType(Frame.StreamType.VIDEO);
            eosFrame.timeStamp(0);
            eosFrame.dataSize(0);
            eosFrame.codecflags(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            mVideoEncoder.addFrameListener(new Frame.Listener() {
                @Override
                public void onNewFrame(Frame frame) {
                    if (frame instanceof EncodedFrame) {
                        if (((EncodedFrame) frame).isEOS()) {
                            isout.compareAndSet(true, false);
                            mHandler.sendEmptyMessage(MSG_WHAT_VIDEO_STOP);
                        }
                    }
                }
            });
            try {
                while (isout.get() && isWorking()) {
                    mVideoEncoder.onNewFrame(eosFrame);
                    Thread.sleep(50);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(MSG_WHAT_VIDEO_STOP);
            }
        } else {
            mHandler.sendEmptyMessage(MSG_WHAT_VIDEO_STOP);
        }

    }

    /**
     * Reads the MP4's own audio track. The decoder listener skips frames the controller rejects,
     * opens the AudioTrack lazily in play mode 2, and passes each frame through muxAudioData
     * before writing it out according to the play mode and drag state.
     */
    private void processAudio() {
        if (mVideoUri == null) {
            return;
        }
        if (mAudioExtractor == null) {
            mAudioExtractor = new MediaExtractor();
        }

        mProcessAudioFinish = false;
        //set data source
        try {
            mAudioExtractor.setDataSource(AppContextHolder.getContext(), mVideoUri, null);
        } catch (IOException e) {
            e.printStackTrace();
            if (mInfoListener != null) {
                mInfoListener.onProcessorError(ERROR_PROCESS_AUDIO, "error processAudio " + e.getMessage());
            }
        }

        if (mAudioDecoder == null) {
            mAudioDecoder = new MediaCodecAACDecoder(mInfoParser.getAudioFormat(), mPlayerController);
            mAudioDecoder.addFrameListener(new Frame.Listener() {
                @Override
                public void onNewFrame(Frame frame) {
                    EncodedFrame encodedFrame = (EncodedFrame) frame;
                    boolean eos = encodedFrame.isEOS();
                    if (!mPlayerController.isShouldDropFrame(frame.timeStamp() / 1000, false)) {
                        if (mAudioTrack == null && mPlayerController.mPlayMode == 2) {
                            initAudioTrack(((EncodedFrame) frame).format());
                        }
                        muxAudioData(frame);
                        if (!mPlayerController.isDragging()) {
                            // Play modes with bit 4 set never write to the AudioTrack, and of
                            // those only mode 36 passes decoded PCM to the client. Other modes
                            // write to the AudioTrack.
                            if ((mPlayerController.mPlayMode & 4) == 4) {
                                if (mPlayerController.mPlayMode == 36)
                                    mClient.writerWavFile(((EncodedFrame) frame));
                            } else {
                                mAudioTrack.write(frame.data(), 0, frame.dataSize());
                            }
                        }
                    }
                    if (eos) {
                        mProcessAudioFinish = true;
                    }
                }
            });
            mAudioDecoder.setFrameDropping(this);
        }

        mAudioProcessThread = new NamedCheckThread(new Runnable() {
            @Override
            public void run() {
                EncodedFrame audioFrame = null;
                try {
                    mAudioExtractor.selectTrack(mInfoParser.getAudioTrackIndex());
                    mAudioDecoder.start();

                    ByteBuffer inputBuffer = ByteBuffer.allocate(mInfoParser.getAudioFormat().getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    boolean isEOS = false;
                    boolean waitending = false;
                    // Ends on interrupt, decoder stop, external stop, or once the decoder has
                    // delivered end of stream.
                    while (!Thread.interrupted() && mAudioDecoder.isWorking() && !mPlayerController.mOuterTriggerStop && !mProcessAudioFinish) {
                        audioFrame = new EncodedFrame();
                        audioFrame.streamType(Frame.StreamType.AUDIO);
                        int readSize;
                        // Runs once per thread, when audio is the sync master and video is not in
                        // its wait state.
                        if (mPlayerController.mSyncMaster == 1 && !mPlayerController.getVideoWaitState() && !waitending) {
                            mPlayerController.playAudioWait();
                            waitending = true;
                        }
                        if (mPlayerController.mAudioPauseing) {
                            synchronized (mPlayerController.mAudioPauseLock) {
                                try {
                                    mPlayerController.mAudioPauseLock.wait();
                                } catch (Exception e) {
                                }
                            }
                        }
                        //拖动Seek
                        if (mPlayerController.isDragging()) {
                            // Each drag step marks audio paused again, so the thread blocks at its
                            // next pass until the next control call notifies the lock.
                            mPlayerController.mAudioPauseing = true;
                        }
                        // Serves a pending audio skip, or follows a jump that video has already
                        // made. The flag is cleared under the seek lock first, so a request
                        // arriving during the seek is not lost.
                        if (mPlayerController.mSkipAudioData || mVideoHaveSkiped) {
                            synchronized (mPlayerController.mSeekLock) {
                                mPlayerController.mSkipAudioData = false;
                            }
                            seekAudioTo();
                        }

                        // Nothing is read after a non-looping end or once the next sample is past
                        // the range end; readSize 0 then takes the end-of-data path.
                        if (!((isEOS && !isLoop) || mPlayerController.getSkipEndFrameTimestamp() < mAudioExtractor.getSampleTime())) {
                            inputBuffer.clear();
                            readSize = mAudioExtractor.readSampleData(inputBuffer, 0);
                        } else {
                            readSize = 0;
                        }
                        if (!mAudioFinishSucc) {
                            mAudioFinishSucc = true;
                        }
                        //不是循环播放,
                        if (readSize <= 0 && !isLoop) {
                            // Without looping, the end-of-stream frame takes Long.MAX_VALUE as its
                            // timestamp.
                            audioFrame.timeStamp(Long.MAX_VALUE);
                            audioFrame.dataSize(0);
                            audioFrame.isEOS(true);
                            audioFrame.codecflags(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            isEOS = true;
                        } else if (readSize <= 0 || mVideoHaveSkiped) {
                            // In loop mode, or when video jumped first: the range may widen, audio
                            // is flagged to jump on its next pass, and video is woken. No sample
                            // data is set on this pass's frame.
                            changeSkipTimeForOnceSeek();
                            synchronized (mPlayerController.mSeekLock) {
                                mPlayerController.mSkipAudioData = true;
                            }
                            mPlayerController.playVideoNotify();
                        } else {
                            audioFrame.update(inputBuffer);
                            // Timestamps are the extractor's microseconds times 1000, matching the
                            // mixer keys and the video frames.
                            audioFrame.timeStamp(mAudioExtractor.getSampleTime() * 1000);
                            audioFrame.dataSize(readSize);
                            audioFrame.codecflags(0);
                            audioFrame.format(mInfoParser.getAudioFormat());
                            mAudioExtractor.advance();
                        }

                        // In this play mode the compressed samples go straight to the client
                        // without decoding, so the loop ends itself at end of stream; no decoder
                        // callback will do it.
                        if (mPlayerController.mPlayMode == 68) {
                            if (mClient != null) {
                                mClient.writeEncodecData(audioFrame);
                            }
                            if (isEOS) {
                                mProcessAudioFinish = true;
                                break;
                            }
                        } else {
                            mAudioDecoder.onNewFrame(audioFrame);
                        }
                    }
                } catch (Exception e) {
                    mAudioFinishSucc = false;
                    LogHelper.d("processAudio ", " error " + Log.getStackTraceString(e));
                    if (mInfoListener != null) {
                        mInfoListener.onProcessorError(ERROR_PROCESS_AUDIO, "error processAudio " + e.getMessage());
                    }
                } finally {
                    // The audio stop is posted even when the thread failed, so the handler can
                    // still complete the finish handshake with video.
                    if (!mAudioFinishSucc) {
                        if (mInfoListener != null) {
                            mInfoListener.onProcessorError(ERROR_PROCESS_AUDIO, " processAudio  May Audio decoder error");
                        }
                        LogHelper.d("processAudio ", " processAudio  May Audio decoder error ");
                    }
                    if (mAudioExtractor != null) {
                        mAudioExtractor.release();
                    }
                    mHandler.sendEmptyMessage(MSG_WHAT_AUDIO_STOP);
                    releaseAudioResurce();
                }

            }
        }, "Mp4InputProcessor_processAudio");
        ((NamedCheckThread) mAudioProcessThread).setMode(0);
        mAudioProcessThread.start();
    }

    /**
     * Stopping an AudioTrack that is not playing throws IllegalStateException; catching it lets
     * release still run.
     */
    private void releaseAudioResurce() {
        //release extractor, decoder and track
        if (mAudioExtractor != null) {
            mAudioExtractor.release();
            mAudioExtractor = null;
        }
        if (mAudioDecoder != null) {
            mAudioDecoder.stop();
            mAudioDecoder = null;
        }
        if (mAudioTrack != null) {
            try {
                mAudioTrack.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }


    /**
     * Runs only when a listener is set. An external stop with both streams successful reports one
     * less than the duration, so 10,000 becomes 9,999; any other finish reports the full duration.
     */
    private void playFinish() {
        if (mInfoListener != null) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mPlayerController.mOuterTriggerStop && mAudioFinishSucc && mVideoFinishSucc) {
                        mInfoListener.onProgress(mInfoParser.getDurations() - 1, mInfoParser.getDurations());

                    } else {
                        mInfoListener.onProgress(mInfoParser.getDurations(), mInfoParser.getDurations());
                    }
                }
            }, "Mp4InputProcessor_playFinish", 0);

        }
    }

    /**
     * Clears repeat progress so onFilterFrame counts repeats from zero again.
     */
    private void resetRepeatData() {
        mRepeatDuration = 0;
        mPlayerController.mRealRepeatStartTime = 0;
        mCurRepeatCount = 0;
        mJustRepeatData = false;

    }

    /**
     * Audio side of the seek handshake. If video already jumped for this seek, audio is catching
     * up and clears that flag; otherwise audio marks itself first so video follows. The extractor
     * goes to the sync point before the range start, the decoder is flushed, and video is woken.
     */
    private void seekAudioTo() {
        synchronized (mPlayerController.mSeekLock) {
            if (mVideoHaveSkiped) {
                mVideoHaveSkiped = false;
            } else {
                mAudioHaveSkiped = true;
            }
            if (mPlayerController.isReverse()) {
                beginReversePlay();
            }
            mAudioExtractor.seekTo(mPlayerController.getSkipFirstFrameTimestamp(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            mAudioDecoder.flushMediaCodec();
        }
        mPlayerController.playVideoNotify();
    }

    /**
     * Video side of the seek handshake, taken when video is asked to skip or audio has already
     * jumped. Under the seek lock it jumps to the sync point before the range start and clears the
     * render queue. The flush happens after the lock is released: synchronously when isSync,
     * otherwise by waiting for the controller's flush message.
     */
    private void seekVideoTo(boolean isSync) {
        boolean bFlushCodec = false;
        long seekTime = 0;
        synchronized (mPlayerController.mSeekLock) {
            if (mPlayerController.mSkipVideoData || mAudioHaveSkiped) {
                bFlushCodec = true;
                mPlayerController.mSkipVideoData = false;
                seekTime = mPlayerController.getSkipFirstFrameTimestamp();
                if (mAudioHaveSkiped) {
                    mAudioHaveSkiped = false;
                } else {
                    mVideoHaveSkiped = true;
                }
                if (mPlayerController.isReverse()) {
                    beginReversePlay();
                }
                mPlayerController.mCurrentSeekStartTime = seekTime;
                mVideoExtractor.seekTo(seekTime, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                mVideoLastTimestamp = 0;
                mNeedRenderVideoFrame.clear();
            }
        }

        if (bFlushCodec) {
            if (isSync) {
                mVideoDecoder.flushMediaCodec();
            } else {
                mPlayerController.waitCodecFlushMessage();
            }
            // After a flush, cached textures are recycled and the pending-wrap and render-end
            // flags are cleared, so playback resumes from the new position.
            mGlRendler.recycleTextures();
            isPreSeek.compareAndSet(true, false);
            isToSeek.compareAndSet(true, false);
            isRenderEnd = false;
        }

    }

    /**
     * isPreSeek: the range ran out in loop mode and a jump back is pending. isToSeek:
     * playVideoSync has rendered the last frame, or reached the reverse start, and the jump may
     * run now.
     */
    public AtomicBoolean isPreSeek = new AtomicBoolean();
    public AtomicBoolean isToSeek = new AtomicBoolean();

    /**
     * For a once-only seek, the first end of range widens the range to the whole file, from 0 to
     * Integer.MAX_VALUE. It is skipped while a present stream still has a pending skip, so a newer
     * seek's range is not overwritten. It is synchronized because both worker threads call it.
     */
    private synchronized void changeSkipTimeForOnceSeek() {
        long skipEndTime = Integer.MAX_VALUE;
        boolean hasAudio = ((mInfoParser != null && mInfoParser.hasAudio()) || checkFileValid(mAudioPath));
        boolean hasVideo = (mInfoParser != null && mInfoParser.hasVideo());
        boolean needResetTime = false;
        if (hasAudio && hasVideo) {
            needResetTime = !mPlayerController.mSkipAudioData && !mPlayerController.mSkipVideoData;
        } else if (hasAudio) {
            needResetTime = !mPlayerController.mSkipAudioData;
        } else if (hasVideo) {
            needResetTime = !mPlayerController.mSkipVideoData;
        }
        if (mPlayerController.mOnceSeek && needResetTime) {
            mPlayerController.setSkipFirstFrameTimestamp(0);
            mPlayerController.setSkipEndFrameTimestamp(skipEndTime);
        }
    }

    /**
     * Switches to video play mode 2 and restarts from the reverse window. Video is always flagged
     * to skip; audio is flagged only when audio is the sync master. GOP tracking and the range are
     * reset, both streams are unpaused, and their locks are notified.
     */
    public void reversePlay(long startTime, long endTime) {
        resetData();
        pause();
        mPlayerController.setVideoPlaMode(2);
        synchronized (mPlayerController.mSeekLock) {
            if (mPlayerController.mSyncMaster == 1) {
                mPlayerController.mSkipVideoData = true;
                mPlayerController.mSkipAudioData = true;
            } else {
                mPlayerController.mSkipVideoData = true;
                mPlayerController.mSkipAudioData = false;
            }
            mAudioHaveSkiped = false;
            mVideoHaveSkiped = false;
        }
        beginReversePlay();
        mPlayerController.setSkipFirstFrameTimestamp(0);
        mPlayerController.setSkipEndFrameTimestamp(Integer.MAX_VALUE);
        mCurRepeatCount = 0;
        //暂停或播放模式，使用当前进度值
        mPlayerController.mAudioPauseing = false;
        mPlayerController.mVideoPauseing = false;
        mPlayerController.setReversePlayTime(startTime, endTime);
        mNeedRenderVideoFrame.clear();
        mPlayerController.playVideoNotify();

        synchronized (mPlayerController.mVideoPauseLock) {
            mPlayerController.mVideoPauseLock.notifyAll();
        }

        synchronized (mPlayerController.mAudioPauseLock) {
            mPlayerController.mAudioPauseLock.notifyAll();
        }
    }

    // 重置倒放的GOP关键帧记录
    private void beginReversePlay() {
        mLastKeyFrameTime = -1;
        mCurrentGopKeyFrameTime = -1;
    }

    // 倒放时按GOP向前seek
    private boolean checkWhetherSeekForReverse() {
        // Steps the video extractor back one GOP for reverse play and always returns true. Within
        // a call, only the first seek attempt flushes the codec, and the very first seek, before
        // anything is fed, does not flush at all. At key-frame time 0 there is no earlier GOP.
        boolean isFirstSeek = mVideoSampleTime == -2 ? true : false;
        int seekCount = isFirstSeek ? 1 : 0;
        if (mCurrentGopKeyFrameTime == 0) {
            return true;
        }
        //首先会完整取第一个gop的最后一帧,判断获取第一个gop是否完成
        if (mPlayerController.isReverse() && mCurrentGopKeyFrameTime == -1) {
            // The frame counters restart because a fresh reverse run begins.
            mVideoFrameCount = 0;
            mVideoDecoder.mVideoFrameInCount = 0;
            mVideoDecoder.mVideoFrameOutCount = 0;
            boolean isFindMin = true;
            long thet0Time = 0;
            while (isFindMin && !mPlayerController.mOuterTriggerStop && mPlayerController.isReverse()) {
                // Finding the first GOP: seek just before the reverse end, or to the file end when
                // the duration does not exceed it. If the seek lands at end of data (-1), the
                // target backs off 2 ms per try, so with a duration of 10,000 the targets are
                // 10,000,000, then 9,998,000, and so on.
                if (mInfoParser.getDurations() > mPlayerController.getReversePlayEndTime()) {
                    seekVideoToOnlySyncFlushCodec(mPlayerController.getReversePlayEndTime() - 1, true, seekCount == 0);
                } else {
                    seekVideoToOnlySyncFlushCodec(mInfoParser.getDurations() * 1000L - (thet0Time * 1000), true, seekCount == 0);
                }
                seekCount++;
                mCurrentGopKeyFrameTime = mVideoExtractor.getSampleTime();
                if (mCurrentGopKeyFrameTime < 0) {
                    thet0Time += 2;
                } else {
                    isFindMin = false;
                }
            }
            // Seeking one microsecond before the found key frame lands on the GOP before it. The
            // loop below moves further back, starting 2 ms before and growing by 4 ms, while the
            // same key frame keeps coming back. The first GOP read therefore starts one GOP
            // earlier and runs to the reverse end.
            seekVideoToOnlySyncFlushCodec(mCurrentGopKeyFrameTime - 1, true, false);
            //再往前查一次，防止seek定位的时间是当前的GOP I帧时间
            thet0Time = 2;
            while (mCurrentGopKeyFrameTime == mVideoExtractor.getSampleTime() && !mPlayerController.mOuterTriggerStop && mPlayerController.isReverse()) {
                seekVideoToOnlySyncFlushCodec(mCurrentGopKeyFrameTime - (thet0Time * 1000), true, false);
                thet0Time += 4;
            }
            mCurrentGopKeyFrameTime = mVideoExtractor.getSampleTime();
        } else if (mPlayerController.isReverse() && mKeyFrame && mLastKeyFrameTime == mVideoSampleTime || mVideoSampleTime == -1 || mVideoSampleTime > mPlayerController.getReversePlayEndTime()) {
            // Later steps happen when the previous key frame is read again, at end of data, or
            // past the reverse end. The extractor seeks 1 ms before the current GOP, backing off
            // 4, 6, 8 ms and so on while the same key frame returns. The current GOP then becomes
            // the last one.
            long thet0Time = 4;
            seekVideoToOnlySyncFlushCodec(mCurrentGopKeyFrameTime - 1000, false, seekCount == 0);
            seekCount++;
            while (mCurrentGopKeyFrameTime == mVideoExtractor.getSampleTime() && !mPlayerController.mOuterTriggerStop && mPlayerController.isReverse()) {
                seekVideoToOnlySyncFlushCodec(mCurrentGopKeyFrameTime - (thet0Time * 1000), false, seekCount == 0);
                thet0Time += 2;
            }
            //要获取当前GOP的end的话，又回溯到当前GOP的第一个I帧
            mLastKeyFrameTime = mCurrentGopKeyFrameTime;
            //判断gop获取是否完整
            mCurrentGopKeyFrameTime = mVideoExtractor.getSampleTime();
        }
        return true;
    }

    /**
     * Times are in the unit that seek multiplies by 1000. Playback restarts 1000 units before the
     * effect start, clamped at 0: a start of 3000 plays from 2000, and 500 plays from 0. The range
     * end is left open with Integer.MAX_VALUE, and repeat data is reset.
     */
    public void effectsPlay(long starTime, long endTime, int playMode, int repeatCount) {
        mLastAdjustPts = 0;
        mLastPts = 0;
        pause();
        mPlayerController.setVideoPlaMode(playMode);
        //暂停或播放模式，使用当前进度值
        mPlayerController.mAudioPauseing = false;
        mPlayerController.mVideoPauseing = false;
        mPlayerController.mRepeatCount = repeatCount;
        mPlayerController.setEffectPlayTime(starTime, endTime);
        resetRepeatData();
        mNeedRenderVideoFrame.clear();
        long playTime = starTime - 1 * 1000;
        playTime = playTime > 0 ? playTime : 0;
        seek(playTime, Integer.MAX_VALUE, true);
        mPlayerController.playVideoNotify();
        synchronized (mPlayerController.mVideoPauseLock) {
            mPlayerController.mVideoPauseLock.notifyAll();
        }

        synchronized (mPlayerController.mAudioPauseLock) {
            mPlayerController.mAudioPauseLock.notifyAll();
        }
    }


    /**
     * Resumes both streams; unless the mode is to be kept, the video play mode returns to 1.
     */
    public void goOnPlay(boolean isKeppModle) {
        mPlayerController.mAudioPauseing = false;
        mPlayerController.mVideoPauseing = false;

        if (!isKeppModle) {
            mPlayerController.setVideoPlaMode(1);
        }
        mPlayerController.playVideoNotify();

        synchronized (mPlayerController.mVideoPauseLock) {
            mPlayerController.mVideoPauseLock.notifyAll();
        }
        synchronized (mPlayerController.mAudioPauseLock) {
            mPlayerController.mAudioPauseLock.notifyAll();
        }
    }

    /**
     * Only raises the pause flags, so each worker blocks at its next check; the video waiter is
     * also notified.
     */
    public void pause() {
        mPlayerController.mAudioPauseing = true;
        mPlayerController.mVideoPauseing = true;
        mPlayerController.playVideoNotify();
    }

    /**
     * True while either stream is unpaused.
     */
    public boolean isPlaying() {
        return !mPlayerController.mAudioPauseing || !mPlayerController.mVideoPauseing;
    }

    /**
     * 设置有关的seek点的值.
     */
    public void dragSeek(long startTime, long endTime, boolean isOnceSeek) {
        // Pauses if needed, sets the range, and flags both streams to skip. It then switches to
        // video play mode 4, unpauses and notifies the locks so the workers perform the seek.
        // Times are multiplied by 1000, except an end at or above Integer.MAX_VALUE, which is kept
        // as an open end; an end of 5,000 becomes 5,000,000.
        resetData();

        if (!mPlayerController.mVideoPauseing) {
            this.pause();
        }
        mPlayerController.setSkipFirstFrameTimestamp(startTime * 1000);
        if (endTime >= Integer.MAX_VALUE) {
            mPlayerController.setSkipEndFrameTimestamp(endTime);
        } else {
            mPlayerController.setSkipEndFrameTimestamp(endTime * 1000);
        }
        synchronized (mPlayerController.mSeekLock) {
            mPlayerController.mSkipVideoData = true;
            mPlayerController.mSkipAudioData = true;
            mAudioHaveSkiped = false;
            mVideoHaveSkiped = false;
        }
        //播放的起始点大于repeat,重新开始播放
        if (mPlayerController.mRealRepeatStartTime < startTime * 1000) {
            // -2 tells onFilterFrame to pass frames through unchanged until a pts below the real
            // repeat start appears.
            mCurRepeatCount = -2;
        } else {
            mCurRepeatCount = 0;
        }
        // The render queue is kept while a drag is already in progress.
        if (!mPlayerController.isDragging()) {
            mNeedRenderVideoFrame.clear();
        }
        mPlayerController.setVideoPlaMode(4);
        //暂停或播放模式，使用当前进度值
        mPlayerController.mVideoPauseing = false;
        mPlayerController.mAudioPauseing = false;
        mPlayerController.mOnceSeek = isOnceSeek;
        mPlayerController.playVideoNotify();

        synchronized (mPlayerController.mVideoPauseLock) {
            mPlayerController.mVideoPauseLock.notifyAll();
        }
        synchronized (mPlayerController.mAudioPauseLock) {
            mPlayerController.mAudioPauseLock.notifyAll();
        }
    }

    /**
     * The same range and skip setup as dragSeek, without pausing first or changing the video play
     * mode. isOnceSeek makes the range widen to the whole file after its first end.
     */
    public void seek(long starTime, long endTime, boolean isOnceSeek) {
        resetData();
        mPlayerController.setSkipFirstFrameTimestamp(starTime * 1000);
        if (endTime >= Integer.MAX_VALUE) {
            mPlayerController.setSkipEndFrameTimestamp(endTime);
        } else {
            mPlayerController.setSkipEndFrameTimestamp(endTime * 1000);
        }
        synchronized (mPlayerController.mSeekLock) {
            mPlayerController.mSkipVideoData = true;
            mPlayerController.mSkipAudioData = true;
            mAudioHaveSkiped = false;
            mVideoHaveSkiped = false;
        }

        //暂停或播放模式，使用当前进度值
        mPlayerController.mAudioPauseing = false;
        mPlayerController.mVideoPauseing = false;
        mPlayerController.mOnceSeek = isOnceSeek;

        mPlayerController.playVideoNotify();

        synchronized (mPlayerController.mVideoPauseLock) {
            mPlayerController.mVideoPauseLock.notifyAll();
        }
        synchronized (mPlayerController.mAudioPauseLock) {
            mPlayerController.mAudioPauseLock.notifyAll();
        }
    }

    public void setPlayMode(int mode) {
        mPlayerController.mPlayMode = mode;
    }

    /**
     * The processor must be a GLRenderer, or the cast throws. It must be set before onStart, since
     * processVideo takes the decoder surface from it.
     */
    public void setSurfaceProcessor(SurfaceProcessor processor) {
        mGlRendler = (GLRenderer) processor;
        mGlRendler.setPlayerController(this);
    }

    public void setVideoEncoder(MediaCodecShortVideoSurfaceAVCEncoder encoder) {
        mVideoEncoder = encoder;
    }

    /**
     * Cancels any pending end-of-range jump before a new seek or mode change.
     */
    public void resetData() {
        isPreSeek.compareAndSet(true, false);
        isToSeek.compareAndSet(true, false);
    }

    /**
     * Rebuilds the mixer from the helper's full effect list, converting milliseconds to the frame
     * timestamp scale.
     */
    private void updateSoundEffects() {
        if (mMediaEditHelper != null) {
            mAudioFileMixer.release(); // 删除原来所有音频文件。
            ArrayList<SoundEffectSec> secs = mMediaEditHelper.getSoundEffectSecs();
            for (SoundEffectSec sound : secs) {
                mAudioFileMixer.addFile(sound.wavLocalPath, sound.startTsMs * 1000000L);
            }
        }
    }

    //audioMixer与原声合成，前置处理
    private Frame muxAudioData(Frame audioFrame) {
        // Without an edit helper, both volumes stay 1. For frames of AUDIO_SIMPLE_SIZE bytes, the
        // source PCM is copied and the mixer fills the effect frame for this timestamp at
        // background volume. The source is mixed into it at original volume, and the result is
        // written back into the frame. The returned frame is the same object.
        float bgmVolume = 1.f;
        float originVolume = 1.f;
        if (mMediaEditHelper != null) {
            bgmVolume = mMediaEditHelper.getBgmVolume();
            originVolume = mMediaEditHelper.getOriginalVolume();
            mAudioFileMixer.setVolume(bgmVolume);
        }
        if (audioFrame != null && audioFrame.dataSize() == AUDIO_SIMPLE_SIZE) {
            long start = System.nanoTime();
            mSourceAudioFrame.update(audioFrame.data(), 0, audioFrame.dataSize());
            long t0 = System.nanoTime();
            mAudioFileMixer.get(audioFrame.timeStamp(), mEffectAudioFrame);
            long t1 = System.nanoTime();
            AudioCache.Mixer.mix(mEffectAudioFrame, mSourceAudioFrame, originVolume);
            long end = System.nanoTime();
            audioFrame.update(mEffectAudioFrame.data());
            end = System.nanoTime();
        }
        return audioFrame;
    }

    //将解码后的数据写到编码器
    public void feedPcmAudioData(Frame frame) {
        // Ignored when no AAC encoder has been set.
        if (mAACEncoder != null) {
            mAACEncoder.onNewFrame(frame);
        }
    }

    /**
     * Encoded output goes to the client, and the encoder's end-of-stream output posts the audio
     * stop; the WAV path relies on this to finish through the encoder.
     */
    public void setMediaCodecAACEncoder2(MediaCodecAACEncoder2 encoder2) {
        mAACEncoder = encoder2;
        mAACEncoder.addFrameListener(new Frame.Listener() {
            @Override
            public void onNewFrame(Frame frame) {
                if (mClient != null) {
                    mClient.writeEncodecData(frame);
                }
                if (frame instanceof EncodedFrame) {
                    if (((EncodedFrame) frame).isEOS()) {
                        mHandler.sendEmptyMessage(MSG_WHAT_AUDIO_STOP);
                    }
                }
            }
        });
    }

    //作为从属同步，像录制编码数据，直接返回false
    @Override
    public boolean shouldDropFrame(Frame frame, boolean isForUI) {
        // In play modes with bit 4 set, nothing is ever dropped. Otherwise, for non-UI audio
        // frames, each call adds the gap since the previous audio timestamp to the audio play
        // time, so a second call with the same frame adds zero.
        if ((mPlayerController.mPlayMode & 4) == 4) {
            return false;
        } else {
            if (isForUI || !frame.isAudio()) {
                return false;
            }
            long audioframeDuration = frame.timeStamp() - mAudioLastFramePts;
            mAudioPlayDuration += audioframeDuration;
            mAudioLastFramePts = frame.timeStamp();
            synchronized (mPlayerController.mSeekLock) {
                //如果音频和视频同时seek了，那么音视频都不需要停留睡眠了
                if (mVideoHaveSkiped && mAudioHaveSkiped) {
                    mVideoHaveSkiped = false;
                    mAudioHaveSkiped = false;
                }
            }
            // Video is notified when it has played less than audio.
            if (!mVideoHaveSkiped && mVideoPlayDuration < mAudioPlayDuration) {
                mPlayerController.playVideoNotify();
            }

            // Returns true while audio has jumped and video has not followed; the WAV loop holds
            // its block while this holds.
            if (mAudioHaveSkiped) {
                mPlayerController.playVideoNotify();
                return true;
            }
        }
        return false;
    }

    /**
     * Retimes video in motion mode around a window from startTime to startTime + 1000, both scaled
     * by 1000. Outside the window, each frame advances by its gap minus mTheta, or by 1000 when
     * that is not positive. Inside, it advances by its gap plus one frame interval. Example: a gap
     * of 33,333 gives 30 frames and mOneGopTheta 33,333; a duration of 10,000 with skip 0 gives
     * newT 270 and mTheta 3,703.
     */
    public long toSpeedVideo(long presentationTimeUs, long startTime, long duration, long skipTime) {
        long D_value = presentationTimeUs - mLastPts;
        //帧间隔不在合理范围内时按15帧计算
        long framcount = D_value > 0 && D_value < 200000 ? 1000000 / D_value : 15;
        long newT = ((duration - 1000 - skipTime) * framcount / 1000);
        mTheta = 1000 * 1000 / newT;
        if (mTheta <= 0) {
            mTheta = 1;
        }

        mOneGopTheta = 1000 * 1000 / framcount;
        long effectStartTime = startTime * 1000;
        long effectEndTime = (startTime + 1000) * 1000;
        long newpresentationTimeUs = D_value - mTheta;
        // A frame at time 0 passes unchanged and becomes the base; the result is never negative.
        if (presentationTimeUs != 0) {
            if (presentationTimeUs >= effectStartTime && presentationTimeUs <= effectEndTime) {
                newpresentationTimeUs = mLastAdjustPts + mOneGopTheta + D_value;
            } else if (presentationTimeUs < effectStartTime) {
                if (newpresentationTimeUs <= 0) {
                    newpresentationTimeUs = mLastAdjustPts + 1000;
                } else {
                    newpresentationTimeUs = mLastAdjustPts + newpresentationTimeUs;
                }
            } else {
                if (presentationTimeUs <= effectEndTime) {
                    newpresentationTimeUs = presentationTimeUs;
                } else {
                    if (newpresentationTimeUs <= 0) {
                        newpresentationTimeUs = mLastAdjustPts + 1000;
                    } else {
                        newpresentationTimeUs = mLastAdjustPts + newpresentationTimeUs;
                    }
                }
            }
            mLastAdjustPts = newpresentationTimeUs;
        } else {
            mLastAdjustPts = presentationTimeUs;
            newpresentationTimeUs = presentationTimeUs;
        }
        mLastPts = presentationTimeUs;
        return newpresentationTimeUs > 0 ? newpresentationTimeUs : 0;
    }

    /**
     * All under the seek lock: the extractor jumps to the sync point before time, and the codec is
     * optionally flushed. Pending render timestamps are dropped, textures are optionally recycled,
     * and the wall-clock reference is reset so playVideoSync does not wait across the jump.
     */
    private void seekVideoToOnlySyncFlushCodec(long time, boolean recycle, boolean flushCodec) {
        synchronized (mPlayerController.mSeekLock) {
            mPlayerController.mCurrentSeekStartTime = time;
            mVideoExtractor.seekTo(time, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            if (flushCodec) {
                mVideoDecoder.flushMediaCodec();
            }
            mNeedRenderVideoFrame.clear();
            if (recycle) {
                mGlRendler.recycleTextures();
            }
            mVideoLastTimestamp = 0;
        }
    }

    /**
     * Blocks the caller until the video thread has performed the seek and put a token in the
     * queue; an interrupt ends the wait early.
     */
    public void requestSeekVideoToOnly(long time, boolean flush) {
        synchronized (mPlayerController.mSeekVideoToOnlyLock) {
            mPlayerController.isPreSeekVideoToOnly = true;
            mPlayerController.mSeekVideoToOnlyTime = time;
            mPlayerController.mSeekVideoToOnlyFlush = flush;
        }
        try {
            mPlayerController.mSeekVideoToOnlyQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // 重复播放时调整帧时间，返回-1表示该帧需要丢弃
    public long onFilterFrame(long pts) {
        // Example with a repeat window of 2,000 to 4,000 (pts 2,000,000 to 4,000,000) and a repeat
        // count of 2. Frames pass while mBeforeEndTime follows them, say to 3,966,000. The first
        // pts beyond 4,000,000 requests a jump to the start, sets one span to 1,966,000, counts 1,
        // and is dropped with -1. Repeated frames then get 1,966,000 added per completed repeat,
        // so the timeline keeps rising.
        if (mCurRepeatCount == -2) {
            if (mPlayerController.mRealRepeatStartTime > pts) {
                mCurRepeatCount = 0;
            } else {
                return pts;
            }
        }
        // Once all repeats are done and playback comes back to the repeat start, the state resets
        // for a new round. mJustRepeatData keeps this from firing on the first frame after a jump.
        if (mPlayerController.mRealRepeatStartTime >= pts && mCurRepeatCount == mPlayerController.mRepeatCount && !mJustRepeatData) {
            resetRepeatData();
        }
        long repeatEndTime = mPlayerController.getEffectPlayEndTime() * 1000L;
        long repaetStartTime = mPlayerController.getEffectPlayStartTime() * 1000L;
        if (pts > repeatEndTime && mCurRepeatCount < mPlayerController.mRepeatCount) {
            requestSeekVideoToOnly(repaetStartTime, true);
            mRepeatDuration = mBeforeEndTime - repaetStartTime;
            mJustRepeatData = true;
            mCurRepeatCount++;
            return -1;
        } else {
            if (mRepeatDuration != 0 && pts >= repaetStartTime) {
                pts = pts + mRepeatDuration * mCurRepeatCount;
                mJustRepeatData = false;
            } else {
                mBeforeEndTime = pts;
            }
            return pts;
        }
    }

    /**
     * 音频文件是否存在，有效
     *
     * @param path
     * @return true 有效
     */
    private boolean checkFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.isFile() || !file.exists() || file.length() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Streams a WAV file on its own thread in blocks of 1024 samples, timestamped from the block
     * count. With 16-bit samples a block is 2048 bytes, the size muxAudioData mixes. An open
     * failure is reported, and no thread is started.
     */
    private void processWAVAudio() {
        if (mAudioPath == null) {
            return;
        }
        final WavFileReader wavFileReader = new WavFileReader();
        try {
            wavFileReader.openFile(mAudioPath);
        } catch (IOException e) {
            if (mInfoListener != null) {
                mInfoListener.onProcessorError(ERROR_PROCESS_AUDIO, "error processAudio " + e.getMessage());
            }
            return;
        }

        final int frameSize = wavFileReader.getWavFileHeader().mBitsPerSample / 8;

        mAudioProcessThread = new NamedCheckThread(new Runnable() {
            @Override
            public void run() {
                Frame framePCM = null;
                boolean isEOS = false;
                long audioCount = 0;
                long totalBytes = 0;
                try {
                    MediaFormat mediaFormat = new MediaFormat();
                    mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, wavFileReader.getWavFileHeader().mSampleRate);
                    mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, wavFileReader.getWavFileHeader().mNumChannel);
                    // In play mode 2, the AudioTrack is opened from the WAV header's rate and
                    // channel count.
                    if (mAudioTrack == null) {
                        if (mPlayerController.mPlayMode == 2) {
                            initAudioTrack(mediaFormat);
                        }
                    }
                    int bufferSize = frameSize * 1024;
                    final byte[] bytesPCM = new byte[bufferSize];
                    int readSize = 0;
                    // If an attached AAC encoder is not working, the loop never runs.
                    mProcessAudioFinish = mAACEncoder != null && !mAACEncoder.isWorking();
                    boolean isWorking = true;
                    boolean waitending = false;
                    // mReplacingAudio, set by openNewAudio, ends this loop so the finally block
                    // can restart on the new file.
                    while (isWorking && !mPlayerController.mOuterTriggerStop && !mReplacingAudio && !mProcessAudioFinish) {
                        if (mPlayerController.mSyncMaster == 1 && !mPlayerController.getVideoWaitState() && !waitending) {
                            mPlayerController.playAudioWait();
                            waitending = true;
                        }
                        // The pause wait is skipped once a replacement or stop is requested, so
                        // neither request waits behind the lock.
                        if (mPlayerController.mAudioPauseing && !mPlayerController.mOuterTriggerStop && !mReplacingAudio) {
                            synchronized (mPlayerController.mAudioPauseLock) {
                                try {
                                    mPlayerController.mAudioPauseLock.wait();
                                } catch (Exception e) {
                                }
                            }
                        }
                        //拖动Seek
                        if (mPlayerController.isDragging()) {
                            mPlayerController.mAudioPauseing = true;
                        }
                        // The same seek handshake as seekAudioTo. audioCount is reset to the
                        // number of 1K-sample blocks before the seek time, so timestamps continue
                        // from there.
                        synchronized (mPlayerController.mSeekLock) {
                            if (mPlayerController.mSkipAudioData || mVideoHaveSkiped) {
                                mPlayerController.mSkipAudioData = false;
                                if (mVideoHaveSkiped) {
                                    mVideoHaveSkiped = false;
                                } else {
                                    mAudioHaveSkiped = true;
                                }
                                seekWAVAudioTo(wavFileReader, mPlayerController.getSkipFirstFrameTimestamp());
                                audioCount = wavFileReader.getKCountsByFrameTime(mPlayerController.getSkipFirstFrameTimestamp());
                            }
                        }
                        // Reading stops after a non-looping end, or once the byte position of the
                        // range end lies below the bytes read so far; a read result of -1 also
                        // stops it.
                        isWorking = !((isEOS && !isLoop) || wavFileReader.getPosByFrameTime(mPlayerController.getSkipEndFrameTimestamp()) < totalBytes);
                        if (isWorking) {
                            readSize = wavFileReader.readData(bytesPCM, 0, bytesPCM.length);
                            isWorking = readSize == -1 ? false : true;
                        }
                        framePCM = new Frame();
                        framePCM.streamType(Frame.StreamType.AUDIO);
                        // In loop mode, or when video jumped first, audio is flagged to jump on
                        // its next pass, the range may widen, video is woken, and the block count
                        // is reset. The loop then continues without sending this block. Otherwise
                        // the file is closed and the loop ends at end of stream.
                        if (!isWorking || mVideoHaveSkiped) {
                            if (isLoop || isWorking) {
                                changeSkipTimeForOnceSeek();
                                synchronized (mPlayerController.mSeekLock) {
                                    mPlayerController.mSkipAudioData = true;
                                }
                                mPlayerController.playVideoNotify();
                                audioCount = wavFileReader.getKCountsByFrameTime(mPlayerController.getSkipFirstFrameTimestamp());
                                isWorking = true;
                                continue;
                            } else {
                                isEOS = true;
                                wavFileReader.closeFile();
                                mProcessAudioFinish = true;
                                break;
                            }
                        }
                        totalBytes += readSize;
                        framePCM.data(bytesPCM);
                        framePCM.dataSize(readSize);
                        // Block n is stamped n × the per-block duration × 1000, so block 0 sits at
                        // 0 and block 10 at ten durations; audioCount then moves to the next
                        // block.
                        long innerCount = wavFileReader.getDurationDuringOneKSample() * (audioCount) * 1000;
                        audioCount++;
                        long presentTime = innerCount;
                        framePCM.timeStamp(presentTime);
                        // While audio is ahead of video after its jump, the block is held and
                        // retried every 5 ms, still honouring pause. The extra call afterwards
                        // adds no play time, since the timestamp has not changed, but repeats the
                        // sync check.
                        while (shouldDropFrame(framePCM, false) && !mPlayerController.mOuterTriggerStop && !mReplacingAudio) {
                            if (mPlayerController.mAudioPauseing) {
                                synchronized (mPlayerController.mAudioPauseLock) {
                                    try {
                                        mPlayerController.mAudioPauseLock.wait();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            try {
                                Thread.sleep(5);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        shouldDropFrame(framePCM, false);
                        muxAudioData(framePCM);
                        if (!mAudioFinishSucc) {
                            mAudioFinishSucc = true;
                        }
                        // Bit-4 modes write nothing to the AudioTrack, and only mode 20 sends PCM
                        // to the encoder. Other modes play the block unless it should be dropped
                        // or a drag is in progress.
                        if ((mPlayerController.mPlayMode & 4) == 4) {
                            if (mPlayerController.mPlayMode == 20)
                                feedPcmAudioData(framePCM);
                        } else if (!mPlayerController.isShouldDropFrame(framePCM.timeStamp() / 1000, false) && !mPlayerController.isDragging()) {
                            mAudioTrack.write(bytesPCM, 0, readSize);
                        }
                    }

                } catch (Exception e) {
                    mAudioFinishSucc = false;
                    LogHelper.d("processWAVAudio ", " processAudio  " + Log.getStackTraceString(e));
                    if (!mReplacingAudio) {
                        if (mInfoListener != null) {
                            mInfoListener.onProcessorError(ERROR_PROCESS_AUDIO, "error processAudio " + e.getMessage());
                        }
                    }

                } finally {
                    if (wavFileReader != null) {
                        try {
                            wavFileReader.closeFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // A replacement releases the track, clears the flag, and starts a new WAV
                    // thread on the new path from this finishing thread. It then seeks both
                    // streams to 0 on an executor; the end of Integer.MAX_VALUE / 1000 becomes
                    // 2,147,483,000 after seek multiplies it by 1000.
                    if (mReplacingAudio) {
                        releaseAudioResurce();
                        mReplacingAudio = false;
                        processWAVAudio();
                        TaskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                seek(0, Integer.MAX_VALUE / 1000, false);
                            }
                        }, "seek_mp4", 0);
                    } else {
                        // At end of stream with an encoder, an empty EOS frame stamped after the
                        // last block goes to the encoder, whose EOS output then posts the audio
                        // stop. Otherwise the stop is posted here.
                        if (isEOS && mAACEncoder != null) {
                            framePCM.timeStamp(wavFileReader.getDurationDuringOneKSample() * (audioCount) * 1000);
                            framePCM.dataSize(0);
                            framePCM.codecflags(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            feedPcmAudioData(framePCM);
                        } else {
                            mHandler.sendEmptyMessage(MSG_WHAT_AUDIO_STOP);
                        }
                        if (!mAudioFinishSucc) {
                            if (mInfoListener != null) {
                                mInfoListener.onProcessorError(ERROR_PROCESS_AUDIO, "Wav playing error ");
                            }
                        }
                        releaseAudioResurce();
                    }
                }
            }

        }, "Mp4InputProcessor_processWAVAudio");
        ((NamedCheckThread) mAudioProcessThread).setMode(0);
        // Java priority 2, below the default of 5.
        mAudioProcessThread.setPriority(2);
        mAudioProcessThread.start();
    }

    /**
     * The reader and the mixer seek together, the mixer in the timestamp scale (times 1000), and
     * video is woken.
     */
    private void seekWAVAudioTo(WavFileReader file, long seekTime) throws IOException {
        file.seekToPos(seekTime);
        mAudioFileMixer.seek(seekTime * 1000);
        mPlayerController.playVideoNotify();
    }

    //换背景音乐
    public void openNewAudio(String audioUri) {
        // An invalid file switches sync to video timing and is reported, but the path is still
        // taken and the replacement still requested. mReplacingAudio is set before pause, so the
        // WAV loop skips its pause wait and exits. Requires an edit helper to be set.
        if (!checkFileValid(audioUri)) {
            mPlayerController.mSyncMaster = 2;
            AppContextHolder.report(1001, 0, "openNewAudio 文件不存在或者文件长度为0");
        }
        mAudioPath = audioUri;
        mReplacingAudio = true;
        mMediaEditHelper.setAudioPath(mAudioPath);
        pause();
    }

    /**
     * Moves the effect callback from the old helper to the new one and reloads the mixer; null
     * only detaches.
     */
    public void setMediaEditHelper(MediaEditHelper helper) {
        if (mMediaEditHelper != null) {
            mMediaEditHelper.removeOnSoundEffectsChangedCallback(mSoundEffectChangedCallback);
        }
        mMediaEditHelper = helper;
        if (mMediaEditHelper != null) {
            mMediaEditHelper.addOnSoundEffectsChangedCallback(mSoundEffectChangedCallback);
            updateSoundEffects();
        }
    }

    /**
     * Returns -1 for unsupported formats, the minimum buffer size once the track is playing, and 0
     * if creation fails. A missing pcm-encoding defaults to 2, and a channel mask of 0 or 1 counts
     * as absent.
     */
    public int initAudioTrack(MediaFormat format) {
        int sampleRate = format.getInteger("sample-rate");
        int encoding = MediaFormatHelper.getInteger(format, "pcm-encoding", 2);
        int channelCount = MediaFormatHelper.getInteger(format, "channel-count");
        int channelMask = MediaFormatHelper.getInteger(format, "channel-mask", 0);
        int maskChannelCount = Integer.bitCount(channelMask);
        boolean hasChannelMask = channelMask != 0 && channelMask != 1;
        //只支持8位、16位和浮点PCM
        if (encoding != 2 && encoding != 3 && encoding != 4) {
            return -1;
        }
        // With no channel count, the mask's bit count is used. A count above 8, or one that
        // disagrees with a present mask, is rejected.
        if (channelCount < 1) {
            if (!hasChannelMask) {
                return -1;
            }
            channelCount = maskChannelCount;
        }
        if (channelCount > 8) {
            return -1;
        }
        if (hasChannelMask && channelCount != maskChannelCount) {
            return -1;
        }
        //声道数对应的输出声道配置
        int channelConfig;
        // Each channel count maps to a channel configuration passed to AudioTrack; 1 and 8
        // channels fall to the last branch.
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
            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
            mAudioTrack = new AudioTrack(3, sampleRate, channelConfig, encoding, minBufferSize, 1);
            mAudioTrack.play();
            return minBufferSize;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Ignores its argument and opens a track with fixed parameters at 44,100 Hz; failures are only
     * logged.
     */
    public void initAudioTrack11(MediaFormat format) {
        try {
            int minBufferSize = AudioTrack.getMinBufferSize(44100, 4, 2);
            mAudioTrack = new AudioTrack(3, 44100, 4, 2, minBufferSize, 1);
            mAudioTrack.play();
        } catch (Exception e) {
            LogHelper.d("initError ", "init mAudioTrack error " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Returns at once while dragging; otherwise it hands the time, -1 included, to the
     * controller's playVideoWait.
     */
    private void videoWaiting(long waitTime) {
        if (mPlayerController.isDragging()) {
            return;
        }
        if (waitTime == -1) {
            mPlayerController.playVideoWait(-1);
        } else {
            mPlayerController.playVideoWait(waitTime);
        }
    }
    /**
     * Last timestamps and summed frame gaps per stream, in the frame timestamp scale;
     * playVideoSync and shouldDropFrame compare the sums to pace video against audio.
     */
    public volatile long mVideoLastFramePts;
    public volatile long mAudioLastFramePts;
    public volatile long mVideoPlayDuration;
    public volatile long mAudioPlayDuration;
    /**
     * Seek handshake flags: the stream that jumps first sets its own flag, and the other clears it
     * when it follows. shouldDropFrame clears both if both are set.
     */
    public volatile boolean mAudioHaveSkiped = false;
    public volatile boolean mVideoHaveSkiped = false;

    /**
     * Decides for each decoded video frame whether it is shown, returning false for frames to
     * discard, and blocks to pace playback. It also reports progress and detects the end of the
     * range.
     */
    public boolean playVideoSync(Frame frame) {
        if (mPlayerController.mSkipAllCacheTexture) {
            return false;
        }
        if (mPlayerController.isDragging()) {
            return true;
        }
        //解码的纹理丢弃不提交给sur
        if (mPlayerController.isShouldDropFrame(frame.timeStamp() / 1000, true)) {
            return false;
        }
        if (mAudioHaveSkiped) {
            return false;
        }

        // Timestamps divided by 1000 are compared with the duration times 1000, so a frame exactly
        // at the end is left for playFinish to report.
        if (mInfoListener != null && frame.timeStamp() / 1000 != mInfoParser.getDurations() * 1000L) {
            mInfoListener.onProgress(frame.timeStamp() / 1000, mInfoParser.getDurations() * 1000L);
        }
        //结束判断
        if (mPlayerController.isReverse()) {
            // Reverse progress counts back from the final frame as (final − timestamp) / 1000.
            // Reaching the reverse start either requests the next loop through isToSeek and drops
            // the frame, or marks rendering ended.
            long currentTime = (mPlayerController.mVideoFinalFrameTime - frame.timeStamp()) / 1000;
            if (currentTime <= mPlayerController.getReversePlayStartTime()) {
                if (isLoop) {
                    isToSeek.compareAndSet(false, true);
                    return false;
                }
                isRenderEnd = true;
            }
        } else {
            // The last frame of the range, or the repeat marker in repeat mode, either lets a
            // pending wrap run through isToSeek or marks rendering ended.
            if (mPlayerController.mLastRepeatRenderFrameTime == frame.timeStamp() && mPlayerController.isRepeat() || mPlayerController.mLastRenderFrameTime == frame.timeStamp() && !mPlayerController.isRepeat()) {
                if (isPreSeek.get()) {
                    isToSeek.compareAndSet(false, true);
                } else {
                    isRenderEnd = true;
                }

            }

        }
        // Bit-4 modes render without pacing or pause waits.
        if ((mPlayerController.mPlayMode & 4) == 4) {
            return true;
        }
        if (mPlayerController.mVideoPauseing) {
            if (!mPlayerController.isDragging()) {
                synchronized (mPlayerController.mVideoPauseLock) {
                    try {
                        mPlayerController.mVideoPauseLock.wait();
                    } catch (Exception e) {
                    }
                }
            }

        }
        // With audio as sync master, video calls videoWaiting(-1) whenever its summed play time
        // passes audio's, or goes backwards after its own jump; shouldDropFrame notifies video as
        // audio catches up.
        long videframeDuration = frame.timeStamp() - mVideoLastFramePts;
        mVideoPlayDuration += videframeDuration;
        if (mAudioPlayDuration != 0 && mPlayerController.mSyncMaster == 1) {
            if (!mAudioHaveSkiped || mVideoHaveSkiped) {
                if (mVideoPlayDuration > mAudioPlayDuration || (mVideoHaveSkiped && videframeDuration < 0)) {
                    videoWaiting(-1);
                }
            }
            mVideoLastTimestamp = SystemClock.elapsedRealtimeNanos();
            mVideoLastFramePts = frame.timeStamp();
            return true;
        }

        // Otherwise the wait is the timestamp gap minus the wall-clock time since the last frame:
        // frames 33,333,000 apart with 10,000,000 ns elapsed wait 23,333,000.
        if (mVideoLastTimestamp != 0) {
            long videoFrameDuration = (videframeDuration - (SystemClock.elapsedRealtimeNanos() - mVideoLastTimestamp));
            if (videoFrameDuration > 0) {
                videoWaiting(videoFrameDuration);
            }
        }

        mVideoLastTimestamp = SystemClock.elapsedRealtimeNanos();
        mVideoLastFramePts = frame.timeStamp();
        return true;
    }

    /**
     * Wall-clock nanoseconds at the last shown frame. 0 means there is no reference; seeks set it
     * so the first frame after a jump is not delayed.
     */
    public volatile long mVideoLastTimestamp;

    /**
     * Re-feeds the last key frame with rising filler timestamps, as in the reverse drain, until no
     * pending render timestamps remain or a stop is requested.
     */
    private void checkNeedRenderFrame() {
        int index = 1;
        while (!mNeedRenderVideoFrame.isEmpty() && !mPlayerController.mOuterTriggerStop) {
            mLastGopKeyFrame.timeStamp(mVideoSampleTime == -1 ? (index * 50 * 1000L * 1000L + mPlayerController.mVideoFinalFrameTime) : ((index * 20 * 1000L) + mVideoSampleTime) * 1000L);
            mVideoDecoder.onNewFrame(mLastGopKeyFrame);
            index++;
        }
    }
}
