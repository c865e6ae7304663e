/*
 * Thin Java wrapper over a native push library, loaded when the class initializes. init obtains a
 * native handle, and every later call passes that handle to native code. setup sends the config
 * and URL and connects at once, and release destroys the handle. Native code reports events back
 * through postEventByNative, which turns them into listener calls.
 */
package com.component.oxen.push;

import nativelib.NativeLoader;
import app.media.frame2.PooledFrame;
import app.threadlog.ThreadLogger;
import com.component.oxen.config.OxenConfig;
import com.lorbenix.oxen.frame.OxenFrame;

import java.nio.ByteBuffer;

public class OxenPush {

    static {
        NativeLoader.loadLibrary();
    }

    /**
     * Zero until init and after release, and only release checks it.
     */
    private long handle;
    private IOxenPush$OnPushListener mListener;

    /**
     * Static, so it sets a level for the library as a whole, not for one handle.
     */
    private static native void native_log_level(int level);

    private native long native_init();

    private native void native_setup(long handle, String config, String pushUrl);

    private native void native_start(long handle);

    private native void native_addFrame(long handle, ByteBuffer buffer, boolean isKey, int type, long timestamp);

    private native void native_addVideoHeader(long handle, ByteBuffer buffer, int type, int spsSize, int ppsSize);

    private native void native_pause(long handle);

    private native void native_reconnect(long handle, String pushUrl);

    private native void native_connect(long handle);

    private native void native_stop(long handle);

    private native void native_destroy(long handle);

    public static void setLogLevel(int level) {
        native_log_level(level);
    }

    public void init() {
        handle = native_init();
    }

    public void setup(OxenConfig config) {
        // The config goes to native code as its toString form.
        native_setup(handle, config.toString(), config.pushUrl);
        connect();
    }

    public void start() {
        native_start(handle);
    }

    public void addFrame(PooledFrame input, OxenConfig config) {
        if (input == null) {
            ThreadLogger.threadTag("OxenPush :addFrame is Null");
            return;
        }
        ThreadLogger.logFormatted("OxenPush :addFrame  %d", input.size);
        // The key flag is true only for KEY status, and the type goes as its enum ordinal, so
        // reordering that enum changes what native code receives. Integer division turns a
        // MediaCodec microsecond time such as 2,500,999 into 2500 milliseconds.
        native_addFrame(handle, input.buffer, input.status == OxenFrame.OxenFrameStatus.KEY, input.type.ordinal(), input.timestamp / 1000);
    }

    public void addHeader(PooledFrame input, int spsSize, int ppsSize) {
        if (input == null || input.buffer == null) {
            ThreadLogger.threadTag("OxenPush :addHeader is Null");
            return;
        }

        ThreadLogger.logCurrentThread();

        // spsSize and ppsSize are the byte lengths of the two parameter sets laid one after the
        // other in input.buffer.
        native_addVideoHeader(handle, input.buffer, input.type.ordinal(), spsSize, ppsSize);
    }

    public void pause() {
        native_pause(handle);
    }

    public void reconnect(String pushUrl) {
        native_reconnect(handle, pushUrl);
    }

    public void connect() {
        native_connect(handle);
    }

    public void stop() {
        native_stop(handle);
    }

    /**
     * Calling this twice is harmless because the handle is zeroed after the first destroy.
     */
    public void release() {
        if (handle != 0) {
            native_destroy(handle);
            handle = 0;
        }
    }

    public void setOnPushListener(IOxenPush$OnPushListener listener) {
        this.mListener = listener;
    }

    // called from native code
    @SuppressWarnings("unused")
    private void postEventByNative(int what, String description, int cacheDuration) {
        switch (StatuCode.values()[what]) {

            case RTMP_CONNECT_SUCCESS: {
                if (mListener != null) {
                    mListener.onConnect();
                }
                break;
            }
            case RTMP_RECONNECT_SUCCESS: {
                if (mListener != null) {
                    mListener.onReconnect();
                }
                break;
            }
            case RTMP_DISCONNECTION: {
                if (mListener != null) {
                    mListener.onDisconnect();
                }
                break;
            }
            case RTMP_ERROR_KNOWN:
            case RTMP_NULL_ERROR:
            case RTMP_PUSH_TIME_OUT:
            case RTMP_SETUP_URL_ERROR:
            case RTMP_SETUP_CONNECTION_ERROR:
            case RTMP_SETUP_CREATE_STREAM_ERROR: {
                if (mListener != null) {
                    mListener.onError(what, description);
                }
                break;
            }
            case RTMP_PUSH_INFO: {
                if (mListener != null) {
                    mListener.onInfo(StatuCode.RTMP_PUSH_INFO.ordinal(), cacheDuration);
                }
                break;
            }
            case RTMP_PUSH_INFO_WARN: {
                if (mListener != null) {
                    mListener.onInfo(StatuCode.RTMP_PUSH_INFO_WARN.ordinal(), cacheDuration);
                }
                break;
            }
        }
    }

    /**
     * The position of each constant is the number native code sends, so new codes can only be
     * appended without changing existing meanings.
     */
    public enum StatuCode {
        RTMP_CONNECT_SUCCESS,//推流启动成功
        RTMP_RECONNECT_SUCCESS,// 推流重连成功
        RTMP_DISCONNECTION,//"断线"
        RTMP_ERROR_KNOWN,// 推流启动失败
        RTMP_NULL_ERROR,
        RTMP_SETUP_URL_ERROR,
        RTMP_SETUP_CONNECTION_ERROR,
        RTMP_SETUP_CREATE_STREAM_ERROR,
        RTMP_PUSH_INFO_WARN,// 缓存过量
        RTMP_PUSH_INFO,// 缓存水位
        RTMP_PUSH_TIME_OUT,// 写入失败次数超过上限
    }
}
