/*
 * Captures microphone audio as 16-bit PCM and pushes it to frame listeners. onStart launches a
 * worker thread that opens an AudioRecord, reads buffer-sized chunks while the processor is
 * working, and hands each chunk to the listeners in a reused frame stamped with the read time.
 * While suspended it keeps reading but discards the data, and it announces the pause once with an
 * empty frame. Failures during setup and stop are mapped to error codes for the info listener.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

import base.app.util.context.AppContextHolder;
import base.app.util.thread.NamedCheckThread;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.AudioPCMFrame;
import com.ralviria.recordlib.service.util.LogHelper;

/**
 * 麦克风音频采样
 */
public class AudioRecordPCMEncoder extends BaseProcessor implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {


    public static final String TAG = AudioRecordPCMEncoder.class.getSimpleName();
    public int msampleRate;
    public int audioEncoding;
    public int channelConfiguration;

    //  AudioRecord
    public static final int ERROR_AUDIO_RECORDER_UNINITIALIZED = 1;
    public static final int ERROR_MEDIA_RECORDER_DIED = 2;
    public static final int ERROR_MEDIA_RECORDER_UNKNOWN = 3;

    /**
     * Minimum buffer size for the configured rate, channels and encoding, which is also the size
     * of each read.
     */
    public int recBufSize = 0;
    public AudioRecord audioRecord = null;
    public Thread mWorkThread;



    /**
     * One frame object carries every chunk: each chunk gets a new byte array, but the frame's
     * fields are overwritten on the next read, so listeners must not keep the frame past the
     * callback.
     */
    public AudioPCMFrame mPCMFrame;
    public static final int SAMPLES_PER_FRAME = 1024;

    public long begin_ts_nanos = 0;

    public AudioRecordPCMEncoder(int ChannelConfiguration, int SampleRate) {
        super(5);
        audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        msampleRate = SampleRate;
        channelConfiguration = ChannelConfiguration;
        mPCMFrame = new AudioPCMFrame();
    }


    private void prepare() {
        try {

            // Invalid parameters make the AudioRecord constructor throw IllegalArgumentException,
            // which is reported as ERROR_MEDIA_RECORDER_UNKNOWN and leaves audioRecord null.
            recBufSize = AudioRecord.getMinBufferSize(msampleRate, channelConfiguration, audioEncoding);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, msampleRate, channelConfiguration, audioEncoding, recBufSize);
            // An uninitialized recorder is reported and released, and audioRecord stays null, so
            // the worker returns without capturing.
            if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
                LogHelper.d(TAG, "AudioRecord 初始化失败");
                AppContextHolder.reportError(400, 1, "AudioRecord 初始化失败");
                audioRecord.release();
                audioRecord = null;
            } else {
                audioRecord.startRecording();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onError(null, ERROR_MEDIA_RECORDER_UNKNOWN, 0);
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {

        // MEDIA_ERROR_SERVER_DIED maps to ERROR_MEDIA_RECORDER_DIED and any other code maps to
        // ERROR_MEDIA_RECORDER_UNKNOWN; internal callers pass a null recorder.
        int afCode = what == MediaRecorder.MEDIA_ERROR_SERVER_DIED
                ? ERROR_MEDIA_RECORDER_DIED
                : ERROR_MEDIA_RECORDER_UNKNOWN;
        if (mInfoListener != null) {
            mInfoListener.onProcessorError(afCode, "");
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {

    }


    public Runnable mWorkerRunnable = new Runnable() {
        @Override
        public void run() {


            prepare();
            if(audioRecord == null){
                return;
            }
            begin_ts_nanos = Frame.currentTimeStampNanos();

            final int packateSize = recBufSize;
            byte[] buffer = new byte[packateSize];
            // an empty frame is sent only once per suspension
            boolean suspendNotified = false;

            for (;isWorking();) {

                // Reading continues while suspended so the recorder's buffer keeps draining, and
                // those bytes are discarded below. A negative result is an error code, and nothing
                // is sent for it.
                int readNumber = audioRecord.read(buffer, 0, packateSize);

                if (isSuspending()) {

                    // The pause marker has null data, size 0 and timestamp -1, and the flag is
                    // cleared on resume so the next suspension announces itself again.
                    if (!suspendNotified) {
                        mPCMFrame.data(null);
                        mPCMFrame.dataSize(0);
                        mPCMFrame.timeStamp(-1);
                        notifyFrameListeners(mPCMFrame);
                        suspendNotified = true;
                    }

                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    suspendNotified = false;

                    if (readNumber >= 0) {
                        // Only the bytes actually read are copied, so a short read of 1200 bytes
                        // from a 3584-byte buffer yields a 1200-byte frame.
                        byte[] temp = new byte[readNumber];
                        System.arraycopy(buffer, 0, temp, 0, readNumber);

                        mPCMFrame.data(temp);
                        // The stamp is taken when the read returns, which marks the end of the
                        // chunk rather than its start.
                        mPCMFrame.timeStamp(Frame.currentTimeStampNanos());
                        mPCMFrame.streamType(Frame.StreamType.AUDIO);
                        notifyFrameListeners(mPCMFrame);
                    }
                }
            }

            try { // try to stop audio record
                audioRecord.stop();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                onError(null, ERROR_MEDIA_RECORDER_UNKNOWN, 0);
            }catch (IllegalStateException e) {
                e.printStackTrace();
                onError(null, ERROR_MEDIA_RECORDER_UNKNOWN, 0);
            } finally {
                // Release runs even if stop throws, and clearing the field lets a later prepare
                // start fresh.
                audioRecord.release();
                audioRecord = null;
            }
        }
    };

    @Override
    public void onStart() {

        mWorkThread = new NamedCheckThread(mWorkerRunnable, "AudioRecordPCMEncoder_onStart");
        ((NamedCheckThread) mWorkThread).setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        mWorkThread.start();

        super.onStart();
    }

    @Override
    public void stop() {
        super.stop();
    }



}
