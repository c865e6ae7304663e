/*
 * Receives a decoded image from the image pipeline and reports one Bitmap to an
 * ImageUtils$LoadImageCallback. For an animated image it uses the preview bitmap or, if there is
 * none, renders frame 0 into a new ARGB_8888 bitmap. Any other result goes to the base class,
 * which calls the Bitmap overload. Success, failure and cancellation all check and set isReturn,
 * so the listener hears at most one outcome from this subscriber. The image request supplies the
 * URI string passed to every callback.
 */
package com.app.live.utils.classload;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.view.LogUtil;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.base.AnimatedImageFrame;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

class AnimatedBitmapSubscriber extends BaseBitmapDataSubscriber {
    /**
     * Set once an outcome has been delivered; every later callback sees it and returns without
     * notifying.
     */
    boolean isReturn = false;
    final ImageUtils$LoadImageCallback listener;
    final ImageRequest imageRequest;
    final String finalCacheKey;

    @Override
    public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        CloseableReference<CloseableImage> after = dataSource.getResult();
        Bitmap bitmap = null;
        // Only animated results are handled here; a static bitmap or a null result leaves bitmap
        // null and falls through to the base class below.
        if(after != null && after.get() instanceof CloseableAnimatedImage) {
            try {
                AnimatedImageResult animatedImageResult = ((CloseableAnimatedImage) after.get()).getImageResult();
                if(animatedImageResult != null) {
                    CloseableReference<Bitmap> previewBitmap = animatedImageResult.getPreviewBitmap();
                    if(previewBitmap != null) {
                        bitmap = previewBitmap.get();
                    }
                    // Without a usable preview, the first frame is drawn at the image's full size,
                    // so a 320x240 animation yields a 320x240 bitmap.
                    if(bitmap == null) {
                        AnimatedImage animatedImage = animatedImageResult.getImage();
                        if(animatedImage != null && animatedImage.getFrameCount() > 0) {
                            AnimatedImageFrame animatedImageFrame = animatedImage.getFrame(0);
                            if(animatedImageFrame != null) {
                                int imageWidth = animatedImage.getWidth();
                                int imageHeight = animatedImage.getHeight();
                                bitmap = BitmapUtils.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                                animatedImageFrame.renderFrame(imageWidth, imageHeight, bitmap);
                            }
                        }
                    }
                }
            } catch(Exception e) {
                // An exception thrown before bitmap is assigned leaves it null, so the base-class
                // path below still runs; the exception is only printed.
                e.printStackTrace();
            }
        }
        // The reference is closed in finally so the pooled image is released even if the listener
        // throws; on the else path the base class closes the reference itself.
        if(bitmap != null) {
            try {
                onNewResultImpl(bitmap);
            } finally {
                CloseableReference.closeSafely(after);
            }
        } else {
            super.onNewResultImpl(dataSource);
        }
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        if(listener != null && !isReturn) {
            if(bitmap != null) {
                listener.onLoadingComplete(imageRequest.getSourceUri().toString(), null, bitmap);
            } else {
                String uriStr = imageRequest.getSourceUri().toString();
                if(TextUtils.isEmpty(uriStr) || !uriStr.toLowerCase().endsWith(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    listener.onLoadingFailed(imageRequest.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                } else {
                    listener.onLoadingComplete(imageRequest.getSourceUri().toString(), null, bitmap);
                }
            }
            isReturn = true;
        }
    }

    public AnimatedBitmapSubscriber(ImageUtils$LoadImageCallback callback, ImageRequest imageRequest2, String str) {
        listener = callback;
        imageRequest = imageRequest2;
        finalCacheKey = str;
    }

    @Override
    public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
        super.onCancellation(dataSource);
        if(listener != null && !isReturn) {
            listener.onLoadingFailed(imageRequest.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            isReturn = true;
        }
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        if(listener != null && !isReturn) {
            listener.onLoadingFailed(imageRequest.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            isReturn = true;
        }
    }
}
