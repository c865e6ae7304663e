/*
 * Captures microphone PCM on its own priority thread and reports MediaRecorder errors to the
 * processor's info listener. onStart creates and starts that thread, which runs the record
 * runnable, before the base start.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import app.media.frame.AudioParamFrame;
import text.StringResolver;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;

public final class AudioRecordProcessor extends BaseProcessor implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    public static final int FLAG_NONE = 0;
    public final int channelConfig;
    /**
     * Fixed at 2 and not derived from channelConfig.
     */
    public final int channelCount = 2;
    public AudioRecord audioRecord;
    public int readState;
    /** Read size of the microphone buffer (AudioRecord's minimum for the format). */
    public int bufferSize;
    /** Samples are 16-bit PCM. */
    public final int audioFormat = android.media.AudioFormat.ENCODING_PCM_16BIT;
    public long lastPts;
    public final int sampleRate;
    public final AudioParamFrame paramFrame;
    public final Runnable recordRunnable;
    public PriorityThread thread;

    public AudioRecordProcessor(int channelConfig, int sampleRate) {
        super(5);
        this.lastPts = 0L;
        this.recordRunnable = new AudioRecordRunnable(this);
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.paramFrame = new AudioParamFrame();
    }

    @Override // android.media.MediaRecorder.OnErrorListener
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        // A dead media server is reported as error 2 and any other error as 3, each with an empty
        // message. Nothing is sent when no info listener is set.
        int error = 3;
        if (what == MediaRecorder.MEDIA_ERROR_SERVER_DIED) {
            error = 2;
        }
        Processor$InfoListener listener = this.mInfoListener;
        if (listener != null) {
            listener.onProcessorError(error, "");
        }
    }

    /**
     * Info events are ignored.
     */
    @Override // android.media.MediaRecorder.OnInfoListener
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public final void onStart() {
        this.thread = new PriorityThread(this.recordRunnable, StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The priority is set before start, so it applies from the thread's first instruction.
        this.thread.setThreadPriority(0);
        this.thread.start();
        super.onStart();
    }
}
