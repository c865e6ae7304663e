/*
 * Records a stream of audio and video frames into one MP4 file per recording section, and can
 * splice those sections into one result. onStart sets the output paths for the record mode and
 * opens the first section, and each onProceed opens another. processFrame sends each frame to
 * handleVideoFrame or handleAudioFrame. The first frame of each stream in a section creates that
 * stream's muxer or drainer, which then runs on the shared executor. onSuspend, onStop and
 * onCancelled stop the current section's drainers. finishRecording waits briefly for every section
 * to drain, then splices in modes 0 and 1 through SliceSplicer, and SplicerAdapter forwards the
 * results to RecorderCallback.
 */
package com.obleno.recordlib.service.core;

import android.content.Context;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import app.media.frame.MediaFrame;
import com.app.common.run.BackgroundTasks;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.base.MediaSection$Builder;
import com.obleno.recordlib.service.model.base.RecordConfig;
import com.obleno.recordlib.service.model.processor.AVSplicer;
import com.obleno.recordlib.service.model.processor.SliceSplicer;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.RecordSectionManager;
import com.ralviria.recordlib.service.util.BaseMediaHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;
import com.obleno.recordlib.service.model.processor.BaseProcessor;

/**
 * The lifecycle hooks below are overrides of BaseProcessor. Each calls super first, then logs and
 * works on the sections of this recorder.
 */
public class ShortVideoRecorder extends BaseProcessor
{
    // 录制会话: 分段列表、编辑信息与路径 (RecorderCore 使用的同一类)
    public RecordSectionManager mediaHelper;
    /**
     * May be null; every call to it in this class is guarded by a null check, so a recorder with
     * no callback still records and splices.
     */
    public RecorderCallback listener;

    // 为true时分段文件名使用fileSuffix, 否则使用分段序号
    public boolean useEditName;

    // 分段文件名
    public String fileSuffix = "";

    // 当前录制的段落数量
    public int sectionIndex = 0;

    // 录制的类型
    public int recordType = 0;

    // 录制的模式
    public int recordMode;

    // 仅在模式2下传给分段
    public boolean transitionEnabled = true;

    // 是否清理文件夹
    public boolean clearCache;

    // 模式2下, true: 输出到record目录, false: 按录制类型生成路径
    public boolean useAppCacheDir = true;

    // 为true时沿用已设置的文件路径, 不再重新生成
    public boolean reuseFiles;

    /**
     * Set by the first video frame of a section through compareAndSet, so only that frame creates
     * the muxer and video drainer. startSection clears it for the next section.
     */
    public AtomicBoolean muxerCreated = new AtomicBoolean(false);
    /**
     * Works like muxerCreated, but for the audio drainer: only the first audio frame that passes
     * the gate in handleAudioFrame creates it.
     */
    public AtomicBoolean audioStarted = new AtomicBoolean(false);
    /**
     * Set by any video frame in modes 0 and 1. In mode 0 with type 0, audio frames are dropped
     * until it is set.
     */
    public AtomicBoolean hasVideo = new AtomicBoolean(false);
    /**
     * Set once a video frame has flag bit 4 (value 4) in flags2. In mode 0 with type 0, audio is
     * dropped from then on until startSection or onSuspend clears it.
     */
    public AtomicBoolean hasKeyFrame = new AtomicBoolean(false);
    /**
     * Stops a second finishRecording from queuing another finish task while one is pending. It is
     * cleared by SplicerAdapter.onSpiceFinish after splicing, or directly in the mode 2 branch.
     */
    public AtomicBoolean finished = new AtomicBoolean(false);

    public Context context;
    public BaseMediaHelper.EditVideoInfo editInfo;
    /**
     * Holds one task per section opened by startSection, in order. hasUnfilledSection and
     * startSection lock on this list while they read or add to it.
     */
    public ArrayList<RecorderTask> sections;
    /**
     * The task that receives frames. stopDrainers sets it to null, and until the next startSection
     * both frame handlers skip their work.
     */
    public RecorderTask currentSection;
    /**
     * The MediaSection just added to mediaHelper.sections by startSection, handed to the task
     * builder.
     */
    public MediaSection currentSectionInfo;

    // 记录结果文件的路径
    public volatile String videoPath = "";
    /**
     * Set only in mode 0, from the same generated name as videoPath. It is also used as the edit
     * info's audio path and original audio path.
     */
    public volatile String secondaryPath = "";
    /**
     * Set only in mode 2. It is the single output file that every section's muxer opens in that
     * mode.
     */
    public volatile String outputPath = "";

    /**
     * Static, so it is shared by every recorder instance. onSuspend sets it to true.
     */
    public static volatile boolean suspended;

    /**
     * Each drainer and the finish task run here, so the callbacks they cause arrive on executor
     * threads.
     */
    public static Executor executor = BackgroundTasks.executor;

    public ShortVideoRecorder(Context context, int mode, int type, boolean clear)
    {
        // The argument 5 goes to BaseProcessor unexplained.
        super(5);
        sections = new ArrayList<>();
        this.context = context;
        this.recordMode = mode;
        this.recordType = type;
        this.clearCache = clear;

        mediaHelper = new RecordSectionManager(this.context);
        // Holds the same editVideoInfo reference as the session at construction. Later writes
        // through mediaHelper.editVideoInfo therefore reach the task builder through this field.
        editInfo = mediaHelper.editVideoInfo;
        if (this.clearCache)
        {
            // Logs a stack trace of the current call, so the log shows which caller started the
            // deletion of the cache directory.
            Logger.e("com.obleno.recordlib.service.util.BaseMediaHelper",
                    "----- delFiles -----" + Log.getStackTraceString(new Throwable()));
            File cacheDir = new File(MediaPathHelper.getBaseDirPath());
            // Deletes the base directory only when it is a directory. A missing path or a plain
            // file there is left alone.
            if (cacheDir.isDirectory() && cacheDir.exists())
            {
                MediaPathHelper.deleteRecursively(cacheDir);
            }
        }
    }

    /**
     * Removes a single file. A null or empty path is ignored, a directory is never removed, and
     * the result of delete is ignored.
     */
    public final void deleteFile(String path)
    {
        if (TextUtils.isEmpty(path))
        {
            return;
        }
        File file = new File(path);

        if (file.exists() && file.isFile())
        {
            file.delete();
        }
    }

    // 手动调用完成
    public void finishRecording()
    {
        // Only the first call until finished is cleared does anything. The wait and the splice run
        // on the executor, so the caller is not blocked.
        if (!finished.get())
        {
            finished.set(true);
            executor.execute(new Runnable() {
                @Override
                public void run()
                {
                    // 等待视频混合完成了再进行拼接
                    if (listener != null)
                    {
                        listener.onDrainStart();
                    }

                    // 最多等待3s
                    int count = 6;
                    // Waits up to 6 rounds of 500 ms, or 3 s in all, and stops early once every
                    // section's drainers have finished. For example, if both drainers finish
                    // within the second round, the loop exits with count at 4.
                    while (count > 0 && hasUnfilledSection())
                    {
                        synchronized (ShortVideoRecorder.this)
                        {
                            try
                            {
                                // Each round releases the recorder's monitor for up to 500 ms, and
                                // returns sooner if that monitor is notified.
                                ShortVideoRecorder.this.wait(500);
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        count--;
                    }

                    // Splicing starts even if some section is still unfilled after the 3 s limit.
                    if (recordMode == 1)
                    {
                        splice(ShortVideoRecorder.this, 1);
                    }
                    else if (recordMode == 0)
                    {
                        splice(ShortVideoRecorder.this, 0);
                    }
                    else if (recordMode == 2)
                    {
                        // Mode 2 writes every section into the one outputPath, so no splice step
                        // is needed. finished is cleared here because no SplicerAdapter runs in
                        // this branch.
                        if (listener != null)
                        {
                            listener.onSplicingEnd();
                        }
                        finished.set(false);
                    }
                }
            });
        }
    }

    /**
     * 判断是否还存在未完成的分段
     */
    private boolean hasUnfilledSection()
    {
        // Locks the list so a section added by startSection at the same time cannot break the
        // loop.
        synchronized (sections)
        {
            for (RecorderTask section : sections)
            {
                // A drainer that was never created counts as finished. A section that got no
                // frames of one stream therefore never blocks the wait. For example, a finished
                // audio drainer with an unfinished video drainer returns true.
                boolean filledState = (section.audioDrain == null || section.audioDrain.isFinished);
                filledState &= (section.videoDrain == null || section.videoDrain.isFinished);

                if (!filledState)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the calling thread, which here is the executor thread of finishRecording. The
     * splicer works on the recorder's session, so it sees every section added during recording.
     */
    public static void splice(final ShortVideoRecorder recorder, final int mode)
    {
        SliceSplicer splicer = new SliceSplicer(recorder.context, mode, recorder.mediaHelper);
        splicer.listener = new SplicerAdapter(recorder);

        if (recorder.listener != null)
        {
            recorder.listener.onSplicingStart();
        }

        // Cleared before the work starts, so the finally block judges only this run.
        splicer.hasError = false;
        try
        {
            // If the input check fails, nothing is spliced. The adapter reports
            // GEN_FILE_CHECK_MEDIA_ERROR, and finally still calls onSpiceFinish.
            if (!splicer.checkInputs())
            {
                splicer.hasError = true;
                splicer.listener.onCheckMediaFailed();
            }
            else if (mode == 0)
            {
                // Video sections are spliced first. Audio sections are then spliced, or the
                // background music is mixed instead when it is set.
                splicer.muxAudioVideoSlices();
                // An empty or null bgmPath means no background music, so the recorded audio
                // sections are joined as they are.
                if (TextUtils.isEmpty(splicer.bgmPath))
                {
                    splicer.concatAudioSlices();
                }
                else
                {
                    splicer.mixSliceAudio();
                }
            }
            else if (mode == 1)
            {
                // Mode 1 has no separate audio step, only the video sections are processed.
                splicer.remuxVideoSlices();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            splicer.reportError(AVSplicer.SplicerEnum.ERROR_UNKNOWN, "unknown error", e);
        }
        finally
        {
            // onSpiceSuccess runs only when no error was reported, and onSpiceFinish always runs,
            // even after a failed check or an exception.
            if (!splicer.hasError)
            {
                // The session's written video count is set to the splicer's sampleCount only after
                // a run with no error.
                splicer.session.editVideoInfo.writtenVideoNum = splicer.sampleCount;
                splicer.listener.onSpiceSuccess();
            }
            // Runs in every case, so finished is always cleared and a later finishRecording can
            // splice again.
            splicer.listener.onSpiceFinish();
        }
    }

    /** Hands the splicer's results to the recorder callback. */
    static final class SplicerAdapter implements AVSplicer.OnSplicerListener
    {
        /**
         * Each callback reads recorder.listener when it fires, so a callback set after splicing
         * starts is still used.
         */
        final ShortVideoRecorder recorder;

        SplicerAdapter(ShortVideoRecorder recorder)
        {
            this.recorder = recorder;
        }

        @Override
        public void onSpiceStarted()
        {
        }

        @Override
        public void onCheckMediaFailed()
        {
            if (recorder.listener != null)
            {
                // Passes the enum's own message, because this failure carries no message from the
                // splicer.
                recorder.listener.onError(RecorderError.GEN_FILE_CHECK_MEDIA_ERROR, RecorderError.GEN_FILE_CHECK_MEDIA_ERROR.msg);
            }
        }

        @Override
        public void onSpiceError(AVSplicer.SplicerEnum code, String msg)
        {
            if (recorder.listener != null)
            {
                // The splicer's error code is dropped. Every splicer error reaches the callback as
                // GEN_FILE_ERROR, with the splicer's message.
                recorder.listener.onError(RecorderError.GEN_FILE_ERROR, msg);
            }
        }

        /**
         * The recorder's finished flag is cleared here, after both success and error.
         */
        @Override
        public void onSpiceFinish()
        {
            // a later finishRecording may splice again
            recorder.finished.set(false);
        }

        @Override
        public void onSpiceSuccess()
        {
            if (recorder.listener != null)
            {
                recorder.listener.onSplicingEnd();
            }
        }
    }

    /** Hands the section tasks' encoder reports to the recorder callback. */
    static final class TaskListener implements OnVideoListener
    {
        /**
         * Encoder errors go to onError and file generation errors go to onFatalError. The started
         * and finished events are dropped.
         */
        final ShortVideoRecorder recorder;

        TaskListener(ShortVideoRecorder recorder)
        {
            this.recorder = recorder;
        }

        @Override
        public void onEncoderStarted(int code)
        {
        }

        @Override
        public void onEncoderFinished()
        {
        }

        @Override
        public void onEncoderError(RecorderError error, String msg)
        {
            if (recorder.listener != null)
            {
                recorder.listener.onError(error, msg);
            }
        }

        @Override
        public void onEncoderSuspended(int code)
        {
            // the task's muxer was stopped: its section is written
            if (recorder.listener != null)
            {
                // The code the task passes is forwarded unchanged as the section index.
                recorder.listener.onSectionEnd(code);
            }
        }

        @Override
        public void onFileGenStarted()
        {
        }

        @Override
        public void onFileGenFinished()
        {
        }

        @Override
        public void onFileGenError(RecorderError error, String msg)
        {
            if (recorder.listener != null)
            {
                recorder.listener.onFatalError(error, msg);
            }
        }
    }

    /**
     * Gives the tag used in file and output paths for the record type. For example, type 4 gives
     * "video_reverse". Type 3 and any unknown type give an empty tag.
     */
    public final String getModeTag()
    {
        switch (recordType)
        {
            case 0:
                return "rec";

            case 1:
                return "cut";

            case 2:
                return "bgm";

            case 4:
                return "video_reverse";

            case 5:
                return "watermark";

            case 6:
                return "game_rec";
        }
        return "";
    }

    public final void interruptThreads()
    {
        // Covers every section, not just the current one, so drainers of earlier sections that are
        // still running are interrupted too. Null entries are skipped.
        for (RecorderTask section : sections)
        {
            if (section != null)
            {
                if (section.videoDrain != null) {
                    section.videoDrain.interruptCurThread();
                }
                if (section.audioDrain != null) {
                    section.audioDrain.interruptCurThread();
                }
            }
        }
    }

    public final void handleAudioFrame(FrameData frame)
    {
        // In mode 0 with type 0, an audio frame is taken only after a video frame has arrived and
        // only while no video frame with the flag bit 4 set has been seen. Otherwise it is dropped.
        // startSection and onSuspend reset both flags.
        if (recordMode == 0 && recordType == 0)
        {
            if (!hasVideo.get())
            {
                return;
            }
            if (hasKeyFrame.get())
            {
                return;
            }
        }

        // Only the first frame after the gate, in each section, creates the audio drainer.
        if (audioStarted.compareAndSet(false, true))
        {
            String audioPath = null;
            // In mode 2 the audio path stays null, and the section's audioPath is set to null.
            if (recordMode == 1 || recordMode == 0)
            {
                String tag = getModeTag();
                // The name is fileSuffix when useEditName is set, or else the section number.
                // startSection increments sectionIndex before frames arrive, so the first section
                // gives "1".
                audioPath = MediaPathHelper.buildFilePath(tag, useEditName ? fileSuffix : sectionIndex + "", false);
            }
            RecorderTask section = currentSection;
            if (section != null)
            {
                // Whichever stream reaches the section first marks it started. startOffset is
                // zeroed only when startIndex is 0.
                if (!section.started)
                {
                    if (section.startIndex == 0)
                    {
                        section.startOffset = 0;
                    }
                    section.started = true;
                }
                MediaSection info = section.section;
                info.audioPath = audioPath;
                // The drainer is stored on the section before it is run, so frames that arrive
                // while it starts already find it.
                RecorderTask$AudioDrainRunnable drainer = section.audioDrain = new RecorderTask$AudioDrainRunnable(section, info);
                executor.execute(drainer);
            }
        }

        if (currentSection != null)
        {
            // The frame is counted before it is handed on, and only if the drainer exists.
            if (currentSection.audioDrain != null) {
                currentSection.audioDrain.countProcessFrame();
            }
            // A frame with data is duplicated so the section keeps its own frame object. A frame
            // with no data is passed as it is.
            if (frame.data != null)
            {
                // 复制帧
                FrameData copyFrame = frame.duplicate();
                currentSection.handleFrame(copyFrame);
            }
            else
            {
                currentSection.handleFrame(frame);
            }
        }
    }

    public final void handleVideoFrame(FrameData frame)
    {
        // Only modes 0 and 1 track these flags. In other modes the audio gate is not applied, so
        // the flags have no effect.
        if (recordMode == 0 || recordMode == 1)
        {
            hasVideo.compareAndSet(false, true);
            // The frame must be a MediaFrame. A ClassCastException here is caught in processFrame
            // and the frame is lost.
            int flags = ((MediaFrame) frame).flags2;

            // Flag bit 4 sets hasKeyFrame. It stays set until the next startSection or onSuspend.
            if ((flags & 4) != 0)
            {
                hasKeyFrame.compareAndSet(false, true);
            }
        }

        // Video follows the same rule, with one muxer and one video drainer per section. If the
        // muxer cannot be created the flag stays set, so this section makes no retry. Later video
        // frames are then not queued, because videoDrain stays null.
        if (muxerCreated.compareAndSet(false, true))
        {
            // In modes 0 and 1 each section gets its own file named like the audio path. In mode 2
            // every section uses the shared mOutputPath set by onStart.
            String mediaPath = null;
            if (recordMode == 0 || recordMode == 1)
            {
                mediaPath = MediaPathHelper.buildOutputPath(getModeTag(), useEditName ? fileSuffix : sectionIndex + "");
            }
            else if (recordMode == 2)
            {
                mediaPath = mediaHelper.editVideoInfo.mOutputPath;
            }

            RecorderTask section = currentSection;
            if (section != null)
            {
                if (!section.started)
                {
                    if (section.startIndex == 0)
                    {
                        section.startOffset = 0;
                    }
                    section.started = true;
                }
                section.section.mp4Path = mediaPath;
                // An existing file at the path is deleted first, so the muxer starts from an empty
                // file.
                File file = new File(mediaPath);
                if (file.exists() && file.isFile())
                {
                    file.delete();
                }

                // If the muxer cannot be created, no video drainer starts. The error goes to the
                // section's reportError.
                boolean muxerReady = true;
                try
                {
                    Logger.e("com.obleno.recordlib.service.core.f", "create muxer, path : " + mediaPath);
                    section.muxer = new MediaMuxer(mediaPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    String message = "----- create muxer fail -----, path : " + mediaPath;
                    section.reportError(RecorderError.MUXER_NEW_ERROR, message, e);
                    muxerReady = false;
                }

                if (muxerReady)
                {
                    // Runs the drainer only after the muxer exists, since the drainer writes to
                    // section.muxer.
                    RecorderTask$VideoDrainRunnable drainer = section.videoDrain = new RecorderTask$VideoDrainRunnable(section, section.section);
                    executor.execute(drainer);
                }
            }
        }

        if (currentSection != null)
        {
            if (currentSection.videoDrain != null)
            {
                currentSection.videoDrain.countProcessFrame();
            }
            // Each frame is copied and its flags2 and format are set again from the source. The
            // queue then holds a separate object from the caller's frame.
            MediaFrame source = (MediaFrame) frame;
            MediaFrame copyFrame = new MediaFrame();
            copyFrame.copyFrom(source);
            copyFrame.flags2 = source.flags2;
            copyFrame.format = source.format;
            if (currentSection.videoDrain != null)
            {
                // With no video drainer, the copy is not queued and the frame is lost.
                currentSection.videoDrain.getVideoQueue().offer(copyFrame);
            }
        }
    }

    /**
     * Path setup must finish before startSection, since video frames of the first section read
     * these paths.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        Logger.e("com.obleno.recordlib.service.core.ShortVideoRecorder", "onStart");

        switch (recordMode)
        {
            case 0 :
                // With reuseFiles set, paths set earlier are kept. They are still written into the
                // edit info below.
                if (!reuseFiles)
                {
                    // One generated name serves both paths, so the video and audio files of one
                    // recording share it.
                    String date = MediaPathHelper.generateFileName();
                    videoPath = MediaPathHelper.buildOutputPath(getModeTag(), date);
                    secondaryPath = MediaPathHelper.buildFilePath(getModeTag(), date, true);
                }
                mediaHelper.editVideoInfo.mVideoPath = videoPath;
                mediaHelper.editVideoInfo.mAudioPath = secondaryPath;
                mediaHelper.editVideoInfo.mOriginalAudioPath = secondaryPath;
                break;

            case 1 :
                if (!reuseFiles)
                {
                    String date = MediaPathHelper.generateFileName();
                    videoPath = MediaPathHelper.buildOutputPath(getModeTag(), date);
                }
                mediaHelper.editVideoInfo.mVideoPath = videoPath;
                break;

            case 2 :
                if (useAppCacheDir)
                {
                    // The file goes in the app's record directory under a generated name with
                    // ".mp4". Otherwise the path is built from the mode tag, as in modes 0 and 1.
                    outputPath = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(MediaPathHelper.recordDirName).getPath()
                            + File.separator + MediaPathHelper.generateFileName() + ".mp4";
                }
                else
                {
                    String date = MediaPathHelper.generateFileName();
                    outputPath = MediaPathHelper.buildOutputPath(getModeTag(), date);
                }
                mediaHelper.editVideoInfo.mOutputPath = outputPath;
                break;

            // Any other mode sets no paths, and startSection still runs.
            default:
        }

        // Paths must be set before the first section starts, because in mode 2 handleVideoFrame
        // reads editVideoInfo.mOutputPath.
        startSection();
    }

    /**
     * Drainers of the earlier section were stopped by onSuspend, so frames after this go to a new
     * section.
     */
    @Override
    public void onProceed()
    {
        super.onProceed();
        Logger.e("com.obleno.recordlib.service.core.ShortVideoRecorder", "onProceed");
        // Each resume opens a new section, with its own MediaSection, RecorderTask, muxer and
        // drainers.
        startSection();
    }

    /**
     * Opens a new section: it tells the callback, adds a MediaSection to the session, clears the
     * per-section flags and builds the task that will take frames.
     */
    public final void startSection()
    {
        if (listener != null)
        {
            // The callback gets the index before it is incremented. For example, the first call
            // reports 0, while its task and file name use 1.
            listener.onSectionBegin(sectionIndex);
        }


        RecordConfig config = new RecordConfig();
        // Each section copies the session's recording rate at the moment the section opens.
        config.recRate = mediaHelper.recRate;

        // The section's timestamps and pts values start at -1; only its start time is set, to
        // System.nanoTime().
        MediaSection sectionInfo = new MediaSection$Builder().setStartTs(System.nanoTime()).setRecConfig(config).build();
        sectionInfo.audioPath = "";
        sectionInfo.mp4Path = "";
        sectionInfo.recConfig = config;

        // Added to the session's list, so the list holds at least one entry and currentSectionInfo
        // becomes this new section.
        mediaHelper.sections.add(sectionInfo);
        if (mediaHelper.sections.size() == 0)
        {
            currentSectionInfo = null;
        }
        else
        {
            currentSectionInfo = mediaHelper.sections.get(mediaHelper.sections.size() - 1);
        }

        sectionIndex++;
        // Clearing these makes the next video and audio frames create a new muxer and drainers for
        // this section.
        muxerCreated.set(false);
        audioStarted.set(false);
        hasVideo.set(false);
        hasKeyFrame.set(false);

        // Only mode 2 passes the sync setting to the task.
        boolean addTransition = transitionEnabled && recordMode == 2;

        RecorderTask$Builder builder = new RecorderTask$Builder();
        builder.setMode(recordMode);
        builder.setFromParam(recordType);
        builder.setIndexOfSection(sectionIndex);
        builder.setOnVideoListener(new TaskListener(this));
        builder.setMediaSection(currentSectionInfo);
        builder.setShortVideoRecorder(this);
        builder.setNeedSync(addTransition);
        builder.setEditVideoInfo(editInfo);
        RecorderTask section = builder.build();
        currentSection = section;
        // The list is locked because hasUnfilledSection may be reading it on the finish thread.
        synchronized (sections)
        {
            sections.add(currentSection);
        }
    }
    /**
     * Interrupts the drainer threads of all sections before stopping the current one's drainers.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        Logger.e("com.obleno.recordlib.service.core.ShortVideoRecorder", "onStop");
        interruptThreads();
        stopDrainers();
    }

    @Override
    public void onSuspend()
    {
        super.onSuspend();
        Logger.e("com.obleno.recordlib.service.core.ShortVideoRecorder", "onSuspend");

        // 音视频帧的起始标记
        hasKeyFrame.set(false);
        // Cleared so that in mode 0 with type 0 the next section again drops audio until its first
        // video frame.
        hasVideo.set(false);
        suspended = true;
        // Sets currentSection to null, so frames that arrive while suspended are dropped until
        // onProceed.
        stopDrainers();
    }

    /**
     * Cancelling removes every file this recording made: the mode paths, then each section's audio
     * and MP4 files. Empty paths are skipped.
     */
    @Override
    public void onCancelled()
    {
        super.onCancelled();
        Logger.e("com.obleno.recordlib.service.core.ShortVideoRecorder", "onCancelled");
        interruptThreads();
        stopDrainers();

        // 清理生成的文件
        deleteFile(videoPath);
        deleteFile(secondaryPath);
        deleteFile(outputPath);

        // Paths are gathered first and then deleted. A section with an empty path adds nothing.
        ArrayList<String> audioPaths = new ArrayList<>();
        for (int i = 0; i < mediaHelper.sections.size(); i++)
        {
            String path = mediaHelper.sections.get(i).audioPath;
            if (!TextUtils.isEmpty(path))
            {
                audioPaths.add(path);
            }
        }
        for (String path : audioPaths)
        {
            deleteFile(path);
        }

        ArrayList<String> videoPaths = new ArrayList<>();
        for (int i = 0; i < mediaHelper.sections.size(); i++)
        {
            String path = mediaHelper.sections.get(i).mp4Path;
            if (!TextUtils.isEmpty(path))
            {
                videoPaths.add(path);
            }
        }
        for (String path : videoPaths)
        {
            deleteFile(path);
        }
    }

    public final void stopDrainers()
    {
        // Reads the field once, so a null check and the stops work on the same task. A second call
        // finds null and does nothing.
        RecorderTask section = currentSection;
        if (section != null)
        {
            Logger.e("com.obleno.recordlib.service.core.f", "stop");
            if (section.videoDrain != null)
            {
                Logger.e("com.obleno.recordlib.service.core.f", "VideoDrainRunnable stop");
                section.videoDrain.stop();
            }
            if (section.audioDrain != null)
            {
                Logger.e("com.obleno.recordlib.service.core.f", "AudioDrainRunnable stop");
                section.audioDrain.stop();
            }
            // Drainers of earlier sections are not stopped here; only onStop and onCancelled
            // interrupt them through interruptThreads.
            currentSection = null;
        }
    }

    @Override
    public void onNewFrame(FrameData frame)
    {
        processFrame(frame);
    }

    @Override
    public void processFrame(FrameData frame)
    {
        // While suspended, only audio frames with timestamp -1 get through, and only if a current
        // section still exists. All other frames are dropped.
        if (isSuspending() && frame.streamType == Frame.StreamType.AUDIO && frame.timestamp == -1)
        {
            // 暂停状态下时间戳为-1的音频帧仍写入当前分段的音频线程
            if (currentSection != null) {
                currentSection.handleFrame(frame);
            }
        }
        else if (isWorking() && !isSuspending() && !isCancelled())
        {
            try
            {
                boolean isVideo = (frame.streamType == Frame.StreamType.VIDEO);
                if (isVideo)
                {
                    handleVideoFrame(frame);
                }
                else if (frame.streamType == Frame.StreamType.AUDIO)
                {
                    handleAudioFrame(frame);
                }
            }
            catch (Exception e)
            {
                // Any exception from a handler is logged and that frame is lost. Recording goes on
                // with the next frame.
                Logger.e("com.obleno.recordlib.service.core.ShortVideoRecorder", Log.getStackTraceString(e));
            }
        }
    }

    public enum RecorderError
    {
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
         * The default message, passed to the callback when no other message is given.
         */
        public String msg = "";
        RecorderError(String msg)
        {
            this.msg = msg;
        }
    }

    /** Told how the encoders and the file generation of a recording go. */
    public interface OnVideoListener {
        void onEncoderStarted(int code);

        void onEncoderFinished();

        void onEncoderError(RecorderError error, String msg);

        /**
         * The code passed here reaches RecorderCallback.onSectionEnd through TaskListener as the
         * section index.
         */
        void onEncoderSuspended(int code);

        void onFileGenStarted();

        void onFileGenFinished();

        void onFileGenError(RecorderError error, String msg);
    }

    /**
     *  录制使用的回调接口
     */
    public interface RecorderCallback
    {
        /**
         * 等待分段写入完成之前调用
         */
        void onDrainStart();

        /**
         * 分段录制开始的回调
         * @param sectionIndex 分段标识
         */
        void onSectionBegin(int sectionIndex);

        /**
         * 当前分段录制结束回调
         * @param sectionIndex 分段标识
         */
        void onSectionEnd(int sectionIndex);

        /**
         * 拼接开始
         */
        void onSplicingStart();

        /**
         * 拼接结束
         */
        void onSplicingEnd();

        /**
         * 录制过程中的错误回调
         */
        void onError(RecorderError what, String error);

        /**
         * 录制过程中的严重错误回调
         */
        void onFatalError(RecorderError what, String error);
    }
}
