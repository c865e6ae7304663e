/*
 * Decodes the first audio track of the file at the source path on a background thread started by
 * onStart, passing each decoded output buffer to frame listeners. prepare opens the file with
 * MediaExtractor, picks the track and starts a MediaCodec decoder. The run loop then alternates
 * between queueing extracted samples and draining output until end of stream, a failed input
 * dequeue or isWorking turning false. releaseDecoder frees both objects on every exit path. The
 * MediaRecorder listener methods have empty bodies.
 */
package com.ralviria.recordlib.service.model.processor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import com.app.common.run.BackgroundTasks;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaCodecMp3Encoder extends BaseProcessor implements MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {

    public static final String TAG = "MediaCodecMp3Encoder";
    /**
     * One frame object is reused for every output buffer, so listeners get the same instance with
     * new data each time.
     */
    public EncodedFrame mPCMFrame;
    public String msrcPath;

    //=============================
    // MediaExtractor(提供者)、MediaCodec（解码器）、
    // 以下两个是MediaExtractor 与  MediaCodec 的对接类（缓冲数据）
    public MediaExtractor mediaExtractor;
    public MediaCodec mediaDecode;

    /**
     * Buffer arrays from getInputBuffers and getOutputBuffers; the indexes returned by the dequeue
     * calls point into them.
     */
    public ByteBuffer[] decodeInputBuffers;
    public ByteBuffer[] decodeOutputBuffers;
    public MediaCodec.BufferInfo decodeBufferInfo;
    /**
     * Assigned for each track scanned, so it holds the chosen audio track's format and is attached
     * to every emitted frame.
     */
    public MediaFormat format;


    public MediaCodecMp3Encoder(String srcPath) {
        super(5);
        msrcPath=srcPath;
        mPCMFrame = new EncodedFrame();
    }


    public MediaCodecMp3Encoder(int bufferQueueTimeoutUs, int samplingRate, int channel, String encodingPath, Context context) {
        super(5);


    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int i, int i1) {

    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int i, int i1) {

    }

    public class EncodeRunnable implements Runnable {

        @Override
        public void run() {
            prepare();
            // No decoder could be set up, so there is nothing to decode
            if (mediaDecode == null) {
                releaseDecoder();
                return;
            }
            boolean inputDone = false;
            // Each pass queues input first and then drains whatever output is ready, until
            // isWorking turns false or decoding ends.
            while (isWorking()) {


                int inputBufferIndex = 0;
                // Queues at most length - 1 samples per pass, e.g. 3 when there are 4 input
                // buffers, and stops queueing once end of stream has been sent.
                for (int k = 0; !inputDone && k < decodeInputBuffers.length - 1; k++) {


                    //获取输入流队列中可用的ByteBuffer的Index，将放入decode_inputBuffers 的 index返回
                    inputBufferIndex = mediaDecode.dequeueInputBuffer(-1);
                    if (inputBufferIndex < 0) {
                        releaseDecoder();
                        return;
                    }
                    ByteBuffer inputBuffer = decodeInputBuffers[inputBufferIndex];
                    inputBuffer.clear();

                    // At the end of the samples the result is negative, so an end-of-stream flag
                    // is queued and no more input is read.
                    int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                    if (sampleSize >= 0) {
                        //通知输入队列该位置的内容可用
                        mediaDecode.queueInputBuffer(inputBufferIndex, 0, sampleSize, 0, 0);
                        mediaExtractor.advance();
                    } else {
                        mediaDecode.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    }
                }

                // Waits at most 10000 us; other negative results such as a timeout skip the drain
                // loop.
                int outputBufferIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, 10000);
                if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    decodeOutputBuffers = mediaDecode.getOutputBuffers();
                }

                byte[] outData;
                outData = null;
                while (outputBufferIndex >= 0) {
                    ByteBuffer outputBuffer = decodeOutputBuffers[outputBufferIndex];
                    // Copies size bytes from the buffer's current position into a new array for
                    // each output buffer.
                    outData = new byte[decodeBufferInfo.size];
                    outputBuffer.get(outData);
                    outputBuffer.clear();
                    mPCMFrame.data(outData);
                    mPCMFrame.format(format);
                    mPCMFrame.streamType(Frame.StreamType.AUDIO);
                    notifyFrameListeners(mPCMFrame);
                    // Released without rendering only after the listeners have returned.
                    mediaDecode.releaseOutputBuffer(outputBufferIndex, false);
                    // End of stream on the output side releases the decoder and ends the thread.
                    if ((decodeBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        releaseDecoder();
                        return;
                    }
                    outputBufferIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, 10000);
                    if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        decodeOutputBuffers = mediaDecode.getOutputBuffers();
                    }
                }
            }
            releaseDecoder();
        }


    }


    /**
     * The null checks and resets let this run more than once without touching freed objects.
     */
    private void releaseDecoder() {
        if (mediaDecode != null) {
            mediaDecode.stop();
            mediaDecode.release();
            mediaDecode = null;
        }
        if (mediaExtractor != null) {
            mediaExtractor.release();
            mediaExtractor = null;
        }
    }

    private void prepare() {


        try {
            mediaExtractor = new MediaExtractor();
            try {
                // A failure is caught and only builds a message; the track scan below runs on the
                // extractor as it stands.
                mediaExtractor.setDataSource(msrcPath);
            } catch (Exception e) {
                String strerror = " 设置文件路径错误" + e.getMessage();
            }
            // Selects the first track whose MIME type starts with audio and stops scanning.
            for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {//获取音频轨道
                format = mediaExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio")) {
                    mediaExtractor.selectTrack(i);

                    // An IOException from creating the decoder is caught below, leaving
                    // mediaDecode null.
                    mediaDecode = MediaCodec.createDecoderByType(mime);
                    mediaDecode.configure(format, null, null, 0);
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With no decoder, start is skipped; the run loop sees the null and returns.
        if (mediaDecode == null) {
            return;
        }

        // The codec must be started before its buffer arrays are fetched.
        mediaDecode.start();

        //接下来需要输出数据，所以需要准备ByteBuffer来接收数据，先获取输入跟输出的ByteBuffer数组
        decodeInputBuffers = mediaDecode.getInputBuffers();
        decodeOutputBuffers = mediaDecode.getOutputBuffers();
        decodeBufferInfo = new MediaCodec.BufferInfo();//存储解码后的 ByteBuffer 信息的缓冲区

    }

    @Override
    public void onStart() {
        // Decoding runs on a background task at priority 0.
        BackgroundTasks.runInThreadWithPriority(new EncodeRunnable(), "MediaCodecMp3Encoder_Encode", 0);
        super.onStart();
    }
}
