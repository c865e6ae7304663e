/*
 * Shows a picture fetched by address, with a placeholder until it arrives. displayImage records
 * the wanted address in currentUrl and asks ImageLoadUtils for a bitmap at the view's current
 * size. The callback posts the result to the view's thread, where it is shown only if currentUrl
 * still holds that address.
 */
package com.cm.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

/**
 * An image view that loads its picture off the main thread: displayImage shows the default picture
 * at once and the loaded one when it arrives, if the view still wants that address by then.
 */
public class AsyncImageView extends AppCompatImageView {
    /**
     * The address from the latest displayImage call. A result that arrives for any other address
     * is dropped.
     */
    private String currentUrl;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void displayImage(String url, int defaultResId) {
        currentUrl = url;
        if (defaultResId != 0) {
            setImageResource(defaultResId);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String requested = url;
        ImageLoadUtils.loadImage(url, getWidth(), getHeight(), new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String uriStr, View imageView, final Bitmap loadedImage) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // A view later given another or an empty address fails this match, so an
                        // older load cannot overwrite the newer picture.
                        if (TextUtils.equals(requested, currentUrl) && loadedImage != null && !loadedImage.isRecycled()) {
                            setImageBitmap(loadedImage);
                        }
                    }
                });
            }

            @Override
            public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
            }
        });
    }
}
