/*
 * Loads the bitmaps of the network-typed items in a gift item list as one batch and tells the
 * caller when the batch ends. loadImages copies each network item into an ImageRequestInfo and
 * starts one ImageLoadUtils request per info. It counts ended requests, failures included. When
 * the count reaches the number of requests, it cancels the timeout posted on the shared
 * ImageLoadState handler and runs a finishing task built from a callback. That callback writes
 * bitmaps back onto the items by url, masking them where an item has a mask, then calls the
 * caller's listener.
 */
package com.app.animation.request;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.browser.trusted.c_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.animation.AnimationLog;
import com.app.animation.bravator.business.ImageKeyInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import app.crypto.StringFogHelper;
import com.app.animation.bravator.business.GiftDataItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiImageRequestHelper {

    public static final String TAG = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Milliseconds from posting the timeout, which happens before the first request starts, until
     * it runs, unless every load has ended first.
     */
    private static final int TIMEOUT_MSEC = 3000;

    /**
     * imageLoadListener must be non-null; a null or empty list calls it directly.
     */
    public static void loadImages(ImageLoadState state, List<GiftDataItem> rawItems, OnFinishListener imageLoadListener) {
        if (rawItems == null || rawItems.isEmpty()) {
            imageLoadListener.onFinish();
            return;
        }

        final int count = rawItems.size();
        ArrayList<GiftDataItem> tempItems = new ArrayList<>();
        GiftDataItem item;
        for (int i = 0; i < count; i++) {
            item = rawItems.get(i);
            if (item.type == ImageKeyInfo.Type.NETWORK) {
                tempItems.add(item);
            }
        }

        final ArrayList<ImageRequestInfo> infos = new ArrayList<>();
        // 初始化参数
        for (GiftDataItem tempItem : tempItems) {
            ImageRequestInfo info = new ImageRequestInfo();
            info.url = tempItem.url;
            info.fallbackBitmap = tempItem.fallbackBitmap;
            // Starts as the item's own bitmap, which is what remains if the load fails and no
            // fallback is set.
            info.bitmap = tempItem.bitmap;
            // Size is copied only when both values are non-negative: width 100 with height -1
            // leaves both at -1.
            if (tempItem.width >= 0 && tempItem.height >= 0) {
                info.width = tempItem.width;
                info.height = tempItem.height;
            }

            infos.add(info);
        }

        // once the loads end, each network item takes the bitmap loaded for its url, then the caller hears of it
        final OnFinishListener callback = new OnFinishListener() {
            @Override
            public void onFinish() {
                for (GiftDataItem raw : rawItems) {
                    for (ImageRequestInfo info : infos) {
                        // For each network item, the first info with an equal url wins, so two
                        // items sharing a url both take that info's bitmap.
                        if (raw.type == ImageKeyInfo.Type.NETWORK && info.url != null && info.url.equals(raw.url)) {
                            // With a 150x150 mask the item gets a new 150x150 masked copy; a null
                            // result stays null.
                            raw.bitmap = raw.maskBitmap != null ? applyMask(info.bitmap, raw.maskBitmap) : info.bitmap;
                            break;
                        }
                    }
                }
                imageLoadListener.onFinish();
            }
        };
        // With no network items, nothing is loaded and the caller is told at once, with no thread
        // or timeout.
        if (infos.isEmpty()) {
            callback.onFinish();
            return;
        }

        final AtomicBoolean finished = new AtomicBoolean(false);
        // A one-slot array lets the load callbacks capture a runnable assigned inside the try
        // block.
        final c_2[] mImageLoadTimeoutRunnable = new c_2[1];
        // task runs when the count reaches size or when setup throws; the timeout runnable is
        // built from infos and this same task.
        final c_2 task = new c_2(24, finished, callback);
        try {
            mImageLoadTimeoutRunnable[0] = new c_2(25, infos, task);

            // The worker thread starts on the first call that finds no handler, and later calls
            // reuse that handler; starting the same HandlerThread twice would throw.
            if (state.handler == null) {
                state.thread.start();
                state.handler = new Handler(state.thread.getLooper());
            }

            // 设置超时时间
            final Handler handler = state.handler;
            final int size = infos.size();
            handler.postDelayed(mImageLoadTimeoutRunnable[0], TIMEOUT_MSEC);

            // 批量加载请求
            final AtomicInteger successCount = new AtomicInteger(0);
            for (int i = 0; i < size; i++) {
                ImageRequestInfo info = infos.get(i);
                final ImageRequestInfo finalInfo = info;
                ImageLoadUtils.loadImage(info.url, info.width, info.height, new ImageUtils$LoadImageCallback() {

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        finalInfo.bitmap = bitmap;
                        successCount.incrementAndGet();
                        // On reaching size, a timeout not yet run is cancelled before task runs.
                        if (successCount.get() == size) {
                            String tag = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            AnchorSubJsonUtils.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                            AnimationLog.info(tag,
                                    builder.append(successCount.get()).append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(url).toString(), true);
                            // 同步结果
                            handler.removeCallbacks(mImageLoadTimeoutRunnable[0]);
                            task.run();
                        }
                    }

                    @Override
                    public void onLoadingFailed(String url, View view, ExceptionHolder failReason) {
                        if (finalInfo.fallbackBitmap != null) {
                            finalInfo.bitmap = finalInfo.fallbackBitmap;
                        }
                        successCount.incrementAndGet();
                        if (successCount.get() == size) {
                            String tag = StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            AnchorSubJsonUtils.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                            AnimationLog.info(tag, builder.append(successCount.get()).toString(), true);
                            // 同步结果
                            handler.removeCallbacks(mImageLoadTimeoutRunnable[0]);
                            task.run();
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Setup failure, such as in starting the thread, still runs task, as the completion
            // path does.
            AnimationLog.info(TAG, e.getMessage(), true);
            // 发生异常，通知结束
            task.run();
        }

    }

    /** The picture drawn to the mask's size and cut to the mask's shape; null stays null. */
    public static Bitmap applyMask(Bitmap bitmap, Bitmap mask) {
        if (bitmap == null) {
            return null;
        }
        int width = mask.getWidth();
        int height = mask.getHeight();
        // The result always has the mask's size; a 300x200 picture on a 150x150 mask is stretched
        // to 150x150, losing its aspect ratio.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), paint);
        // DST_IN keeps the drawn picture only where the mask is opaque, scaling its alpha by the
        // mask's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        return result;
    }

}
