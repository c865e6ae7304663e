/*
 * Plays a video backwards by rewriting it into a new file. The H.264 track is decoded one group of
 * pictures at a time, starting at the last keyframe and moving toward the first. The decoded
 * frames are staged in a file on disk, then read back newest-first, re-encoded and written to an
 * MPEG-4 file. Four HandlerThreads form a chain in which each stage posts the start message for
 * the next: the decoder thread feeds the decoder, the cache thread drains it into
 * DataCacheManager, the encode thread feeds cached frames into an encoder, and the write thread
 * drains the encoder into a MediaMuxer. The stages share the codecs, muxer and cache through
 * fields, and each loop runs only while its volatile flag stays set, so stop() ends them by
 * clearing the flags. Completion and errors reach OnReverseListener from whichever worker thread
 * produces them.
 */
package com.ralviria.recordlib.service.model.processor;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.common.MediaUtils;
import base.app.util.context.AppContextHolder;
import base.app.util.thread.NamedHandlerThread;

import com.ralviria.recordlib.service.util.MediaInfoParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

/**
 *
 * 视频倒放
 * 视频输入文件路径mInPath
 * 视频输出文件路径mOutPath
 *
 * 主要流程
 * 解码 -> 反序缓存-> 编码 -> 写文件
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class MediaReverseProcessor {
    public static final String TAG = "MediaReverseProcessor";
    /**
     * When a dequeue call times out after this wait, the stage loops sleep 5 ms and poll again
     * instead of blocking.
     */
    public static final int CODEC_TIMEOUT_US = 10000; // 10毫秒
    /**
     * Format key that getRotation reads from the input track format; its value becomes the muxer's
     * orientation hint, so the output keeps the source rotation.
     */
    public static final String KEY_ROTATION = "rotation-degrees";

    public String mInPath; // 视频输入文件路径
    public String mOutPath; // 视频输出文件路径
    public MediaInfoParser mInfoParser; // 媒体分析
    public MediaExtractor mExtractor; // 音视频分离器
    public MediaCodec mDecoder; // 音视频解码器
    public MediaFormat mDecoderFormat; // 音视频解码信息
    public MediaFormat mExtractorFormat; // 输入视频信息
    public MediaFormat mEncodeFormat; // 音视频编码信息
    public HandlerThread mDecoderThread; // 解码线程
    public Handler mDecoderHandler; // 解码消息
    public HandlerThread mEncodeThread; // 编码线程
    public Handler mEncodeHandler; // 编码消息
    public HandlerThread mWriteThread; // 写入线程
    public Handler mWriteHandler; // 写入消息
    public HandlerThread mCacheThread; // 写入文件缓存线程
    public Handler mCacheHandler; // 写入文件缓存消息
    public DataCacheManager mDataCacheManager; // 解码数据缓存管理类
    public MediaMuxer mMuxer; // 混合器
    public MediaCodec mEncoder; // 编码器
    /**
     * Track index returned by MediaMuxer.addTrack in initMuxer; every sample written in onWrite
     * goes to this track.
     */
    public int mVideoTrackIndex; // 视频轨道
    public OnReverseListener onReverseListener; // 监听器

    /**
     * Read from the track's KEY_DURATION. It is the seek target used to find the last keyframe,
     * and in whole seconds it estimates a bitrate when the input declares none.
     */
    public long mVideoDuration; // 视频时长(微妙)

    /**
     * The encoder is looked up and configured with this type; the decoder instead uses the input
     * track's own MIME type.
     */
    public static final String MIME = "video/avc"; // 处理视频格式(仅支持video/avc)

    /**
     * Each stage's Handler reacts only to its own code. A stage posts the next code once it has
     * what the next stage needs: a started decoder, a decoder output format, or a started encoder.
     */
    public static final int MSG_DECODER_START = 3;
    public static final int MSG_CACHE_START = 4;
    public static final int MSG_ENCODE_START = 5;
    public static final int MSG_WRITE_START = 6;

    /**
     * Codes passed as the first argument of OnReverseListener.error, each sent from exactly one
     * place in this class.
     */
    public static final int ERROR_MEDIAEXTRACTOR_INIT = 1; // MediaExtractor初始化失败
    public static final int ERROR_DECODER_INIT = 2; // 解码器初始化失败
    public static final int ERROR_ENCODER_INIT = 3; // 编码器初始化失败
    public static final int ERROR_MUXER_INIT = 4; // MediaMuxer初始化失败
    public static final int ERROR_DATACACHEMANAGER_INIT = 5; // DataCacheManager初始化失败
    public static final int ERROR_WRITE_DATA = 6; // 缓存写入失败
    public static final int ERROR_READ_DATA = 7; // 缓存读取失败
    public static final int ERROR_DECODE_PROCESS = 8; // 视频解码失败
    public static final int ERROR_CACHE_PROCESS = 9; // 解码存储失败
    public static final int ERROR_ENCODE_PROCESS = 10; // 编码失败
    public static final int ERROR_WRITE_PROCESS = 11; // 写文件失败

    /**
     * Presentation times in microseconds. mBeginSimpleTime is the first sample's time and tells
     * onDecode when the first group has been reached. mEndSimpleTime is the last sample time found
     * by initMediaExtractor; it is both the first seek point of onDecode and the value each frame
     * time is subtracted from to form output timestamps.
     */
    public long mBeginSimpleTime; // 视频开始时间
    public long mEndSimpleTime; // 视频结束时间
    /**
     * Start time of the group of pictures currently being fed to the decoder, and of the group fed
     * before it; both begin at -1 so the first keyframe read never looks like a revisit.
     */
    public long mCurSimpleTime = -1; // 当前时间
    public long mLastSimpleTime = -1; // 最后时间

    /**
     * Loop conditions for the four stage loops, set by the stage starters and cleared by stop() or
     * the cache thread while the loops read them on other threads, hence volatile.
     */
    public volatile boolean isDecode; // 是否正在解码
    public volatile boolean isCache; // 是否正在存储解码数据
    public volatile boolean isEncode; // 是否正在编码
    public volatile boolean isWrite; // 是否正在写文件

    public static final String FILE_SUFFIX = ".yuv";

    /**
     * 解码器初始化
     */
    private boolean initDecoder() {
        // Returns true only when this call creates the decoder; a missing track format or an
        // existing decoder both give false. When the track format names a color format, findCodec
        // looks for a decoder listing it. Otherwise the default decoder for the MIME type is
        // created, its name kept and the instance released, so both paths end in
        // createByCodecName.
        if (mExtractorFormat == null){
            return false;
        }

        if (mDecoder == null)  {
            String[] types = {mExtractorFormat.getString(MediaFormat.KEY_MIME)};
            String decodecName = null;
            int colorFormat = 0;

            try {
                colorFormat = mExtractorFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
            } catch (Exception ignore) {
                // color format is not defined
            }

            if (colorFormat == 0) {
                try {
                    // take the name of the default decoder for this type
                    MediaCodec decoder = MediaCodec.createDecoderByType(types[0]);
                    decodecName = decoder.getCodecInfo().getName();
                    decoder.release();
                } catch (Exception e) {
                    // no default
                    e.printStackTrace();
                }
            } else {
                decodecName = findCodec(colorFormat, types[0], false);
            }

            // Any exception from creation makes this return false, which toDecoder reports as
            // ERROR_DECODER_INIT.
            try {
                mDecoder = MediaCodec.createByCodecName(decodecName);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 编码器初始化
     */
    private boolean initEncoder() {
        // Returns true only when this call creates the encoder. The default H.264 encoder is asked
        // first: its capabilities are scanned for YUV420 semi-planar on the first pass and planar
        // on the second, and its name is taken on the first match. Only if neither format is
        // listed does findCodec scan every encoder, again semi-planar before planar. An
        // IOException on creation leaves mEncoder null, so onEncode reports ERROR_ENCODER_INIT.
        if (mEncoder == null) {
            MediaCodecInfo codecInfo  = null;

            try {
                MediaCodec encoder = MediaCodec.createEncoderByType(MIME);
                codecInfo = encoder.getCodecInfo();
                encoder.release();
            } catch (Exception ignore) {
            }

            String encodecName = null;
            if (codecInfo != null) {
                MediaCodecInfo.CodecCapabilities c = codecInfo.getCapabilitiesForType(MIME);
                for (int i = 0; i < 2 && encodecName == null; i++) {
                    int yuvColorFormat = yuv420ColorFormat(i == 0);
                    int[] color = c.colorFormats;
                    for (int colorFormat : color) {
                        if (colorFormat == yuvColorFormat) {
                            encodecName = codecInfo.getName();
                            break;
                        }
                    }
                }
            }

            // if no encoder is found up to now, try the hard way
            if (encodecName == null) {
                for (int i = 0; i < 2 && encodecName == null; i++) {
                    encodecName = findCodec(yuv420ColorFormat(i == 0), MIME, true);
                }
            }
            if (encodecName != null){
                try {
                    mEncoder = MediaCodec.createByCodecName(encodecName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mEncoder != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the device codec list in order and returns the name of the first codec that matches
     * all of these: it works in the requested direction, supports the MIME type (compared ignoring
     * case), lists colorFormat, and passes isBadCodecChoice. A matching codec that
     * isBadCodecChoice rejects is remembered and returned only when no other match exists; if
     * several are rejected, the last one seen wins. Returns null when nothing matches.
     */
    public String findCodec(int colorFormat, String mime, boolean isEncoder) {
        int numCodecs = MediaCodecList.getCodecCount();
        MediaCodecInfo bestCodec = null;
        // a matching codec on the bad list, used only if nothing better is found
        MediaCodecInfo fallbackCodec = null;

        for (int codecIndex = 0; codecIndex < numCodecs && bestCodec == null; codecIndex++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(codecIndex);
            // Skips encoders when a decoder is wanted and decoders when an encoder is wanted.
            if (isEncoder && !codecInfo.isEncoder() || !isEncoder && codecInfo.isEncoder()) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            boolean found = false;
            for (String type:types) {
                if (type.equalsIgnoreCase(mime)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                continue;
            }
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mime);
            for (int c : capabilities.colorFormats) {
                if (c == colorFormat) {
                    if (!isBadCodecChoice(codecInfo.getName())){
                        bestCodec = codecInfo;
                        break;
                    } else {
                        fallbackCodec = codecInfo;
                    }
                }
            }
        }

        if (bestCodec == null && fallbackCodec != null) {
            bestCodec = fallbackCodec;
        }
        if (bestCodec != null) {
            return bestCodec.getName();
        }
        return null;
    }

    /**
     * Names starting with OMX.google are ranked below every other matching codec in findCodec, not
     * excluded.
     */
    private boolean isBadCodecChoice(String codecName) {
        if (codecName.startsWith("OMX.google")) {
            return true;
        }
        return false;
    }

    /**
     * Selector for the two-pass searches: true gives semi-planar, which is tried first, and false
     * gives planar.
     */
    private int yuv420ColorFormat(boolean semiplanar) {
        if (semiplanar) {
            return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        } else {
            return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        }
    }

    /**
     * 混合器初始化
     */
    private boolean initMuxer() {
        // Must run after the encoder has reported its output format, because that format
        // (mEncodeFormat) becomes the muxer's only track. The track and orientation hint are set
        // here because MediaMuxer accepts them only before start(), which onWrite calls next. An
        // existing muxer is left as it is and counts as success; only an IOException from creating
        // the file gives false.
        StringBuilder builder = new StringBuilder();
        builder.append("initMuxer mOutPath").append(mOutPath).toString();

        if (mMuxer == null) {
            try {
                mMuxer = new MediaMuxer(mOutPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                mVideoTrackIndex = mMuxer.addTrack(mEncodeFormat);
                int rotation = getRotation(mExtractorFormat);
                mMuxer.setOrientationHint(rotation);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化视频分离器
     */
    private boolean initMediaExtractor(){
        // Opens the input twice: MediaInfoParser supplies the video format and track index, and a
        // MediaExtractor reading the same path is restricted to that track. It then records the
        // first sample time and reads the duration. Next it seeks to the keyframe at or before the
        // duration and steps through the remaining samples to find the last sample time, which
        // leaves the extractor at the end; onDecode seeks again before reading. Returns false when
        // the input has no video track or an IOException occurs.
        if (mInfoParser == null){
            mInfoParser = new MediaInfoParser();
        }
        try {
            mInfoParser.initDataSource(MediaUtils.getFileUri(mInPath));
            if (mInfoParser.hasVideo()){
                if (mExtractor == null){
                    mExtractor = new MediaExtractor();
                }
                mExtractor.setDataSource(mInPath);
                mExtractorFormat = mInfoParser.getVideoFormat();
                mExtractor.selectTrack(mInfoParser.getVideoTrackIndex());
                mBeginSimpleTime = mExtractor.getSampleTime();
                StringBuilder builder = new StringBuilder();
                builder.append("mBeginSimpleTime ").append(mBeginSimpleTime).toString();

                // 获取视频时长
                mVideoDuration = mInfoParser.getVideoFormat().getLong(MediaFormat.KEY_DURATION);

                mExtractor.seekTo(mVideoDuration, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                // Only positive times are kept, so mEndSimpleTime keeps its earlier value (0 at
                // first) if every sample in this stretch reports 0 or less.
                do {
                    long time = mExtractor.getSampleTime();
                    if (time > 0) {
                        mEndSimpleTime = time;
                    }
                } while (mExtractor.advance());
                builder = new StringBuilder();
                builder.append("file max time ").append(mEndSimpleTime).toString();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Releases and clears the extractor so a later initMediaExtractor creates a new one. It is
     * called on the init failure paths of the decoder thread's start handler and after onDecode
     * returns or throws.
     */
    private void releaseExtractor() {
        if (mExtractor != null) {
            mExtractor.release();
            mExtractor = null;
        }
    }

    /**
     * Feeds the decoder groups of pictures in reverse order while keeping each group in forward
     * order. Reading starts at the last keyframe. Whenever the reader runs off the end of the file
     * or reaches the keyframe that started the previously fed group, it seeks to the keyframe
     * before the current group's start and continues. Example with keyframes at 0, 1 s and 2 s: it
     * feeds 2 s to the end, then 1 s up to 2 s, then 0 up to 1 s. On reaching 0 a second time it
     * queues end-of-stream instead.
     */
    private void onDecode(){
        mExtractor.seekTo(mEndSimpleTime, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        int inputSize = 0;

        // Staging buffer sized by the track's KEY_MAX_INPUT_SIZE; one sample waits here until a
        // decoder input buffer is free.
        ByteBuffer decodeInputBuffer = ByteBuffer.allocate(mExtractorFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
        boolean isEOS = false;
        // a new sample is read only after the previous one was queued or after a seek
        boolean needRead = true;

        do {
            boolean isEof = false;
            if (!isEOS && needRead) {
                decodeInputBuffer.clear();
                inputSize = mExtractor.readSampleData(decodeInputBuffer, 0);

                StringBuilder inBuilder = new StringBuilder();
                inBuilder.append("inputSize ").append(inputSize).toString();

                if (inputSize >= 0){
                    int flags = mExtractor.getSampleFlags();
                    // Only a sample whose flags equal exactly SAMPLE_FLAG_SYNC counts as a group
                    // boundary; every other sample is simply fed.
                    if (flags == MediaExtractor.SAMPLE_FLAG_SYNC) {
                        long simpleTime = mExtractor.getSampleTime();
                        if (simpleTime == mLastSimpleTime) {
                            // 上一NALU起始位置等于当前的位置, 说明已经循环
                            isEof = true;
                        } else {
                            // Reached only when a new group starts. If the group just finished
                            // began at the first sample time, every group has been fed, so
                            // end-of-stream is queued in place of this sample. Otherwise the start
                            // times shift, and the previous group's start becomes the stop marker
                            // for the group about to be read.
                            if (mCurSimpleTime == mBeginSimpleTime) {
                                StringBuilder builder=new StringBuilder();
                                builder.append("to file first mCurSimpleTime ").append(mCurSimpleTime).toString();
                                isEOS = true;
                            }
                            mLastSimpleTime = mCurSimpleTime;
                            mCurSimpleTime = mExtractor.getSampleTime();
                        }
                    }
                } else {
                    // A negative size means the reader ran past the last sample, which ends the
                    // last group of the file.
                    isEof = true;
                }
                if (isEof) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("seek time ").append(mCurSimpleTime).toString();
                    // Backs up 1000 µs before the current group's keyframe so
                    // SEEK_TO_PREVIOUS_SYNC lands on the preceding keyframe. For example, with
                    // keyframes at 0 and 1,000,000 and a current start of 1,000,000, the seek
                    // target is 999,000 and lands on 0. Negative targets are clamped to 0, which
                    // lands back on the first keyframe and triggers the end-of-stream branch.
                    long seekSimpleTime = mCurSimpleTime - 1000;
                    mExtractor.seekTo(seekSimpleTime > 0 ? seekSimpleTime : 0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

                    String seekMsg = "seek end time "+mExtractor.getSampleTime();
                    needRead = true;
                } else {
                    // needRead stays false after a sample is read. If no decoder input buffer is
                    // free, the same sample is retried on the next pass instead of being
                    // overwritten.
                    needRead = false;
                }
            }
            // After a seek nothing is queued on this pass; the loop goes round and reads the
            // keyframe at the new position.
            if (!isEof) {
                int inputIndex = mDecoder.dequeueInputBuffer(CODEC_TIMEOUT_US);
                if (inputIndex >= 0) {
                    // The sample read on this pass is dropped and only the end-of-stream flag is
                    // queued; the loop then ends even though isDecode is still set.
                    if (isEOS) {
                        mDecoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        break;
                    } else {
                        ByteBuffer[] buffers = mDecoder.getInputBuffers();
                        ByteBuffer inputBuffer = buffers[inputIndex];
                        inputBuffer.put(decodeInputBuffer);
                        StringBuilder msgBuilder = new StringBuilder();
                        msgBuilder.append("data size ").append(inputSize)
                                .append(" time ").append(mExtractor.getSampleTime())
                                .append(" flags ").append(mExtractor.getSampleFlags()).toString();
                        // Input timestamps keep the original presentation times; the reversal of
                        // time happens later in onEncode.
                        mDecoder.queueInputBuffer(inputIndex, 0, inputSize, mExtractor.getSampleTime(), 0);
                        mExtractor.advance();
                        needRead = true;
                    }
                } else {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } while (isDecode);
    }

    /**
     * Drains decoded frames on the cache thread and passes each one to DataCacheManager with time
     * correction on, which reorders them into reverse playback order. An
     * INFO_OUTPUT_FORMAT_CHANGED stores the decoder output format and posts MSG_ENCODE_START, so
     * encoding never begins before the frame size and color format are known. The end-of-stream
     * flag flushes the pending group together with the end marker and leaves the loop.
     */
    private void onCache(){
        MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
        while (true && isCache){
            int outputIndex = mDecoder.dequeueOutputBuffer(decoderInfo, CODEC_TIMEOUT_US);
            // The flag is checked before the index, so the end-of-stream buffer itself is never
            // copied into the cache.
            if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                mDataCacheManager.flush(true);
                break;
            }
            if (outputIndex >= 0){
                ByteBuffer[] buffers = mDecoder.getOutputBuffers();
                ByteBuffer outputBuffer = buffers[outputIndex];

                if (decoderInfo.size > 0){
                    outputBuffer.position(decoderInfo.offset);
                    outputBuffer.limit(decoderInfo.offset + decoderInfo.size);
                    StringBuilder builder = new StringBuilder();
                    builder.append("out time ").append(decoderInfo.presentationTimeUs)
                            .append(" size ").append(decoderInfo.size)
                            .append(" flags ").append(decoderInfo.flags).toString();
                    // The bytes are copied out because the codec buffer is handed back to the
                    // decoder right afterwards.
                    byte[] data = new byte[decoderInfo.size];
                    outputBuffer.get(data, 0, data.length);
                    if (mDataCacheManager != null) {
                        try {
                            // putData returns false while at least twice the minimum frame count
                            // of committed times is still unread. The frame is retried every 50 ms
                            // until the encode side catches up or stop() clears isCache.
                            while (!mDataCacheManager.putData(data, decoderInfo.presentationTimeUs, true) && isCache) {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (onReverseListener != null){
                                onReverseListener.error(ERROR_WRITE_DATA, "putData error");
                            }
                            break;
                        }
                    }
                }
                mDecoder.releaseOutputBuffer(outputIndex, false);
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                mDecoderFormat = mDecoder.getOutputFormat();
                if (mEncodeHandler != null) {
                    mEncodeHandler.sendEmptyMessage(MSG_ENCODE_START);
                }
            } else {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the encode thread once the decoder output format is known. It creates an encoder
     * using the decoder's width, height and color format and starts it. It then posts
     * MSG_WRITE_START so the write thread begins draining, and moves frames from the cache into
     * encoder input buffers until the end marker arrives, which it turns into end-of-stream.
     */
    private void onEncode() {
        if (!initEncoder()){
            if (onReverseListener != null){
                onReverseListener.error(ERROR_ENCODER_INIT, "编码器初始化失败！");
            }
            return;
        }
        int width = mDecoderFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = mDecoderFormat.getInteger(MediaFormat.KEY_HEIGHT);
        // Frame rate falls back to 20 when the input format has no KEY_FRAME_RATE. Bitrate falls
        // back first to an estimate from the file size and then to 2,000,000.
        int frameRate = 20;
        int bitrate = 0;
        try {
            frameRate = mExtractorFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            bitrate = mExtractorFormat.getInteger(MediaFormat.KEY_BIT_RATE);
        } catch (Exception e){
            e.printStackTrace();
        }
        StringBuilder xBuilder = new StringBuilder();
        xBuilder.append("w ").append(width).append(" h ").append(height).toString();
        // Average bitrate of the whole file: a 10,000,000-byte file lasting 20 s gives 10,000,000
        // × 8 / 20 = 4,000,000 bits per second. Duration is truncated to whole seconds, so inputs
        // shorter than one second keep 0 here and get the fixed default.
        if (bitrate == 0){
            File file = new File(mInPath);
            long durationSeconds = mVideoDuration/1000000;
            if (durationSeconds > 0) {
                bitrate = (int) (file.length()*8/durationSeconds);
            }
        }
        if (bitrate == 0){
            bitrate = 2000000;
        }
        MediaFormat outputFormat = MediaFormat.createVideoFormat(MIME, width,
                height);
        outputFormat
                .setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE,
                frameRate);
        // Decoded frames are passed to the encoder byte for byte, so its input color format is
        // taken from the decoder's output format.
        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                mDecoderFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT));
        // Requests a keyframe every second in the output.
        outputFormat
                .setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        mEncoder.configure(outputFormat, null, null,
                MediaCodec.CONFIGURE_FLAG_ENCODE);
        mEncoder.start();
        // The write stage is started only after start(), so its first dequeueOutputBuffer call
        // finds a running encoder.
        if (mWriteHandler != null){
            mWriteHandler.sendEmptyMessage(MSG_WRITE_START);
        }
        while (isEncode){
            ByteBuffer[] buffers = mEncoder.getInputBuffers();
            int inputIndex = mEncoder.dequeueInputBuffer(CODEC_TIMEOUT_US);
            StringBuilder inBuilder = new StringBuilder();
            inBuilder.append("onEncode onEncode inputIndex ").append(inputIndex).toString();
            if (inputIndex >= 0){
                ByteBuffer inputBuffer = buffers[inputIndex];
                inputBuffer.clear();
                ByteInfo byteInfo = null;
                try {
                    // Polls every 50 ms while the cache returns nothing, which happens when too
                    // few times are committed or an entry was skipped. Clearing isEncode ends the
                    // wait with byteInfo still null.
                    byteInfo = mDataCacheManager.getData();
                    while (byteInfo == null && isEncode) {
                        Thread.sleep(50);
                        byteInfo = mDataCacheManager.getData();
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append("byteInfo ").append(byteInfo).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    StringBuilder builder = new StringBuilder();
                    builder.append("getData error ").append(e).toString();
                    if (onReverseListener != null){
                        onReverseListener.error(ERROR_READ_DATA, "getData error");
                    }
                    break;
                }
                // A length of -1 is the end marker from DataCacheManager.flush(true); any other
                // empty result waits 5 ms and polls again.
                if (byteInfo == null || byteInfo.len <= 0){
                    if (byteInfo != null && byteInfo.len == -1) {
                        mEncoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        break;
                    } else {
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                }
                inputBuffer.put(byteInfo.data, 0, byteInfo.len);
                StringBuilder builder = new StringBuilder();
                builder.append("encode input len ").append(byteInfo.len).append(" encodeSimpleTime ")
                        .append(mEndSimpleTime - byteInfo.simpleTime < 0 ? 0 : mEndSimpleTime - byteInfo.simpleTime)
                        .toString();
                // Output time is the distance from the last sample time. With mEndSimpleTime
                // 5,000,000, a frame at 4,900,000 gets 100,000 and the frame at 0 gets 5,000,000,
                // so the newest-first order from the cache becomes ascending output time. Frames
                // later than mEndSimpleTime are clamped to 0.
                mEncoder.queueInputBuffer(inputIndex, 0,
                        byteInfo.len,
                        mEndSimpleTime - byteInfo.simpleTime < 0 ? 0 : mEndSimpleTime - byteInfo.simpleTime, 0);
            } else {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the rotation-degrees value of the format, or 0 when the format is null or has no
     * such key.
     */
    public int getRotation(MediaFormat format) {
        if (format != null) {
            try {
                return format.getInteger(KEY_ROTATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
    /**
     * Drains the encoder on the write thread. The muxer is created and started only when the
     * encoder reports its output format, and encoded samples that carry data are written to the
     * video track. The end-of-stream flag stops and releases the muxer, which completes the MP4
     * file, and onFinish is then called from this thread. Returning lets the toWrite finally block
     * stop and release the encoder.
     */
    private void onWrite(){
        MediaCodec.BufferInfo encodeInfo = new MediaCodec.BufferInfo();

        while (true && isWrite) {
            int outputIndex = mEncoder.dequeueOutputBuffer(encodeInfo, CODEC_TIMEOUT_US);

            StringBuilder builder = new StringBuilder();
            builder.append("onWrite outputIndex ").append(outputIndex).toString();

            // Checked before the index, as on the decoder side, so the end-of-stream buffer itself
            // is never written to the file.
            if ((encodeInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                mMuxer.stop();
                mMuxer.release();
                mMuxer = null;
                if (onReverseListener != null){
                    onReverseListener.onFinish();
                }
                // endTime minus the startTime set in start() is the wall-clock duration of the
                // whole run in milliseconds.
                endTime = System.currentTimeMillis();

                StringBuilder timeBuilder = new StringBuilder();
                timeBuilder.append("total time ").append(endTime - startTime).toString();
                break;
            }
            if (outputIndex >= 0) {
                ByteBuffer[] buffers = mEncoder.getOutputBuffers();
                ByteBuffer outputBuffer = buffers[outputIndex];

                if (encodeInfo.size > 0){
                    builder = new StringBuilder();
                    builder.append("mMuxer size ").append(encodeInfo.size).append(" time ").append(encodeInfo.presentationTimeUs).toString();
                    mMuxer.writeSampleData(mVideoTrackIndex, outputBuffer, encodeInfo);
                    outputBuffer.clear();
                }
                mEncoder.releaseOutputBuffer(outputIndex, false);

            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED){
                mEncodeFormat = mEncoder.getOutputFormat();
                // If the muxer cannot be created, the loop ends after the error callback, so no
                // further encoder output is drained.
                if (!initMuxer()){
                    if (onReverseListener != null){
                        onReverseListener.error(ERROR_MUXER_INIT,"MediaMuxer初始化失败！");
                    }
                    return;
                }
                // Started right after the track is added, which allows later samples to be
                // written.
                mMuxer.start();
            } else {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One frame handed from the cache to the encoder. simpleTime is the frame's original
     * presentation time, and len -1 with null data marks the end of the stream.
     */
    public static class ByteInfo {
        public long simpleTime;
        public byte[] data;
        public int len;

        public ByteInfo(byte[] data, int len, long simpleTime){
            this.data = data;
            this.len = len;
            this.simpleTime = simpleTime;
        }
    }

    /**
     * Index entry for one frame stored in the cache file: its byte range (offset, size) and its
     * presentation time.
     */
    public static class DataCache {
        public long offset;
        public int size;
        public long simpleTime;
        public boolean isReaded;

        public DataCache(long simpleTime, long offset, int size){
            this.simpleTime = simpleTime;
            this.offset = offset;
            this.size = size;
        }
    }

    /**
     * Stages decoded frames in a single file and hands them back in a chosen order. Frame bytes
     * are written at a moving offset and indexed by presentation time in cacheMap. The read order
     * is a separate list of times, mSimpleTimes, which getData consumes through mReadIndex. With
     * correction on, each run of rising times is collected newest-first in mSimpleTimesTemp and
     * committed when times drop, which gives reverse playback order. The three-argument putData,
     * getData and flush(boolean) are synchronized because the cache and encode threads call them
     * concurrently.
     */
    public static class DataCacheManager {
        /**
         * flush(true) appends this to mSimpleTimes as the last entry; getData turns it into a
         * ByteInfo with len -1.
         */
        public static final int FLAG_DATA_EOS = -1;
        /**
         * curSimpleTime is the time most recently stored, and firstSimpleTime is the first time of
         * the group being collected. lastSimpleTime is the first time of the group collected
         * before it; a frame carrying that time is accepted without being stored.
         */
        public long curSimpleTime = -1;
        public long firstSimpleTime = -1;
        public long lastSimpleTime = -1;
        /**
         * Index of the next mSimpleTimes entry for getData. getData never removes entries, so the
         * unread count is mSimpleTimes.size() - mReadIndex.
         */
        public int mReadIndex;
        /**
         * Next write position in the cache file. putData resets it to 0 each time the number of
         * indexed frames reaches a multiple of three times the minimum count.
         */
        public long offset;
        /**
         * Sorted by descending time; a repeated time replaces the earlier entry.
         */
        public Map<Long, DataCache> cacheMap = new TreeMap<>(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Long s1 = (Long) o1;
                Long s2 = (Long) o2;
                return s2.compareTo(s1);
            }
        });
        /**
         * Separate write and read handles on the cache file, each with its own file position.
         */
        public RandomAccessFile mWriteFile;
        public RandomAccessFile mReadFile;
        /**
         * mSimpleTimes is the committed read order. mSimpleTimesTemp holds the group still being
         * collected, which getData cannot see until it is committed.
         */
        public LinkedList<Long> mSimpleTimes = new LinkedList<>();
        public LinkedList<Long> mSimpleTimesTemp = new LinkedList<>();
        public String mCachePath = new File(AppContextHolder.context.getCacheDir().getPath(), "frame_cache.dat").getPath();
        /**
         * Gate for reading and limit for writing. getData serves nothing until this many times are
         * committed (unless flushed), and putData refuses new groups while twice this many
         * committed times are unread.
         */
        public int mMinCacheFrameCount;
        /**
         * Set by flush; lets getData serve the remaining entries even when fewer than
         * mMinCacheFrameCount are committed.
         */
        public boolean isFlush;


        /**
         * Uses the default path, frame_cache.dat in the app cache directory.
         */
        public DataCacheManager(int minCacheFrameCount) throws FileNotFoundException {
            this(minCacheFrameCount, null);
        }

        /**
         * Any existing file at the cache path is deleted first, so every manager starts from an
         * empty file.
         */
        public DataCacheManager(int minCacheFrameCount, String cachePath) throws FileNotFoundException {
            mMinCacheFrameCount = minCacheFrameCount;
            if (cachePath != null) {
                mCachePath = cachePath;
            }
            File file = new File(mCachePath);
            if (file.exists()) {
                file.delete();
            }
            // The read/write handle is opened first because it creates the file, and the read-only
            // handle requires the file to exist.
            mWriteFile = new RandomAccessFile(mCachePath, "rw");
            mReadFile = new RandomAccessFile(mCachePath, "r");
        }

        /**
         * Stores without time correction, appending times in arrival order.
         */
        public boolean putData(byte[] data, long simpleTime) throws IOException {
            return putData(data, simpleTime, false);
        }

        /**
         * Returns false without storing the frame when the reader is too far behind; otherwise it
         * writes the bytes and indexes them. With correct set, a time lower than the last one
         * stored means a new group has started, so the finished group is committed and the new
         * time opens a fresh group. Example: times 30, 40, 50 and then 0, 10, 20 leave
         * mSimpleTimes as 50, 40, 30, with 20, 10, 0 still pending.
         */
        public synchronized boolean putData(byte[] data, long simpleTime, boolean correct) throws IOException {
            if (simpleTime == lastSimpleTime) {
                return true;
            }
            // 插入一个视频帧数据
            if (correct) {
                // 对pts矫正
                if (simpleTime < curSimpleTime) {
                    mSimpleTimes.addAll(mSimpleTimesTemp);
                    mSimpleTimesTemp.clear();

                    // In this branch the check runs only at a group boundary, so a group already
                    // in progress is always accepted in full.
                    if (mSimpleTimes.size() - mReadIndex >= mMinCacheFrameCount * 2) {
                        return false;
                    }
                }
                // An empty temp list means this frame opens a group, so the previous group's first
                // time moves to lastSimpleTime.
                if (mSimpleTimesTemp.size() == 0) {
                    lastSimpleTime = firstSimpleTime;
                    firstSimpleTime = simpleTime;
                }
                // Prepending keeps the group in newest-first order.
                mSimpleTimesTemp.add(0, simpleTime);
                curSimpleTime = simpleTime;
            } else {
                if (mSimpleTimes.size() - mReadIndex >= mMinCacheFrameCount * 2) {
                    return false;
                }

                if (mSimpleTimesTemp.size() == 0) {
                    lastSimpleTime = firstSimpleTime;
                    firstSimpleTime = simpleTime;
                }
                mSimpleTimesTemp.add(simpleTime);
                curSimpleTime = simpleTime;
            }

            // Every 3 × mMinCacheFrameCount indexed frames (300 for the 100 used by toDecoder),
            // writing restarts at the beginning of the file and overwrites bytes of earlier
            // frames. This also applies to the very first frame, when the map is still empty.
            if (cacheMap.size() % (mMinCacheFrameCount * 3) == 0) {
                offset = 0;
            }

            StringBuilder builder = new StringBuilder();
            builder.append("putData size ").append(data.length).append(" simpleTime ").append(simpleTime)
                    .append(" cacheMap size ").append(cacheMap.size()).toString();
            DataCache cache = new DataCache(simpleTime, offset, data.length);
            mWriteFile.seek(offset);
            mWriteFile.write(data, 0, data.length);
            offset += data.length;
            cacheMap.put(simpleTime, cache);
            return true;
        }

        /**
         * Commits the pending group without adding the end marker.
         */
        public void flush() {
            flush(false);
        }

        /**
         * Commits the pending group so getData can reach it, and with isEof appends the end marker
         * after it. isFlush then lifts the minimum-count gate until reset.
         */
        public synchronized void flush(boolean isEof) {
            StringBuilder builder = new StringBuilder();
            builder.append("flush mSimpleTimes size ").append(mSimpleTimes.size())
                    .append("  mSimpleTimesTemp size ").append(mSimpleTimesTemp.size()).toString();
            mSimpleTimes.addAll(mSimpleTimesTemp);
            mSimpleTimesTemp.clear();
            if (isEof) {
                mSimpleTimes.add((long) FLAG_DATA_EOS);
            }
            isFlush = true;
            builder = new StringBuilder();
            builder.append("flush end mSimpleTimes size ").append(mSimpleTimes.size()).append(" isFlush ").append(isFlush).toString();
        }

        /**
         * Returns null in two cases: fewer than mMinCacheFrameCount times are committed and no
         * flush has happened, or every committed time has already been read. Otherwise it consumes
         * the next time. The end marker yields a ByteInfo with len -1, and a time found in
         * cacheMap yields its bytes read back from the file. A time missing from cacheMap is
         * consumed but still returns null.
         */
        public synchronized ByteInfo getData() throws IOException {
            ByteInfo byteInfo = null;
            if (mSimpleTimes.size() >= mMinCacheFrameCount || isFlush) {
                // 暂时没有数据时返回null
                if (mSimpleTimes.size() > mReadIndex) {
                    Long simpleTime = mSimpleTimes.get(mReadIndex++);
                    if (simpleTime != FLAG_DATA_EOS) {
                        DataCache dataCache = cacheMap.get(simpleTime);
                        if (dataCache != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("getData data size ").append(dataCache.size)
                                    .append(" dataCache.offset ").append(dataCache.offset)
                                    .append(" simpleTime ").append(simpleTime)
                                    .append(" mReadIndex ").append(mReadIndex)
                                    .append(" cacheMap size ").append(cacheMap.size())
                                    .append("  mSimpleTimes size ").append(mSimpleTimes.size()).toString();
                            byte[] data = new byte[dataCache.size];
                            mReadFile.seek(dataCache.offset);
                            mReadFile.read(data, 0, data.length);
                            byteInfo = new ByteInfo(data, data.length, dataCache.simpleTime);
                        }
                    } else {
                        byteInfo = new ByteInfo(null, -1, 0);
                    }
                }
            }
            return byteInfo;
        }

        /**
         * Clears all indexes, closes both file handles and deletes the cache file.
         */
        public void release() {
            cacheMap.clear();
            mSimpleTimesTemp.clear();
            mSimpleTimes.clear();
            if (mReadFile != null) {
                try {
                    mReadFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mWriteFile != null) {
                try {
                    mWriteFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            File file = new File(mCachePath);
            if (file.exists()) {
                file.delete();
            }
        }

        /**
         * Empties the indexes, moves both file pointers to 0 and clears the flush state, so
         * getData is gated by the minimum count again.
         */
        public void reset() throws IOException {
            cacheMap.clear();
            mSimpleTimes.clear();
            mSimpleTimesTemp.clear();
            mReadFile.seek(0);
            mWriteFile.seek(0);
            isFlush = false;
        }
    }

    /**
     * Starts the decoder thread and immediately posts its start message. The handler opens the
     * input, creates the decoder and a cache manager with a minimum of 100 frames, configures the
     * decoder straight from the input track format and starts it. It then posts MSG_CACHE_START
     * and runs onDecode on this thread until it ends. Init failures release the extractor and
     * report their error code; the decoder itself is stopped by the cache thread, not here.
     */
    private void toDecoder(){
        isDecode = true;
        mDecoderThread = new NamedHandlerThread("MediaReverseProcessor.DecoderThread");
        mDecoderThread.start();
        mDecoderHandler = new Handler(mDecoderThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_DECODER_START) {
                    if (!initMediaExtractor()){
                        releaseExtractor();
                        if (onReverseListener != null){
                            onReverseListener.error(ERROR_MEDIAEXTRACTOR_INIT,"MediaExtractor初始化失败！");
                        }
                        return;
                    }
                    if (!initDecoder()) {
                        releaseExtractor();
                        if (onReverseListener != null){
                            onReverseListener.error(ERROR_DECODER_INIT,"解码器初始化失败！");
                        }
                        return;
                    }
                    try {
                        mDataCacheManager = new DataCacheManager(100);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        if (onReverseListener != null){
                            onReverseListener.error(ERROR_DATACACHEMANAGER_INIT,"DataCacheManager初始化失败！");
                        }
                        releaseExtractor();
                        return;
                    }
                    // The cache manager is created before MSG_CACHE_START is posted, because
                    // onCache skips storing frames while it is null.
                    mDecoder.configure(mExtractorFormat, null, null, 0);
                    mDecoder.start();
                    if (mCacheHandler != null){
                        mCacheHandler.sendEmptyMessage(MSG_CACHE_START);
                    }
                    try {
                        onDecode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (onReverseListener != null){
                            onReverseListener.error(ERROR_DECODE_PROCESS, "解码失败！"+e);
                        }
                    } finally {
                        releaseExtractor();
                    }
                }

            }
        };

        mDecoderHandler.sendEmptyMessage(MSG_DECODER_START);
    }

    /**
     * Starts the cache thread; its start message comes from the decoder thread once the decoder is
     * running. After onCache ends, normally or by exception, it clears isDecode and then quits and
     * joins the decoder thread, so onDecode no longer touches the decoder. Only then does it stop
     * and release the decoder.
     */
    private void toCache(){
        isCache = true;
        mCacheThread = new NamedHandlerThread("MediaReverseProcessor.CacheThread");
        mCacheThread.start();
        mCacheHandler = new Handler(mCacheThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_CACHE_START) {
                    try {
                        onCache();
                    } catch (Exception e){
                        e.printStackTrace();
                        StringBuilder builder = new StringBuilder();
                        builder.append("解码存储出错了 ").append(e).toString();
                        if (onReverseListener != null){
                            onReverseListener.error(ERROR_CACHE_PROCESS, "解码存储出错了 "+e);
                        }
                    } finally {
                        isDecode = false;
                        if (mDecoderThread != null) {
                            mDecoderThread.quit();
                            try {
                                mDecoderThread.join();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (mDecoder != null){
                            mDecoder.stop();
                            mDecoder.release();
                        }
                    }
                }
            }
        };
    }

    /**
     * Starts the encode thread; onEncode runs there when the cache thread sees the decoder's
     * output format. Exceptions are reported as ERROR_ENCODE_PROCESS, and the encoder is released
     * by the write thread, not here.
     */
    private void toEncode(){
        isEncode = true;
        mEncodeThread = new NamedHandlerThread("MediaReverseProcessor.EncodeThread");
        mEncodeThread.start();
        mEncodeHandler = new Handler(mEncodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_ENCODE_START) {
                    try {
                        onEncode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        StringBuilder builder = new StringBuilder();
                        builder.append("编码出错了 ").append(e).toString();
                        if (onReverseListener != null){
                            onReverseListener.error(ERROR_ENCODE_PROCESS, "编码出错了 "+e);
                        }
                    }
                }
            }
        };
    }

    /**
     * Starts the write thread; onWrite runs there after onEncode has started the encoder. The
     * finally block stops and releases the encoder once onWrite returns or throws, so the
     * encoder's lifetime ends with the write stage.
     */
    private void toWrite(){
        isWrite = true;
        mWriteThread = new NamedHandlerThread("MediaReverseProcessor.WriteThread");
        mWriteThread.start();
        mWriteHandler = new Handler(mWriteThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_WRITE_START) {
                    try {
                        onWrite();
                    } catch (Exception e) {
                        e.printStackTrace();
                        StringBuilder builder = new StringBuilder();
                        builder.append("编码写文件出错了 ").append(e).toString();
                        if (onReverseListener != null){
                            onReverseListener.error(ERROR_WRITE_PROCESS, "编码写文件出错了 "+e);
                        }
                    } finally {
                        if (mEncoder != null){
                            mEncoder.stop();
                            mEncoder.release();
                        }
                    }
                }
            }
        };
    }

    /**
     * Unchecked exception thrown by start() when the input path does not name an existing regular
     * file.
     */
    public class FileNotExistsException extends RuntimeException {
        public FileNotExistsException(String path) {
            super("路径: " + path + " 文件不存在！");
        }
    }

    /**
     * True only for a non-empty path naming an existing regular file; directories are rejected.
     */
    private boolean checkFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    public long startTime;
    public long endTime;

    /**
     * Only stores the paths; nothing is opened until start().
     */
    public MediaReverseProcessor(String in, String out) {
        mInPath = in;
        mOutPath = out;
    }

    /**
     * Checks the input on the caller's thread and then runs the rest asynchronously, creating the
     * stages from last to first. The order matters because each stage posts to the next stage's
     * handler only if that handler already exists, and the decoder stage posts its own start
     * message as soon as it is created. Completion and errors are reported through
     * OnReverseListener.
     */
    public void start() {
        startTime = System.currentTimeMillis();
        if (!checkFile(mInPath)) {
            throw new FileNotExistsException(mInPath);
        }

        toWrite();
        toEncode();
        toCache();
        toDecoder();

    }

    /**
     * Clears all four loop flags so each stage loop exits on its next check, and asks each looper
     * to quit without waiting for the threads. The decoder and encoder are released in the finally
     * blocks of the cache and write threads once their loops return. This method stops and
     * releases any existing muxer, catching exceptions, and deletes the cache file through
     * release().
     */
    public void stop() {
        isDecode = false;
        isCache = false;
        isEncode = false;
        isWrite = false;
        if (mDecoderThread != null){
            mDecoderThread.quit();
        }
        if (mCacheThread != null){
            mCacheThread.quit();
        }
        if (mEncodeThread != null){
            mEncodeThread.quit();
        }
        if (mWriteThread != null){
            mWriteThread.quit();
        }
        if (mMuxer != null){
            try {
                mMuxer.stop();
                mMuxer.release();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        if (mDataCacheManager != null){
            mDataCacheManager.release();
        }
    }

    public OnReverseListener getOnReverseListener() {
        return onReverseListener;
    }

    public void setOnReverseListener(OnReverseListener onReverseListener) {
        this.onReverseListener = onReverseListener;
    }

    /**
     * Callbacks arrive on worker threads, not on the caller's thread: onFinish comes from the
     * write thread, and error comes from whichever stage failed.
     */
    public interface OnReverseListener {
        void onFinish(); // 视频倒放完成

        void error(int code, String msg); // 错误信息回调
    }
}
