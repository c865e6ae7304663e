/*
 * Adapts the image loader's callback to a Consumer of Bitmap. A completed load passes its bitmap
 * on, and a failed load passes null, so the consumer handles both outcomes in one method. The URL,
 * view and exception details are dropped.
 */
package com.tellevio.animation.handgift;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.util.Consumer;

import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.live.utils.ExceptionHolder;

class HandGiftAnimationHandle$5
implements ImageUtils$LoadImageCallback {
    final HandGiftDispatcher dispatcher;
    final Consumer consumer;

    public HandGiftAnimationHandle$5(HandGiftDispatcher dispatcher, Consumer consumer)
    {
        this.dispatcher = dispatcher;
        this.consumer = consumer;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap)
    {
        consumer.accept(bitmap);
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder exceptionHolder)
    {
        consumer.accept(null);
    }
}
