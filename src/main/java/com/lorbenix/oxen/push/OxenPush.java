/*
 * Forms the Java side of a native push engine. It owns a native handle, forwards configuration,
 * codec headers and encoded frames to native code, and takes engine events back through
 * postEventByNative. init must run first to create the handle; setup then sends the config and
 * connects, start, pause, stop and reconnect drive the session, and release frees the handle.
 * Events pass through the listener, cast to OxenRecorder.PushEventRelay, to the editor's render
 * job, whose handler updates the activity on the UI thread or retries the connection.
 */
package com.lorbenix.oxen.push;

import android.app.Application;

import appenv.AppEnv;

import com.app.common.util.NetworkUtil;
import com.lorbenix.oxen.config.OxenConfig;
import com.lorbenix.oxen.frame.OxenFrame;
import com.lorbenix.oxen.record.OxenRecorder;

import editor.GiftEditor;

import enumswitch.EnumSwitches;

import java.nio.ByteBuffer;

import logging.Logger;

import mainthread.MainThreadPoster;

import nativelib.NativeLibLoader;

import pushevents.ImageLoader;

import pushlistener.PushListener;

import pushview.PushEventHandler;
import pushview.PushFailedTask;
import pushview.PushReadyTask;

import tasks.CallbackTask;

public class OxenPush {
    /**
     * Native pointer passed to every instance native call; it is 0 until init and again after
     * release.
     */
    private long handle;
    private PushListener mListener;

    static {
        // Loads the native library when the class loads, before any native method here can run.
        NativeLibLoader.load();
    }

    public void init() {
        handle = native_init();
    }

    public void setOnPushListener(PushListener listener) {
        mListener = listener;
    }

    public static void setLogLevel(int level) {
        native_log_level(level);
    }

    public void release() {
        // The zero check turns a second release into a no-op instead of destroying the same handle
        // twice.
        if (handle != 0) {
            native_destroy(handle);
            handle = 0;
        }
    }

    public void setup(OxenConfig config) {
        // Sends the comma-separated string from OxenConfig.toString plus the free-form extra, then
        // connects at once, so setup needs a handle from init.
        native_setup(handle, config.toString(), config.extra);
        connect();
    }

    public void addHeader(OxenFrame frame, int width, int height) {
        if (frame == null || frame.buffer == null) {
            Logger.warn("OxenPush :addHeader is Null");
            return;
        }

        Logger.info("OxenPush :addHeader ");
        OxenFrame.OxenFrameType type = frame.type;
        // The frame type goes over as its enum ordinal (VIDEO 0, AUDIO 1, UNKNOWN 2), so
        // reordering the enum changes what native code receives.
        native_addVideoHeader(handle, frame.buffer, type.ordinal(), width, height);
    }

    public void addFrame(OxenFrame frame, OxenConfig config) {
        if (frame == null) {
            Logger.warn("OxenPush :addFrame is Null");
            return;
        }
        Logger.debug("OxenPush :addFrame  %d", frame.size);
        // Only KEY status marks a key frame; NORMAL and EOS are both sent as non-key.
        boolean keyFrame = frame.status == OxenFrame.OxenFrameStatus.KEY;
        int frameType = frame.type.ordinal();
        // Integer division by 1000 truncates, so 33,366,999 becomes 33,366.
        long timestampUs = frame.timestamp / 1000L;
        native_addFrame(handle, frame.buffer, keyFrame, frameType, timestampUs);
    }

    public void start() {
        native_start(handle);
    }

    public void stop() {
        native_stop(handle);
    }

    public void pause() {
        native_pause(handle);
    }

    public void connect() {
        native_connect(handle);
    }

    public void reconnect(String url) {
        native_reconnect(handle, url);
    }

    // Called from native code to report push events.
    private void postEventByNative(int what, String args, int errorCode) {
        // The event code indexes ImageLoader.values(), and the switch runs on the mapped ordinal;
        // a code outside that array throws. Every branch reaches the handler through the same
        // casts, so the listener must be an OxenRecorder.PushEventRelay whose callback is a
        // GiftEditor.RecorderCallback.
        switch (EnumSwitches.ordinal(ImageLoader.values()[what])) {
            case 0 -> {
                PushListener listener = mListener;
                if (listener != null) {
                    OxenRecorder.Callback callback = ((OxenRecorder.PushEventRelay) listener).callback;
                    if (callback != null) {
                        GiftEditor.RecorderCallback recorderCallback = (GiftEditor.RecorderCallback) callback;
                        // Posts task code 19 to the main thread before the handler, if there is
                        // one, is told the push is ready.
                        MainThreadPoster.post(new CallbackTask(recorderCallback, 19));
                        GiftEditor.RenderJob renderJob = recorderCallback.outer.renderJob;
                        if (renderJob != null) {
                            PushEventHandler handler = (PushEventHandler) renderJob;
                            handler.activity.runOnUiThread(new PushReadyTask(handler));
                        }
                    }
                }
            }
            case 1 -> {
                // no action for this event
                PushListener listener = mListener;
                if (listener != null) {
                    OxenRecorder.Callback callback = ((OxenRecorder.PushEventRelay) listener).callback;
                    if (callback != null) {
                        GiftEditor.RenderJob renderJob = ((GiftEditor.RecorderCallback) callback).outer.renderJob;
                    }
                }
            }
            case 2 -> {
                PushListener listener = mListener;
                if (listener != null) {
                    OxenRecorder.Callback callback = ((OxenRecorder.PushEventRelay) listener).callback;
                    if (callback != null) {
                        GiftEditor.RenderJob renderJob = ((GiftEditor.RecorderCallback) callback).outer.renderJob;
                        if (renderJob != null) {
                            // The retry counter is post-incremented on every event of this kind,
                            // so reconnects are tried while it reads 0, 1 and 2; from the fourth
                            // event on, and whenever the network is down, control falls through to
                            // the UI task below.
                            PushEventHandler handler = (PushEventHandler) renderJob;
                            // reconnect up to three times while the network is available
                            if (handler.retryCount++ < 3) {
                                Application application = AppEnv.application;
                                if (NetworkUtil.isConnected()) {
                                    GiftEditor giftEditor = handler.activity.giftEditor;
                                    if (giftEditor != null) {
                                        OxenRecorder recorder = giftEditor.recorder;
                                        if (recorder != null) {
                                            OxenPush push = recorder.push;
                                            if (push != null) {
                                                // Reconnects with an empty address string.
                                                push.reconnect("");
                                            }
                                        }
                                    }
                                    // Leaves the switch, so the UI task below runs only when no
                                    // reconnect was attempted.
                                    break;
                                }
                            }
                            handler.activity.runOnUiThread(new androidx.core.widget.b_2(handler, 14));
                        }
                    }
                }
            }
            // Each of these codes ends in the same failure task on the UI thread.
            case 3, 4, 5, 6, 7, 10 -> {
                PushListener listener = mListener;
                if (listener != null) {
                    OxenRecorder.Callback callback = ((OxenRecorder.PushEventRelay) listener).callback;
                    if (callback != null) {
                        GiftEditor.RenderJob renderJob = ((GiftEditor.RecorderCallback) callback).outer.renderJob;
                        if (renderJob != null) {
                            PushEventHandler handler = (PushEventHandler) renderJob;
                            handler.activity.runOnUiThread(new PushFailedTask(handler));
                        }
                    }
                }
            }
            case 8 -> {
                // no action for this event
                PushListener listener = mListener;
                if (listener != null) {
                    OxenRecorder.Callback callback = ((OxenRecorder.PushEventRelay) listener).callback;
                    if (callback != null) {
                        GiftEditor.RenderJob renderJob = ((GiftEditor.RecorderCallback) callback).outer.renderJob;
                    }
                }
            }
            case 9 -> {
                // no action for this event
                PushListener listener = mListener;
                if (listener != null) {
                    OxenRecorder.Callback callback = ((OxenRecorder.PushEventRelay) listener).callback;
                    if (callback != null) {
                        GiftEditor.RenderJob renderJob = ((GiftEditor.RecorderCallback) callback).outer.renderJob;
                    }
                }
            }
            default -> {
            }
        }
    }

    private native void native_setup(long handle, String configuration, String extra);

    private native void native_start(long handle);

    private native void native_pause(long handle);

    private native void native_connect(long handle);

    private native void native_reconnect(long handle, String address);

    private native void native_stop(long handle);

    private native long native_init();

    private native void native_addVideoHeader(long handle, ByteBuffer byteBuffer, int videoBufferType, int x, int y);

    private native void native_addFrame(long handle, ByteBuffer byteBuffer, boolean isKeyFrame, int videoBufferType, long timestamp);

    private native void native_destroy(long handle);

    private static native void native_log_level(int loggingLevel);
}
