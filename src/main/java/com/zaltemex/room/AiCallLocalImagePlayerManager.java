/*
 * Pages an image list from the server for the current user and feeds it to an ImageLoadProcessor,
 * whose callback forwards frame bitmaps to the producer and asks for more pages. The flow runs
 * from requestImageList through loadImagePage, which sends a 20-item request, to the $3 callback.
 * That callback posts $3$1 to the main-looper handler, which queues the images and starts
 * loadRunnable. userInfo must be set before any page is requested, and onDestroy stops processing
 * and marks the manager destroyed.
 */
package com.zaltemex.room;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.http.HttpClient;
import com.app.livecore.manager.IBitmapProducer;
import com.misatec.data.ChatCallUserInfo;

import app.net.http.UserSessionRequest;

import java.util.LinkedHashMap;

public class AiCallLocalImagePlayerManager implements DefaultLifecycleObserver {
    public ChatCallUserInfo userInfo;
    public boolean hasMore = true;
    public volatile boolean destroyed = false;
    public int pageIndex = 1;

    /**
     * Bound to the main looper, so the page results and the processor's runnable run on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ImageLoadProcessor imageLoadProcessor;
    public IBitmapProducer bitmapProducer; // 接收帧图的 IBitmapProducer

    public AiCallLocalImagePlayerManager() {
        new LinkedHashMap<>();
        imageLoadProcessor = new ImageLoadProcessor(handler, new ImageLoadProcessor$IImageLoadCallback() {

            // 将 Bitmap 传递给 producer
            @Override
            public void onFrameBitmap(Bitmap bitmap) {
                // Frames that arrive before a producer is supplied are dropped.
                if (bitmapProducer != null) {
                    bitmapProducer.onFrameBitmap(bitmap);
                }
            }

            // 核心：请求列表加载
            @Override
            public void requestImageList() {
                loadImagePage();
            }
        });
    }

    /* 接收上层提供的 IBitmapProducer */
    public final Consumer producerConsumer = new Consumer<IBitmapProducer>() {
        @Override
        public void accept(IBitmapProducer producer) {
            bitmapProducer = producer;
        }
    };

    public final void loadImagePage() {
        // Without userInfo or with hasMore false, the call returns without a request.
        if (userInfo == null)
            return;
        if (!hasMore)
            return;
        String roomUserId = userInfo.userId;
        // The page number is captured at send time; pageIndex changes only when the response is
        // applied.
        int curPage = pageIndex;
        AiCallLocalImagePlayerManager$3 callback = new AiCallLocalImagePlayerManager$3(this);
        UserSessionRequest request = new UserSessionRequest(true, 0);
        request.rid = roomUserId;
        request.page = curPage;
        request.pageSize = 20;
        request.setCallback(callback);
        HttpClient.getInstance().send(request);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        if (imageLoadProcessor != null) {
            // State 2 stops the page callback from scheduling loadRunnable again. Removing every
            // handler callback drops any page result still queued, and destroyed is set last so
            // that later responses are ignored.
            imageLoadProcessor.loadState = 2;
            Runnable loadRunnable = imageLoadProcessor.loadRunnable;
            imageLoadProcessor.handler.removeCallbacks(loadRunnable);
        }
        handler.removeCallbacksAndMessages(null);
        destroyed = true;
    }
}
