package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Process;

import app.media.frame.MediaFrame;
import app.crypto6.StringFogDecryptor;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaExtractorProcessor extends BaseProcessor {

    public interface Delegate {
        long getStartTimestampUs();

        int getBufferSize(MediaFormat audioFmt, MediaFormat videoFmt);

        void onContentBufferAvailable(int trackIndex, ByteBuffer content, int offset, int size, long timestampUs, int flags);

        void onDone();
    }

    private static final class DefaultDelegate implements Delegate {
        @Override
        public long getStartTimestampUs() {
            return 0;
        }

        @Override
        public int getBufferSize(MediaFormat audioFmt, MediaFormat videoFmt) {
            return 0;
        }

        @Override
        public void onContentBufferAvailable(int trackIndex, ByteBuffer content, int offset, int size, long timestampUs, int flags) {

        }

        @Override
        public void onDone() {

        }
    }

    public static final Delegate DEFAULT_DELEGATE = new DefaultDelegate();

    public final Delegate delegate;
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public final AtomicBoolean startedFlag = new AtomicBoolean(false);
    public final MediaFrame bufferPool = new MediaFrame();

    public MediaExtractorProcessor(Delegate delegate) {
        super(5);
        this.delegate = delegate;
    }

    public MediaExtractorProcessor() {
        this(DEFAULT_DELEGATE);
    }

    public final Object lock = new Object();
    public boolean readyFlag = false;
    public final Runnable extractRunnable = new Runnable() {
        @Override
        public void run() {
            configureTracks(MediaExtractorProcessor.this);

            // 通知 onStart 线程已就绪
            synchronized (lock) {
                if (!readyFlag) {
                    readyFlag = true;
                    lock.notifyAll();
                }
            }
            if (audioTrackIndex < 0 && videoTrackIndex < 0) {
                delegate.onDone();
                return;
            }
            while (!stopRequested.get()) {
                int trackIndex = extractor.getSampleTrackIndex();
                if (trackIndex < 0 || (trackIndex != videoTrackIndex && trackIndex != audioTrackIndex)) {
                    break;
                }

                sampleBuffer.clear();
                int sampleSize = extractor.readSampleData(sampleBuffer, 0);
                long stamp = extractor.getSampleTime();
                if (sampleSize < 0 || stamp < 0 || stopRequested.get()) {
                    break;
                }

                int flag = 0;
                if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                    flag = MediaCodec.BUFFER_FLAG_KEY_FRAME;
                }

                delegate.onContentBufferAvailable(trackIndex, sampleBuffer, 0, sampleSize, stamp, flag);

                extractor.advance();
            }
            delegate.onDone();
        }
    };

    public PriorityThread extractThread;
    public MediaExtractor extractor = new MediaExtractor();

    public int videoTrackIndex, audioTrackIndex;
    public long videoDurationUs, audioDurationUs;
    public long unusedLong;
    public MediaFormat videoFormat, audioFormat;
    public ByteBuffer sampleBuffer;
    public int unusedInt;

    /**
     * 从MediaExtractor获取视频、音频相关信息
     * 获取最大的采样缓冲区
     * 获取视频时长，语音时长
     */
    public static void configureTracks(MediaExtractorProcessor mediaExtractorProcessor) {

        int trackCount = mediaExtractorProcessor.extractor.getTrackCount();
        mediaExtractorProcessor.videoTrackIndex = mediaExtractorProcessor.audioTrackIndex = -1;
        mediaExtractorProcessor.videoFormat = null;
        mediaExtractorProcessor.audioFormat = null;
        mediaExtractorProcessor.videoDurationUs = mediaExtractorProcessor.audioDurationUs = -1;

        int bufferSize = 0;

        for (int index = 0; index < trackCount; index++) {
            MediaFormat mediaFormat = mediaExtractorProcessor.extractor.getTrackFormat(index);
            String mineType = mediaFormat.getString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toLowerCase();
            int size = 0;
            if(mediaFormat.containsKey(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))){
               size = mediaFormat.getInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            }
            if (!mineType.startsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || mediaExtractorProcessor.videoTrackIndex >= 0) {
                if (!mineType.startsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || mediaExtractorProcessor.audioTrackIndex >= 0) continue;

                mediaExtractorProcessor.audioFormat = mediaFormat;
                mediaExtractorProcessor.audioTrackIndex = index;
                mediaExtractorProcessor.extractor.selectTrack(index);

                bufferSize = Math.max(bufferSize, size);

                mediaExtractorProcessor.audioDurationUs = mediaExtractorProcessor.audioFormat.containsKey(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? mediaExtractorProcessor.audioFormat.getLong(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : -1;
            } else {

                mediaExtractorProcessor.videoFormat = mediaFormat;
                mediaExtractorProcessor.videoTrackIndex = index;
                mediaExtractorProcessor.extractor.selectTrack(index);

                bufferSize = Math.max(bufferSize, size);

                mediaExtractorProcessor.videoDurationUs = mediaExtractorProcessor.videoFormat.containsKey(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? mediaExtractorProcessor.videoFormat.getLong(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : -1;
            }
        }

        int maxBufferSize;
        Delegate frameProcessor = mediaExtractorProcessor.delegate;
        if (bufferSize <= 0 && (maxBufferSize = frameProcessor.getBufferSize(mediaExtractorProcessor.audioFormat, mediaExtractorProcessor.videoFormat)) > 0) {

            bufferSize = maxBufferSize;
        }
        if (bufferSize <= 0) {

            bufferSize = 65536;
        }
        mediaExtractorProcessor.sampleBuffer = ByteBuffer.allocate(bufferSize);
        if ((mediaExtractorProcessor.audioTrackIndex >= 0 && mediaExtractorProcessor.audioDurationUs < 0) || (mediaExtractorProcessor.videoTrackIndex >= 0 && mediaExtractorProcessor.videoDurationUs < 0)) {

            // 时长未知时遍历全部采样，取各轨道最大时间戳
            mediaExtractorProcessor.extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            int trackId;
            long sampleTime;
            long audioEndTime = -1;
            long videoEndTime = -1;
            while ((trackId = mediaExtractorProcessor.extractor.getSampleTrackIndex()) >= 0 && (sampleTime = mediaExtractorProcessor.extractor.getSampleTime()) >= 0) {

                if (trackId == mediaExtractorProcessor.audioTrackIndex) {

                    audioEndTime = Math.max(audioEndTime, sampleTime);
                } else {

                    videoEndTime = Math.max(videoEndTime, sampleTime);
                }
                mediaExtractorProcessor.extractor.advance();
            }
            mediaExtractorProcessor.extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            if (mediaExtractorProcessor.audioTrackIndex >= 0 && mediaExtractorProcessor.audioDurationUs < 0) {

                mediaExtractorProcessor.audioDurationUs = audioEndTime;
            }
            if (mediaExtractorProcessor.videoTrackIndex >= 0 && mediaExtractorProcessor.videoDurationUs < 0) {

                mediaExtractorProcessor.videoDurationUs = videoEndTime;
            }
        }
        mediaExtractorProcessor.extractor.seekTo(frameProcessor.getStartTimestampUs(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
    }

    @Override
    public final void onStart() {
        stopRequested.set(false);
        extractThread = new PriorityThread(extractRunnable, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        extractThread.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        synchronized (lock){
            readyFlag = false;
            extractThread.start();
            if(!readyFlag){
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        stopRequested.set(true);
        if(extractThread != null){
            try {
                extractThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            extractThread = null;
        }
        extractor.release();
        extractor = new MediaExtractor();
        super.onStop();
    }
}
