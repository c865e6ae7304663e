/*
 * Loads an ImageObj's uri through ImageLoadUtils, stores the loaded bitmap on that same object and
 * reports the outcome to an optional callback.
 */
package com.torrovex.video.chat.msgcontent;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

/** Loads one image of a chat line into its ImageObj and tells the callback. */
public class ChatMessageListController$DisplayImgRunable implements Runnable {
    public final ChatMessageListController$ImageObj imageObj;
    public final ChatMessageListController$DisplayImgCallBack callBack;

    public ChatMessageListController$DisplayImgRunable(ChatMessageListController$ImageObj imageObj, ChatMessageListController$DisplayImgCallBack callBack) {
        this.imageObj = imageObj;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // A positive size is passed as both width and height (size 48 gives 48 by 48); zero or a
        // negative size passes -1 for both.
        int size = imageObj.size > 0 ? imageObj.size : -1;
        ImageLoadUtils.loadImage(imageObj.uri, size, size, new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
                // The bitmap is stored even when null, replacing any earlier one; success is
                // reported only for a non-null bitmap.
                imageObj.bitmap = loadedImage;
                if (callBack != null) {
                    callBack.Result(loadedImage != null, imageObj.uri, imageObj);
                }
            }

            @Override
            public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
                // On failure the stored bitmap stays as it was, and the callback gets the object's
                // uri rather than uriStr.
                if (callBack != null) {
                    callBack.Result(false, imageObj.uri, imageObj);
                }
            }
        });
    }
}
