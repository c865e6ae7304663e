/*
 * Joins recorded sections into one output video and builds a matching WAV audio file.
 * prepareSource (or prepareVideoSections alone) must run first: it collects section paths from the
 * section manager, checks that each file exists, sets outputPath and audioOutputPath, and deletes
 * stale outputs. The generate and mux methods then read those public fields. Audio is written at
 * 44100 Hz mono, either by joining per-section audio files, each cut or padded with silence to its
 * video length, or by cutting or looping one source file to the total video length. Video is
 * joined with MediaExtractor and MediaMuxer, shifting each section's timestamps past the previous
 * section's last one; a single section is copied. Failures go through reportError, which logs,
 * reports, notifies the listener and sets hasError.
 */
package com.obleno.recordlib.service.model.processor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.core.ShortVideoRecorder;

import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.util.RecordSectionManager;

import app.AppContext;
import com.app.common.util.FileUtils;
import logging.Logger;
import audio.wav.WavFormat;
import audio.wav.WavReader;
import audio.wav.WavWriter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * All working state lives in public fields shared by the steps below, so one instance is meant for
 * one splice in order: prepare, then generate audio, then mux.
 */
public class AVSplicer {

    private static final String TAG = AVSplicer.class.getName();

    /**
     * 0 prepares video and audio sections, 1 prepares video sections only; the constructor rejects
     * any other value.
     */
    public int mode;
    public Context context;
    //源音频文件
    public String sourcePath = "";
    //输出视频文件
    public String outputPath = "";
    //输出音频文件
    public String audioOutputPath = "";
    //输入视频片段
    public List<Section> videoSections;
    //输入音频片段
    public List<Section> audioSections;
    public RecordSectionManager helper;
    /**
     * Incremented once per sample written by muxVideoOnly; for a single section it is instead
     * taken from that section's pendingVideoPts. analyseMakeFrameCount publishes it.
     */
    public long frameCount;
    public KsyRecordClientConfig config;
    /**
     * Used to leave one frame of gap between sections: at 20 fps that is 50,000 µs in the muxers
     * and 50,000,000 ns in the audio length sums.
     */
    public int frameRate = 20; //视频片段的帧率
    /**
     * Gap between audio sections in muxAudioVideo: 1,000,000 / 44 = 22,727 µs, or 23,255 µs once
     * the constructor sets 43.
     */
    public int audioFrameRate = 44;
    /**
     * Set by reportError; muxVideoOnly reads it to avoid reporting a missing track twice.
     */
    public boolean hasError = false;
    /**
     * May be null; reportError checks before calling it.
     */
    public OnSplicerListener callback;

    /**
     * mode must be 0 or 1 and context must not be null; helper must not be null, since its
     * mediaCore config is read at once.
     */
    public AVSplicer(Context context, int mode, RecordSectionManager helpr) {
        this.mode = mode;
        if (!(mode >= 0 && mode <= 1)) {
            throw new IllegalArgumentException("mode param illegal");
        }
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException("context null");
        }
        this.helper = helpr;
        config = helper.mediaCore;
        if (config != null) {
            frameRate = config.getVideoFrameRate();
            // Set to 43 whenever a config exists, whatever that config holds; only frameRate is
            // read from it.
            audioFrameRate = 43;
        }
    }

    /**
     * Copies frameCount into editVideoInfo only when isCut is true, so it must run after
     * muxVideoOnly has set the count.
     */
    public final void analyseMakeFrameCount(boolean isCut) {
        if (isCut) {
            helper.editVideoInfo.writtenVideoNum = frameCount;
        }
    }

    /**
     * 准备拼接所需的片段及输出路径，并删除已存在的输出文件
     */
    public final boolean prepareSource() {
        boolean prepareOk = true;

        switch (mode) {
            case 0:
                if (!prepareVideoSections()){
                    return false;
                }

                // An empty background path selects per-section audio files; otherwise the one
                // source file is cut or looped later by generateAudioFile.
                sourcePath = helper.editVideoInfo.mBgmLocalPath;
                audioOutputPath = helper.editVideoInfo.mAudioPath;
                if (TextUtils.isEmpty(sourcePath)) {
                    //没有源音频文件时使用各片段的音频
                    boolean exist = true;
                    // Keeps the section's position in helper.sections in index, so later timestamp
                    // lookups still find the right section when sections without audio are
                    // skipped.
                    List<Section> audioSections = new ArrayList<>();

                    ArrayList<MediaSection> bList = helper.sections;
                    for (int i = 0; i < bList.size(); i++) {
                        MediaSection bean = bList.get(i);
                        String audioPath = bean.audioPath;
                        if (TextUtils.isEmpty(audioPath)) {
                            continue;
                        }

                        Section section = new Section();
                        section.path = audioPath;
                        section.index = i;
                        audioSections.add(section);
                    }

                    this.audioSections = audioSections;
                    // Stops at the first missing file; a single missing section fails the whole
                    // preparation.
                    for (Section section : audioSections) {
                        File file = new File(section.path);
                        if (!file.exists()) {
                            exist = false;
                            break;
                        }
                    }

                    if(exist){
                        // An empty list with no output path still passes; generateAudio then
                        // returns early because the list is empty.
                        if (audioSections.size() != 0 && TextUtils.isEmpty(audioOutputPath)) {
                            prepareOk = false;
                        }
                    }else{
                        prepareOk = false;
                    }
                } else {
                    //使用源音频文件
                    if (TextUtils.isEmpty(audioOutputPath)) {
                        prepareOk = false;
                    }

                    File sourceFile = new File(sourcePath);
                    // The source file must exist and be non-empty.
                    if (!sourceFile.exists() || sourceFile.length() == 0) {
                        prepareOk = false;
                    }
                }

                // A stale output is deleted only when every check passed.
                if (prepareOk) {
                    //删除已经存在的音频文件
                    File audioOutputFile = new File(audioOutputPath);
                    if (audioOutputFile.exists() && audioOutputFile.isFile()) {
                        audioOutputFile.delete();
                    }
                }
                break;
            case 1:
                prepareOk = prepareVideoSections();
                break;
        }

        // Only mode 0 or 1 can reach the switch, since the constructor rejects other values; false
        // means either a missing file or a missing output path.
        return prepareOk;
    }

    /**
     * 文件信息
     */
    public final boolean prepareVideoSections() {
        boolean exist = true;
        List<Section> videoSections = new ArrayList<>();
        // Sections with an empty mp4Path are skipped, but each kept Section records its original
        // position in index.
        ArrayList<MediaSection> bList = helper.sections;
        for (int i = 0; i < bList.size(); i++) {
            MediaSection bean = bList.get(i);
            String videoPath = bean.mp4Path;
            if (TextUtils.isEmpty(videoPath)) {
                continue;
            }

            Section section = new Section();
            section.path = videoPath;
            section.index = i;
            videoSections.add(section);
        }

        this.videoSections = videoSections;
        for (Section section : videoSections) {
            File file = new File(section.path);
            if (!file.exists()) {
                exist = false;
                break;
            }
        }

        // outputPath is set only when every section file exists.
        if (exist) {
            outputPath = helper.editVideoInfo.mVideoPath;
            // An empty list with an empty path passes; both muxing methods return at once when the
            // list is empty.
            if (videoSections.size() != 0 && TextUtils.isEmpty(outputPath)) {
                return false;
            }

            //删除已经存在的视频文件
            File videoOutputFile = new File(outputPath);
            if (videoOutputFile.exists() && videoOutputFile.isFile()) {
                videoOutputFile.delete();
            }
        }

        // True also when no section had a video path.
        return exist;
    }

    /**
     * Writes wavPath from the data of the WAV file at mp4Path, trimmed or looped to the length
     * fileTimeMills gives; generateAudioFile passes that length in microseconds, which the formula
     * below expects.
     */
    public void writeWavAudio(long fileTimeMills, String mp4Path, String wavPath) {
        WavReader wavReader = new WavReader();
        WavFormat wavFileHeader = null;
        long wavFileOriginSize = 0;

        try {
            wavReader.open(mp4Path);
            wavFileHeader = wavReader.format;
            wavFileOriginSize = wavFileHeader.dataSize;
        } catch (IOException e) {
            e.printStackTrace();
            reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "wavPath : " + mp4Path, e);
        }

        // Stays null when open threw above, so nothing is written.
        if (wavFileHeader == null) {
            reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "wavFileHeader null", null);
            return;
        }

        // A source with no data closes the reader and writes nothing.
        if (wavFileOriginSize == 0) {
            reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "wavFile size 0", null);
            try {
                wavReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }

        //size = fileTime * bitRate / 8 = (fileTime * sampleRate * bitDepth * channelCount) / (1 * 8 * 1000 * 1000)
        long calculateSize = wavFileHeader.sampleRate * fileTimeMills * wavFileHeader.bitsPerSample * wavFileHeader.channels / (8 * 1000 * 1000);

        //文件size单位为byte，对应的size 为2的整数倍
        if (wavFileOriginSize % 2 != 0) {
            //原始wav文件不对齐
            wavFileOriginSize += 1;
        }

        // Both sizes are rounded up to an even byte count. Example: 44100 Hz, 16 bits, 1 channel,
        // 2,000,000 µs gives 44100 × 2,000,000 × 16 × 1 / 8,000,000 = 176,400 bytes; an odd
        // 176,401 would become 176,402.
        if (calculateSize % 2 != 0) {
            //需要的长度不对齐
            calculateSize += 1;
        }

        // The output is opened as 44100 Hz mono; the source header's rate and channels only enter
        // the size calculation. A failed open is reported and the method carries on.
        WavWriter wavWriter = new WavWriter();
        try {
            wavWriter.open(44100, 1, wavPath);
        } catch (IOException e) {
            e.printStackTrace();
            reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "audio path : " + wavPath, e);
        }

        // The source is longer than needed, so only its start is copied. Reading stops at the end
        // of the data or as soon as one read fills the calculateSize buffer.
        if (calculateSize < wavFileOriginSize) {
            //读取写入
            byte[] dataBuffer = new byte[(int) calculateSize];
            while (true) {
                int readSize = wavReader.read(dataBuffer.length, dataBuffer);
                if (readSize == -1) {
                    break;
                }
                wavWriter.write(readSize, dataBuffer);
                if (readSize == dataBuffer.length) {
                    break;
                }
            }
        } else {
            //循环写入
            int wavDataLength = (int) wavFileOriginSize;
            int expectLength = (int) calculateSize;
            // Loops the source: mul whole copies, then left bytes. Example: 100,000 data bytes and
            // 250,000 needed give mul 2 and left 50,000; passes 0 and 1 copy the data in 1 MiB
            // chunks to its end, and pass 2 stops after one full 50,000-byte read.
            int mul = expectLength / wavDataLength;
            int left = expectLength % wavDataLength;
            int bufferSize = 1 << 20;
            boolean isTail = false;
            for (int i = 0; i <= mul; i++) {
                if (i == mul) {
                    isTail = true;
                    bufferSize = left;
                }
                byte[] dataBuffer = new byte[bufferSize];
                while (true) {
                    int readSize = wavReader.read(dataBuffer.length, dataBuffer);
                    if (readSize == -1) {
                        break;
                    }
                    wavWriter.write(readSize, dataBuffer);

                    if (isTail) {
                        if (readSize == dataBuffer.length) {
                            break;
                        }
                    }
                }
                //回到数据起始位置，以便重复写入
                try {
                    // Rewinds the reader to format.fileLength, which serves as the data start, so
                    // the next pass rereads the same data.
                    long dataOffset = wavReader.format.fileLength;
                    RandomAccessFile wavFile = wavReader.file;
                    if (wavFile != null) {
                        wavFile.seek(dataOffset);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "seek", e);
                }
            }
        }

        try {
            wavReader.close();
            wavWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成音频文件
     * 音频：Wav 44100采样率
     * 处理流程： 输入片段总时长、输入音频片段、输出文件，以根据输入几个时长、几个音频片段输出wav文件
     */
    public final void generateAudio() {
        // Returns without writing when there is no output path or no per-section audio, as when
        // prepareSource found no audio files.
        if (TextUtils.isEmpty(audioOutputPath) || audioSections == null || audioSections.size() == 0) {
            return;
        }

        WavWriter wavWriter = new WavWriter();
        try {
            // The size formula below counts 2 bytes per sample for this mono stream.
            wavWriter.open(44100, 1, audioOutputPath);//WAV
        } catch (IOException e) {
            e.printStackTrace();
            reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "audio path : " + audioOutputPath, e);
        }

        long audioTotalSize = 0;
        InputStream in = null;
        BufferedInputStream bis = null;

        //根据传入的音频片段列表循环写入

        for (int i = 0; i < audioSections.size(); i++) {
            Section section = audioSections.get(i);
            File sectionFile = new File(section.path);
            // audioTotalSize sums the raw section sizes, logged at the end to compare with the
            // final file.
            Logger.e(AVSplicer.class.getName(), i + " audio section file size : " + sectionFile.length() + "bytes");
            audioTotalSize += sectionFile.length();

            // With a recorded duration each section is fitted to its video duration; otherwise each section
            // file is appended whole.
            if(helper.getRecordedDuration() != 0){
                long originSize = sectionFile.length();
                long videoIndex = i;
                // Section length in ns is its video end pts minus its start pts, plus one frame
                // gap except after the last audio section. Example: a 1,950,000,000 ns span at 20
                // fps that is not last gives 2,000,000,000 ns, hence 2e9 × 44100 × 2 / 1e9 =
                // 176,400 bytes.
                long fileTimeNanos = helper.sections.get(audioSections.get(i).index).videoEndPts.get() - helper.sections.get(audioSections.get(i).index).videoStartPts.get() + (videoIndex != audioSections.size() - 1 ? 1000000000 / frameRate : 0);
                //size = fileTime * bitRate / 8 = (fileTime * sampleRate * bitDepth * channelCount) / (1000 * 1000 * 1000 * 8)
                long calculateSize = (fileTimeNanos * 44100 * 1 * 2) / (1000 * 1000 * 1000);
                //文件size单位为byte，对应的size 为2的整数倍
                if (originSize % 2 != 0) {
                    //源文件不对齐
                    originSize += 1;
                }

                if (calculateSize % 2 != 0) {
                    //需要的长度不对齐
                    calculateSize += 1;
                }

                long leftSize = 0;
                // Silence is added only when the file falls short by more than 128 bytes. Example:
                // 170,000 bytes against 176,400 needed gives 6,400 bytes of silence; a 100-byte
                // shortfall gives none.
                if (originSize < calculateSize - 128) {
                    leftSize = calculateSize - originSize;
                }
                // The buffer is sized to the needed length, and reading stops at end of file or
                // after a read that fills it, which cuts longer files to that length.
                byte[] dataBuffer = new byte[(int) (calculateSize)];
                try {
                    in = new FileInputStream(sectionFile);
                    bis = new BufferedInputStream(in);
                    int readSize = 0;
                    while ((readSize = bis.read(dataBuffer)) != -1) {
                        wavWriter.write(readSize, dataBuffer);
                        if (readSize == calculateSize) {
                            break;
                        }
                    }
                    if (leftSize > 0) {
                        // A new byte array is all zeros, which in PCM is silence.
                        byte[] silentBuff = new byte[(int) leftSize];
                        wavWriter.write((int) leftSize, silentBuff);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "----- generate audio fail -----", e);
                } catch (IOException e) {
                    e.printStackTrace();
                    reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "----- generate audio fail -----", e);
                } finally {
                    try {
                        if (bis != null) bis.close();
                        if (in != null) in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                // Without a recorded duration each file is appended whole in 1 MiB chunks, with no
                // trimming or padding.
                byte[] buffer = new byte[1<<20];
                try {
                    in = new FileInputStream(sectionFile);
                    bis = new BufferedInputStream(in);
                    int readSize = 0;
                    while ((readSize = bis.read(buffer))!=-1) {
                        wavWriter.write(readSize, buffer);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bis != null) bis.close();
                        if (in != null) in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        reportError(SplicerEnum.WRITE_AUDIO_DATA_ERROR, "----- generate audio fail -----", e);
                    }
                }
            }
        }

        try {
            wavWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.e(AVSplicer.class.getName(), " audio all file size : " + audioTotalSize + "bytes");
        File audioFile = new File(audioOutputPath);
        Logger.e(AVSplicer.class.getName(), "generate audio final file size : " + audioFile.length() + "bytes");
    }

    /**
     * Needs the single source file and the video sections. The total length is summed in ns with
     * the same one-frame gaps, then divided by 1000 into µs. Example: two 1,000,000,000 ns
     * sections at 20 fps give 2,050,000,000 ns, hence 2,050,000 µs.
     */
    public final void generateAudioFile() {
        if (TextUtils.isEmpty(audioOutputPath) || TextUtils.isEmpty(sourcePath) || videoSections == null || videoSections.size() == 0) {
            return;
        }
        long wavFileLength = 0;

        for (int i = 0; i < videoSections.size(); i++) {
            Section section = videoSections.get(i);
            MediaSection recorded = helper.sections.get(section.index);
            wavFileLength += recorded.videoEndPts.get() - recorded.videoStartPts.get()
                    + (i != videoSections.size() - 1 ? ((1000 * 1000 * 1000) / frameRate) : 0);
        }
        wavFileLength = wavFileLength / 1000;
        writeWavAudio(wavFileLength, sourcePath, audioOutputPath);
    }

    /**
     * 合并音视频文件
     */
    public final void muxAudioVideo() {
        // The extractor is released on every return path below.
        MediaExtractor extractor = new MediaExtractor();

        if (videoSections.size() == 0) {
            extractor.release();
            return;
        }

        // A single section is copied as is, without remuxing.
        if (videoSections.size() == 1) {
            File source = new File(videoSections.get(0).path);
            File dest = new File(outputPath);
            FileUtils.copyFile(source, dest, false);
            extractor.release();
            return;
        }

        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
            reportError(SplicerEnum.MUXER_CREATE_ERROR, "----- create muxer fail -----, path : " + outputPath, e);
            extractor.release();
            return;
        }

        try {
            extractor.setDataSource(videoSections.get(0).path);
        } catch (IOException e) {
            e.printStackTrace();
            reportError(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, "setDataSource fail", e);
            releaseMuxing(extractor, muxer, false);
            return;
        }

        int videoTrackIdx = -1;
        int audioTrackIdx = -1;

        // Output tracks take the first section's formats. Later sections are written into these
        // same tracks, so their formats must match. If several tracks share a type, the last one
        // added wins.
        for (int idx = 0; idx < extractor.getTrackCount(); idx++) {
            MediaFormat format = extractor.getTrackFormat(idx);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                videoTrackIdx = muxer.addTrack(format);
            }
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                audioTrackIdx = muxer.addTrack(format);
            }
        }
        // Both a video and an audio track are required in the first section.
        if (videoTrackIdx < 0 || audioTrackIdx < 0) {
            releaseMuxing(extractor, muxer, false);
            return;
        }

        // The muxer must be started before any writeSampleData call.
        muxer.start();

        // Each entry ends up holding the last pts written for that section; getSectionOffset adds
        // the previous entry to the next section's sample times.
        long[] videoPtsOffset = new long[videoSections.size()];
        long[] audioPtsOffset = new long[videoSections.size()];
        for (int idx = 0; idx < videoSections.size(); idx++) {
            String path = videoSections.get(idx).path;
            // A fresh extractor per section, since each reads a different file.
            extractor.release();
            extractor = new MediaExtractor();

            try {
                extractor.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                reportError(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, "setDataSource fail", e);
                releaseMuxing(extractor, muxer, true);
                return;
            }

            //获取读取视频轨道
            int src_videoTrackIdx = -1;
            int src_audioTrackIdx = -1;
            // The buffer is at least 100 KiB, raised to the largest KEY_MAX_INPUT_SIZE any track
            // declares.
            int maxInputSize = 100 * 1024;
            for (int trackIdx = 0; trackIdx < extractor.getTrackCount(); trackIdx++) {
                MediaFormat format = extractor.getTrackFormat(trackIdx);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    src_videoTrackIdx = trackIdx;
                }
                if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    src_audioTrackIdx = trackIdx;
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) && format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) > maxInputSize) {
                    maxInputSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                }
            }

            if(src_audioTrackIdx < 0 || src_videoTrackIdx<0)
            {
                releaseMuxing(extractor, muxer, true);
                reportError(SplicerEnum.EXTRACTOR_READ_DATA_ERROR, "track missing, path : " + path, null);
                return;
            }

            //读取数据并写入文件
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);

            //video
            extractor.selectTrack(src_videoTrackIdx);
            while (true) {
                buffer.clear();
                int readSampleSize = extractor.readSampleData(buffer, 0);
                if (readSampleSize < 0) {
                    break;
                }
                buffer.position(0);
                buffer.limit(readSampleSize);
                // On the section's first sample (its entry still 0), the previous section's end
                // moves one frame later. Example: a last pts of 1,950,000 µs at 20 fps becomes
                // 2,000,000, so a new sample at time 0 is written at 2,000,000.
                if (videoPtsOffset[idx] == 0) {
                    if (idx != 0) {
                        videoPtsOffset[idx - 1] += (long) 1000 * 1000 / frameRate;
                    }
                }

                long pts = extractor.getSampleTime() + getSectionOffset(videoPtsOffset, idx);

                bufferInfo.set(0, readSampleSize, pts, extractor.getSampleFlags());
                // Overwritten on each sample, so after the loop it holds this section's last pts.
                videoPtsOffset[idx] = pts;
                muxer.writeSampleData(videoTrackIdx, buffer, bufferInfo);

                extractor.advance();
            }

            //audio
            extractor.selectTrack(src_audioTrackIdx);
            while (true) {
                buffer.clear();
                int readSampleSize = extractor.readSampleData(buffer, 0);
                if (readSampleSize < 0) {
                    break;
                }
                buffer.position(0);
                buffer.limit(readSampleSize);
                if (audioPtsOffset[idx] == 0) {
                    if (idx != 0) {
                        // Same gap for audio, with the integer step 1,000,000 / audioFrameRate.
                        audioPtsOffset[idx - 1] += 1000 * 1000 / audioFrameRate;
                    }
                }

                long pts = extractor.getSampleTime() + getSectionOffset(audioPtsOffset, idx);

                bufferInfo.set(0, readSampleSize, pts, extractor.getSampleFlags());
                audioPtsOffset[idx] = pts;
                muxer.writeSampleData(audioTrackIdx, buffer, bufferInfo);

                extractor.advance();
            }


        }

        // Reached only after every section is written; the muxer is stopped before release so the
        // file is finalized.
        extractor.release();
        muxer.stop();
        muxer.release();
    }

    /**
     * 拼接视频片段（仅视频轨道）
     */
    public final void muxVideoOnly() {
        MediaExtractor extractor = new MediaExtractor();

        if (videoSections.size() == 0) {
            extractor.release();
            return;
        }

        // For a single section the file is copied, and frameCount comes from that section's
        // pendingVideoPts when its index is in range.
        if (videoSections.size() == 1) {

            File source = new File(videoSections.get(0).path);
            File dest = new File(outputPath);
            FileUtils.copyFile(source, dest, false);
            int id = videoSections.get(0).index;
            if (id < helper.sections.size()) {
                MediaSection bean = helper.sections.get(id);
                frameCount = bean.pendingVideoPts.get();
            }
            //输出文件不存在或为空，说明复制失败
            if (!dest.exists() || dest.length() == 0) {
                reportError(SplicerEnum.COPY_VIDEO_ERROR, "generate video final file size : " + dest.length() + "byte, path : " + dest.getAbsolutePath(), null);
            }
            Logger.e(AVSplicer.class.getName(),"generate video final file size : " + dest.length() + "byte, path : " + dest.getAbsolutePath());
            extractor.release();
            return;
        }

        MediaMuxer muxer = null;
        try {
            Logger.e(AVSplicer.class.getName(),"create muxer, path : " + outputPath);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
            reportError(SplicerEnum.MUXER_CREATE_ERROR, "----- create muxer fail -----, path : " + outputPath, e);
            extractor.release();
            return;
        }


        try {
            extractor.setDataSource(videoSections.get(0).path);
        } catch (IOException e) {
            e.printStackTrace();
            reportError(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, "----- extractor set data source exception -----\npath : " + videoSections.get(0).path, e);
            releaseMuxing(extractor, muxer, false);
            return;
        }

        int videoTrackIdx = -1;
        //读取的视频轨道，片段中没有视频轨道时沿用上一个片段的
        int src_videoTrackIdx = -1;


        // A failed addTrack is reported and leaves videoTrackIdx at -1.
        for (int idx = 0; idx < extractor.getTrackCount(); idx++) {
            MediaFormat format = extractor.getTrackFormat(idx);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                try {
                    videoTrackIdx = muxer.addTrack(format);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportError(SplicerEnum.MUXER_ADD_TRACK_ERROR, "----- muxer add track -----", e);
                }
            }
        }

        if (videoTrackIdx < 0) {
            releaseMuxing(extractor, muxer, false);
            // Skips a second report when addTrack already reported and set hasError.
            if (!hasError) {
                reportError(SplicerEnum.MUXER_ADD_TRACK_ERROR, "----- no video track -----", null);
            }
            return;
        }

        // A failed start is released with started false, so stop is not called.
        try {
            muxer.start();
        } catch (Exception e) {
            e.printStackTrace();
            reportError(SplicerEnum.MUXER_START_ERROR, "muxer start error", e);
            releaseMuxing(extractor, muxer, false);
            return;
        }


        long[] videoPtsOffset = new long[videoSections.size()];
        for (int idx = 0; idx < videoSections.size(); idx++) {
            String path = videoSections.get(idx).path;

            File f = new File(path);
            Logger.e(AVSplicer.class.getName(), idx + " video section file size : " + f.length() + "bytes, path : " + f.getAbsolutePath());
            extractor.release();
            extractor = new MediaExtractor();

            try {
                extractor.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                reportError(SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR, "setDataSource fail", e);
                releaseMuxing(extractor, muxer, true);
                return;
            }

            //获取读取视频轨道
            int maxInputSize = 100 * 1024;
            for (int trackIdx = 0; trackIdx < extractor.getTrackCount(); trackIdx++) {
                MediaFormat format = extractor.getTrackFormat(trackIdx);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    src_videoTrackIdx = trackIdx;
                    int _max = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    if (_max > maxInputSize) {
                        maxInputSize = _max;
                    }
                }
            }

            //读取数据并写入文件
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
            //video
            extractor.selectTrack(src_videoTrackIdx);
            // Cleared so the first sample of this section triggers the one-frame gap below.
            videoPtsOffset[idx] = 0;
            while (true) {
                buffer.clear();
                int readSampleSize = 0;
                try {
                    readSampleSize = extractor.readSampleData(buffer, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportError(SplicerEnum.EXTRACTOR_READ_DATA_ERROR, "----- extractor readSampleData -----", e);
                }
                if (readSampleSize < 0) {
                    break;
                }
                buffer.position(0);
                buffer.limit(readSampleSize);
                // Same gap rule as in muxAudioVideo: the previous section's end moves one frame
                // later before this section's first sample.
                if (videoPtsOffset[idx] == 0) {
                    if (idx != 0) {
                        videoPtsOffset[idx - 1] += (long) 1000 * 1000 / frameRate;
                    }
                }

                long pts = extractor.getSampleTime() + getSectionOffset(videoPtsOffset, idx);

                bufferInfo.set(0, readSampleSize, pts, extractor.getSampleFlags());
                videoPtsOffset[idx] = pts;
                try {
                    muxer.writeSampleData(videoTrackIdx, buffer, bufferInfo);
                    // Counted only when the write succeeds.
                    frameCount++;
                } catch (Exception e) {
                    e.printStackTrace();
                    reportError(SplicerEnum.MUXER_WRITE_DATA_ERROR, "----- muxer writeSampleData-----" + "video ----- size : " + bufferInfo.size + ", flags : " + bufferInfo.flags + ", pts : " + bufferInfo.presentationTimeUs, e);
                }

                extractor.advance();
            }
        }

        extractor.release();
        muxer.stop();
        muxer.release();

        // The output is logged with its final size after stop and release.
        File muxFile = new File(outputPath);
        Logger.e(AVSplicer.class.getName(), "generate video final file size : " + muxFile.length() + "bytes");
    }

    /**
     * started tells whether muxer.start ran; stop is called only then, and its
     * IllegalStateException is only printed. Release always runs.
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

    //根据index获取起始点位置的帧pts
    public final long getSectionOffset(long[] ptsArray, int index) {
        // Section 0 starts at 0; any later section starts at the previous section's last written
        // pts.
        if (index == 0) {
            return 0;
        }
        return ptsArray[index - 1];
    }

    /**
     * Builds one message from the mode, the log text, the current stack trace and the exception
     * message, then reports it under category 301 with the enum ordinal as its code, so reordering
     * SplicerEnum changes the reported codes. hasError is set last.
     */
    public final void reportError(final SplicerEnum error, final String errorLog, Exception e) {
        StringBuilder builder = new StringBuilder();
        builder.append("Mode : " + mode).append("\n")
                .append(errorLog).append("\n")
                .append(Log.getStackTraceString(new Throwable()))
                .append(e == null ? "" : "\n" + e.getMessage());

        Logger.e(TAG, builder.toString());
        int catMonitor = 301;
        AppContext.report(catMonitor, error.ordinal(), builder.toString());

        if (callback != null) {
            callback.onSpiceError(error, errorLog);
        }
        hasError = true;
    }

    public interface SplicerCallback {//问题反馈
    }

    /** Splice progress of the recorded sections, told by the slice splicer. */
    public interface OnSplicerListener {
        void onSpiceStarted();

        /** The input files failed the check; nothing was spliced. */
        void onCheckMediaFailed();

        /**
         * Of the listener's five methods, only this one is called in this class, from reportError.
         */
        void onSpiceError(SplicerEnum code, String msg);

        void onSpiceFinish();

        void onSpiceSuccess();
    }

    /**
     * Each constant's ordinal is the code that reportError reports.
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

        /**
         * Not read in this class.
         */
        public String msg = "";

        SplicerEnum(String msg) {
            this.msg = msg;
        }
    }

    /**
     * 拼接片段：文件路径及其在片段列表中的位置
     */
    /** One recorded slice file to join: its path and its place in the recording. */
    public static class SliceInfo {
        public String path;
        public int index;
    }

    /**
     * One section file to join: its path and its position in helper.sections, which generateAudio,
     * generateAudioFile and muxVideoOnly use to look up its MediaSection.
     */
    public static class Section {
        public String path = "";
        public int index;
    }
}
