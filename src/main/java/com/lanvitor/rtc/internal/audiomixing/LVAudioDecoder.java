/*
 * Decodes an audio file from a content Uri, an asset, a local path or a downloaded HTTP address.
 * It uses Android's MediaExtractor and MediaCodec on a dedicated thread at urgent-audio priority,
 * and passes each decoded buffer, with the current volume, to the native mixing cache through the
 * JNI bridge. Each start path opens the extractor, selects the first matching track, starts the
 * decoder, reads channels, sample rate and length, initializes the native cache and then launches
 * the loop thread. The loop calls decodeFrame, blocks on resumeNotifier while any pause bit is
 * set, and runs releaseInternal once interrupted. Seek, pause and volume requests from other
 * threads reach the loop through shared volatile fields, and isReleased gates most public calls.
 */
package com.lanvitor.rtc.internal.audiomixing;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;
import com.lanvitor.rtc.internal.network.LVHttpUtils;
import org.webrtc.Logging;
import com.lanvitor.rtc.internal.utils.FileCacheUtils;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class LVAudioDecoder implements IAudioDecoder {

    private static final String TAG = StringDecryptor.decrypt("", "");
    private static final int DEFAULT_MIXING_VOLUME = 50;
    /**
     * Shared budget for waiting on codec buffers; each dequeue waits 1000 microseconds, so one
     * phase gives up after roughly 100 ms of failed attempts.
     */
    private static final int MAX_DECODER_RETRY_COUNT = 100;

    /**
     * Addresses that start with this prefix are read from the app's assets, with the prefix
     * removed to form the asset path.
     */
    public static final String ASSETS_PREFIX = StringDecryptor.decrypt("", "");

    private Context context;

    private MediaCodec audioDecoder;
    private MediaExtractor audioExtractor;
    private MediaFormat audioFormat;
    /**
     * Remaining repeat count, decremented at each end of input; 0 plays the file once, 2 plays it
     * three times, and a negative value rewinds on every pass.
     */
    private int targetLoopTimes;

    private int channels;
    private int sampleRate;
    /**
     * The selected format's duration divided by 1000; setAudioMixingPosition clamps seek targets
     * to this value.
     */
    private long totalLengthMs;

    /**
     * Set once input is exhausted with no repeats left; after that decodeFrame only drains output.
     * rewind and releaseInternal clear it.
     */
    private boolean eoInputStream = false;
    /**
     * Set when no input buffer could be obtained within the retry budget, which also stops output
     * draining; rewind and releaseInternal clear it.
     */
    private boolean eoOutputStream = false;

    private int currentRetryCount = 0;

    /**
     * Both flags are raised during a decodeFrame step and acted on at its end, release first and
     * then rewind.
     */
    private boolean needRewind = false;
    private boolean needRelease = false;

    /**
     * 0x0 : default, 不是暂停
     * 低4位 (0xf): 内部暂停
     * 高4位 (0xf0): 通过sdk接口暂停
     * 0xff & isPaused != 0 需要暂停
     */
    private volatile int isPaused = 0;

    /**
     * Lock for every change to isPaused and for the wait/notify that parks the decode loop.
     */
    private final Object resumeNotifier = new Object();

    private volatile Thread decodeThread;
    /**
     * True while idle; the start paths set it to false, and stopAudioMixing sets it back to true
     * before interrupting the thread.
     */
    private volatile boolean isReleased = true;

    /**
     * 目标播放位置, 单位:ms, -1 表示无需跳转
     */
    private volatile long targetTimeMs = -1;
    /**
     * Sample time of the last input fed to the codec, in milliseconds; it is updated on the decode
     * thread.
     */
    private volatile long currentTimeMs;

    /**
     * Mixing volume clamped to 0..100; it is passed along with every decoded buffer, so a change
     * applies to the next buffer.
     */
    private int adjustVolume = 50;

    private int decodedDataLength = 0;
    /**
     * Reusable direct buffer handed to native code; it is reallocated only when the decoded chunk
     * size changes.
     */
    private ByteBuffer decodedBuffer = null;

    private IAudioDecoderCallback decoderCallback;
    /**
     * Wall-clock time of the last progress callback, used to limit progress reports to one per
     * second.
     */
    private long lastCallbackTime = 0;

    private LVJNIBridge jniBridge;

    /**
     * Maps an HTTP address to its downloaded local path, so restarting the same address skips the
     * download.
     */
    private ConcurrentHashMap<String, String> audioFileCache;

    /**
     * Rejects addresses of four characters or fewer, such as "a.mp", with -1, then routes by
     * prefix. The HTTP branch reports only the already-playing case; later failures just mark the
     * decoder released.
     */
    @Override
    public int startAudioMixing(String url, LVConstants.LVAudioMixingMode mixingMode, int playTimes) {
        if (url.length() <= 4) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
            return -1;
        }
        if (url.startsWith(StringDecryptor.decrypt("", ""))) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + url);
            return _startHttpAudioMixing(url, mixingMode, playTimes);
        } else {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + url);
            return _startAudioMixing(url, mixingMode, playTimes);
        }
    }

    /**
     * Opens the source through the Context content resolver. It returns -1 if already playing or
     * on any exception, 1003 if native cache setup fails, and 0 once the thread is started.
     */
    @Override
    public int startAudioMixing(Uri uri, LVConstants.LVAudioMixingMode mixingMode, int playTimes) {
        if (decodeThread != null && !isReleased) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
            return -1;
        }

        targetLoopTimes = playTimes;
        try {
            audioExtractor = new MediaExtractor();
            audioExtractor.setDataSource(context, uri, null);

            int trackCount = audioExtractor.getTrackCount();

            // Set up the tracks.
            for (int i = 0; i < trackCount; i++) {
                // Deselects every track first so the extractor reads only the one selected below.
                audioExtractor.unselectTrack(i);
            }

            // Stops at the first track whose MIME type contains the filter string; audioFormat is
            // overwritten for each track examined.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = audioExtractor.getTrackFormat(i);
                // get format info from MediaExtractor
                audioFormat = format;
                String mime = format.getString(StringDecryptor.decrypt("", ""));

                if (mime.contains(StringDecryptor.decrypt("", ""))) {
                    audioExtractor.selectTrack(i);
                    audioDecoder = MediaCodec.createDecoderByType(mime);
                    audioDecoder.configure(format, null, null, 0);
                    break;
                }
            }

            if (audioDecoder != null) {
                audioDecoder.start();
            }

            // Channel count and sample rate size the native cache, and the duration bounds later
            // seeks.
            channels = audioFormat.getInteger(StringDecryptor.decrypt("", ""));
            sampleRate = audioFormat.getInteger(StringDecryptor.decrypt("", ""));
            totalLengthMs = audioFormat.getLong(StringDecryptor.decrypt("", "")) / 1000;
            Logging.log(Logging.Severity.LS_INFO, TAG,
                    StringDecryptor.decrypt("", "") + channels + StringDecryptor.decrypt("", "") + sampleRate + StringDecryptor.decrypt("", "") +totalLengthMs);
            // The native cache must exist before the thread starts, because every decoded buffer
            // is pushed into it.
            int initCode = jniBridge.initAudioMixingCache(this, channels, sampleRate, mixingMode.value());
            if (initCode != 0) {
                return 1003;
            }
            // Also flips isReleased to false, which enables the pause, seek and volume calls.
            startDecodeInThread();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * The context is needed for Uri sources, asset lookups, downloads and clearing the file cache.
     */
    public LVAudioDecoder(Context context, LVJNIBridge jniBridge) {
        this.context = context;
        this.jniBridge = jniBridge;
        this.audioFileCache = new ConcurrentHashMap<>();
    }

    /**
     * Handles asset addresses and plain paths or addresses that MediaExtractor opens directly,
     * with the same return codes as the Uri variant.
     */
    private int _startAudioMixing(String url, LVConstants.LVAudioMixingMode mixingMode, int playTimes) {
        if (decodeThread != null && !isReleased) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
            return -1;
        }
        targetLoopTimes = playTimes;

        try {
            audioExtractor = new MediaExtractor();
            // Asset files are opened by descriptor with an explicit start offset and length,
            // because the descriptor can cover more than this one asset.
            if (url.startsWith(ASSETS_PREFIX)) {
                if (context == null) {
                    Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
                    return -1;
                }
                String assetsPath = url.substring(ASSETS_PREFIX.length());
                AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(assetsPath);
                audioExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } else {
                audioExtractor.setDataSource(url);
            }

            int trackCount = audioExtractor.getTrackCount();

            // Set up the tracks.
            for (int i = 0; i < trackCount; i++) {
                audioExtractor.unselectTrack(i);
            }

            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = audioExtractor.getTrackFormat(i);
                // get format info from MediaExtractor
                audioFormat = format;
                String mime = format.getString(StringDecryptor.decrypt("", ""));

                if (mime.contains(StringDecryptor.decrypt("", ""))) {
                    audioExtractor.selectTrack(i);
                    audioDecoder = MediaCodec.createDecoderByType(mime);
                    audioDecoder.configure(format, null, null, 0);
                    break;
                }
            }

            if (audioDecoder != null) {
                audioDecoder.start();
            }

            channels = audioFormat.getInteger(StringDecryptor.decrypt("", ""));
            sampleRate = audioFormat.getInteger(StringDecryptor.decrypt("", ""));
            totalLengthMs = audioFormat.getLong(StringDecryptor.decrypt("", "")) / 1000;
            Logging.log(Logging.Severity.LS_INFO, TAG,
                    StringDecryptor.decrypt("", "") + channels + StringDecryptor.decrypt("", "") + sampleRate + StringDecryptor.decrypt("", "") + totalLengthMs);
            int initCode = jniBridge.initAudioMixingCache(this, channels, sampleRate, mixingMode.value());
            if (initCode != 0) {
                return 1003;
            }
            startDecodeInThread();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    private int _startHttpAudioMixing(String url, LVConstants.LVAudioMixingMode mixingMode, int playTimes) {
        // 如果正在播放, 直接返回
        if (decodeThread != null && !isReleased) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
            return -1;
        }

        // 初始化变量, 避免不必要的中断
        isReleased = false;

        targetLoopTimes = playTimes;
        // Runs on the caller's thread until the decode thread is launched, so any download happens
        // before this returns; failures there are not reported and 0 is returned.
        startHttpDecodeInThread(url, mixingMode);
        return 0;
    }

    /**
     * Copies one decoded output chunk into the direct buffer and hands it to native code. A length
     * of zero or less is ignored, and exceptions are logged so a bad chunk does not stop the loop.
     */
    private void cloneBuffer(ByteBuffer buffer, int length) {
        if (length <= 0) {
            return;
        }

        try {
            // For example, a run of 4096-byte chunks allocates once; a shorter final chunk of 2048
            // bytes triggers a second allocation.
            if (decodedDataLength != length) {
                Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + length);
                decodedDataLength = length;
                decodedBuffer = ByteBuffer.allocateDirect(length);
            }
            decodedBuffer.clear();
            decodedBuffer.put(buffer);

            jniBridge.cacheAudioMixingData(decodedBuffer, this.adjustVolume);
        } catch (Exception e) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * One step of the loop: it feeds at most one compressed sample, drains at most one decoded
     * buffer, then applies a pending release or rewind.
     */
    private void decodeFrame() {
        if (!eoInputStream) {
            //decode输入buffer
            int inputIndex = audioDecoder.dequeueInputBuffer(1000);
            // Keeps waiting for an input buffer; if the budget runs out, output is also marked
            // finished and this step does nothing more.
            while (inputIndex < 0) {
                // 等待可用的输入buffer
                ++currentRetryCount;
                if (currentRetryCount >= MAX_DECODER_RETRY_COUNT) {
                    Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
                    // 标记输出结束, 直接退出
                    eoOutputStream = true;
                    break;
                }
                inputIndex = audioDecoder.dequeueInputBuffer(1000);
            }

            if (inputIndex >= 0) {
                ByteBuffer dstBuf = audioDecoder.getInputBuffer(inputIndex);

                // 设置当前播放位置
                if (targetTimeMs != -1) {
                    // Seek requests are applied here on the decode thread, converting milliseconds
                    // to microseconds; 2500 ms becomes 2,500,000 and lands on a nearby sync
                    // sample.
                    audioExtractor.seekTo(targetTimeMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    targetTimeMs = -1;
                }
                int readSize = audioExtractor.readSampleData(dstBuf, 0);
                // No more data: the finished callback fires at the end of every pass, including
                // passes that will repeat, and an empty buffer is queued.
                if (readSize <= 0) {
                    if (decoderCallback != null) {
                        decoderCallback.audioMixerPlayerDidFinished();
                    }
                    Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + targetLoopTimes);
                    readSize = 0;
                    // The post-decrement means the value checked is the count before this pass
                    // ended, so a count of 1 gives one extra pass.
                    if (targetLoopTimes-- != 0) {
                        // 需要重播
                        needRewind = true;
                    } else {
                        // 需要退出
                        eoInputStream = true;
                    }
                }

                // At end of stream the extractor reports -1, and integer division turns it into 0
                // here.
                currentTimeMs = audioExtractor.getSampleTime() / 1000;
                long callbackTimeMs = new Date().getTime();
                // Throttles progress callbacks to at most one per second of wall-clock time,
                // regardless of how fast decoding runs.
                if (callbackTimeMs - lastCallbackTime >= 1000) {
                    lastCallbackTime = callbackTimeMs;
                    if (decoderCallback != null) {
                        decoderCallback.audioMixerCurrentPlayingTime((int) currentTimeMs);
                    }
                }

                // End-of-stream is added only when no repeat remains, so the codec signals end of
                // output only for the final pass.
                int flags = audioExtractor.getSampleFlags();
                if (eoInputStream) {
                    flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                }

                //将采样数据送入解码器
                audioDecoder.queueInputBuffer(inputIndex, 0, readSize, currentTimeMs, flags);
                audioExtractor.advance();
            }
        }

        //处理解码后的数据
        currentRetryCount = 0;
        if (!eoOutputStream) {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Every negative index, including format or buffer changes, is treated as a wait;
            // running out of budget just skips output for this step.
            int outputIndex = audioDecoder.dequeueOutputBuffer(bufferInfo, 1000);
            while (outputIndex < 0) {
                if (++currentRetryCount >= MAX_DECODER_RETRY_COUNT) {
                    Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
                    break;
                }
                outputIndex = audioDecoder.dequeueOutputBuffer(bufferInfo, 1000);
            }

            if (outputIndex >= 0) {
                currentRetryCount = 0;
                // Reaching the codec's end-of-stream ends the loop unless a rewind is pending.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                    Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", ""));
                    // 当且仅当不需要循环播放时, 才退出
                    needRelease = !needRewind;
                }
                ByteBuffer outputBuffer = audioDecoder.getOutputBuffer(outputIndex);
                if (outputBuffer != null) {
                    cloneBuffer(outputBuffer, outputBuffer.limit());
                }
                // The buffer must go back to the codec even when it is empty, or the codec runs
                // out of output slots.
                audioDecoder.releaseOutputBuffer(outputIndex, false);
            }
        }

        //判断是否需要退出
        if (needRelease) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
            needRelease = false;
            // The loop thread interrupts itself; the run loop sees it, exits and calls
            // releaseInternal.
            decodeThread.interrupt();
        }

        //判断是否需要重播
        if (needRewind) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
            needRewind = false;
            // Rewind happens after output draining, so the last decoded buffer of the pass is
            // delivered before the codec is flushed.
            rewind();
        }
    }

    /**
     * Sets the internal pause bits (0x0f) and leaves the SDK bits untouched.
     */
    private void pause() {
        synchronized (resumeNotifier) {
            this.isPaused |= 15;
        }
    }

    /**
     * Runs on the decode thread after its loop exits. It stops native mixing, releases the codec
     * and extractor, and resets the stream state; isReleased and decodeThread are left as they
     * are.
     */
    private void releaseInternal() {
        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
        // init data
        this.isPaused = 0x0;

        jniBridge.stopAudioMixing();

        this.targetTimeMs = -1;
        this.currentTimeMs = 0;

        if (this.audioDecoder != null) {
            this.audioDecoder.stop();
            this.audioDecoder.release();
            this.audioDecoder = null;
        }

        if (this.audioExtractor != null) {
            this.audioExtractor.release();
            this.audioExtractor = null;
        }

        this.targetLoopTimes = 0;
        channels = 0;
        sampleRate = 0;
        totalLengthMs = 0;
        this.eoOutputStream = false;
        this.eoInputStream = false;

        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
    }

    /**
     * Clears only the internal bits, so 0xff becomes 0xf0 and an SDK pause stays in effect;
     * notifyAll wakes the waiting loop.
     */
    private void resume() {
        synchronized (resumeNotifier) {
            this.isPaused &= 0xf0;
            resumeNotifier.notifyAll();
        }
    }

    /**
     * Seeking to zero and flushing the codec drops buffers still queued from the previous pass
     * before the next pass starts; failures are only logged.
     */
    private void rewind() {
        try {
            // 重置音频文件
            audioExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            // 重置输入/输出状态机
            audioDecoder.flush();

            eoInputStream = false;//重置解码器输入流状态
            eoOutputStream = false;//重置解码器输出流状态
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
        } catch (Exception e) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + e.getMessage());
        }
    }

    /**
     * Synchronized on this object, together with the HTTP start, so the two never build thread
     * objects at the same time.
     */
    private synchronized void startDecodeInThread() {
        decodeThread = new Thread(StringDecryptor.decrypt("", "")) {
            public void run() {
                super.run();
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                while (!isInterrupted()) {
                    synchronized (resumeNotifier) {
                        // Parks while any bit in 0xff is set. Because wait clears the interrupt
                        // status, interrupt() restores it so a stop during a pause still ends the
                        // loop.
                        while ((isPaused & 0xff) != 0) {
                            try {
                                resumeNotifier.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                isPaused = 0;
                                interrupt();
                            }
                        }
                    }
                    // Checks again after waking, so a stop that arrives while paused does not
                    // decode one more frame.
                    if (isInterrupted()) {
                        break;
                    }
                    // Exceptions from a single step are logged and the loop continues with the
                    // next step.
                    try {
                        LVAudioDecoder.this.decodeFrame();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logging.e(StringDecryptor.decrypt("", ""), e.getMessage());
                    }
                }
                // Always runs after the loop ends, whether the stop came from stopAudioMixing or
                // from end of stream.
                try {
                    releaseInternal();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logging.e(StringDecryptor.decrypt("", ""), e.getMessage());
                }
            }
        };
        this.isReleased = false;
        this.decodeThread.start();
    }

    /**
     * Looks up the address in the cache and downloads it on a miss; an empty cached path counts as
     * a miss.
     */
    private synchronized void startHttpDecodeInThread(String url, LVConstants.LVAudioMixingMode mixingMode) {
        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + url);
        String accompanyPath = audioFileCache.get(url);
        if (accompanyPath == null || accompanyPath.length() == 0) {
            accompanyPath = LVHttpUtils.downloadFile(url, context);
            audioFileCache.put(url, accompanyPath);
        }
        // A stop that arrived during the download has already set isReleased, so setup is
        // abandoned.
        if (this.isReleased) {
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
            return;
        }
        // A path of four characters or fewer is treated as a failed download, and the decoder is
        // returned to the released state.
        if (accompanyPath.length() <= 4) {
            this.isReleased = true;
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
            return;
        }
        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + accompanyPath);

        try {
            audioExtractor = new MediaExtractor();
            audioExtractor.setDataSource(accompanyPath);

            int trackCount = audioExtractor.getTrackCount();

            // Set up the tracks.
            for (int i = 0; i < trackCount; i++) {
                audioExtractor.unselectTrack(i);
            }

            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = audioExtractor.getTrackFormat(i);
                // get format info from MediaExtractor
                audioFormat = format;
                String mime = format.getString(StringDecryptor.decrypt("", ""));

                if (mime.contains(StringDecryptor.decrypt("", ""))) {
                    audioExtractor.selectTrack(i);
                    audioDecoder = MediaCodec.createDecoderByType(mime);
                    audioDecoder.configure(format, null, null, 0);
                    break;
                }
            }

            if (audioDecoder != null) {
                audioDecoder.start();
            }

            channels = audioFormat.getInteger(StringDecryptor.decrypt("", ""));
            sampleRate = audioFormat.getInteger(StringDecryptor.decrypt("", ""));
            totalLengthMs = audioFormat.getLong(StringDecryptor.decrypt("", "")) / 1000;
            Logging.log(Logging.Severity.LS_INFO, TAG,
                    StringDecryptor.decrypt("", "") + channels + StringDecryptor.decrypt("", "") + sampleRate + StringDecryptor.decrypt("", "") +totalLengthMs);
            int initCode = jniBridge.initAudioMixingCache(this, channels,sampleRate, mixingMode.value());
            // Here a failure only marks the decoder released, because this path has no return code
            // for the caller.
            if (initCode != 0) {
                Logging.log(Logging.Severity.LS_INFO, TAG,
                        StringDecryptor.decrypt("", "") );
                isReleased = true;
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
            isReleased = true;
            return;
        }

        // Same loop as startDecodeInThread, started only after setup succeeded.
        decodeThread = new Thread(StringDecryptor.decrypt("", "")) {
            public void run() {
                super.run();
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                while (!isInterrupted()) {
                    synchronized (resumeNotifier) {
                        while ((isPaused & 0xff) != 0) {
                            try {
                                resumeNotifier.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                isPaused = 0;
                                interrupt();
                            }
                        }
                    }
                    if (isInterrupted()) {
                        break;
                    }
                    try {
                        LVAudioDecoder.this.decodeFrame();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logging.e(StringDecryptor.decrypt("", ""), e.getMessage());
                    }
                }
                try {
                    releaseInternal();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logging.e(StringDecryptor.decrypt("", ""), e.getMessage());
                }
            }
        };
        this.isReleased = false;
        this.decodeThread.start();
    }

    /**
     * Returns -1 only when there is no thread and the decoder is already released. Setting
     * isReleased first also aborts an HTTP start that is still downloading.
     */
    @Override
    public int stopAudioMixing() {
        if (decodeThread == null && isReleased) {
            return -1;
        }

        // 通知线程退出, 并等待线程
        isReleased = true;
        if (decodeThread != null) {
            decodeThread.interrupt();
            try {
                // Waits up to 5 seconds so that releaseInternal usually finishes before this
                // returns; after that the thread reference is dropped anyway.
                decodeThread.join(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            decodeThread = null;
        }
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + isReleased );
        if (isReleased) {
            return -1;
        }
        synchronized (resumeNotifier) {
            this.isPaused |= 0xF0;
        }
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") + isReleased);
        if (isReleased) {
            return -1;
        }
        synchronized (resumeNotifier) {
            this.isPaused &= 0xF;
            resumeNotifier.notifyAll();
        }
        return 0;
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        Logging.log(Logging.Severity.LS_INFO, TAG, a_2.k("", "", new StringBuilder(), volume));
        if (isReleased) {
            return -1;
        }
        this.adjustVolume = volume;
        if (volume < 0) {
            this.adjustVolume = 0;
        } else if (volume > 100) {
            this.adjustVolume = 100;
        }
        return 0;
    }

    @Override
    public int getAudioMixingVolume() {
        if (isReleased) {
            return -1;
        }
        return this.adjustVolume;
    }

    @Override
    public int setAudioMixingPosition(int position) {
        Logging.log(Logging.Severity.LS_INFO, TAG, a_2.k("", "", new StringBuilder(), position));
        if (isReleased) {
            return -1;
        }
        targetTimeMs = position;
        if (targetTimeMs < 0) {
            targetTimeMs = 0;
        }
        if (targetTimeMs > totalLengthMs) {
            targetTimeMs = totalLengthMs;
        }
        return 0;
    }

    @Override
    public long getAudioMixingTotalLength() {
        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
        if (isReleased) {
            return -1;
        }
        return this.totalLengthMs;
    }

    @Override
    public long getAudioMixingCurrentPosition() {
        Logging.log(Logging.Severity.LS_INFO, TAG, StringDecryptor.decrypt("", "") );
        if (isReleased) {
            return -1;
        }
        return currentTimeMs;
    }

    @Override
    public void setAudioMixingMode(LVConstants.LVAudioMixingMode mode) {
        jniBridge.setAudioMixingMode(mode.value());
    }

    @Override
    public int startExternalAudioMixing(int sampleRate, int channels, LVConstants.LVAudioMixingMode mixingMode, IAudioFrameSource frameSource) {
        return 0;
    }

    /**
     * The callback runs on the decode thread; null is allowed, and every call site checks for it.
     */
    public void setDecoderCallback(IAudioDecoderCallback callback) {
        this.decoderCallback = callback;
    }

    /**
     * Empties the address-to-path map and deletes the cached files, so the next HTTP start
     * downloads again.
     */
    public void removeAllAudioFile(Context context) {
        audioFileCache.clear();
        FileCacheUtils.removeAllFiles(context);
    }
}
