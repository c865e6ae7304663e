/*
 * Shows either a drawable resource or an image loaded from a url through ImageLoadUtils, releases
 * it about ten seconds after the view is hidden, and brings it back when the view is visible
 * again. imageState records which kind is shown. The resource and url paths set it, while direct
 * setImageBitmap, setImageDrawable and setImageURI calls reset it to NO_FLAG, which turns release
 * and restore off; internal code calls the superclass setters so the state is kept. startLoad
 * builds a LoadRunnable and runs it at once or, when the view has no size and is not attached,
 * keeps it until handleVisibility sees VISIBLE. Results return on the main thread through the two
 * callback runnables.
 */
package com.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.utils.ProgressListener;

import java.io.FileNotFoundException;

public class LowMemImageView extends com.app.view.BaseImageView implements ProgressListener {
    /**
     * The zero state means no tracked image, so visibility changes neither free nor restore
     * anything.
     */
    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
        LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Holds NO_FLAG, Constants.STATE_RESOURCE or Constants.STATE_URL, and handleVisibility and
     * refreshRunnable choose their action by it.
     */
    public int imageState = 0;

    /**
     * Called by DealFailedImageCallBackRunnable only for failures caused by a
     * FileNotFoundException.
     */
    public PicStatus picStatus = null;

    public void setPicStatus(PicStatus picStatus) {
        this.picStatus = picStatus;
    }

    public interface PicStatus {
        public void onPicNotFound();

        public void onPicStatus(String imageUri);
    }

    /**
     * Resource used in resource state; handleVisibility sets it again after the drawable was
     * released.
     */
    public int srcResId;

    public LowMemImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);

        // Without attributes, srcResId stays 0 and the state stays NO_FLAG.
        if (attrs == null) {
            return;
        }

        final int srcId = attrs.getAttributeResourceValue(LogUtil
                .log(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt(
                        "", "")), LogUtil.log(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0);
        srcResId = srcId;

        if (isInEditMode()) {
            srcResId = android.R.drawable.btn_default;
        }

        // Only the state is set here. In this class the resource itself is applied by
        // handleVisibility once the view is visible with no drawable.
        if (srcResId != 0) {
            this.setFlag(Constants.STATE_RESOURCE);

        }
    }

    public LowMemImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setFlag(int flag) {
        this.imageState = flag;
    }

    /**
     * Delay in seconds before a hidden image is released. handleVisibility multiplies it by 1000
     * for postDelayed, giving 10000 ms.
     */
    private static final int IMAGEVIEW_UPDATE_LATENCY_S = 10;

    private int getLatency() {
        return IMAGEVIEW_UPDATE_LATENCY_S;
    }

    /**
     * Placeholder for url loads, which refreshRunnable also puts back when it releases a url
     * image.
     */
    public int defaultResId = 0;
    /**
     * Url the view should show. Each finished load is matched against it, so a late result for an
     * older url is dropped.
     */
    public String currentUrl = "";

    @Override
    public final void onProgress(int pct) {
        // The percentage is passed on unchanged and handled as a visibility code by
        // handleVisibility.
        handleVisibility(pct);
    }

    public int getmSrcResId() {
        return srcResId;
    }

    public class DealSuccessImageCallBackRunnable implements Runnable {
        private String originUriStr;
        private String uriStr;
        private View displayView;
        private Bitmap displayBitmap;
        private ImageUtils$LoadImageCallback listener;

        public DealSuccessImageCallBackRunnable(String originUriStr, String uriStr,
                                                View displayView, Bitmap displayBitmap,
                                                ImageUtils$LoadImageCallback listener) {
            this.listener = listener;
            this.originUriStr = originUriStr;
            this.uriStr = uriStr;
            this.displayView = displayView;
            this.displayBitmap = displayBitmap;
        }

        @Override
        public void run() {
            // Runs on the main thread. Clearing loading lets handleVisibility start a new load
            // again.
            LowMemImageView.this.loading = false;
            if (listener != null) {
                listener.onLoadingComplete(uriStr, displayView, displayBitmap);
            }
            String uriAddedSlash = "";
            // currentUrl is matched against the reported uri as is, in the form
            // ImageLoadUtils.buildUri gives it, and against the url this load started with, so a
            // uri rewritten by the loader still matches.
            if (!TextUtils.isEmpty(LowMemImageView.this.currentUrl)) {
                uriAddedSlash = ImageLoadUtils.buildUri(LowMemImageView.this.currentUrl).toString();
            }
            boolean isSameUri = TextUtils.equals(LowMemImageView.this.currentUrl, uriStr)
                    || TextUtils.equals(uriAddedSlash, uriStr);
            if (!isSameUri) {
                isSameUri = TextUtils.equals(LowMemImageView.this.currentUrl, originUriStr);
            }

            // The bitmap is applied only while the view is still in url state for the same url;
            // after showResource or a newer load it is dropped, though the listener above was
            // already told. The superclass setter keeps STATE_URL, which this class's own
            // setImageBitmap would reset to NO_FLAG.
            if (isSameUri && (LowMemImageView.this.imageState == Constants.STATE_URL)) {

                //call parent to make parent setImageBitmap
                LowMemImageView.super.setImageBitmap(displayBitmap);
                // Marks the url image as in place so loadImageIfNeeded can skip a repeat request.
                LowMemImageView.this.needsReload = false;
            }
        }
    }

    public class DealFailedImageCallBackRunnable implements Runnable {
        private String uriStr;
        private View displayView;
        private ExceptionHolder failReason;
        private ImageUtils$LoadImageCallback listener;

        public DealFailedImageCallBackRunnable(String uriStr, View displayView,
                                               ExceptionHolder failReason,
                                               ImageUtils$LoadImageCallback listener) {
            this.listener = listener;
            this.uriStr = uriStr;
            this.displayView = displayView;
            this.failReason = failReason;
        }

        @Override
        public void run() {
            LowMemImageView.this.loading = false;
            if (picStatus != null && failReason != null) {
                // Only a missing file reaches picStatus; any other failure goes to the listener
                // alone.
                if (failReason.throwable instanceof FileNotFoundException) {
                    picStatus.onPicNotFound();
                }
            }
            if (listener != null) {
                listener.onLoadingFailed(uriStr, displayView, failReason);
            }
        }

    }

    /**
     * Performs one load request. startLoad keeps the newest one in loadRunnable so a deferred
     * request can be run later.
     */
    public class LoadRunnable implements Runnable {
        String url;
        int defResId;
        ImageUtils$LoadImageCallback listener;
        /**
         * Set by startLoad when the view had no size and was not attached; handleVisibility clears
         * it and runs the request on VISIBLE.
         */
        boolean waitForAttachToWindow = false;

        public LoadRunnable(String url, int defResId, ImageUtils$LoadImageCallback l) {
            this.url = url;
            this.defResId = defResId;
            this.listener = l;
        }

        @Override
        public void run() {
            if (defResId < 0) {
                defResId = 0;
            }
            String backupOriginUrl = url;
            // An empty url shows only the default resource, in resource state with needsReload
            // set, and loads nothing; with no default, nothing changes.
            if (TextUtils.isEmpty(backupOriginUrl)) {
                if (defResId != 0) {
                    LowMemImageView.super.setImageResource(defResId);
                    setFlag(Constants.STATE_RESOURCE);
                    defaultResId = defResId;
                    needsReload = true;
                }
                return;
            }

            // Coming from startLoad, which already set currentUrl to url, the placeholder is shown
            // only when the view has no drawable.
            if (!TextUtils.equals(url, currentUrl) || getDrawable() == null) {
                if (defResId != 0) {
                    LowMemImageView.super.setImageResource(defResId);
                    setFlag(Constants.STATE_URL);
                    needsReload = true;
                }
            }
            currentUrl = backupOriginUrl;
            if (defResId != 0) {
                defaultResId = defResId;
            }
            // Stays true until a callback runnable clears it, and keeps handleVisibility from
            // starting a second load.
            loading = true;

            int reqWidth = ImageLoadUtils.getViewWidth(LowMemImageView.this);
            int reqHeight = ImageLoadUtils.getViewHeight(LowMemImageView.this);
            ImageLoadUtils.loadImage(backupOriginUrl, reqWidth, reqHeight,
                    new ImageUtils$LoadImageCallback() {

                        @Override
                        public void onLoadingFailed(final String uriStr, final View displayView,
                                                    final ExceptionHolder failReason) {
                            Runnable imageCallbackRunable = new DealFailedImageCallBackRunnable(
                                    uriStr, displayView, failReason, listener);
                            Handler handler = MainThreadHandler.getMainHandler();
                            // A callback already on the main looper runs its runnable at once; any
                            // other is posted to the main handler, so the view is changed only on
                            // the main thread.
                            if (handler.getLooper() == Looper
                                    .myLooper()) {
                                imageCallbackRunable.run();
                            } else {
                                handler.post(imageCallbackRunable);
                            }
                        }

                        @Override
                        public void onLoadingComplete(final String uriStr, final View displayView,
                                                      final Bitmap displayBitmap) {
                            Runnable imageCallbackRunable = new DealSuccessImageCallBackRunnable(
                                    backupOriginUrl, uriStr, LowMemImageView.this, displayBitmap,
                                    listener);
                            Handler handler = MainThreadHandler.getMainHandler();
                            if (handler.getLooper() == Looper
                                    .myLooper()) {
                                imageCallbackRunable.run();
                            } else {
                                handler.post(imageCallbackRunable);
                            }
                        }
                    });

        }
    }

    public final void loadImage(int resources, String url) {
        if (!TextUtils.isEmpty(url)) {
            setFlag(Constants.STATE_URL);
        }

        loadImageIfNeeded(url, resources, null);
    }

    public final void loadImageIfNeeded(String url, int defResId, ImageUtils$LoadImageCallback l) {
        // A request is skipped only when the same non-empty url is already the url image, no
        // listener is given and no reload is pending. Passing a listener always loads again, so
        // the listener is called.
        if ((imageState == Constants.STATE_URL) && !TextUtils.isEmpty(url)
                && TextUtils.equals(url, currentUrl) && l == null && !needsReload) {
            return;
        }
        startLoad(url, defResId, l);
    }

    public final void startLoad(String url, int defResId, ImageUtils$LoadImageCallback l) {
        // State and currentUrl are set before the load runs, so the next request is compared
        // against this url even before the bitmap arrives.
        setFlag(Constants.STATE_URL);
        currentUrl = url;
        loadRunnable = new LoadRunnable(url, defResId, l);
        int reqWidth = ImageLoadUtils.getViewWidth(LowMemImageView.this);
        int reqHeight = ImageLoadUtils.getViewHeight(LowMemImageView.this);
        // && binds tighter than ||: the load runs now when the view has a positive width and
        // height, or when it is attached; otherwise it waits for handleVisibility.
        if (reqWidth > 0 && reqHeight > 0
                || isAttachedToWindow()) {
            loadRunnable.waitForAttachToWindow = false;
            loadRunnable.run();
        } else {
            loadRunnable.waitForAttachToWindow = true;
        }
    }

    public final void showResource(int res) {
        // Recording the id lets handleVisibility put the resource back after refreshRunnable
        // cleared it.
        srcResId = res;
        super.setImageResource(res);
        this.setFlag(Constants.STATE_RESOURCE);
    }

    // The other names callers load by: a url shown over its default image, or a resource alone
    public void displayImage(int defResId, String url) {
        loadImage(defResId, url);
    }

    public void displayImage(String url, int defResId) {
        loadImageIfNeeded(url, defResId, null);
    }

    public void displayImage(String url, int defResId, ImageUtils$LoadImageCallback l) {
        loadImageIfNeeded(url, defResId, l);
    }

    public final void loadUrl(String url, int defResId, ImageUtils$LoadImageCallback l) {
        loadImageIfNeeded(url, defResId, l);
    }

    public final void loadImageWithCallback(String url, int defResId, ImageUtils$LoadImageCallback l) {
        loadImageIfNeeded(url, defResId, l);
    }

    public final void setImageUrl(int defResId, String url) {
        loadImage(defResId, url);
    }

    public final void displayResource(int res) {
        showResource(res);
    }

    public final void setImageResId(int res) {
        showResource(res);
    }

    public final void setImageRes(int res) {
        showResource(res);
    }

    public final void loadResource(int res) {
        showResource(res);
    }

    public final void loadImageRes(int res) {
        showResource(res);
    }

    public final void setLocalImage(int res) {
        showResource(res);
    }

    public final void loadLocalImage(int res) {
        showResource(res);
    }

    public final void loadImageResource(int res) {
        showResource(res);
    }

    public final void loadResourceImage(int res) {
        showResource(res);
    }

    public final void setIcon(int res) {
        showResource(res);
    }

    // Loads the url; with a positive width the view height is set to keep the bitmap's aspect ratio
    public final void loadImageFitWidth(final int fixWidth, String url) {
        // Only a positive width passes a listener; otherwise no resizing happens. The default
        // resource is 0, so no placeholder is shown.
        loadImageIfNeeded(url, 0, fixWidth > 0 ? new ImageUtils$LoadImageCallback() {

            @Override
            public void onLoadingComplete(String uriStr, View displayView, Bitmap displayBitmap) {
                if (displayBitmap != null && displayView != null) {
                    int bitmapWidth = displayBitmap.getWidth();
                    // The height scales with the width: a 400 by 300 bitmap at fixWidth 200 gives
                    // 300 * 0.5 = 150.
                    int fitHeight = (int) (displayBitmap.getHeight() * ((float) fixWidth / bitmapWidth));
                    ViewGroup.LayoutParams layoutParams = displayView.getLayoutParams();
                    if (layoutParams.height != fitHeight) {
                        layoutParams.height = fitHeight;
                    }
                }
            }

            @Override
            public void onLoadingFailed(String uriStr, View displayView, ExceptionHolder failReason) {
            }
        } : null);
    }

    /**
     * Same value as View.INVISIBLE.
     */
    private static final int INVISIBLE = 4;

    // Frees the image some time after the view was hidden; the current state is kept
    public final Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            // Resource images are just dropped, since handleVisibility sets srcResId again. Url
            // images fall back to the default resource or to nothing, and needsReload makes the
            // next VISIBLE fetch the url again. The superclass setters leave imageState untouched,
            // and it is written back as it was read.
            int state = imageState;
            switch (state) {
                case Constants.STATE_RESOURCE:
                    LowMemImageView.super.setImageDrawable(null);
                    break;
                case Constants.STATE_URL:
                    if (defaultResId != 0) {
                        LowMemImageView.super.setImageResource(defaultResId);
                    } else {
                        LowMemImageView.super.setImageDrawable(null);
                    }
                    needsReload = true;
                    break;
                default:
                    break;
            }

            setFlag(state);
        }
    };

    /**
     * True when the url image is missing or shows only its placeholder; cleared when a matching
     * bitmap is applied.
     */
    public boolean needsReload;
    public boolean loading;
    /**
     * Height-to-width factor for onMeasure; 0 leaves measuring to the superclass.
     */
    public float ratio = 0f;
    public LoadRunnable loadRunnable;

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a release still pending for this view.
        MainThreadHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio != 0) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            final int height = MeasureSpec.getSize(heightMeasureSpec);
            // A width of 300 at ratio 0.75 measures 300 by 225; with a width of 0, the spec height
            // is kept.
            final int measureHeight = width > 0 ? (int) (width * ratio) : height;
            setMeasuredDimension(width, measureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only views showing a tracked resource or url image react.
        if (imageState != NO_FLAG) {
            handleVisibility(visibility);
        }
    }

    public final void handleVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (imageState != NO_FLAG) {
                MainThreadHandler.removeCallbacks(refreshRunnable);
                switch (imageState) {
                    case Constants.STATE_URL:
                        // A load deferred by startLoad runs first. It sets loading, so the check
                        // below does not start a second one.
                        if (loadRunnable != null && loadRunnable.waitForAttachToWindow) {
                            loadRunnable.waitForAttachToWindow = false;
                            loadRunnable.run();
                        }
                        // A url image that was released, or never arrived, is fetched again with
                        // the stored url and default, unless a load is already running.
                        if (getDrawable() == null || needsReload) {

                            if (!TextUtils.isEmpty(currentUrl) && !loading) {
                                startLoad(currentUrl, defaultResId, null);
                            }
                        }
                        break;
                    case Constants.STATE_RESOURCE:
                        if (getDrawable() == null) {
                            super.setImageResource(srcResId);
                            setFlag(Constants.STATE_RESOURCE);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if (visibility == INVISIBLE || visibility == View.GONE) {
            if (imageState != NO_FLAG && getDrawable() != null) {
                MainThreadHandler.removeCallbacks(refreshRunnable);
                // The pending release is removed and posted again, so repeated hides restart the
                // delay instead of stacking. Nothing is scheduled when there is no drawable to
                // free.
                MainThreadHandler.postDelayed(refreshRunnable, getLatency() * 1000);
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // An image set directly leaves tracking, so visibility changes no longer release or
        // restore it.
        setFlag(NO_FLAG);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setFlag(NO_FLAG);
    }

    @Override
    @SuppressLint("ResourceType")
    public void setImageResource(int resId) {
        // Ids of 0 or less clear the image and the state through setImageDrawable.
        if (resId > 0) {
            showResource(resId);
        } else {
            setImageDrawable(null);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        setFlag(NO_FLAG);
    }

    private class Constants {
        public static final int STATE_RESOURCE = 1;
        public static final int STATE_URL = 2;
    }
}
