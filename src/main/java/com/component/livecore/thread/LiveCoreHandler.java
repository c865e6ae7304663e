/*
 * Dispatches messages from a Looper to one of two targets, chosen by the constructor and recorded
 * in mode. Mode 0 forwards every message to a LiveCoreMessageCallback held directly. Mode 1 holds
 * a KsyRecordClient only through a WeakReference and turns message codes 2, 5, 13, 23 and 24 into
 * calls on that client's listeners or its onSizeChanged. Mode 1 drops messages once the client has
 * been collected.
 */
package com.component.livecore.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.core.KsyRecordClient$PushStreamStateListener;
import com.obleno.recordlib.service.core.KsyRecordClient$StartListener;

import java.lang.ref.WeakReference;

public final class LiveCoreHandler extends Handler {

    /**
     * Holds a LiveCoreMessageCallback in mode 0 or a WeakReference to a KsyRecordClient in mode 1.
     * handleMessage casts it according to mode, so the two must stay paired.
     */
    public final Object target;
    public final int mode;

    public LiveCoreHandler(Looper looper, LiveCoreMessageCallback callback) {

        super(looper);

        mode = 0;
        target = callback;
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * constructed on a thread that has one.
     */
    public LiveCoreHandler(KsyRecordClient client) {

        super();

        mode = 1;
        // The weak reference keeps the handler from holding the client alive.
        target = new WeakReference<>(client);
    }

    @Override
    public final void handleMessage(Message msg) {

        switch (mode) {

            case 0:
                LiveCoreMessageCallback message = (LiveCoreMessageCallback) target;

                if(null != message) {
                    message.onLMLiveCoreThreadHandleMsg(msg);
                }
                super.handleMessage(msg);
                break;
            case 1:

                super.handleMessage(msg);

                WeakReference<KsyRecordClient> ref = (WeakReference<KsyRecordClient>) target;
                final KsyRecordClient clientThis = null == ref ? null : ref.get();

                if(null != clientThis) {

                    // Codes other than the five listed are ignored.
                    final int what = msg.what;

                    switch (what)
                    {
                        // Code 2 reports push state 0 to the push stream listener, if one is set.
                        case 2:
                        {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            KsyRecordClient$PushStreamStateListener psstl = clientThis.pushStreamListener;

                            if(null != psstl) {
                                psstl.onPushStreamState(0);
                            }

                            break;
                        }
                        // Codes 5 and 13 both call onSizeChanged with 5 as the first argument,
                        // passing 12 and 13 respectively as the second.
                        case 5:
                        {
                            clientThis.onSizeChanged(5, 12);
                            break;
                        }
                        case 13:
                        {
                            clientThis.onSizeChanged(5, 13);
                            break;
                        }
                        // Code 24 passes msg.obj to OnStartFailed as an int error code, using 0
                        // when obj is null. Any non-null obj must be an Integer for the cast to
                        // succeed.
                        case 24:
                        {
                            if(null != clientThis.startListener) {

                                int nError = 0;

                                if(null != msg.obj) {
                                    nError = (int) msg.obj;
                                }
                                clientThis.startListener.OnStartFailed(nError);
                            }
                            break;
                        }
                        // Code 23 expects msg.obj to be a StartCompleteParam or null.
                        case 23:
                        {
                            KsyRecordClient$StartListener listener = clientThis.startListener;

                            if(null != listener) {
                                listener.OnStartComplete((KsyRecordClient$StartListener.StartCompleteParam) msg.obj);
                            }
                            break;
                        }
                    }
                }
                break;
        }
    }
}
