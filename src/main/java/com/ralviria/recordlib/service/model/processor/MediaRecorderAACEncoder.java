/*
 * Records audio with MediaRecorder, which writes an ADTS AAC stream into a pipe. A worker thread
 * reads the pipe back and emits each AAC payload downstream through onNewFrame. onStart spawns the
 * worker, which runs prepare and then calls fillAudioBuffer in a loop while isWorking. Each frame
 * is stamped with a pts built from the start time plus a fixed per-frame increment. The first
 * header ever parsed builds mAACFormat and sends a codec-config frame carrying csd-0. If pts falls
 * more than two seconds behind the wall clock, the worker tears down the recorder and pipe, and
 * reStart runs the same runnable on a new thread. mAACFormat survives a restart, so no second
 * config frame is sent.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;

import base.app.util.context.AppContextHolder;
import base.app.util.thread.NamedCheckThread;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;
import com.ralviria.recordlib.service.util.KewlLiveLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MediaRecorderAACEncoder extends BaseProcessor 
        implements
            MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {
    /**
     * Each AAC frame carries 1024 samples per channel. This count sizes the initial buffer and
     * sets the pts step.
     */
    public static final int SAMPLES_PER_FRAME = 1024;
    public static final int ERROR_OK = 0;
    public static final int ERROR_MEDIA_RECORDER_START = 1;
    public static final int ERROR_MEDIA_RECORDER_DIED = 2;
    public static final int ERROR_MEDIA_RECORDER_UNKNOWN = 3;
    /**
     * The same runnable runs on every thread that onStart and reStart create. Each run builds its
     * own recorder and pipe through prepare.
     */
    public Runnable mWorkerRunnable = new Runnable() { 
        @Override
        public void run() {
            prepare();
            
            
            // prepare sets mMediaRecorder to null after a failure it has already reported, so the
            // worker just ends.
            if (null == mMediaRecorder) {
                return ;
            }
            
            boolean bReStart = false;
            // Reads the pipe's read end. The recorder writes to mPiple[1].
            FileInputStream fin = new FileInputStream(mPiple[0].getFileDescriptor());
            
            begin_ts_nanos = Frame.currentTimeStampNanos();
            long begin_ts_ms = begin_ts_nanos/1000000;
            // Reset so that fillAudioBuffer recomputes the step from the first header's sampling
            // index on every run, including after a restart.
            pts_increment_nanos = 0;
            long frame_idx = 0;

            while (isWorking()) {                								
                try {
                    if (fillAudioBuffer(fin)) {    	                	
                    	// Example at 44,100 Hz: the step is about 23,219,954.6 ns, so frame 10
                    	// gets begin + 232,199,546 ns after truncation.
                    	long pts_nanos = begin_ts_nanos + (long)(pts_increment_nanos * frame_idx);
                    	long pts_ms = pts_nanos/1000000;

                        if (0 == frame_idx) {
                        	KewlLiveLogger.log("Audio begin pts=" + (pts_ms - begin_ts_ms));
                        }

                        // Restart the recorder once audio lags more than two seconds behind
                        if (frame_idx%100 == 0) {
                        	// Runs only on frames 0, 100, 200 and so on, about 2.32 s of audio
                        	// apart at 44,100 Hz. The clock is converted to milliseconds to
                        	// compare with pts_ms.
                        	long ts = Frame.currentTimeStampNanos()/1000000;
							if ( ts - pts_ms > 2000) {
								bReStart = true;
								break;
							}
                        }                        
                        
                        if (frame_idx%1000 == 0) {
                            KewlLiveLogger.log("Audio pts check. pts=" + (pts_ms - begin_ts_ms) +
                            		", err=" + (pts_ms - Frame.currentTimeStampNanos()/1000000) +
                            		",increment_ms" + (int)pts_increment_nanos/1000000);
                        }        
                        
                        // Incremented before emitting, so frame 0 is stamped exactly
                        // begin_ts_nanos.
                        frame_idx++;
                        
                        // The same mAACFrame object is refilled on the next pass of
                        // fillAudioBuffer.
                        mAACFrame.streamType(Frame.StreamType.AUDIO);
                        mAACFrame.dataFlag(0);
                        mAACFrame.timeStamp(pts_nanos);
                        mAACFrame.format(mAACFormat);
                        onNewFrame(mAACFrame);
                    } 
                } catch (IOException e) {
                    // Also catches the end-of-stream IOException from fill. The loop keeps going
                    // as long as isWorking holds.
                    e.printStackTrace();
                }
            }
            
            // Teardown runs in this order after the loop ends: recorder, then input stream, then
            // both pipe ends.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            try {
                fin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            closePipe();
            
            // The restart happens only after teardown, so the new worker's prepare starts from a
            // new recorder and pipe.
            if (bReStart) {
            	reStart();
            }

        }

    };
   
    public int mChannels;

    public int mSampleRate;

    public int mBitRate;


    public EncodedFrame mAACFrame;

    public MediaRecorder mMediaRecorder;

    public Thread mWorkThread;

    public ParcelFileDescriptor[] mPiple ;

    public MediaFormat mAACFormat;

    public byte[] mTemp = new byte[16];   
    
    public boolean mForceUsingLC = false;

    public long begin_ts_nanos = 0L;

    /**
     * Kept as a double so the fractional nanoseconds are not lost between frames.
     */
    public double pts_increment_nanos;

    public MediaRecorderAACEncoder(int channels, int sampleRate, int bitRate) {
        this(channels, sampleRate, bitRate, false);
    }
    
    public MediaRecorderAACEncoder(int channels, int sampleRate, int bitRate, boolean forceUsingLC) {
        super(5);
        mChannels     = channels;
        mSampleRate   = sampleRate;
        mBitRate      = bitRate;
        mAACFrame     = new EncodedFrame();
        mForceUsingLC = forceUsingLC;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        int err;
        // Only MEDIA_ERROR_SERVER_DIED maps to ERROR_MEDIA_RECORDER_DIED. Every other what value,
        // known or not, maps to ERROR_MEDIA_RECORDER_UNKNOWN. The extra value is ignored.
        switch (what) {
            case MediaRecorder.MEDIA_ERROR_SERVER_DIED:
                err = ERROR_MEDIA_RECORDER_DIED;
                break;
            case MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN:
                err = ERROR_MEDIA_RECORDER_UNKNOWN;
                break;
            default:
                err = ERROR_MEDIA_RECORDER_UNKNOWN; 
                break;
        }
        if (null != mInfoListener) {
            mInfoListener.onProcessorError(err, "");
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        
        
    }

    @Override
    public void onStart() {
        // Each start creates a new worker thread. The recorder itself is built on that thread, not
        // here.
        mWorkThread = new NamedCheckThread(mWorkerRunnable,"MediaRecorderAACEncoder_onStart");
        ((NamedCheckThread)mWorkThread).setMode(0);
        mWorkThread.start();
        super.onStart();
    }

    /**
     * MediaRecorder requires the audio source before the output format, and the format before the
     * encoder settings. The output file must be set before prepare and start.
     */
    private void prepare() {
        mMediaRecorder = new MediaRecorder();

        mMediaRecorder.setOnErrorListener(this);
        mMediaRecorder.setOnInfoListener(this);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mMediaRecorder.setAudioChannels(mChannels);
        mMediaRecorder.setAudioSamplingRate(mSampleRate);
        mMediaRecorder.setAudioEncodingBitRate(mBitRate);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // Initial buffer holds two encoded frames
        int bytes_per_frame = Math.round(((float) mBitRate) * SAMPLES_PER_FRAME / mSampleRate / 8f);
        // Example: 128,000 bps × 1024 / 44,100 / 8 ≈ 371.5, which rounds to 372 bytes, so 744
        // bytes are allocated.
        mAACFrame.realloc(bytes_per_frame * 2);

        int err = ERROR_OK;
        String msg = "";
        try {
            // createPipe returns the read end at index 0 and the write end at index 1.
            mPiple = ParcelFileDescriptor.createPipe();
            mMediaRecorder.setOutputFile(mPiple[1].getFileDescriptor());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            err = ERROR_MEDIA_RECORDER_START;
            msg = e.getMessage();
        }
        // On failure it reports the error, closes the pipe, and releases the recorder with its
        // listeners detached. It then nulls the recorder so the worker's run returns early.
        if (err != ERROR_OK) {
            if (null != mInfoListener) {
                mInfoListener.onProcessorError(err, msg);
            }
            closePipe();
            if(null == mMediaRecorder){
                return;
            }
            try {
                mMediaRecorder.setOnErrorListener(null);
                mMediaRecorder.setOnInfoListener(null);
                mMediaRecorder.release();
            } catch (Exception e) {
                
            }
            mMediaRecorder = null;
        }
    }
    
    
    /**
     * Closes both ends and skips nulls. An IOException on one end does not stop the other from
     * being closed.
     */
    private void closePipe() {
        if (null == mPiple) {
            return;
        }
        for (ParcelFileDescriptor pfd : mPiple) {
            try {
                if (null != pfd) {
                    pfd.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Spawns a worker with the same runnable, then reports and logs the restart. super.onStart is
     * not called again here.
     */
    public void reStart() {
        mWorkThread = new NamedCheckThread(mWorkerRunnable,"MediaRecorderAACEncoder_reStart");
        ((NamedCheckThread)mWorkThread).setMode(0);
        mWorkThread.start();
        
        
        AppContextHolder.report(104, 0, "MediaRecorder reStart");
        
        KewlLiveLogger.log("Audio reStart");
        
    }
    
    
    
    
    
    /**
     * Returns true only when a whole frame's payload was read and the processor is still working.
     * Every stop check returns false so the caller emits nothing.
     */
    private  boolean fillAudioBuffer(FileInputStream fin) throws IOException {
        // Scan for the ADTS sync word
        do {

            if(!isWorking()){
                return false;
            }

            // Reads two bytes per pass and loops until the 12-bit ADTS sync word shows up: byte 0
            // is 0xFF and the top nibble of byte 1 is 0xF.
            fill(fin, mTemp, 0, 2);
        } while (!(mTemp[0] == (byte) (0xFF) && (mTemp[1] & (byte)(0xF0)) == (byte) (0xF0)));

        if(!isWorking()){
            return false;
        }

        // When the protection_absent bit is 1 the header is 7 bytes. When it is 0 the header is 9
        // bytes, including a 2-byte CRC.
        int hSize = (mTemp[1] & 0x1) == 1 ? 7 : 9;
        // Places the rest of the header at mTemp[2] onward. The 16-byte buffer fits the 9-byte
        // case.
        fill(fin, mTemp, 2, hSize - 2);

        if(!isWorking()){
            return false;
        }

        int byte0 = mTemp[0] & 0xFF;
        int byte1 = mTemp[1] & 0xFF;
        int byte2 = mTemp[2] & 0xFF;
        int byte3 = mTemp[3] & 0xFF;
        int byte4 = mTemp[4] & 0xFF;
        int byte5 = mTemp[5] & 0xFF;

        // The 13-bit frame length spans bytes 3 to 5 and includes the header itself.
        int data_len = ((byte3 & 0x03) << 11) | (byte4 << 3) | ((byte5 >> 5) & 0x07);
        int profile = (byte2 >> 6) & 0x03;
        if (mForceUsingLC && profile != 1) {
        	profile = 1;
        }
        // AOT is the ADTS profile plus one, so profile 1 gives AOT 2, which is AAC-LC.
        int aot = profile + 1;
        int sfi = (byte2 >> 2) & 0x0f;
        // The 3-bit channel configuration is split between bit 0 of byte 2 and the top two bits of
        // byte 3.
        int ch = ((byte2 & 0x01) << 2) | ((byte3 >> 6) & 0x03);        
        // Computed only once per worker run, from the first header's sampling index.
        if (0 == pts_increment_nanos) {            
            int sampleRate = 0;
            switch(sfi) {
                case 0: sampleRate = 96000; break;
                case 1: sampleRate = 88200; break;
                case 2: sampleRate = 64000; break;
                case 3: sampleRate = 48000; break;
                case 4: sampleRate = 44100; break;
                case 5: sampleRate = 32000; break;
                case 6: sampleRate = 24000; break;
                case 7: sampleRate = 22050; break;
                case 8: sampleRate = 16000; break;
                case 9: sampleRate = 12000; break;
                case 10: sampleRate = 11025; break;
                case 11: sampleRate = 8000; break;
                case 12: sampleRate = 7350; break;                
            }
            
            // Example: 1024 × 1e9 / 44,100 ≈ 23,219,954.6 ns per frame.
            pts_increment_nanos = ((double)SAMPLES_PER_FRAME) * 1e9/ sampleRate;
        }

        // Packs the two-byte AudioSpecificConfig: 5 bits of AOT, 4 of sampling index, 4 of channel
        // configuration, then 3 zero bits. Example: AOT 2, index 4, 2 channels gives 4096 + 512 +
        // 16 = 4624, or 0x1210.
        int esds = ((aot & 0x1F) << 11) | ((sfi & 0x0F) << 7) | ((ch & 0x0F) << 3) | 0;

        // Built only once. The format uses the constructor's sample rate and channels, not the
        // values parsed from the header.
        if (null == mAACFormat) {
        	StringBuilder sb = new StringBuilder("ADTS header: ");
        	sb.append(byte0).append(" ").append(byte1).append(" ").append(byte2).append(" ").append(byte3).append(" ").append(byte4).append(" ").append(byte5);
        	KewlLiveLogger.log(sb.toString());
        	StringBuilder sb2 = new StringBuilder();
        	sb2.append("ADTS parsed: dataLen=").append(data_len).append(", profile=").append(profile).
        			append(", aot=").append(aot).append(", sfi=").append(sfi).append(", ch=").append(ch).append(". esds=").append(esds);
        	KewlLiveLogger.log(sb2.toString());
            try {
                mAACFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", mSampleRate, mChannels);

                mAACFormat.setInteger("bitrate", mBitRate);
                if (!mForceUsingLC) {
                	mAACFormat.setInteger("aac-profile", aot);
                }

                // Rewound after putShort and after each consumer, so every reader starts at byte
                // 0.
                ByteBuffer csd0 = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((short) esds);
                csd0.rewind();
                mAACFormat.setByteBuffer("csd-0", csd0);
                csd0.rewind();

                // Send audio specific config code.
                mAACFrame.update(csd0);
                csd0.rewind();
                mAACFrame.streamType(Frame.StreamType.AUDIO);
                mAACFrame.dataFlag(MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                // Stamped 2,000,000 ns before begin_ts_nanos, so it is earlier than the first
                // audio frame's pts.
                mAACFrame.timeStamp(begin_ts_nanos - 2000000);
                mAACFrame.format(mAACFormat);
                onNewFrame(mAACFrame);                
            } catch (Exception e) {
                // Ignore
            }
        }

        // Leaves only the payload. Example: a frame length of 379 with a 7-byte header gives 372
        // bytes.
        data_len -= hSize;

        // make sure that buffer is long enough
        mAACFrame.realloc((int)(data_len * 1.25));
        // The size is set before reading, and fill reads exactly that many bytes into the frame's
        // buffer.
        mAACFrame.dataSize(data_len);
        fill(fin, mAACFrame.data(), 0, data_len);

        // If a stop arrives during the payload read, this returns false and the partly filled
        // frame is not emitted.
        return isWorking();
    }

    /**
     * Loops until length bytes have arrived or the processor stops, and returns the count read,
     * which can be short after a stop. A negative read means the stream ended and becomes an
     * IOException.
     */
    public int fill(FileInputStream stream, byte[] buffer, int offset, int length) throws IOException {        	
        int sum = 0;
        while (sum < length && isWorking()) {
            int n = stream.read(buffer, offset + sum, length - sum);
            if (n < 0) {
                throw new IOException("End of stream");
            } else
                sum += n;
        }
        return sum;
    }

}
