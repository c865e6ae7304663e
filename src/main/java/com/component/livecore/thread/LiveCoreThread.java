/*
 * Wraps a HandlerThread whose looper drives a LiveCoreHandler, and offers a lazily created shared
 * instance. create starts the thread, takes its looper, and attaches a handler that forwards
 * messages to the given callback. getInstance builds the shared instance once with double-checked
 * locking, using a callback that ignores every message.
 */
package com.component.livecore.thread;

import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

/**
 * 全局线程单例实例对象。
 */
public final class LiveCoreThread extends HandlerThread {

    public static LiveCoreThread create(LiveCoreMessageCallback callback) {

        LiveCoreThread thread;
        if (TextUtils.isEmpty(null)) {
            thread = new LiveCoreThread(StringDecryptor.decrypt("", ""));
        }
        else {
            thread = new LiveCoreThread(null);
        }
        // The thread must be started before getLooper, which waits until the looper exists.
        thread.start();

        LiveCoreHandler current = thread.handler;

        // A freshly built thread has no handler yet, so this branch creates one. Otherwise the
        // thread is quit and null is returned.
        if(null == current) {

            synchronized (thread) {
                thread.handler = new LiveCoreHandler(thread.getLooper(), callback);
            }
        }
        else {

            thread.quitSafely();
            thread = null;
        }

        return thread;
    }

    public LiveCoreThread(String name) {
        super(name);
    }

    public LiveCoreHandler handler;

    public static LiveCoreThread instance;

    //单实例对象；创建时若Handler已存在则返回null
    public static LiveCoreThread getInstance() {

        if(null == instance) {

            synchronized (LiveCoreThread.class) {

                if(null == instance) {
                    instance = LiveCoreThread.create(new LiveCoreMessageCallback() {

                        @Override
                        public void onLMLiveCoreThreadHandleMsg(Message msg) {
                        }

                        public boolean sendQuitMsg() {
                            return true;
                        }
                    });
                }
            }
        }

        return instance;
    }
}
