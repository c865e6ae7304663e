/*
 * Joins the section files of one recording into final output files and reports progress and errors
 * to a listener. startMux first runs checkMediaFiles, which builds the slice lists from the
 * helper's media sections, reads the output paths and deletes stale outputs; it then runs the
 * generators for the mode. Mode 0 splices the video sections into one mp4 with MediaExtractor and
 * MediaMuxer, then either joins the WAV sections, padding each to its video length, or cuts or
 * loops the BGM to the total video duration. Mode 1 splices section files that each carry both
 * tracks. Each section's timestamps are shifted by the last timestamp of the previous section plus
 * one frame, and every failure goes through reportBug, which sets occurErr and so suppresses the
 * success callback.
 */
package com.ralviria.recordlib.service.model.processor;

import com.app.common.util.FileUtils;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import base.app.util.context.AppContextHolder;

import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.ralviria.recordlib.service.model.base.MediaSection;
import com.ralviria.recordlib.service.model.wav.WavFileHeader;
import com.ralviria.recordlib.service.model.wav.WavFileReader;
import com.ralviria.recordlib.service.model.wav.WavFileWriter;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.MediaRecHelper;


import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Mux mp4 and wav
 */
public class AVSplicer {
    public static final String TAG = AVSplicer.class.getName();
    /**
     * Passed as the main code to AppContextHolder.report; the SplicerEnum ordinal is sent with it
     * as the sub-code.
     */
    public static final int BUG_MAIN_CODE_301 = 301;

    /**
     * Tolerance in bytes below which a section's missing audio is not padded.
     */
    public static final int THRESHOLD_AUDIO_FILE = 128;

    public Context mContext;
    public MediaRecHelper mMediaRecHelper;
    public KsyRecordClientConfig mRecordConfig;
    public OnSplicerListener mListener;

    /**
     * 0: splice video and audio sections separately, 1: splice section files that contain both
     */
    public int mMode;

    /**
     * Filled by checkVideoParams and checkAudioParams; mAudioSlices stays null when a BGM path is
     * set, because then only the BGM branch runs.
     */
    public List<Slice> mVideoSlices;
    public List<Slice> mAudioSlices;
    /**
     * An empty value selects joining the recorded audio sections; a non-empty one selects cutting
     * or looping that file instead.
     */
    public String mBgmPath = "";
    public String mVideoOutputPath = "";
    public String mAudioOutputPath = "";
    /**
     * These defaults apply only when the helper has no record config; otherwise the constructor
     * overwrites both.
     */
    public int mVideoFps = 20;
    /**
     * Audio frames per second at 1024 samples per frame, used to size the gap inserted between
     * audio sections in mode 1.
     */
    public int mAudioFps = 44;

    /**
     * Set by reportBug and by a failed check, cleared at the start of startMux, and read in its
     * finally block to decide between success and plain finish.
     */
    public boolean occurErr = false;
    /**
     * Counts video samples written by generateVideo, or takes the section's own counter when a
     * single section is copied; published to the helper only on success.
     */
    public long mWrittenVideoNum;

    /**
     * Stores the written frame count in the helper only when no error was recorded, so a failed
     * splice leaves the helper's previous value untouched.
     */
    private void afterSlice(boolean success) {
        if (success) {
            mMediaRecHelper.setWrittenVideoNum(mWrittenVideoNum);
        }
    }
    
    /**
     * Creates a splicer for the sections held by the helper.
     *
     * @param context  上下文
     * @param mode
     * @param recHelper 相关数据
     */
    public AVSplicer(Context context, int mode, MediaRecHelper recHelper) {
        // The mode is validated before the context, and recHelper is dereferenced directly, so a
        // null helper throws a NullPointerException here.
        mMode = mode;
        if (!isSupportedMode(mMode)) {
            throw new IllegalArgumentException("mode param illegal");
        }
        mContext = context;
        if (context == null) {
            throw new IllegalArgumentException("context null");
        }
        mMediaRecHelper = recHelper;
        mRecordConfig = mMediaRecHelper.getRecordConfig();
        if (mRecordConfig != null) {
            mVideoFps = mRecordConfig.getVideoFrameRate();
            // Integer division: 44100 Hz gives 44100 / 1024 = 43 frames per second, so the audio
            // gap becomes 1000000 / 43 = 23255 microseconds.
            mAudioFps = mRecordConfig.getAudioSampleRate() / 1024; // 按每帧1024个采样计算
        }
    }

    /**
     * Mode 0 needs both the video and the audio checks to pass, mode 1 needs only the video check;
     * the audio check is skipped by short-circuit when the video check fails.
     */
    private boolean checkMediaFiles() {
        switch (mMode) {
            case 0:
                return checkVideoParams() && checkAudioParams();
            case 1:
                return checkVideoParams();
        }
        return true;
    }

    /**
     * Collects the sections that have an mp4 path and fails if any of those files is missing, so
     * no splice starts with a hole in it.
     */
    private boolean checkVideoParams() {
        mVideoSlices = getVideoSlice();
        for (Slice slice : mVideoSlices) {
            if (!new File(slice.path).exists()) {
                return false;
            }
        }
        mVideoOutputPath = mMediaRecHelper.getVideoPath();
        // With no video sections an empty output path is accepted; the following delete then
        // targets a path that does not exist and does nothing.
        if (mVideoSlices.size() != 0 && TextUtils.isEmpty(mVideoOutputPath)) {
            return false;
        }
        File videoFile = new File(mVideoOutputPath);
        if (videoFile.exists() && videoFile.isFile()) {
            // The old output is removed so the copy or the muxer starts from an empty file; the
            // result of delete is not checked.
            videoFile.delete(); // 删除已经存在的合并后文件
        }
        return true;
    }

    /**
     * Validates either the BGM source or the recorded audio sections, then clears the previous
     * audio output.
     */
    private boolean checkAudioParams() {
        mBgmPath = mMediaRecHelper.getBgmLocalPath();
        mAudioOutputPath = mMediaRecHelper.getAudioPath();
        // Without BGM, an empty section list passes even with no output path; with BGM, the file
        // must exist with non-zero length and an output path is required.
        if (TextUtils.isEmpty(mBgmPath)) {
            mAudioSlices = getAudioSlice();
            // 检测待合成的文件是否存在
            for (Slice slice : mAudioSlices) {
                if (!new File(slice.path).exists()) {
                    return false;
                }
            }
            // 检测输出文件
            if (mAudioSlices.size() != 0 && TextUtils.isEmpty(mAudioOutputPath)) {
                return false;
            }
        } else {
            File bgmFile = new File(mBgmPath);
            if (!bgmFile.exists() || bgmFile.length() == 0) {
                return false;
            }
            // 检测输出文件
            if (TextUtils.isEmpty(mAudioOutputPath)) {
                return false;
            }
        }
        // When the output path is empty this File refers to an empty path, which does not exist,
        // so nothing is deleted.
        File audioFile = new File(mAudioOutputPath);
        if (audioFile.exists() && audioFile.isFile()) {
            audioFile.delete(); // 删除已经存在的合并后文件
        }
        return true;
    }

    /**
     * Checks the input files, splices them according to the mode and reports
     * the result to the listener.
     *
     * @param listener OnSpiceListener
     */
    public void startMux(OnSplicerListener listener) {
        // The listener is stored before anything else because reportBug, called from every
        // generator, reads mListener to send onSpiceError.
        mListener = listener;
        if (mListener != null) {
            mListener.onSpiceStarted();
        }
        occurErr = false;
        try {
            // A failed check returns early, but the finally block still runs, so the listener gets
            // onCheckMediaFailed followed by onSpiceFinish and never onSpiceSuccess.
            if (!checkMediaFiles()) {
                occurErr = true;
                if (mListener != null) {
                    mListener.onCheckMediaFailed();
                }
                return;
            }

            // In mode 0 video is generated first; generateBgm needs the video slices already
            // collected, and generateAudio pads against section video durations.
            switch (mMode) {
                case 0:
                    generateVideo();
                    if (TextUtils.isEmpty(mBgmPath)) {
                        generateAudio();
                    } else {
                        generateBgm();
                    }
                    break;
                case 1:
                    generateMedia();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any unchecked exception from the generators, for example from muxer.stop, ends up
            // here as ERROR_UNKNOWN, which also sets occurErr.
            reportBug(SplicerEnum.ERROR_UNKNOWN, "unknown error", e);
        } finally {
            // Runs on every path: success is sent only when no error was recorded, and
            // onSpiceFinish is always the last callback.
            afterSlice(!occurErr);
            if (!occurErr) {
                if (mListener != null) {
                    mListener.onSpiceSuccess();
                }
            }
            if (mListener != null) {
                mListener.onSpiceFinish();
            }
        }
    }

    /**
     * Combine video and audio
     */
    private void generateMedia() {
        // With no sections nothing is written; the extractor is created up front, so each early
        // return must release it.
        MediaExtractor extractor = new MediaExtractor();
        if (mVideoSlices.size() == 0) {
            extractor.release();
            return;
        }
        
        // A single section is copied byte for byte, with no track check or timestamp rewrite.
        if (mVideoSlices.size() == 1) {
            File videoSeg = new File(mVideoSlices.get(0).path);
            File target = new File(mVideoOutputPath);
            FileUtils.copyFile(videoSeg, target, false);
            extractor.release();
            return;
        }
        /*
         * 合并视频和音频
         */
        int index;
        MediaMuxer muxer;
        try {
            muxer = new MediaMuxer(mVideoOutputPath,
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
            String msg = "----- create muxer fail -----, path : " + mVideoOutputPath;
            reportBug(SplicerEnum.MUXER_CREATE_ERROR, msg, e);
            extractor.release();
            return;
        }
        
        // 在里面获取音频、视频track index 并且使用muxer进行addtrack
        try {
            // The muxer's tracks are taken from the first section's formats; later sections are
            // assumed to match them.
            extractor.setDataSource(mVideoSlices.get(0).path);
        } catch (IOException e) {
            e.printStackTrace();
            String msg = "setDataSource fail";
            reportBug(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, msg, e);
            releaseMuxing(extractor, muxer, false);
            return;
        }
        
        int videoTrackIndex = -1;
        int audioTrackIndex = -1;
        // 以第一段文件的轨道为准添加muxer轨道
        for (index = 0; index < extractor.getTrackCount(); index++) {
            MediaFormat format = extractor.getTrackFormat(index);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                videoTrackIndex = muxer.addTrack(format);
            }
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                audioTrackIndex = muxer.addTrack(format);
            }
        }
        // When the first section lacks a video or an audio track the method returns without
        // calling reportBug, so occurErr stays false and startMux reports success.
        if (videoTrackIndex < 0 || audioTrackIndex < 0) {
            releaseMuxing(extractor, muxer, false);
            return;
        }
        // The muxer must be started after every addTrack and before the first writeSampleData.
        muxer.start();

        // Each entry ends up holding the last timestamp written for that section; once the next
        // section begins, it is raised by one frame and used as that section's offset.
        long[] preVideoTs = new long[mVideoSlices.size()];
        long[] preAudioTs = new long[mVideoSlices.size()];
        for (int videoIndex = 0; videoIndex < mVideoSlices.size(); videoIndex++) {
            String path = mVideoSlices.get(videoIndex).path;
            String msg = "path : " + path;
            // Each section gets a new extractor; on the first pass this releases the one that read
            // the track formats and reopens the same first file.
            extractor.release();
            extractor = new MediaExtractor();
            try {
                extractor.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                String msg2 = "setDataSource fail";
                reportBug(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, msg2, e);
                releaseMuxing(extractor, muxer, true);
                return;
            }

            int extractorVideoIndex = -1;
            int extractorAudioIndex = -1;
            for (index = 0; index < extractor.getTrackCount(); index++) {
                MediaFormat format = extractor.getTrackFormat(index);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    extractorVideoIndex = index;
                }
                if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    extractorAudioIndex = index;
                }
            }
            // A section lacking either track ends the splice and reports an error.
            if (extractorAudioIndex < 0 || extractorVideoIndex < 0) {
                releaseMuxing(extractor, muxer, true);
                reportBug(SplicerEnum.EXTRACTOR_READ_DATA_ERROR, "track missing, " + msg, null);
                return;
            }

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // The buffer grows to the largest declared sample size and never goes below 100 KB,
            // as in generateVideo.
            int maxInputSize = 1024 * 100;
            for (index = 0; index < extractor.getTrackCount(); index++) {
                MediaFormat format = extractor.getTrackFormat(index);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) && format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) > maxInputSize) {
                    maxInputSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);

            // 经过初步的轨道查找,开始进行读写操作
            // 获取视频帧
            extractor.selectTrack(extractorVideoIndex);
            // Copies every video sample of the section before any audio, each sample shifted by
            // the previous section's end.
            while (true) {
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                // readSampleData fills from offset 0, so position and limit are set to show the
                // muxer exactly size bytes.
                buffer.position(0);
                buffer.limit(size);
                
                // This runs once per section, on its first sample, while its slot is still 0.
                // Example at 20 fps: section 0 ends at 950000 us, so slot 0 becomes 950000 + 50000
                // = 1000000 and section 1's first sample at 0 is written at 1000000 us.
                if (0 == preVideoTs[videoIndex] && videoIndex != 0) {
                    preVideoTs[videoIndex - 1] += 1000000 / mVideoFps;
                }
                // Sample times restart at each section's start, so the offset keeps the output
                // timeline increasing across sections.
                long pts = extractor.getSampleTime() + getOffsetTime(preVideoTs, videoIndex);
                info.set(0, size, pts, extractor.getSampleFlags());
                preVideoTs[videoIndex] = pts;
                
                String log = "video ----- size : " + info.size + ", flags : " + info.flags + ", pts : " + info.presentationTimeUs;

                muxer.writeSampleData(videoTrackIndex, buffer, info);
                extractor.advance();
            }

            // 获取音频帧
            extractor.selectTrack(extractorAudioIndex);
            // Same offset scheme as the video loop, but the gap is one audio frame, 1000000 /
            // mAudioFps microseconds.
            while (true) {
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                buffer.position(0);
                buffer.limit(size);
                
                // Example with mAudioFps 43: if section 0's last audio sample is at 977000 us,
                // section 1 starts at 977000 + 23255 = 1000255 us.
                if (0 == preAudioTs[videoIndex] && videoIndex != 0) {
                    preAudioTs[videoIndex - 1] += 1000000 / mAudioFps;
                }
                long pts = extractor.getSampleTime() + getOffsetTime(preAudioTs, videoIndex);
                info.set(0, size, pts, extractor.getSampleFlags());
                preAudioTs[videoIndex] = pts;
                
                String log = "audio ----- size : " + info.size + ", flags : " + info.flags + ", pts : " + info.presentationTimeUs;

                muxer.writeSampleData(audioTrackIndex, buffer, info);
                extractor.advance();
            }
        }
        // stop writes out the finished mp4; exceptions from stop or release reach the catch in
        // startMux.
        extractor.release();
        muxer.stop();
        muxer.release();
    }

    /**
     * Splices the video sections into one mp4; a single section is copied.
     */
    private void generateVideo() {
        // Same structure as generateMedia but for video-only sections: the sample count is kept,
        // and most muxer and extractor calls are wrapped so their failures are reported with a
        // specific code.
        MediaExtractor extractor = new MediaExtractor();
        if (mVideoSlices.size() == 0) {
            extractor.release();
            return;
        }

        if (mVideoSlices.size() == 1) {
            File videoSeg = new File(mVideoSlices.get(0).path);
            File target = new File(mVideoOutputPath);
            
            FileUtils.copyFile(videoSeg, target, false);
            
            // 获取写入的准确帧数
            int sectionIndex = mVideoSlices.get(0).sectionIndex;
            // The copy path writes no samples, so the section's own written-frame counter is
            // taken, and only when the index is within the section list.
            ArrayList<MediaSection> mediaSections = mMediaRecHelper.getMediaSections();
            if (sectionIndex < mediaSections.size()) {
                mWrittenVideoNum = mediaSections.get(sectionIndex).getVideoWrittenNum().get();
            }
            
            // A missing or empty copy is reported as COPY_VIDEO_ERROR, so the finally block in
            // startMux skips success.
            if (!target.exists() || target.length() == 0) {
                String msg = "generate video final file size : " + target.length() + "byte, path : " + target.getAbsolutePath();
                reportBug(SplicerEnum.COPY_VIDEO_ERROR, msg, null);
            }
            
            String log = "generate video final file size : " + target.length() + "byte, path : " + target.getAbsolutePath();
            LogHelper.d(TAG, log);
            
            extractor.release();
            return;
        }
        int index;
        MediaMuxer muxer;
        try {
            LogHelper.d(TAG, "create muxer, path : " + mVideoOutputPath);
            muxer = new MediaMuxer(mVideoOutputPath,
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
            String msg = "----- create muxer fail -----, path : " + mVideoOutputPath;
            reportBug(SplicerEnum.MUXER_CREATE_ERROR, msg, e);
            extractor.release();
            return;
        }
        
        try {
            extractor.setDataSource(mVideoSlices.get(0).path);
        } catch (IOException e) {
            e.printStackTrace();
            String msg = "----- extractor set data source exception -----" + "\npath : " + mVideoSlices.get(0).path;
            reportBug(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, msg, e);
            releaseMuxing(extractor, muxer, false);
            return;
        }
        
        // videoTrackIndex is the muxer's track, extractorVideoIndex the track inside the current
        // section file; the two numbers need not match.
        int videoTrackIndex = -1;
        int extractorVideoIndex = -1;
        for (index = 0; index < extractor.getTrackCount(); index++) {
            MediaFormat format = extractor.getTrackFormat(index);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                try {
                    videoTrackIndex = muxer.addTrack(format);
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = "----- muxer add track -----";
                    reportBug(SplicerEnum.MUXER_ADD_TRACK_ERROR, msg, e);
                }
            }
        }

        // The no-track report is skipped when addTrack already failed and reported, so that
        // failure is not reported a second time.
        if (videoTrackIndex < 0) {
            releaseMuxing(extractor, muxer, false);
            if (!occurErr) {
                reportBug(SplicerEnum.MUXER_ADD_TRACK_ERROR, "----- no video track -----", null);
            }
            return;
        }

        try {
            // A failed start is reported and ends the splice.
            muxer.start();
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "muxer start error";
            reportBug(SplicerEnum.MUXER_START_ERROR, msg, e);
            releaseMuxing(extractor, muxer, false);
            return;
        }
        
        // Holds each section's last written video timestamp; see the worked example in
        // generateMedia.
        long[] preVideoTs = new long[mVideoSlices.size()];

        for (int videoIndex = 0; videoIndex < mVideoSlices.size(); videoIndex++) {
            String path = mVideoSlices.get(videoIndex).path;
            String msg = "path : " + path;

            File videoSeg = new File(path);
            String log = videoIndex + " video section file size : " + videoSeg.length() + "bytes, path : " + videoSeg.getAbsolutePath();
            LogHelper.d(TAG, log);

            // The extractor used for the track lookup is released here on the first pass, and each
            // section then reads through its own new instance.
            extractor.release();
            extractor = new MediaExtractor();
            try {
                extractor.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                String msg2 = "setDataSource fail";
                reportBug(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, msg2, e);
                releaseMuxing(extractor, muxer, true);
                return;
            }

            // The buffer is at least 102400 bytes and grows to the video track's declared maximum
            // sample size when that is larger.
            int maxInputSize = 1024 * 100;
            for (index = 0; index < extractor.getTrackCount(); index++) {
                MediaFormat format = extractor.getTrackFormat(index);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    extractorVideoIndex = index;
                    int size = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    if (size > maxInputSize) {
                        maxInputSize = size;
                    }
                }
            }

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);

            // 经过初步的轨道查找,开始进行读写操作
            // 获取视频帧
            extractor.selectTrack(extractorVideoIndex);
            // Clearing the slot makes the first sample of this section trigger the one-frame bump
            // of the previous section's end.
            preVideoTs[videoIndex] = 0;
            while (true) {
                buffer.clear();
                int size = 0;
                // A failed read is reported and size stays 0, so the loop does not stop on it;
                // only a negative size ends the section.
                try {
                    size = extractor.readSampleData(buffer, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg1 = "----- extractor readSampleData -----";
                    reportBug(SplicerEnum.EXTRACTOR_READ_DATA_ERROR, msg1, e);
                }
                if (size < 0) {
                    break;
                }
                buffer.position(0);
                buffer.limit(size);
                
                // Same one-frame gap as in generateMedia: at 25 fps the previous section's end
                // grows by 1000000 / 25 = 40000 us.
                if (0 == preVideoTs[videoIndex] && videoIndex != 0) {
                    preVideoTs[videoIndex - 1] += 1000000 / mVideoFps;
                }
                long pts = extractor.getSampleTime() + getOffsetTime(preVideoTs, videoIndex);
                info.set(0, size, pts, extractor.getSampleFlags());
                preVideoTs[videoIndex] = pts;
                
                String log1 = "video ----- size : " + info.size + ", flags : " + info.flags + ", pts : " + info.presentationTimeUs;
                // The counter grows only when the muxer accepts the sample, so failed writes are
                // not counted in the published frame number.
                try {
                    muxer.writeSampleData(videoTrackIndex, buffer, info);
                    mWrittenVideoNum++;
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg2 = "----- muxer writeSampleData-----" + "video ----- size : " + info.size + ", flags : " + info.flags + ", pts : " + info.presentationTimeUs;
                    reportBug(SplicerEnum.MUXER_WRITE_DATA_ERROR, msg2, e);
                }

                extractor.advance();
            }
        }
        // Unlike the calls above, stop and release are not wrapped here, so their exceptions go to
        // startMux as ERROR_UNKNOWN.
        extractor.release();
        muxer.stop();
        muxer.release();
        
        File videoFile = new File(mVideoOutputPath);
        String log = "generate video final file size : " + videoFile.length() + "bytes";
        LogHelper.d(TAG, log);
    }

    /**
     * started says whether muxer.start succeeded; stop is called only then and an
     * IllegalStateException from it is printed and dropped, and release always runs.
     */
    private void releaseMuxing(MediaExtractor extractor, MediaMuxer muxer, boolean started) {
        extractor.release();
        if (started) {
            try {
                muxer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        muxer.release();
    }

    /**
     * Computes the total video duration and cuts or loops the BGM to match it.
     */
    private void generateBgm() {
        // The video slice list from checkVideoParams supplies the duration, so without video
        // sections no BGM file is written.
        if (TextUtils.isEmpty(mAudioOutputPath) || TextUtils.isEmpty(mBgmPath)) {
            return;
        }
        if (mVideoSlices == null || mVideoSlices.size() == 0) {
            return;
        }
        KsyRecordClientConfig config = mMediaRecHelper.getRecordConfig();
        long videoDuration = 0; // 单位纳秒
        // The total is in nanoseconds. Example at 20 fps with sections of 2 s and 3 s: 2e9 + 5e7 +
        // 3e9 = 5.05e9 ns, since only non-last sections get one extra frame.
        for (int i = 0; i < mVideoSlices.size(); i++) {
            Slice slice = mVideoSlices.get(i);
            MediaSection section = mMediaRecHelper.getMediaSections().get(slice.sectionIndex);
            videoDuration += section.getVideoNanoSec();
            // 非最后一段追加一帧的时长
            videoDuration += i != (mVideoSlices.size() - 1) ? 1000 * 1000 * 1000 / config.getVideoFrameRate() : 0;
        }
        // Dividing by 1000 turns nanoseconds into microseconds; 5.05e9 ns is passed as 5050000.
        genWavByVidDuration(videoDuration / 1000, mBgmPath, mAudioOutputPath);
    }

    /**
     * Joins the audio sections when there is no BGM.
     */
    private void generateAudio() {
        // Nothing is written when there is no output path or no audio sections.
        if (TextUtils.isEmpty(mAudioOutputPath) || mAudioSlices == null || mAudioSlices.size() == 0) {
            return;
        }
        
        WavFileWriter wavFileWriter = new WavFileWriter();
        try {
            // The output is 16-bit PCM at the configured rate and channel count; an open failure
            // is reported and the loop below still runs.
            wavFileWriter.openFile(mAudioOutputPath, mRecordConfig.getAudioSampleRate(), 16, mRecordConfig.getAudioChannel());
        } catch (IOException e) {
            e.printStackTrace();
            String msg = "audio path : " + mAudioOutputPath;
            reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, msg, e);
        }
        
        long allAudioSize = 0;
        // Sections are appended in list order; the byte total is kept only for the log line.
        for (int i = 0; i < mAudioSlices.size(); i++) {
            String sliceAudioPath = mAudioSlices.get(i).path;
            File file = new File(sliceAudioPath);
            
            String log = i + " audio section file size : " + file.length() + "bytes";
            LogHelper.d(TAG, log);
            
            allAudioSize += file.length();
            
            // 音视频对齐 - 当且仅当录制了视频才规整音频
            if (mMediaRecHelper.getVideoDurationNanoSec() != 0) {
                regularizeAudio(i, file, wavFileWriter);
            } else {
                writeAudioDirect(file, wavFileWriter);
            }
        }
        try {
            wavFileWriter.closeFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        String log = " audio all file size : " + allAudioSize + "bytes";
        LogHelper.d(TAG, log);
        
        File targetFile = new File(mAudioOutputPath);
        log = "generate audio final file size : " + targetFile.length() + "bytes";
        LogHelper.d(TAG, log);
    }

    /**
     * Writes a section's audio and pads it with silence when it is shorter than its video, to keep audio and video aligned
     * @param sliceIndex section indexes
     * @param sliceAudioFile Sub-section audio file
     * @param wavFileWriter Mux write object
     */
    private void regularizeAudio(int sliceIndex, File sliceAudioFile, WavFileWriter wavFileWriter) {
        // Pads a section's PCM to the byte length of its video, plus one frame for non-last
        // sections, so the next section's audio starts where its video starts.
        long sliceAudioLen = sliceAudioFile.length();
        long mustSize;
        
        KsyRecordClientConfig config = mMediaRecHelper.getRecordConfig();
        MediaSection section = mMediaRecHelper.getMediaSections().get(mAudioSlices.get(sliceIndex).sectionIndex);
        // Video length of the section in nanoseconds, looked up through the slice's section index.
        mustSize = section.getVideoNanoSec();

        // 非最后一段追加一帧的时长
        mustSize += (sliceIndex != (mAudioSlices.size() - 1) ? 1000 * 1000 * 1000 / config.getVideoFrameRate() : 0);
        // 纳秒->字节数
        mustSize = mustSize * config.getAudioSampleRate() * config.getAudioChannel() * 2 / (1000 * 1000 * 1000);
        // 按16位采样对齐为偶数
        if (sliceAudioLen % 2 != 0) {
            // Rounding up to an even count keeps 16-bit samples whole on both sides of the
            // comparison.
            sliceAudioLen++;
        }
        if (mustSize % 2 != 0) {
            mustSize++;
        }

        // Padding is added only when the file is more than 128 bytes short. Example: 300000
        // against 361620 gives 61620 bytes of silence; 361500 gives none.
        long fillAudioSize = sliceAudioLen < (mustSize - THRESHOLD_AUDIO_FILE) ? mustSize - sliceAudioLen : 0;

        // The read buffer is one section's target size, so a read that fills it copies exactly the
        // target length.
        byte[] sliceAudioData = new byte[(int) mustSize];

        InputStream is = null;
        BufferedInputStream ins = null;

        try {
            is = new FileInputStream(sliceAudioFile);
            ins = new BufferedInputStream(is);
            int realDataSize;
            // Copies in reads of up to mustSize bytes and stops at end of file or after a read
            // that fills the whole buffer; a zero-length buffer reads 0 bytes and stops at once.
            while ((realDataSize = ins.read(sliceAudioData)) != -1) {
                wavFileWriter.writeData(sliceAudioData, 0, realDataSize);
                if (realDataSize == mustSize) {
                    break;
                }
            }
            if (fillAudioSize > 0) { // 补齐不足的音频数据
                // A new byte array is all zeros, which is silence in 16-bit PCM.
                byte[] fillSizeBuffer = new byte[(int) fillAudioSize];
                wavFileWriter.writeData(fillSizeBuffer, 0, fillSizeBuffer.length);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "----- generate audio fail -----", e);
        } catch (IOException e) {
            e.printStackTrace();
            reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "----- generate audio fail -----", e);
        } finally {
            try {
                if (ins != null) {
                    ins.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void genEmptyFileByVidDuration(long videoLen, String targetPath) {
    }

    /**
     * Cuts or loops the BGM to the length matching the video duration
     * @param len video duration
     * @param audioPath bgm file path
     * @param targetPath target file path
     */
    public void genWavByVidDuration(long len, String audioPath, String targetPath) {
        // Opens the BGM, sizes the output by the video duration, then cuts or loops the BGM's PCM
        // into a new WAV at the configured format.
        long audioFileDuration = 0;
        WavFileReader wavFileReader = new WavFileReader();
        WavFileHeader wavFileHeader = null;
        
        try {
            wavFileReader.openFile(audioPath);
            wavFileHeader = wavFileReader.getWavFileHeader();
            // The header's data chunk size in bytes is used as the BGM length, so the comparison
            // below is in bytes, not time.
            audioFileDuration = wavFileHeader.mSubChunk2Size;
        } catch (IOException e) {
            e.printStackTrace();
            String msg1 = "wavPath : " + audioPath;
            reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, msg1, e);
            audioFileDuration = 0;
        }
        
        // A header that could not be read or an empty data chunk is reported and ends the method
        // after closing the reader.
        if (wavFileHeader == null) {
            String msg = "wavFileHeader null";
            reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, msg, null);
            try {
                wavFileReader.closeFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        if (audioFileDuration == 0) {
            String msg1 = "wavFile size 0";
            reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, msg1, null);
            try {
                wavFileReader.closeFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        
        // Byte length of audio that matches the given duration in microseconds, computed by the
        // header.
        long audioSize = wavFileHeader.getAudLenByVidDuration(len);
        
        // 按16位采样对齐为偶数
        if (audioFileDuration % 2 != 0) {
            audioFileDuration++;
        }
        if (audioSize % 2 != 0) {
            audioSize++;
        }

        WavFileWriter wavFileWriter = new WavFileWriter();
        try {
            // An open failure is reported but the copy below still runs.
            wavFileWriter.openFile(targetPath, mRecordConfig.getAudioSampleRate(), 16, mRecordConfig.getAudioChannel());
        } catch (IOException e) {
            e.printStackTrace();
            String msg1 = "audio path : " + targetPath;
            reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, msg1, e);
        }

        // 音频长度大于视频时长进行裁剪
        if (audioSize < audioFileDuration) {
            // BGM longer than needed: a single prefix of audioSize bytes is written.
            cutOutBgm((int) audioSize, wavFileReader, wavFileWriter);
        } else {
            // 否则进行循环写入
            loopBgm((int) audioFileDuration, (int) audioSize, wavFileReader, wavFileWriter);
        }
        try {
            wavFileReader.closeFile();
            wavFileWriter.closeFile();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cutting BGM
     * @param audioSize cutting size
     * @param wavFileReader WavFileReader
     * @param wavFileWriter WavFileWriter
     */
    private void cutOutBgm(int audioSize, WavFileReader wavFileReader, WavFileWriter wavFileWriter) {
        // The buffer has the full target size, so a read that fills it completes the cut in one
        // step.
        byte[] audioData = new byte[audioSize];
        int regionSize;
        // Shorter reads are written and reading continues; it stops at end of data or when one
        // read returns exactly audioSize bytes.
        while ((regionSize = wavFileReader.readData(audioData, 0, audioData.length)) != -1) {
            wavFileWriter.writeData(audioData, 0, regionSize);
            if (regionSize != audioSize) {
                continue;
            }
            break;
        }
    }

    /**
     * Loops the BGM until the target size is written, see also {@link #cutOutBgm(int, WavFileReader, WavFileWriter)}
     */
    private void loopBgm(int source, int target, WavFileReader wavFileReader, WavFileWriter wavFileWriter) {
        // source is the BGM data size and target the bytes wanted; whole passes are written with a
        // 1 MB buffer and the last pass writes only the remainder.
        boolean isLastRound;
        int size = 1024 * 1024 * 1; // 预分配的内存空间
        // Example: source 1000000 and target 2500000 give loopCount 2 and remainSize 500000, so
        // rounds 0 and 1 copy the file fully and round 2 copies 500000 bytes.
        int loopCount = target / source;
        int remainSize = target % source;
        for (int i = 0; i <= loopCount; i++) {
            isLastRound = i == loopCount;
            if (isLastRound) {
                size = remainSize;
            }
            byte[] audioData = new byte[size];
            int regionSize;
            // Full rounds read to end of data; the last round stops when one read returns exactly
            // remainSize bytes.
            while ((regionSize = wavFileReader.readData(audioData, 0, audioData.length)) != -1) {
                wavFileWriter.writeData(audioData, 0, regionSize);
                if (isLastRound && regionSize == remainSize) {
                    break;
                }
            }
            try {
                // Seeking to the header size puts the reader back at the first PCM byte for the
                // next round.
                wavFileReader.seek(wavFileReader.getWavFileHeader().mHeaderSize);
            } catch (IOException e) {
                e.printStackTrace();
                reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "seek", e);
            }
        }
    }

    /**
     * Used when the helper reports no video duration: the section's bytes are appended unchanged
     * in 1 MB reads with no padding.
     */
    private void writeAudioDirect(File sliceAudioFile, WavFileWriter wavFileWriter) {
        byte[] sliceAudioData = new byte[1024 * 1024];
        InputStream is = null;
        BufferedInputStream ins = null;

        try {
            is = new FileInputStream(sliceAudioFile);
            ins = new BufferedInputStream(is);
            int realDataSize;
            while ((realDataSize = ins.read(sliceAudioData)) != -1) {
                wavFileWriter.writeData(sliceAudioData, 0, realDataSize);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ins != null) {
                    ins.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                reportBug(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "----- generate audio fail -----", e);
            }
        }
    }

    /**
     * Only sections with a non-empty mp4 path are included; each slice keeps its position in the
     * section list so durations and counters can be looked up later.
     */
    private List<Slice> getVideoSlice() {
        ArrayList<Slice> videoSlices = new ArrayList<>();
        ArrayList<MediaSection> mediaSections = mMediaRecHelper.getMediaSections();
        for (int i = 0; i < mediaSections.size(); i++) {
            MediaSection section = mediaSections.get(i);
            String addr = section.getMp4Path();
            if (!TextUtils.isEmpty(addr)) {
                Slice slice = new Slice();
                slice.path = addr;
                slice.sectionIndex = i;
                videoSlices.add(slice);
            }
        }
        return videoSlices;
    }

    /**
     * Same as getVideoSlice, but keyed on the section's audio path.
     */
    private List<Slice> getAudioSlice() {
        ArrayList<Slice> audioSlices = new ArrayList<>();
        ArrayList<MediaSection> mediaSections = mMediaRecHelper.getMediaSections();
        for (int i = 0; i < mediaSections.size(); i++) {
            MediaSection section = mediaSections.get(i);
            String addr = section.getAudioPath();
            if (!TextUtils.isEmpty(addr)) {
                Slice slice = new Slice();
                slice.path = addr;
                slice.sectionIndex = i;
                audioSlices.add(slice);
            }
        }
        return audioSlices;
    }
    
    /**
     * 异常日志的前缀信息
     *
     * @return
     */
    private String getLogPrefix() {
        return "Mode : " + mMode;
    }
    
    /**
     * 上报异常的代码数和输出的异常日志
     *
     * @param code 方便定位错误的代码块
     * @param msg  输出的异常信息
     * @param e    异常,可为null
     */
    private void reportBug(SplicerEnum code, String msg, Exception e) {
        // The stack trace of a new Throwable records where reportBug was called from, and the
        // exception message is appended when one is given.
        String log = getLogPrefix() + "\n" + msg + "\n" + Log.getStackTraceString(new Throwable()) + (e == null ? "" : "\n" + e.getMessage());
        LogHelper.d(TAG, log);
        // The enum ordinal is the reported sub-code, so reordering SplicerEnum constants changes
        // the codes that are sent.
        AppContextHolder.report(BUG_MAIN_CODE_301, code.ordinal(), log);
        if (mListener != null) {
            mListener.onSpiceError(code, msg);
        }
        occurErr = true;
    }
    
    private boolean isSupportedMode(int mode) {
        return mode >= 0 &&
                mode <= 1;
    }
    
    // 获取有效的，需要叠加的时间戳
    private long getOffsetTime(long[] array, int rightIndex) {
        // Returns the previous section's last timestamp, already raised by one frame; the first
        // section has no offset.
        if (null == array) {
            return 0;
        }
        if (rightIndex == 0) {
            return 0;
        }
        return array[rightIndex - 1];
    }
    
    /**
     * A section file path and the index of its media section
     */
    public static class Slice {
        public String path = "";
        /**
         * Index into the helper's media section list, used to read that section's duration and
         * written-frame count.
         */
        public int sectionIndex;
    }

    /**
     * Splice progress callbacks
     */
    public interface OnSplicerListener {
        /**
         * Order of calls from startMux: onSpiceStarted, then onCheckMediaFailed or any number of
         * onSpiceError calls, onSpiceSuccess only if none occurred, and onSpiceFinish last.
         */
        void onSpiceStarted();
        
        /**
         * Called when the input files fail the check
         */
        void onCheckMediaFailed();

        void onSpiceError(SplicerEnum code, String msg);

        void onSpiceFinish();

        void onSpiceSuccess();
    }

    /**
     * reportBug sends the ordinal as the sub-code and passes the constant to onSpiceError.
     */
    public enum SplicerEnum {
        COPY_VIDEO_ERROR("COPY VIDEO FILE ERROR"),
        MUXER_CREATE_ERROR("CREATE MUXER ERROR"),
        MUXER_ADD_TRACK_ERROR("MUXER ADD TRACK ERROR"),
        MUXER_START_ERROR("START MUXER ERROR"),
        MUXER_WRITE_DATA_ERROR("MUXER WRITE DATA ERROR"),
        MUXER_STOP_ERROR("STOP MUXER ERROR"),
        MUXER_RELEASE_ERROR("RELEASE MUXER ERROR"),
        EXTRACTOR_SET_DATA_RESOURCE_ERROR("EXTRACTOR SET DATA RESOURCE ERROR"),
        EXTRACTOR_READ_DATA_ERROR("EXTRACTOR READ DATA ERROR"),
        EXTRACTOR_RELEASE_ERROR("RELEASE EXTRACTOR ERROR"),
        WRITE_AUDIO_DATA_ERROR("AUDIO WRITE DATA ERROR"),
        DELETE_EXISTED_VIDEO_FILE("DELETE EXISTED VIDEO FILE"),
        DELETE_EXISTED_AUDIO_FILE("DELETE EXISTED AUDIO FILE"),
        ERROR_UNKNOWN("ERROR UNKNOWN");
        
        public String msg = "";

        SplicerEnum(String msg) {
            this.msg = msg;
        }
    }
}
