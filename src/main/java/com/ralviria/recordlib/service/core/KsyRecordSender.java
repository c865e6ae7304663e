package com.ralviria.recordlib.service.core;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;

import com.ralviria.recordlib.service.data.SenderStatData;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;

import java.io.IOException;

import streampush.RtmpPusher;

/**
 * Pushes the live stream: the encoders hand their encoded video and audio frames to its processor,
 * which writes them to the push session at the input url. The recorder's handler (the state
 * monitor) hears when the push runs (2) and when writes fail (11, network poor); the processor's
 * info listener hears when the connection is ready or fails.
 */
public class KsyRecordSender {
    public static final int MSG_PUSH_STARTED = 2;
    public static final int MSG_NETWORK_POOR = 11;

    /** Asked to reconnect when the push breaks. */
    public interface RunReconnectCallback {
        void runReconnect();
    }

    public Handler stateMonitor;
    public String inputUrl;
    public final RtmpPusher pusher = new RtmpPusher();
    public final SenderProcessor processor = new SenderProcessor();
    public final SenderStatData statData = new SenderStatData();
    public final StatSender2 statSender2 = new StatSender2();
    public RunReconnectCallback reconnectCallback;
    public volatile boolean connected;
    /** Set by a failed write, cleared by the next key frame written. */
    public volatile boolean writeFailed;

    public void setStateMonitor(Handler handler) {
        stateMonitor = handler;
    }

    public void setInputUrl(String url) {
        inputUrl = url;
    }

    public void setRunReconnectCallback(RunReconnectCallback callback) {
        reconnectCallback = callback;
    }

    /**
     * Opens the push session at the input url off the caller's thread; the processor starts (and
     * tells its info listener it is ready) once the session is open, or reports the failure.
     */
    public void start(Context context) throws IOException {
        if (inputUrl == null || inputUrl.length() == 0) {
            throw new IOException("no push url");
        }
        final String url = inputUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOException error = null;
                try {
                    pusher.open(url);
                } catch (IOException e) {
                    error = e;
                }
                final IOException failure = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        onConnectResult(failure);
                    }
                });
            }
        }, "stream-sender").start();
    }

    void onConnectResult(IOException failure) {
        if (failure != null) {
            connected = false;
            processor.onStartFailed(1, failure.getMessage());
            return;
        }
        connected = true;
        writeFailed = false;
        statSender2.reset();
        processor.start();
        if (stateMonitor != null) {
            stateMonitor.sendEmptyMessage(MSG_PUSH_STARTED);
        }
    }

    private void post(Runnable task) {
        if (stateMonitor != null) {
            stateMonitor.post(task);
        } else {
            task.run();
        }
    }

    public void disconnect() {
        connected = false;
        pusher.close();
        processor.stop();
    }

    public Processor asProcessor() {
        return processor;
    }

    public boolean isStreamPushStable() {
        return connected && !writeFailed;
    }

    public String getServerIP() {
        return pusher.getHost();
    }

    public SenderStatData getStatData() {
        return statData;
    }

    public StatSender2 getStatSender2() {
        return statSender2;
    }

    void send(Frame frame) {
        if (!connected || frame.data() == null) {
            return;
        }
        int written;
        if (frame.isVideo()) {
            boolean keyFrame = (frame.codecflags() & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
            written = pusher.writeVideo(frame.data(), frame.dataSize(), frame.timeStamp(), keyFrame);
            if (written >= 0 && keyFrame) {
                writeFailed = false;
            }
        } else {
            written = pusher.writeAudio(frame.data(), frame.dataSize(), frame.timeStamp());
        }
        statSender2.onFrameSent(frame.isVideo(), written);
        if (written < 0 && !writeFailed) {
            writeFailed = true;
            if (stateMonitor != null) {
                stateMonitor.sendEmptyMessage(MSG_NETWORK_POOR);
            }
            if (!pusher.isOpen() && reconnectCallback != null) {
                reconnectCallback.runReconnect();
            }
        }
    }

    /** The processor the encoders feed: each encoded frame is pushed. */
    public class SenderProcessor extends BaseProcessor {
        public SenderProcessor() {
            super(1);
        }

        @Override
        public void processFrame(Frame frame) {
            send(frame);
        }
    }
}
