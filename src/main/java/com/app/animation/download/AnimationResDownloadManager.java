/*
 * Groups download requests by resource url and reports the outcome to every request waiting on
 * that url, on the main thread. startDownload files the DownloadInfo under its url in
 * pendingTasks, tells the listener the download started, and hands the url to StickerManager with
 * a MyDownloadListener. That listener turns task state changes into message 201 or 202 on the
 * main-thread handler. The handler takes the url's whole group out under lock and calls
 * onDownloadFinish or onDownloadFail on each member.
 */
package com.app.animation.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.animation.AnimationClient;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.show.pages.photo.camera.face.StickerManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 管理动画资源下载，按地址分组通知监听器
 */
public final class AnimationResDownloadManager implements DefaultLifecycleObserver {

    /**
     * Requests waiting on each url. It is touched only inside synchronized(lock), because the
     * thread calling startDownload and the main-thread handler share it.
     */
    public final HashMap<String, ArrayList<DownloadInfo>> pendingTasks;
    public final Object lock;
    public final AnimationClient host;

    public AnimationResDownloadManager(AnimationClient host) {
        this.pendingTasks = new HashMap<>();
        this.lock = new Object();
        this.host = host;
        // Registered so that onDestroy runs when the host's lifecycle is destroyed.
        host.lifecycle.addObserver(this);
    }

    /**
     * Bound to the main looper, so finish and fail callbacks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 下载完成
                case 201: {
                    String url = (String) msg.obj;
                    ArrayList<DownloadInfo> tasks = null;
                    // Taking the whole group out under the lock notifies each waiting request
                    // once; a later message for the same url finds no entry and returns.
                    synchronized (lock) {
                        if (pendingTasks.containsKey(url)) {
                            tasks = pendingTasks.remove(url);
                        }
                    }
                    if (tasks == null || tasks.isEmpty()) {
                        // This return leaves handleMessage itself, not only the switch.
                        return;
                    }
                    for (DownloadInfo info : tasks) {
                        if (info == null || info.listener == null) {
                            continue;
                        }
                        info.listener.onDownloadFinish(info);
                    }
                }
                break;
                // 下载失败
                case 202: {
                    // Same steps as 201, reporting failure instead.
                    String url = (String) msg.obj;
                    ArrayList<DownloadInfo> tasks = null;
                    synchronized (lock) {
                        if (pendingTasks.containsKey(url)) {
                            tasks = pendingTasks.remove(url);
                        }
                    }
                    if (tasks == null || tasks.isEmpty()) {
                        return;
                    }
                    for (DownloadInfo info : tasks) {
                        if (info == null || info.listener == null) {
                            continue;
                        }
                        info.listener.onDownloadFail(info);
                    }
                }
                break;
            }
        }
    };

    /**
     * listener must be non-null, since onDownloadStart is called on it directly. Each call
     * requests the url again with a fresh MyDownloadListener, even while that url is already
     * pending.
     */
    public final void startDownload(DownloadInfo info, DownloadListener listener) {
        final String url = info.resourceUrl;
        // Kept on the info so the handler can reach the listener from the group alone.
        info.listener = listener;
        ArrayList<DownloadInfo> tasks;
        synchronized (lock) {
            if (pendingTasks.containsKey(url)) {
                tasks = pendingTasks.get(url);
            } else {
                tasks = new ArrayList<>();
                pendingTasks.put(url, tasks);
            }
            tasks.add(info);
        }
        listener.onDownloadStart(info);
        MyDownloadListener l = new MyDownloadListener(handler);
        StickerManager.getInstance().addSticker(l, url, DownloadUtil.defaultKey, StickerManager.GIFT_STICKER_TYPE);
    }

    public static class MyDownloadListener implements DownloadStateListener {

        /**
         * Weak, so a pending download does not keep the handler, and the manager it belongs to,
         * reachable; once cleared, events are dropped.
         */
        private final WeakReference<Handler> mHandlerRef;

        public MyDownloadListener(Handler handler) {
            mHandlerRef = new WeakReference<>(handler);
        }

        @Override
        public void onDownloadStateChanged(DownloadTask downloadTask) {
            if (downloadTask == null) {
                return;
            }
            // The tag serves as the pendingTasks key; a null or empty tag is ignored.
            String url = downloadTask.tag;
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Handler handler = mHandlerRef.get();
            if (handler == null) {
                return;
            }
            // A waiting task posts 201 and a completed one posts 202; other states post nothing.
            if (downloadTask.isWaiting()) {
                handler.sendMessage(handler.obtainMessage(201, url));
            } else if (downloadTask.isCompleted()) {
                handler.sendMessage(handler.obtainMessage(202, url));
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Clears messages already queued; pendingTasks keeps its entries.
        handler.removeCallbacksAndMessages(null);
    }
}
