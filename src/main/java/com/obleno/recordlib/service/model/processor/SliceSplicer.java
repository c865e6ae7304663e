/*
 * Joins the per-section recordings held by a RecordSectionManager into one video file and one
 * audio file. checkInputs must run first. It gathers the slice lists (each slice keeps its section
 * index) and the output paths into fields, checks that the inputs exist and deletes stale outputs.
 * Audio is then written as WAV, either by concatenating each section's audio file
 * (concatAudioSlices) or by fitting a background track to the summed video length (mixSliceAudio
 * and mixAudio). Video is joined by muxAudioVideoSlices or remuxVideoSlices, which shift each
 * slice's timestamps past the previous slice. Failures go through reportError, which sets hasError
 * and notifies listener.
 */
package com.obleno.recordlib.service.model.processor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.workers.a_2;
import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.util.RecordSectionManager;
import crypto.StringPairDecryptor;
import com.app.common.util.FileUtils;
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
import java.util.Iterator;

/**
 * Holds the state of one splice. The check methods fill the list and path fields, and the audio
 * and video steps read them afterwards.
 */
public final class SliceSplicer {
    /**
     * Selects the work: 1 checks video only, and 0 also prepares audio. The constructor rejects
     * any other value.
     */
    public final int mode;
    /**
     * Source of the sections with their file paths and timestamps, of the edit info that names the
     * output files, and of the config.
     */
    public final RecordSectionManager session;
    public final Context context;
    /**
     * Taken from session.mediaCore. When it is null, frameRate and audioSampleRate keep their
     * defaults. The audio methods read the output sample rate and channel count from it.
     */
    public final KsyRecordClientConfig config;
    /**
     * One entry per section with a non-empty mp4 path, in section order. Each entry's index is the
     * position in session.sections and is used to look up that section's timestamps.
     */
    public ArrayList<AVSplicer.SliceInfo> videoSlices;
    /**
     * Filled only in mode 0 when no background track is set. It holds one entry per section with a
     * non-empty audio path, keeping the section index.
     */
    public ArrayList<AVSplicer.SliceInfo> audioSlices;
    /**
     * Background track path from the edit info. When it is non-empty, checkInputs validates it
     * instead of the per-section audio, and mixSliceAudio loops or cuts it.
     */
    public String bgmPath = "";
    public String videoOutputPath = "";
    /**
     * Number of video samples the muxer accepted in remuxVideoSlices. For a single copied slice it
     * is taken from that section's pendingVideoPts instead.
     */
    public long sampleCount = 0;
    public String audioOutputPath = "";
    /**
     * Frames per second used for the gap inserted between joined video slices. The default 20
     * gives 1,000,000 / 20 = 50,000 microseconds.
     */
    public int frameRate = 20;
    /**
     * Sample rate divided by 1024, used for the gap between joined audio slices. For example,
     * 44,100 becomes 43 by integer division, and the gap is 1,000,000 / 43 = 23,255 microseconds.
     * The default 44 gives 22,727.
     */
    public int audioSampleRate = 44;
    /**
     * Receives only the short message and error type from reportError. It may stay null.
     */
    public AVSplicer.OnSplicerListener listener;
    /**
     * Set by reportError. Many reported failures let the current method continue, so callers can
     * read this after a step to learn whether anything went wrong.
     */
    public boolean hasError = false;

    /**
     * Validates mode and context before anything else. session must not be null, since its
     * mediaCore is read at once.
     */
    public SliceSplicer(Context context, int mode, RecordSectionManager session) {
        this.mode = mode;
        // Only modes 0 and 1 are accepted. The check runs before any other field is set.
        if (mode < 0 || mode > 1) {
            throw new IllegalArgumentException(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        this.session = session;
        this.config = session.mediaCore;
        // Config values replace the field defaults only when the session carries a config.
        if (this.config != null) {
            this.frameRate = this.config.getVideoFrameRate();
            // Integer division drops the remainder, e.g. 48,000 / 1024 = 46.
            this.audioSampleRate = this.config.getAudioSampleRate() / 1024;
        }
    }

    /**
     * Returns false as soon as a required input file is missing or a needed output path is empty.
     * When it returns true, the slice lists and paths are set for the later steps.
     */
    public final boolean checkInputs() {
        switch (this.mode) {
            case 1:
                return this.checkVideoInputs();
            case 0:
                // Mode 0 needs the video inputs as well. Audio is checked only after they pass, so
                // a video failure leaves audioSlices unset.
                if (this.checkVideoInputs()) {
                    this.bgmPath = this.session.editVideoInfo.mBgmLocalPath;
                    this.audioOutputPath = this.session.editVideoInfo.mAudioPath;
                    // Without a background track, the audio comes from each section's own recorded
                    // file.
                    if (TextUtils.isEmpty(this.bgmPath)) {
                        ArrayList<AVSplicer.SliceInfo> audios = new ArrayList<>();
                        ArrayList<MediaSection> sections = this.session.sections;
                        int i = 0;
                        while (i < sections.size()) {
                            String audioPath = sections.get(i).audioPath;
                            if (!TextUtils.isEmpty(audioPath)) {
                                AVSplicer.SliceInfo slice = new AVSplicer.SliceInfo();
                                slice.path = audioPath;
                                // The index keeps the section position even when earlier sections
                                // have no audio. For example, audio only in sections 0 and 2 gives
                                // indexes 0 and 2.
                                slice.index = i;
                                audios.add(slice);
                            }
                            i++;
                        }
                        this.audioSlices = audios;
                        // A single missing audio file fails the whole check.
                        Iterator<AVSplicer.SliceInfo> it = audios.iterator();
                        while (it.hasNext()) {
                            if (!new File(it.next().path).exists()) {
                                return false;
                            }
                        }
                        // An output path is required only when there is at least one audio slice
                        // to write.
                        if (this.audioSlices.size() != 0 && TextUtils.isEmpty(this.audioOutputPath)) {
                            return false;
                        }
                    } else {
                        File bgm = new File(this.bgmPath);
                        // The background file must exist and be non-empty, and an output path is
                        // always needed in this branch.
                        if (!bgm.exists() || bgm.length() == 0 || TextUtils.isEmpty(this.audioOutputPath)) {
                            return false;
                        }
                    }
                    // Removes a previous output so the audio step writes a new file. A directory
                    // with that name is left in place.
                    File output = new File(this.audioOutputPath);
                    if (output.exists() && output.isFile()) {
                        output.delete();
                    }
                    return true;
                }
                return false;

            default:
                return true;
        }
    }

    /**
     * Same pattern as the audio collection: gather every non-empty mp4 path with its section
     * index, fail on any missing file, then require an output path when there are slices.
     */
    public final boolean checkVideoInputs() {
        ArrayList<AVSplicer.SliceInfo> videos = new ArrayList<>();
        ArrayList<MediaSection> sections = this.session.sections;
        for (int i = 0; i < sections.size(); i++) {
            String mp4Path = sections.get(i).mp4Path;
            if (!TextUtils.isEmpty(mp4Path)) {
                AVSplicer.SliceInfo slice = new AVSplicer.SliceInfo();
                slice.path = mp4Path;
                slice.index = i;
                videos.add(slice);
            }
        }
        this.videoSlices = videos;
        for (AVSplicer.SliceInfo slice : videos) {
            if (!new File(slice.path).exists()) {
                return false;
            }
        }
        // The output path is read only after all slice files are found.
        this.videoOutputPath = this.session.editVideoInfo.mVideoPath;
        if (this.videoSlices.size() != 0 && TextUtils.isEmpty(this.videoOutputPath)) {
            return false;
        }
        // Deletes an old output so the video step starts from nothing. FileUtils.copyFile and
        // MediaMuxer then create the file.
        File output = new File(this.videoOutputPath);
        if (output.exists() && output.isFile()) {
            output.delete();
        }
        return true;
    }

    /**
     * Writes outputPath as a WAV holding the data of inputPath cut or repeated to a target length.
     * The divisor 8,000,000 turns the first argument into bytes when it is in microseconds, which
     * is what mixSliceAudio passes.
     */
    public final void mixAudio(long durationMs, String inputPath, String outputPath) {
        long bytesToRead;
        // Starts at 0 and serves as the zero value compared with the data size, until it becomes
        // the target byte count.
        long duration = 0;
        WavReader reader = new WavReader();
        WavFormat format = null;
        try {
            reader.open(inputPath);
            format = reader.format;
            // Number of data bytes in the input, i.e. the amount available per pass.
            bytesToRead = format.dataSize;
        } catch (IOException e) {
            e.printStackTrace();
            // On an open failure, format stays null, so the first check below reports again and
            // nothing is written.
            bytesToRead = duration;
            this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR,
                    LiveStringUtils.appendDecodedAndBuild("", "", StringDecryptor.decrypt("", ""),
                            new StringBuilder(), inputPath), e);
        }
        if (format == null) {
            this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR,
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null);
        } else if (bytesToRead == duration) {
            // An input with no data bytes cannot be cut or repeated, so it is reported instead.
            this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR,
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null);
        } else {
            // Example: 2,000,000 µs × 44,100 Hz × 2 channels × 16 bits / 8,000,000 = 352,800
            // bytes.
            duration = (durationMs * format.sampleRate * format.channels * format.bitsPerSample) / 8000000L;
            // Both counts are rounded up to an even number, e.g. 352,801 becomes 352,802, so they
            // stay in whole 2-byte units.
            if (bytesToRead % 2 != 0) {
                bytesToRead++;
            }
            if (duration % 2 != 0) {
                duration++;
            }
            WavWriter writer = new WavWriter();
            try {
                // The output uses the config's sample rate and channel count, not the input's
                // format. An open failure is reported, and the copy below still runs.
                writer.open(this.config.getAudioSampleRate(), this.config.getAudioChannel(), outputPath);
            } catch (IOException e) {
                e.printStackTrace();
                this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR,
                        LiveStringUtils.appendDecodedAndBuild("", "", StringDecryptor.decrypt("", ""),
                                new StringBuilder(), outputPath), e);
            }
            int read;
            // When the target is shorter than the input, one buffer of the target size is filled.
            // The loop ends once a single read returns exactly that many bytes, or when the input
            // ends.
            if (duration < bytesToRead) {
                int length = (int) duration;
                byte[] buffer = new byte[length];
                do {
                    read = reader.read(length, buffer);
                    if (read == -1) {
                        break;
                    }
                    writer.write(read, buffer);
                } while (read != length);
            } else {
                // repeat the input data until the requested length is written
                int dataLength = (int) bytesToRead;
                int totalLength = (int) duration;
                // Example: 100,000 data bytes and a target of 352,800 give repeatCount 3 and
                // lastBuffSize 52,800. Passes 0 to 2 read with 1 MiB buffers, and pass 3 reads
                // 52,800 bytes.
                int repeatCount = totalLength / dataLength;
                int lastBuffSize = totalLength % dataLength;
                int buffSize = 1048576;
                for (int i = 0; i <= repeatCount; i++) {
                    // Only the final pass uses the remainder size. The other passes use the fixed
                    // 1 MiB buffer.
                    boolean isLast = i == repeatCount;
                    int size = isLast ? lastBuffSize : buffSize;
                    byte[] buffer = new byte[size];
                    // In a full pass the loop ends only when read returns -1. In the last pass it
                    // also ends when one read returns exactly lastBuffSize.
                    do {
                        read = reader.read(size, buffer);
                        if (read == -1) {
                            break;
                        }
                        writer.write(read, buffer);
                    } while (!isLast || read != lastBuffSize);
                    // After each pass, the reader's file is moved to the offset held in
                    // format.fileLength. A failure here is reported and the next pass still runs.
                    try {
                        long fileLength = reader.format.fileLength;
                        RandomAccessFile file = reader.file;
                        if (file != null) {
                            file.seek(fileLength);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), e);
                    }
                }
            }
            // Both files are closed after the copy. A close failure is only printed, not reported.
            try {
                reader.close();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends the bytes of every audio slice to one WAV at audioOutputPath, in list order. When
     * the session has a recorded duration, each slice is fitted toward the byte length its
     * section's video time implies. Otherwise slices are copied whole. Does nothing without an
     * output path or slices.
     */
    @SuppressWarnings("Duplicates")
    public final void concatAudioSlices() {
        if (!TextUtils.isEmpty(this.audioOutputPath) && this.audioSlices != null && this.audioSlices.size() != 0) {
            WavWriter writer = new WavWriter();
            try {
                // The output uses the config's sample rate and channels. An open failure is
                // reported, and the slices are still processed.
                writer.open(this.config.getAudioSampleRate(), this.config.getAudioChannel(), this.audioOutputPath);
            } catch (IOException e) {
                e.printStackTrace();
                StringBuilder builder = new StringBuilder();
                LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR, builder.append(this.audioOutputPath).toString(), e);
            }
            // Sum of the raw slice file sizes, logged at the end next to the output size for
            // comparison.
            long totalLength = 0;
            for (int i = 0; i < this.audioSlices.size(); i++) {
                String audioSlice = this.audioSlices.get(i).path;
                File file = new File(audioSlice);
                // Logs each slice's byte length before it is copied.
                LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", a_2.o(i)
                        .append(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))
                        .append(file.length())
                        .append(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))).toString());
                totalLength += file.length();
                int read;
                // A recorded duration selects the fitted copy; zero selects the plain whole-file
                // copy.
                if (this.session.getRecordedDuration() != 0) {
                    long fileLength = file.length();
                    KsyRecordClientConfig config = this.session.mediaCore;
                    // The section is found through the slice's index, not through i, because
                    // sections without audio are skipped in audioSlices.
                    MediaSection section = this.session.sections.get(this.audioSlices.get(i).index);
                    // Expected bytes are (timestamp span + one frame gap) × sample rate × channels
                    // × 2 / 1,000,000,000, and the last slice gets no gap. Example: span
                    // 1,000,000,000 + 1,000,000,000 / 20 = 1,050,000,000, then × 44,100 × 2 × 2 /
                    // 1,000,000,000 = 185,220 bytes.
                    long duration = ((section.videoEndPts.get() - section.videoStartPts.get()) + (i == this.audioSlices.size() - 1 ? 0 : (int) (1000000000 / ((long) config.getVideoFrameRate())))) * config.getAudioSampleRate() * config.getAudioChannel() * 2 / 1000000000;
                    // Both lengths are rounded up to even, matching the 2 bytes per sample in the
                    // formula.
                    if (fileLength % 2 != 0) {
                        fileLength++;
                    }
                    if (duration % 2 != 0) {
                        duration++;
                    }
                    // silence appended when the slice is shorter than its expected length
                    long padding = (fileLength < duration - 128 ? duration - fileLength : 0);
                    // The buffer is sized to the expected length. The read loop stops after any
                    // single read that fills it, so in that case any bytes beyond it are not
                    // copied.
                    byte[] buffer = new byte[(int) duration];
                    InputStream inputStream = null;
                    BufferedInputStream reader = null;
                    try {
                        inputStream = new FileInputStream(file);
                        reader = new BufferedInputStream(inputStream);
                        while (true) {
                            read = reader.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            writer.write(read, buffer);
                            if (read == duration) {
                                break;
                            }
                        }
                        // New Java byte arrays are zero-filled, so the padding is written as bytes
                        // of value 0.
                        if (padding > 0) {
                            buffer = new byte[(int) padding];
                            writer.write(buffer.length, buffer);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing slice is reported, and the loop moves on to the next slice.
                        this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR,
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), e);
                    } catch (IOException e) {
                        e.printStackTrace();
                        this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR,
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), e);
                    } finally {
                        // Runs on success and on failure, so each slice's streams are closed
                        // before the next slice opens.
                        try {
                            if (reader != null) {
                                reader.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Without a recorded duration, the slice is copied in full, 1 MiB at a time,
                    // with no trimming or padding.
                    InputStream inputStream = null;
                    BufferedInputStream reader = null;
                    int bufferSize = 1048576;
                    byte[] buffer = new byte[bufferSize];
                    try {
                        inputStream = new FileInputStream(file);
                        reader = new BufferedInputStream(inputStream);
                        while ((read = reader.read(buffer)) != -1) {
                            writer.write(read, buffer);
                        }
                    } catch (IOException e) {
                        // In this branch a read failure is only printed, not reported, and the
                        // next slice still follows.
                        e.printStackTrace();
                    } finally {
                        try {
                            if (reader != null) {
                                reader.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Here only a failure to close the streams is reported.
                            this.reportError(AVSplicer.SplicerEnum.WRITE_AUDIO_DATA_ERROR,
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")), e);
                        }
                    }
                }
            }
            try {
                // Closing the writer ends the WAV output. A failure is only printed.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            // Logs the summed input size so it can be set against the output size logged next.
            LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", builder.append(totalLength)
                    .append(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))).toString());
            // Reads the finished output's length for the log.
            File file = new File(this.audioOutputPath);
            LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + file.length() + StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Fits the background track to the joined video's length. It sums each video slice's timestamp
     * span, plus one frame gap between slices, and passes the total divided by 1000 to mixAudio.
     * Needs an output path, a background path and at least one video slice.
     */
    public final void mixSliceAudio() {
        if (!TextUtils.isEmpty(this.audioOutputPath) && !TextUtils.isEmpty(this.bgmPath) && this.videoSlices != null && this.videoSlices.size() != 0) {
            long totalDuration = 0;
            KsyRecordClientConfig config = this.session.mediaCore;
            for (int i = 0; i < this.videoSlices.size(); i++) {
                // The local named session is the MediaSection found through the slice's index.
                MediaSection session = this.session.sections.get(this.videoSlices.get(i).index);
                // Example at 20 fps: slices with spans 2,000,000,000 and 1,000,000,000 give
                // 2,000,000,000 + 50,000,000 + 1,000,000,000 = 3,050,000,000, and 3,050,000 is
                // passed on.
                totalDuration += session.videoEndPts.get() - session.videoStartPts.get() + (i == this.videoSlices.size() - 1 ? 0 : (int) (1000000000 / ((long) config.getVideoFrameRate())));
            }
            this.mixAudio(totalDuration / 1000, this.bgmPath, this.audioOutputPath);
        }
    }

    /**
     * Joins the video slices into videoOutputPath with one video and one audio track, whose
     * formats come from the first slice. Zero slices do nothing, and a single slice is copied as
     * is.
     */
    public final void muxAudioVideoSlices() {
        // Released and replaced for every slice below, so each slice is read by a fresh extractor.
        MediaExtractor extractor = new MediaExtractor();
        if (this.videoSlices.size() == 0) {
            return;
        }
        if (this.videoSlices.size() == 1) {
            FileUtils.copyFile(new File(this.videoSlices.get(0).path), new File(this.videoOutputPath), false);
            return;
        }
        MediaMuxer muxer;
        try {
            // 0 is the MPEG-4 output format constant of MediaMuxer.
            muxer = new MediaMuxer(this.videoOutputPath, 0);
        } catch (IOException e) {
            e.printStackTrace();
            StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            this.reportError(AVSplicer.SplicerEnum.MUXER_CREATE_ERROR, builder.append(this.videoOutputPath).toString(), e);
            return;
        }
        int videoTrack = -1;
        int audioTrack = -1;
        try {
            // Only the first slice defines the muxer's tracks. Later slices are assumed to match
            // them.
            extractor.setDataSource(this.videoSlices.get(0).path);
            int i = 0;
            while (i < extractor.getTrackCount()) {
                MediaFormat format = extractor.getTrackFormat(i);
                // A track whose format string starts with one prefix becomes video, and one with
                // another prefix becomes audio. Each match is added to the muxer, and the variable
                // keeps the last index returned.
                if (format.getString(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).startsWith(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))) {
                    videoTrack = muxer.addTrack(format);
                }
                if (format.getString(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).startsWith(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))) {
                    audioTrack = muxer.addTrack(format);
                }
                i++;
            }
            // Nothing is written unless both a video and an audio track were added.
            if (videoTrack >= 0 && audioTrack >= 0) {
                muxer.start();
                // For each slice, the last presentation time written, already shifted by the
                // offsets of earlier slices.
                long[] videoPts = new long[this.videoSlices.size()];
                long[] audioPts = new long[this.videoSlices.size()];
                for (i = 0; i < this.videoSlices.size(); i++) {
                    String videoSlice = this.videoSlices.get(i).path;
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    // The previous extractor is released before the next slice is opened.
                    extractor.release();
                    extractor = new MediaExtractor();
                    try {
                        extractor.setDataSource(videoSlice);
                        int videoIndex = -1;
                        int audioIndex = -1;
                        for (int j = 0; j < extractor.getTrackCount(); j++) {
                            MediaFormat format = extractor.getTrackFormat(j);
                            if (format.getString(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).startsWith(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                videoIndex = j;
                            if (format.getString(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).startsWith(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                audioIndex = j;
                        }
                        // A slice lacking either track ends the whole method at this point.
                        if (audioIndex < 0 || videoIndex < 0) {
                            return;
                        }
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        // Fixed 100 KiB buffer reused for every sample of the slice.
                        ByteBuffer inBuffer = ByteBuffer.allocate(100 * 1024);
                        // All video samples of a slice are written before its audio samples.
                        extractor.selectTrack(videoIndex);
                        while (true) {
                            inBuffer.clear();
                            int readSampleByteSize = extractor.readSampleData(inBuffer, 0);
                            if (readSampleByteSize < 0) {
                                break;
                            }
                            inBuffer.position(0);
                            inBuffer.limit(readSampleByteSize);
                            // At the first sample of slice i (its entry still 0), the previous
                            // slice's last time is pushed one frame forward. After that the entry
                            // includes this base and is nonzero, so the push happens once per
                            // slice.
                            if (videoPts[i] == 0 && i != 0) {
                                videoPts[i - 1] = videoPts[i - 1] + (1000000 / this.frameRate);
                            }
                            long prePts = i == 0 ? 0 : videoPts[i - 1];
                            // Example: the previous slice ended at 950,000 µs and the gap is
                            // 50,000, so the base is 1,000,000. Samples at 0 and 50,000 are
                            // written at 1,000,000 and 1,050,000.
                            info.set(0, readSampleByteSize, extractor.getSampleTime() + prePts, extractor.getSampleFlags());
                            videoPts[i] = extractor.getSampleTime() + prePts;
                            StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                                    LiveStringUtils.callWithLoginCheck("", "",
                                            StringDecryptor.decrypt("", ""),
                                            "", ""), "", ""),
                                    StringDecryptor.decrypt("", ""));
                            muxer.writeSampleData(videoTrack, inBuffer, info);
                            extractor.advance();
                        }
                        extractor.selectTrack(audioIndex);
                        while (true) {
                            inBuffer.clear();
                            int sampleSize = extractor.readSampleData(inBuffer, 0);
                            if (sampleSize < 0) {
                                break;
                            }
                            inBuffer.position(0);
                            inBuffer.limit(sampleSize);
                            // Same offset rule for audio, with a gap of 1,000,000 /
                            // audioSampleRate, e.g. 23,255 µs when it is 43.
                            if (audioPts[i] == 0 && i != 0) {
                                audioPts[i - 1] = audioPts[i - 1] + (1000000 / this.audioSampleRate);
                            }
                            long prePts = i == 0 ? 0 : audioPts[i - 1];
                            info.set(0, sampleSize, extractor.getSampleTime() + prePts, extractor.getSampleFlags());
                            audioPts[i] = extractor.getSampleTime() + prePts;
                            StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                                    LiveStringUtils.callWithLoginCheck("", "",
                                            StringDecryptor.decrypt("", ""),
                                            "", ""), "", ""),
                                    StringDecryptor.decrypt("", ""));
                            muxer.writeSampleData(audioTrack, inBuffer, info);
                            extractor.advance();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        this.reportError(AVSplicer.SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR,
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), e);
                        // A slice that cannot be opened is reported and ends the method.
                        return;
                    }
                }
                // The muxer is stopped only after every slice has been written.
                extractor.release();
                muxer.stop();
                muxer.release();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when the first slice cannot be opened for reading its tracks.
            this.reportError(AVSplicer.SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR,
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), e);
        }
    }

    /**
     * Joins only the video tracks of the slices into videoOutputPath, so audio in the slices is
     * dropped, and counts written samples in sampleCount. Zero slices do nothing, and one slice is
     * copied.
     */
    public final void remuxVideoSlices() {
        MediaExtractor extr = new MediaExtractor();
        if (this.videoSlices.size() == 0) {
            return;
        }

        if (this.videoSlices.size() == 1) {
            File input = new File(this.videoSlices.get(0).path);
            File output = new File(this.videoOutputPath);
            FileUtils.copyFile(input, output, false);
            // The count is taken from the section only when the slice's index is within
            // session.sections.
            int sectionIndex = this.videoSlices.get(0).index;
            if (sectionIndex < this.session.sections.size()) {
                this.sampleCount = this.session.sections.get(sectionIndex).pendingVideoPts.get();
            }
            // Reports when the copy left no file or an empty one, including the size and absolute
            // path.
            if (!output.exists() || output.length() == 0) {
                this.reportError(AVSplicer.SplicerEnum.COPY_VIDEO_ERROR,
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + output.length()
                                + StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + output.getAbsolutePath(), null);
            }
            // Logs the copied file's size and path.
            LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + output.length() + StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + output.getAbsolutePath());
            return;
        }

        MediaMuxer muxer;
        try {
            LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + this.videoOutputPath);
            // 0 is the MPEG-4 output format constant of MediaMuxer.
            muxer = new MediaMuxer(this.videoOutputPath, 0);
        } catch (IOException e) {
            e.printStackTrace();
            StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            this.reportError(AVSplicer.SplicerEnum.MUXER_CREATE_ERROR, builder.append(this.videoOutputPath).toString(), e);
            return;
        }
        int videoIndex = -1;
        int videoTrack = -1;
        try {
            // The first slice's tracks define the output. If it cannot be opened, the error is
            // reported and the method returns.
            extr.setDataSource(this.videoSlices.get(0).path);
        } catch (IOException e) {
            e.printStackTrace();
            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            this.reportError(AVSplicer.SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR,
                    builder.append(this.videoSlices.get(0).path).toString(), e);
            return;
        }
        // Each matching track is added, and videoTrack keeps the last index. A failed add is
        // reported and the loop goes on.
        for (int i = 0; i < extr.getTrackCount(); i++) {
            MediaFormat format = extr.getTrackFormat(i);
            if (format.getString(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).startsWith(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                try {
                    videoTrack = muxer.addTrack(format);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.reportError(AVSplicer.SplicerEnum.MUXER_ADD_TRACK_ERROR,
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), e);
                }
            }
        }

        // 混输音频不新增音轨
        if (videoTrack >= 0) {
            // A start failure is reported, and the slice loop below still runs.
            try {
                muxer.start();
            } catch (Exception e) {
                e.printStackTrace();
                this.reportError(AVSplicer.SplicerEnum.MUXER_START_ERROR,
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), e);
            }
            // For each slice, the last shifted presentation time written, used as the base for the
            // next slice.
            long[] videoPts = new long[this.videoSlices.size()];
            MediaCodec.BufferInfo info;
            ByteBuffer inBuffer;
            for (int i = 0; i < this.videoSlices.size(); i++) {
                String videoSlice = this.videoSlices.get(i).path;
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                File slice = new File(videoSlice);
                // Logs the slice index, size and path before it is read.
                LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", a_2.o(i)
                        .append(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))
                        .append(slice.length())
                        .append(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))).append(slice.getAbsolutePath())
                        .toString());
                extr.release();
                extr = new MediaExtractor();
                try {
                    extr.setDataSource(videoSlice);
                    // The buffer is at least 100 KiB, and it is raised to the integer read from
                    // the video track's format when that is larger, e.g. 300,000 gives a
                    // 300,000-byte buffer.
                    long init = 100 * 1024;
                    for (int j = 0; j < extr.getTrackCount(); j++) {
                        MediaFormat format = extr.getTrackFormat(j);
                        if (format.getString(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).startsWith(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            int videoBufferSize = format.getInteger(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            videoIndex = j;
                            if (videoBufferSize > init) {
                                init = videoBufferSize;
                            }
                        }
                    }

                    info = new MediaCodec.BufferInfo();
                    inBuffer = ByteBuffer.allocate((int) init);
                    extr.selectTrack(videoIndex);
                    // Cleared so the first sample of this slice triggers the one-frame push of the
                    // previous slice's time.
                    videoPts[i] = 0;
                    while (true) {
                        int sampleSize;
                        {
                            inBuffer.clear();
                            try {
                                sampleSize = extr.readSampleData(inBuffer, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                                this.reportError(AVSplicer.SplicerEnum.EXTRACTOR_READ_DATA_ERROR,
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")), e);
                                // After a read exception the size becomes 0, so the loop does not
                                // stop: a zero-length sample is passed to the muxer and the
                                // extractor advances.
                                sampleSize = 0;
                            }

                            if (sampleSize >= 0) {
                                inBuffer.position(0);
                                inBuffer.limit(sampleSize);
                                // Same one-frame offset rule as in muxAudioVideoSlices: 1,000,000
                                // / frameRate, e.g. 50,000 µs at 20 fps.
                                if (videoPts[i] == 0 && i != 0) {
                                    videoPts[i - 1] = videoPts[i - 1] + (1000000 / this.frameRate);
                                }
                                long prePts = i == 0 ? 0 : videoPts[i - 1];
                                info.set(0, sampleSize, extr.getSampleTime() + prePts, extr.getSampleFlags());
                                videoPts[i] = extr.getSampleTime() + prePts;
                                StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                                        LiveStringUtils.callWithLoginCheck("", "",
                                                StringDecryptor.decrypt("", ""),
                                                "",
                                                ""),
                                        "",
                                        ""), StringDecryptor.decrypt("", ""));
                                try {
                                    muxer.writeSampleData(videoTrack, inBuffer, info);
                                    // Counts only the samples the muxer accepted.
                                    sampleCount++;
                                } catch (Exception e) {
                                    // The report of a write failure carries the sample's size,
                                    // flags and presentation time.
                                    StringBuilder builder3 = KeyedValueHelpers.printStackAndNewBuilder(e);
                                    LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder3);
                                    builder3.append(info.size);
                                    LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder3);
                                    builder3.append(info.flags);
                                    LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder3);
                                    builder3.append(info.presentationTimeUs);

                                    this.reportError(AVSplicer.SplicerEnum.MUXER_WRITE_DATA_ERROR, builder3.toString(), e);
                                }
                                // Advances whether or not the write succeeded, so one bad sample
                                // does not stall the loop.
                                extr.advance();
                            } else {
                                break;
                            }
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    this.reportError(AVSplicer.SplicerEnum.EXTRACTOR_SET_DATA_RESOURCE_ERROR,
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), e);
                    return;
                }
            }
            // Released and stopped only after all slices have been processed.
            extr.release();
            muxer.stop();
            muxer.release();

            // Reopens the output to log its final length.
            File output = new File(this.videoOutputPath);

            LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + output.length() + StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

        }
    }

    /**
     * Builds one error text from a prefix with the mode, the message, the current call stack (a
     * new Throwable records where reportError was called) and the exception's message when there
     * is one. It logs the text, posts it with event 301 and the error type's ordinal, and gives
     * the listener only the short message. It never throws, so each caller decides whether to
     * return.
     */
    public final void reportError(AVSplicer.SplicerEnum errorType, String message, Exception e) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.mode);
        stringBuilder.append(builder.toString())
                .append("\n")
                .append(message)
                .append("\n")
                .append(Log.getStackTraceString(new Throwable()))
                .append(null == e ? "" : ("\n" + e.getMessage()));
        String errorMsg = stringBuilder.toString();
        LogHelper.logInfo("com.obleno.recordlib.service.model.processor.a", errorMsg);
        // The ordinal depends on the declaration order of SplicerEnum, so reordering its constants
        // changes the posted value.
        AppGlobals.postEvent(301, errorType.ordinal(), errorMsg);
        AVSplicer.OnSplicerListener listener = this.listener;
        if (null != listener) {
            listener.onSpiceError(errorType, message);
        }
        // Set last, after logging and notifying.
        hasError = true;
    }
}
