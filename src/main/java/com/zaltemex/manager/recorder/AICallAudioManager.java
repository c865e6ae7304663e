/*
 * Records the microphone during an AI call and cuts the audio into WAV segments of up to about 15
 * seconds, sending a request for each closed segment. startRecording sets up an AudioRecord in a
 * MicRecordState and starts a reader thread, which feeds buffers back through onMicRecordBuffer.
 * writeBuffer opens, fills and closes the segment files. setStatus passes each status to the room
 * callback, and both the reader thread and upload callbacks change state under the class lock.
 */
package com.zaltemex.manager.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.View;

import app.crypto9.StringCrypto;
import call.gift.GiftCallCallback;
import com.app.appmultilibrary.audio.APPVoiceChanger;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.misatec.activity.LiveCallControl;
import com.live.lmaimode.aiiamge.AIModelListMessage;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AICallAudioManager implements IAICallAudioManager, AICallMicRecorder$MicRecordDataListener {

    public static final String TAG = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public GiftCallCallback room;
    public LiveCallControl roomInfo;
    public MicRecordState micRecorder;
    /**
     * True while a segment file is open and being written.
     */
    public boolean segmentActive = false;
    /**
     * Handle of the open segment WAV file, or -1 when none is open.
     */
    public long wavHandle = -1;
    public long segmentStart = 0;
    public String wavPath = "";

    /**
     * writeBuffer writes only while this is 1 or 2. The shown code sets 1 on start and on opening
     * a segment, 3 on closing one, 4 after a good upload and 0 after a failed one. writeBuffer
     * closes the segment when it finds 2.
     */
    public int status = 0;

    /**
     * The class lock orders status changes coming from the reader thread and from upload
     * callbacks.
     */
    public final void setStatus(int status) {
        synchronized (AICallAudioManager.class) {
            this.status = status;
            if (null != room) {
                room.onStateChanged(status);
            }
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + status);
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    public final boolean startRecording(View view, GiftCallCallback callback) {
        // The callback and its call control are kept here because the upload callback reads them
        // later.
        this.room = callback;
        this.roomInfo = callback.getCallControl();
        micRecorder = new MicRecordState();

        AudioRecord audioRecord = micRecorder.audioRecord;
        // When there is no AudioRecord or buffer size yet, this uses the minimum buffer size for
        // the configured format for both the AudioRecord and the direct buffer the reader thread
        // fills.
        if (audioRecord == null || micRecorder.readOffset <= 0) {
            micRecorder.buffer = ByteBuffer.allocateDirect(micRecorder.readOffset = AudioRecord.getMinBufferSize(micRecorder.sampleRate, micRecorder.bitsPerSample, micRecorder.channelCount));
            micRecorder.audioRecord = new AudioRecord( MediaRecorder.AudioSource.MIC, micRecorder.sampleRate, micRecorder.bitsPerSample, micRecorder.channelCount, micRecorder.readOffset);
        }
        setStatus(1);
        boolean error = true;
        // The do-while(false) lets each failed check break out to the shared error logging below.
        do {
            if (micRecorder.audioRecord == null || micRecorder.readOffset <= 0 || AudioRecord.STATE_INITIALIZED != micRecorder.audioRecord.getState()) {
                break;
            }
            // A recorder that is already recording counts as success, and no second reader thread
            // is started.
            if (AudioRecord.RECORDSTATE_RECORDING == micRecorder.audioRecord.getRecordingState()) {
                error = false;
                break;
            }
            try {
                micRecorder.audioRecord.startRecording();
            } catch (Exception e){
                e.printStackTrace();
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return true;
            }
            // The listener must be set before the thread starts, because the reader loop stops as
            // soon as it finds no listener.
            micRecorder.dataListener = this;
            // init file
            if (!TextUtils.isEmpty("")) {
                int audioEncoding;
                switch (micRecorder.bitsPerSample) {
                    case AudioFormat.CHANNEL_IN_STEREO: audioEncoding = 2; break;
                    case AudioFormat.CHANNEL_IN_MONO: audioEncoding = 1; break;
                    default: audioEncoding = 0; break;
                }
                int bitsPerSample = 0;
                switch (micRecorder.channelCount) {
                    case AudioFormat.ENCODING_PCM_8BIT: bitsPerSample = 8; break;
                    case AudioFormat.ENCODING_PCM_16BIT: bitsPerSample = 16; break;
                }
                micRecorder.timestamp = APPVoiceChanger.createWavFile("", micRecorder.sampleRate, audioEncoding, bitsPerSample / 8);
            }
            Thread thread = new Thread(new AICallMicRecorder$1(micRecorder));
            thread.start();
            error = false;
        }while (false);
        if (error){
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return true;
        }
        return true;
    }

    /**
     * Called under the class lock from onMicRecordBuffer on the reader thread.
     */
    public final void writeBuffer(ByteBuffer buffer, int readOffset) {
        // Statuses 0, 3 and 4 drop the buffer, so a new segment opens only after something sets
        // status 1 or 2 again.
        if (0 == status || status > 2) {
            return;
        }

        final long ts = System.currentTimeMillis();
        // A segment opens on the first buffer after the last one closed, and its file name
        // includes the current time in milliseconds.
        if (!segmentActive){
            segmentStart = ts;
            StringBuilder builder = new StringBuilder();
            builder.append(com.zalrolin.web2app.utils.FileUtils.getFilesDir2(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(ts);
            wavPath = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder);
            if (!TextUtils.isEmpty(wavPath)) {
                int channelConfig = micRecorder.bitsPerSample;
                // 12 and 16 are AudioFormat.CHANNEL_IN_STEREO and CHANNEL_IN_MONO, which give 2
                // and 1 channels. Any other value gives 0.
                int channels = channelConfig != 12 ? channelConfig != 16 ? 0 : 1 : 2;
                int encoding = micRecorder.channelCount;
                // 2 and 3 are ENCODING_PCM_16BIT and ENCODING_PCM_8BIT, which give 16 / 8 = 2 and
                // 8 / 8 = 1 bytes per sample. Any other value gives 0.
                int bytesPerSample = (encoding != 2 ? encoding != 3 ? 0 : 8 : 16) / 8;
                wavHandle = APPVoiceChanger.createWavFile(wavPath, micRecorder.sampleRate, channels, bytesPerSample);
            } else {
                wavHandle = -1;
            }
            if (-1 != wavHandle) {
                APPVoiceChanger.writeBufferToWavFile(wavHandle, buffer, 0, readOffset);
            }
            segmentActive = true;
            setStatus(1);
        }
        if (-1 != wavHandle) {
            APPVoiceChanger.writeBufferToWavFile(wavHandle, buffer, 0, readOffset);
            // a segment ends after 15 seconds or once the status switched to 2
            final boolean no = ts - segmentStart > 15000 || status == 2;
            // For example, a segment started at ts 1000 closes on the first buffer after ts 16000,
            // or earlier if the status is 2.
            if (no){
                segmentActive = false;
                segmentStart = ts;
                if (-1 != wavHandle) {
                    APPVoiceChanger.closeWavFile(wavHandle);
                    wavHandle = -1;
                }
                // Status 3 makes later buffers drop at the top of writeBuffer, so no new segment
                // opens while this one is being sent.
                setStatus(3);

                // The path is captured before wavPath is cleared below, so the request's callback
                // gets this segment's file.
                final String filePath = wavPath;
                final ArrayList<String> strings = new ArrayList<>();
                strings.add(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                AIModelListMessage message = new AIModelListMessage(strings, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                message.setCallback(new AudioUploadCallback(this, filePath));
                HttpClient.getInstance().getClass();
                HttpClient.sendRequest(message);
                wavPath = "";
            }
        }
    }

    /**
     * Stops and releases the AudioRecord and clears the listener, either of which ends the reader
     * loop. The open segment file is closed last.
     */
    @Override
    public final void onDestroy() {
        if (null != micRecorder) {
            do {
                if (micRecorder.audioRecord == null || micRecorder.readOffset <= 0) {
                    break;
                }
                try {
                    micRecorder.audioRecord.stop();
                } catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    // The wait of 500 ms comes after stop and before the file and listener are
                    // cleared.
                    Thread.sleep(500);
                } catch (InterruptedException e){
                    e.printStackTrace();
                }
                // close wav file
                if (0 != micRecorder.timestamp){
                    APPVoiceChanger.closeWavFile(micRecorder.timestamp);
                    micRecorder.timestamp = 0;
                }

                micRecorder.dataListener = null;
            }while (false);

            if (null != micRecorder.audioRecord) {
                micRecorder.audioRecord.release();
                micRecorder.audioRecord = null;
            }
            micRecorder.buffer = null;
            micRecorder.dataListener = null;
            micRecorder = null;
        }
        // Taking the class lock waits for any writeBuffer call in progress to finish before the
        // segment file is closed.
        synchronized (AICallAudioManager.class) {
            if (-1 != wavHandle) {
                APPVoiceChanger.closeWavFile(wavHandle);
                wavHandle = -1;
                wavPath = "";
            }
        }
    }


    @Override
    public final void onMicRecordBuffer(MicRecordState record, ByteBuffer buffer, int readOffset) {
        // The class lock puts segment writes in one order with status changes and with onDestroy.
        synchronized (AICallAudioManager.class) {
            writeBuffer(buffer, readOffset);
        }
    }

}
