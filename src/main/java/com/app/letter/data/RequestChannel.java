package com.app.letter.data;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * The worker thread of the letter data service: DataController hands each request Intent to its handler
 * (through ImageLoader.send), and the handler runs it as a DataOperTask against the service, off the UI thread.
 */
public class RequestChannel {
    public final IntentSender2 service = new IntentSender2();
    public Handler handler;

    public RequestChannel() {
        HandlerThread thread = new HandlerThread(RequestChannel.class.getSimpleName());
        thread.start();
        Looper looper = thread.getLooper();
        if (looper != null) {
            handler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.obj instanceof Intent) {
                        new DataOperTask(service, (Intent) msg.obj).run();
                    }
                }
            };
        }
    }

    /** Queues a request Intent of the letter data service on the worker thread. */
    public void send(Intent intent) {
        Handler h = handler;
        if (h != null && intent != null) {
            h.sendMessage(Message.obtain(h, 0, intent));
        }
    }
}
