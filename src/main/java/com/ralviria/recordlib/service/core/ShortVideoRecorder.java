/*
 * Records incoming encoded video and audio frames into numbered sections and later splices them
 * into a final file. The BaseProcessor lifecycle callbacks drive the work: onStart sets up paths
 * and opens the first section, onProceed opens another, and onSuspend, onStop and onCancelled stop
 * or interrupt tasks. Each section gets a MediaSection in the shared MediaRecHelper and its own
 * RecorderTask, which receives copied frames from processFrame. genFile runs on the shared
 * executor, waits briefly for listed tasks to finish, then hands the helper to an AVSplicer and
 * reports through OnVideoListener.
 */
package com.ralviria.recordlib.service.core;

import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import android.content.Context;
import android.media.MediaCodec;
import android.text.TextUtils;

import com.ralviria.recordlib.service.util.ExecutorHolder;

import base.app.util.context.AppContextHolder;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.base.SectionConfig;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;
import com.ralviria.recordlib.service.model.processor.AVSplicer;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.MediaRecHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/***
 * 录制类
 * 录制规约
 *  1. 录制分为单节mMediaSection
 *  2. 单节分为视频录制和音频录制.视频录制时,音频可能并没有开始录制
 *  3. 音频的录制开始时机要和视频一致.
 */
public class ShortVideoRecorder extends BaseProcessor {
    public static final String TAG = ShortVideoRecorder.class.getName();
    /**
     * Main code passed to AppContextHolder.report when the spliced media check fails; the sub code
     * is the ordinal of GEN_FILE_CHECK_MEDIA_ERROR.
     */
    public static final int BUG_MAIN_CODE_300 = 300;
    /**
     * Static and volatile, so one value is shared by every recorder instance and thread; onSuspend
     * sets it to true.
     */
    public static volatile boolean sNeedPrepare;

    //录制
    public static final int FROM_REC = 0;
    //剪辑
    public static final int FROM_CUT = 1;
    //仅生成文件
    public static final int FROM_GEN_WAV_FILE = 2;
    /**
     * The FROM_* values serve both as mMode and as mFrom; in getSubDir this one, like any unknown
     * value, maps to the empty sub-directory.
     */
    public static final int FROM_GEN_FINAL_FILE = 3;
    //逆序视频
    public static final int FROM_REVERSE_PLAY = 4;
    //加水印
    public static final int FROM_WATERMARK = 5;
    /**
     * Maps to the "game_rec" sub-directory in getSubDir.
     */
    public static final int FROM_RECORD_WHILE_LIVE = 6;

    /**
     * Encoder callbacks follow the section lifecycle; the FileGen callbacks follow genFile and the
     * splicer and arrive on executor or splicer threads, not the caller's.
     */
    public interface OnVideoListener {
        void onEncoderStarted(int code);

        void onEncoderFinished();

        /**
         * Receives a RecorderError and a message text.
         */
        void onEncoderError(RecorderError error, String msg);

        void onEncoderSuspended(int code);

        void onFileGenStarted();

        void onFileGenFinished();

        void onFileGenError(RecorderError error, String msg);
    }

    /**
     * No-op implementation, so a caller can subclass it and override only the callbacks it needs.
     */
    public static class OnDefaultVideoListener implements OnVideoListener {

        @Override
        public void onEncoderStarted(int code) {

        }

        @Override
        public void onEncoderFinished() {

        }

        @Override
        public void onEncoderError(RecorderError error, String msg) {

        }

        @Override
        public void onEncoderSuspended(int code) {

        }


        @Override
        public void onFileGenStarted() {

        }

        @Override
        public void onFileGenFinished() {

        }

        @Override
        public void onFileGenError(RecorderError error, String msg) {

        }
    }

    /**
     * Error kinds reported to listeners; GEN_FILE_CHECK_MEDIA_ERROR's ordinal is also sent as a
     * report sub code.
     */
    public enum RecorderError {
        MUXER_NEW_ERROR("CREATE MEDIA MUXER ERROR"),
        MUXER_START_ERROR("START MEDIA MUXER ERROR"),
        MUXER_ADD_TRACK_ERROR("MEDIA MUXER ADD TRACK ERROR"),
        MUXER_WRITE_ERROR("MEDIA MUXER WRITE ERROR"),
        MUXER_STOP_ERROR("STOP MEDIA MUXER ERROR"),
        MUXER_RELEASE_ERROR("RELEASE MEDIA MUXER ERROR"),
        AUDIO_WRITE_ERROR("WRITE AUDIO DATA ERROR"),
        GEN_FILE_ERROR("GENERATE FILE ERROR"),
        GEN_FILE_CHECK_MEDIA_ERROR("CHECK MEDIA RES ERROR"),
        MEDIA_PLAY_ERROR("MEDIA PLAY ERROR");
        /**
         * Public and not final, so the text can be changed at runtime for every user of the
         * constant.
         */
        public String msg = "";

        RecorderError(String msg) {
            this.msg = msg;
        }
    }

    /***
     * 是否要生成对应的视频文件
     */
    public AtomicBoolean mHasVideoData = new AtomicBoolean(false);
    /***
     * 是否要生成对应的音频文件
     */
    public AtomicBoolean mHasAudioData = new AtomicBoolean(false);

    /***
     * 录制开始前,视频帧没到来就不录制
     */
    public AtomicBoolean mVideoHaveComeIn = new AtomicBoolean(false);
    /***
     * 是否视频流结束
     */
    public AtomicBoolean mVideoEOSHaveComeIn = new AtomicBoolean(false);

    /***
     * 文件生成任务是否已经开始
     */
    public AtomicBoolean isFileGenerating = new AtomicBoolean(false);
    /**
     * Passed to MediaRecHelper and AVSplicer.
     */
    public Context mContext;

    /**
     * These three paths are set in init or the long constructor and deleted by onCancelled.
     */
    public volatile String mVideoPath = "";
    public volatile String mAudioPath = "";
    public volatile String mOutputPath = "";
    /**
     * When mHasAssignedTmpName is true, this replaces the section index as the base name of each
     * section's slice files.
     */
    public String mTmpName = "";
    public BaseMediaHelper.EditVideoInfo mEditVideoInfo;
    public OnVideoListener mListener;
    public MediaRecHelper mMediaRecHelper;
    /***
     * 正在进行的section
     */
    public MediaSection mMediaSection;
    /*** 一次录制,可以有多个mediaSection
     *
     */
    public int indexOfSection = 0;
    /**
     * Picks the sub-directory in getSubDir; when it and mMode are both FROM_REC, audio is gated on
     * video.
     */
    public int mFrom = 0;

    /**
     * Has effect only in FROM_GEN_WAV_FILE mode, where it becomes the task's needSync flag.
     */
    public boolean mAllowSync = true;

    /**
     * In FROM_GEN_WAV_FILE mode, true uses the helper's output-file path; false uses a generated
     * name under the sub-directory.
     */
    public boolean mFinalFileInMovieDir = true;
    /*** 是否在init的时候指定了视频的输出路径
     *
     */
    public boolean mHasAssignedOutputDir;
    /**
     * When true, mTmpName names the per-section slices instead of the section index.
     */
    public boolean mHasAssignedTmpName;
    /**
     * When true, the constructor deletes the helper's files before recording begins.
     */
    public boolean mNeedDelTmpDir;

    /**
     * Picks the paths set up in init, how slice paths are named, and which splicer genFile starts.
     */
    public int mMode;
    /**
     * Static executor shared by all instances; it runs genFile and is handed to tasks when they
     * start recording.
     */
    public static Executor mExecutor = ExecutorHolder.executor;

    /**
     * Guarded by its own monitor in genFile and startRecord; tasks stay listed after they stop so
     * genFile can wait on them.
     */
    public ArrayList<RecorderTask> mRecorderTaskList = new ArrayList<RecorderTask>();
    /**
     * Null between stopOutput and the next startRecord; during that gap frames are not queued.
     */
    public RecorderTask mCurRecorderTask;

    /**
     * At most one generation is started while isFileGenerating is true. onSpiceFinish, or the wav
     * mode once it has reported, sets it back to false.
     */
    public void genFile() {
        // Checking and then setting the flag are two separate steps.
        if (!isFileGenerating.get()) {
            isFileGenerating.set(true);
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Reported on the executor thread before waiting for tasks.
                    if (mListener != null) {
                        mListener.onEncoderFinished();
                    }

                    // Polls at most six times with a 500 ms wait each, about three seconds, then
                    // splices even if tasks remain unfinished. Example: if every task is done by
                    // the third check, the loop exits with i at 4.
                    int i = 6;
                    while (i > 0) {
                        boolean unfinished = false;
                        synchronized (mRecorderTaskList) {
                            for (RecorderTask recorderTask : mRecorderTaskList) {
                                if (!recorderTask.isFinished()) {
                                    unfinished = true;
                                    break;
                                }
                            }
                        }
                        if (unfinished) {
                            synchronized (ShortVideoRecorder.this) {
                                try {
                                    ShortVideoRecorder.this.wait(500L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                i--;
                            }
                        } else {
                            break;
                        }
                    }

                    // Only CUT and REC start a splicer; WAV mode reports completion and clears the
                    // flag directly.
                    if (mMode == ShortVideoRecorder.FROM_CUT) {
                        startSplicer(ShortVideoRecorder.FROM_CUT);
                    } else if (mMode == ShortVideoRecorder.FROM_REC) {
                        startSplicer(ShortVideoRecorder.FROM_REC);
                    } else if (mMode == ShortVideoRecorder.FROM_GEN_WAV_FILE) {
                        if (mListener != null) {
                            mListener.onFileGenFinished();
                        }
                        isFileGenerating.set(false);
                    }
                }
            });
        }
    }

    /**
     * Forwards splicer events to mListener; AVSplicer reads the sections and paths gathered in
     * mMediaRecHelper.
     */
    private void startSplicer(int from) {
        AVSplicer.OnSplicerListener onSplicerListener = new AVSplicer.OnSplicerListener() {

            @Override
            public void onSpiceError(AVSplicer.SplicerEnum splicerEnum, String msg) {
                if (mListener != null) {
                    mListener.onFileGenError(RecorderError.GEN_FILE_ERROR, msg);
                }
            }

            @Override
            public void onCheckMediaFailed() {
                AppContextHolder.report(BUG_MAIN_CODE_300, RecorderError.GEN_FILE_CHECK_MEDIA_ERROR.ordinal(), getLogPrefix());
                if (mListener != null) {
                    mListener.onFileGenError(RecorderError.GEN_FILE_CHECK_MEDIA_ERROR, "onCheckMediaFailed");
                }
            }

            @Override
            public void onSpiceFinish() {
                // Clears the generating flag so a later genFile call can run again.
                isFileGenerating.set(false);
            }

            @Override
            public void onSpiceStarted() {
                if (mListener != null) {
                    mListener.onFileGenStarted();
                }
            }

            @Override
            public void onSpiceSuccess() {
                if (mListener != null) {
                    mListener.onFileGenFinished();
                }
            }
        };
        // The splicer is built from the same helper that holds this recording's sections and
        // paths.
        AVSplicer avSpice = new AVSplicer(mContext, from, mMediaRecHelper);
        avSpice.startMux(onSplicerListener);
    }

    /**
     * The int given to super is passed through unchanged. The helper is built here, so later
     * setters such as setConfig act on it.
     */
    public ShortVideoRecorder(Context context, int mode, int from, boolean needDelTmpDir) {
        super(5);
        this.mContext = context;
        this.mMode = mode;
        this.mFrom = from;
        this.mNeedDelTmpDir = needDelTmpDir;
        this.mMediaRecHelper = new MediaRecHelper(this.mContext);
        if (mNeedDelTmpDir) {
            mMediaRecHelper.delFiles();
        }
    }

    /**
     * Runs the basic constructor first, including any temp-file deletion, then stores the given
     * paths; init keeps them only when hasAssignedOutputDir is true.
     */
    public ShortVideoRecorder(Context context, int mode, int from, boolean needDelTmpDir,
                              boolean hasAssignedOutputDir, String videoPath, String audioPath,
                              boolean hasAssignedTmpName, String tmpName) {
        this(context, mode, from, needDelTmpDir);
        this.mHasAssignedOutputDir = hasAssignedOutputDir;
        this.mVideoPath = videoPath;
        this.mAudioPath = audioPath;
        this.mHasAssignedTmpName = hasAssignedTmpName;
        this.mTmpName = tmpName;
    }

    @Override
    public void processFrame(Frame frame) {
        //录制备份完成后,来的音频帧可能还在处理中
        if (isSuspending() && frame.isAudio() && (frame.timeStamp() == -1)) {
            if (mCurRecorderTask != null) {
                mCurRecorderTask.addAudioFrame(frame);
            }
            return;
        }

        // Frames arriving while not working, while suspended or after cancel are ignored.
        if ((isWorking() && !isSuspending() && !isCancelled())) {
            try {
                if (frame.isVideo()) {
                    processVideoFrame(frame);
                } else if (frame.isAudio()) {
                    processAudioFrame(frame);
                }
            } catch (Exception e) {
                // a failing frame is dropped
            }

        }
    }

    /**
     * When both mode and source are FROM_REC, audio is dropped until the section's first video
     * frame and after video end-of-stream, so audio starts and ends with video.
     */
    private void processAudioFrame(Frame frame) {
        if (mMode == FROM_REC) {
            if (mFrom == FROM_REC) {
                if (!mVideoHaveComeIn.get()) {
                    return;
                }
                if (mVideoEOSHaveComeIn.get()) {
                    return;
                }

            }
        }

        // The first accepted audio frame of a section starts its audio output; startRecord clears
        // the flag for each new section.
        if (mHasAudioData.compareAndSet(false, true)) {
            startRecordAudio();
        }
        if (mCurRecorderTask != null) {
            mCurRecorderTask.countAudioProcessFrame();
            // Frames carrying data are queued as copies; frames with no data are queued as they
            // are.
            if (frame.data() != null) {
                mCurRecorderTask.addAudioFrame(frame.copy());
            } else {
                mCurRecorderTask.addAudioFrame(frame);
            }
        }
    }

    /**
     * Example: startRecord raises indexOfSection from 0 to 1 before any frame arrives, so the
     * first section's audio slice base name is "1" unless a tmp name was given. Modes other than
     * CUT and REC pass a null path.
     */
    private void startRecordAudio() {
        String dir = null;
        if (mMode == FROM_CUT || mMode == FROM_REC) {
            String originBaseName = mHasAssignedTmpName ? mTmpName : (indexOfSection + "");
            dir = mMediaRecHelper.genAudioPath(getSubDir(), originBaseName, false);
        }
        if (mCurRecorderTask != null) {
            mCurRecorderTask.startRecordAudio(dir, mExecutor);
        }
    }

    /**
     * Video frames are cast to EncodedFrame; any other type throws, and processFrame drops the
     * frame.
     */
    private void processVideoFrame(Frame frame) {
        if (mMode == FROM_REC || mMode == FROM_CUT) {
            mVideoHaveComeIn.compareAndSet(false, true);
            int dataFlag = ((EncodedFrame) frame).dataFlag();
            // This is a bit test, so any flag value with the END_OF_STREAM bit set marks the end
            // of the stream.
            if ((dataFlag & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                mVideoEOSHaveComeIn.compareAndSet(false, true);
            }
        }
        // As with audio, the first video frame of a section starts the task's video output.
        if (mHasVideoData.compareAndSet(false, true)) {
            startRecordVideo();
        }

        if (mCurRecorderTask != null) {
            mCurRecorderTask.countVideoProcessFrame();
            mCurRecorderTask.addVideoFrame(((EncodedFrame) frame).copy());
        }
    }

    /**
     * In FROM_GEN_WAV_FILE mode, video is written straight to the output path that init set; other
     * modes pass null.
     */
    private void startRecordVideo() {
        String dir = null;
        if (mMode == FROM_CUT || mMode == FROM_REC) {
            String originBaseName = mHasAssignedTmpName ? mTmpName : (indexOfSection + "");
            dir = mMediaRecHelper.genVideoPath(getSubDir(), originBaseName, null);
        } else if (mMode == FROM_GEN_WAV_FILE) {
            dir = mMediaRecHelper.getOutputPath();
        }

        if (mCurRecorderTask != null) {
            mCurRecorderTask.startRecordVideo(dir, mExecutor);
        }
    }

    /**
     * Paths are set up once here; later sections from onProceed reuse them.
     */
    @Override
    public void onStart() {
        super.onStart();
        LogHelper.d(TAG, "onStart");
        init();
        startRecord();
    }

    /**
     * Resumes after a suspend by opening a new section, without calling init again.
     */
    @Override
    public void onProceed() {
        super.onProceed();
        LogHelper.d(TAG, "onProceed");
        startRecord();
    }

    /**
     * The listener gets the index before it is incremented, and the task gets it after. Example:
     * on the first start, onEncoderStarted receives 0 and the task is built with 1. The flags are
     * reset so the new section's first frames start fresh outputs.
     */
    private void startRecord() {
        if (mListener != null) {
            mListener.onEncoderStarted(indexOfSection);
        }
        addSection();
        mMediaSection = mMediaRecHelper.getLastSection();
        indexOfSection++;
        mHasVideoData.set(false);
        mHasAudioData.set(false);
        mVideoHaveComeIn.set(false);
        mVideoEOSHaveComeIn.set(false);
        //开始录制
        RecorderTask.Builder builder = new RecorderTask.Builder();
        builder.setMode(mMode);
        builder.setFromParam(mFrom);
        builder.setIndexOfSection(indexOfSection);
        builder.setOnVideoListener(mListener);
        builder.setMediaSection(mMediaSection);
        builder.setShortVideoRecorder(this);
        // Sync is requested only in FROM_GEN_WAV_FILE mode, and only if allowed.
        builder.setNeedSync(mAllowSync && mMode == FROM_GEN_WAV_FILE);
        builder.setEditVideoInfo(mEditVideoInfo);

        mCurRecorderTask = builder.build();
        // Locked because genFile iterates this list on the executor thread.
        synchronized (mRecorderTaskList) {
            mRecorderTaskList.add(mCurRecorderTask);
        }
    }

    /**
     * Each section records its start time and the helper's current video speed as its rate.
     */
    private void addSection() {
        SectionConfig sectionConfig = new SectionConfig();
        sectionConfig.setRecRate(mMediaRecHelper.getVideoSpeed());
        MediaSection mediaSection = new MediaSection.Builder().setStartTs(Frame.currentTimeStampNanos())
                .setRecConfig(sectionConfig).build();
        mediaSection.setRecConfig(sectionConfig);
        mMediaRecHelper.addMediaSection(mediaSection);
    }

    /**
     * Clears the video gates so audio in the next section waits for that section's video again;
     * the current task is stopped but stays listed.
     */
    @Override
    public void onSuspend() {
        super.onSuspend();
        LogHelper.d(TAG, "onSuspend");
        mVideoEOSHaveComeIn.set(false);
        mVideoHaveComeIn.set(false);
        sNeedPrepare = true;
        stopOutput();
    }

    @Override
    public void onStop() {
        // Interrupts every listed task, earlier sections included, then stops the current one.
        super.onStop();
        LogHelper.d(TAG, "onStop");
        //打断所有录制
        interruptAllTasks();
        stopOutput();
    }

    @Override
    public void onCancelled() {
        // Like onStop, but also deletes the output and every slice file.
        super.onCancelled();
        LogHelper.d(TAG, "onCancelled");
        interruptAllTasks();
        stopOutput();
        deleteTmpFile();
    }

    /**
     * Iterates without the list lock that genFile and startRecord use.
     */
    private void interruptAllTasks() {
        for (RecorderTask recorderTask : mRecorderTaskList) {
            if (recorderTask != null) {
                recorderTask.interruptTask();
            }
        }
    }

    /**
     * Deletes the three main paths plus every audio and video slice path the helper reports.
     */
    private void deleteTmpFile() {
        deleteFile(mVideoPath);
        deleteFile(mAudioPath);
        deleteFile(mOutputPath);
        for (String str : mMediaRecHelper.getAudioSlicePath()) {
            deleteFile(str);
        }
        for (String str : mMediaRecHelper.getVideoSlicePath()) {
            deleteFile(str);
        }
    }

    /**
     * Empty or null paths are skipped, only regular files are removed, and the result of delete is
     * ignored.
     */
    private void deleteFile(String originalVideoPath) {
        if (!TextUtils.isEmpty(originalVideoPath)) {
            File videoFile = new File(originalVideoPath);
            if (videoFile.exists() && videoFile.isFile()) {
                videoFile.delete();
            }
        }
    }


    /**
     * Unless paths were assigned, CUT and REC generate a fresh base name; REC uses it for both
     * video and audio so the pair match. Other modes set no paths.
     */
    private void init() {
        switch (mMode) {
            case FROM_CUT:
                if (!mHasAssignedOutputDir) {
                    String baseName = mMediaRecHelper.genFileName();
                    mVideoPath = mMediaRecHelper.genVideoPath(getSubDir(), baseName, null);
                }
                mMediaRecHelper.setVideoPath(mVideoPath);
                break;
            case FROM_REC:
                if (!mHasAssignedOutputDir) {
                    String baseName = mMediaRecHelper.genFileName();
                    mVideoPath = mMediaRecHelper.genVideoPath(getSubDir(), baseName, null);
                    mAudioPath = mMediaRecHelper.genAudioPath(getSubDir(), baseName, true);
                }
                mMediaRecHelper.setVideoPath(mVideoPath);
                mMediaRecHelper.setAudioPath(mAudioPath);
                mMediaRecHelper.setOriginalAudioPath(mAudioPath);
                break;
            case FROM_GEN_WAV_FILE:
                if (mFinalFileInMovieDir) {
                    mOutputPath = mMediaRecHelper.genOutputFilePath();
                } else {
                    String baseName = mMediaRecHelper.genFileName();
                    mOutputPath = mMediaRecHelper.genVideoPath(getSubDir(), baseName, null);
                }
                mMediaRecHelper.setOutputPath(mOutputPath);
                break;
        }

    }

    /**
     * Maps mFrom to a folder name under the helper's storage; FROM_GEN_FINAL_FILE and unknown
     * values give "".
     */
    private String getSubDir() {
        String subDir = "";
        switch (mFrom) {
            case FROM_CUT:
                subDir = "cut";
                break;
            case FROM_REC:
                subDir = "rec";
                break;
            case FROM_GEN_WAV_FILE:
                subDir = "bgm";
                break;
            case FROM_REVERSE_PLAY:
                subDir = "video_reverse";
                break;
            case FROM_WATERMARK:
                subDir = "watermark";
                break;
            case FROM_RECORD_WHILE_LIVE:
                subDir = "game_rec";
                break;
            case FROM_GEN_FINAL_FILE:
            default:
                subDir = "";
                break;
        }

        return subDir;
    }


    public void setOnVideoListener(OnVideoListener listener) {
        this.mListener = listener;
    }

    /**
     * Hands the client config straight to the helper.
     */
    public void setConfig(KsyRecordClientConfig clientConfig) {
        mMediaRecHelper.setRecordConfig(clientConfig);
    }

    /**
     * Every frame delivered to this processor goes through processFrame's state checks.
     */
    @Override
    public void onNewFrame(Frame frame) {
        processFrame(frame);
    }

    /**
     * Setting the task to null stops later frames from reaching the stopped task until startRecord
     * builds a new one.
     */
    private void stopOutput() {
        if (mCurRecorderTask != null) {
            mCurRecorderTask.stop();
            mCurRecorderTask = null;
        }
    }

    /**
     * Example: mFrom 0 and mMode 0 give "From : 0, Mode0"; used as the report text.
     */
    private String getLogPrefix() {
        return "From : " + mFrom + ", Mode" + mMode;
    }

    public MediaRecHelper getMediaRecHelper() {
        return mMediaRecHelper;
    }

    /**
     * Takes effect for sections started after the call, since startRecord reads it.
     */
    public void setAllowSync(boolean allowSync) {
        this.mAllowSync = allowSync;
    }

    /**
     * Read by startRecord, so set it before the section it should apply to starts.
     */
    public void setEditVideoInfo(BaseMediaHelper.EditVideoInfo editVideoInfo) {
        mEditVideoInfo = editVideoInfo;
    }

    public OnVideoListener getOnVideoListener() {
        return mListener;
    }

    /**
     * Read only by init, so it must be set before onStart.
     */
    public void setFinalFileInMovieDir(boolean finalFileInMovieDir) {
        this.mFinalFileInMovieDir = finalFileInMovieDir;
    }
}
