/*
 * Hosts a Fresco SimpleDraweeView that fills this layout and loads a URL into it as a square,
 * downscaled image. Both load methods normalize the URL and skip the load when the view's tag
 * already holds that URL. Otherwise they build a request and a controller whose listener times the
 * load, reports it and, in loadImageWithCallback, tells the caller. The visibleToUser flag is
 * shared state: onProgress sets it, loads are refused while it is false, and applyVisibility hides
 * the drawable through onProgress, onVisibilityChanged and the final-image callback. Target sizes
 * are computed once and cached in static fields, so every instance uses the same sizes.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.report.FrescoReportHelper.ReportListener;
import com.app.report.ReportHelper;
import com.app.view.utils.ProgressListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Random;

public class ListAnimImageView extends RelativeLayout implements ProgressListener {
    /**
     * Read once when the class loads and shared by all instances; getSize and getSizeForNew branch
     * on it, while loadImage re-reads the live flag for auto-rotation.
     */
    public static final boolean useFresco = AppGlobals.commonInfo.isOpenFaceBookFresco();
    /**
     * Stays null if the constructor fails to create it; every method checks for null before using
     * it.
     */
    public com.facebook.drawee.view.SimpleDraweeView imageView;

    /**
     * Holds one load request. The copy constructor lets a normalized URL replace the caller's URL
     * without changing the caller's object.
     */
    public static class UrlData {
        public String url;
        public int position = 0;

        public long beginTime;

        public UrlData() {
        }

        public UrlData(UrlData urlData) {
            this.url = urlData.url;
            this.position = urlData.position;
            this.beginTime = urlData.beginTime;
        }
    }

    /**
     * Size caches shared by every instance, where 0 means not yet computed. Because each cached
     * value is capped by a share of the window width, a zero width leaves the cache at 0 and it is
     * computed again on the next call.
     */
    public static int cachedSize = 0;
    public static int cachedSizeForNew = 0;

    /**
     * Starts true in the constructor. While false, loads are refused and applyVisibility hides the
     * drawable.
     */
    public boolean visibleToUser;

    public void setIsVisibleToUser(boolean visible) {
        this.visibleToUser = visible;
    }

    /**
     * Last requested load, possibly a normalized copy; getCapture reads its URL, so it returns
     * null until a load has been requested.
     */
    public UrlData urlData = null;
    /**
     * A source of 2 picks getSizeForNew and 1 turns on sensor sampling; any other value uses
     * getSize.
     */
    public int source = 0;
    public boolean autoPlay = false;

    // Samples roughly one in a hundred loads from source 1.
    public static void reportSensor(ListAnimImageView imageView, long startTimeStamp, String url, boolean mSuccess, Exception t) {
        // nextInt(100) returns 0 to 99 and only 50 passes, so one call in a hundred reports.
        if (imageView.source != 1 || new Random().nextInt(100) != 50)
            return;
        // startTimeStamp comes from the listener's onSubmit, so if onSubmit never ran it is 0 and
        // the reported span runs from the epoch.
        long finishTimeStamp = System.currentTimeMillis();
        AppGlobals.commonInfo.reportSensorstHttp(url, mSuccess, startTimeStamp,
                finishTimeStamp, 0, 0, 0, 0,
                t, 0, 0, "", ""
                , 0, 0, 0, 0, 2);
    }

    /**
     * With Fresco the size is 540, capped at half the window width; without Fresco it is 180, or
     * 135 in the lite version, under the same cap. Example: a window 720 wide with Fresco gives
     * 540, capped to 360.
     */
    private int getSize() {
        int size = 0;
        if (cachedSize != 0)
            return cachedSize;

        size = AppGlobals.commonInfo.getWindowWidth() / 2;

        if (!useFresco) {
            if (AppGlobals.commonInfo.isLiteVersion())
                size = 135;
            else
                size = 180;
        } else {
            size = 180 * 3;
        }
        cachedSize = size;
        if (cachedSize > AppGlobals.commonInfo.getWindowWidth() / 2)
            cachedSize = AppGlobals.commonInfo.getWindowWidth() / 2;

        return cachedSize;
    }

    /**
     * With Fresco the size is 270, otherwise 180 or 135 (lite), capped at a third of the window
     * width. Example: width 720 gives a cap of 240, so 270 becomes 240 while 180 is kept.
     */
    private int getSizeForNew() {
        int size = 0;

        if (cachedSizeForNew != 0)
            return cachedSizeForNew;

        if (!useFresco) {
            if (AppGlobals.commonInfo.isLiteVersion())
                size = 135;
            else
                size = 180;
        } else {
            size = 180 * 3 / 2;
        }

        cachedSizeForNew = size;

        if (cachedSizeForNew > AppGlobals.commonInfo.getWindowWidth() / 3)
            cachedSizeForNew = AppGlobals.commonInfo.getWindowWidth() / 3;

        return cachedSizeForNew;
    }

    /**
     * If creating the drawee throws, the error is reported and imageView stays null, so this
     * layout shows nothing and loads do nothing. The roundRectImageView attributes give a corner
     * radius (default 0) and a roundRect flag (default false). When the flag is set, corners are
     * painted with the chat_letter_bg overlay color instead of being clipped. The default image
     * serves as the placeholder.
     */
    public ListAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        visibleToUser = true;

        PendingMsg.push(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", ""));

        boolean isRound = false;
        float cornerRadius = 0;
        try {
            imageView = new SimpleDraweeView(getContext());
        } catch (Exception e) {
            e.printStackTrace();
            AppGlobals.commonInfo.reportFrescoException(e);
        }

        if (imageView != null) {
            this.addView(imageView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        if (imageView != null) {
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.roundRectImageView);
                cornerRadius = a.getDimensionPixelSize(R.styleable.roundRectImageView_roundRadius, 0);
                isRound = a.getBoolean(R.styleable.roundRectImageView_roundRect, false);
                a.recycle();
            }

            RoundingParams rounding = RoundingParams.fromCornersRadius(cornerRadius);
            if (isRound) {
                rounding.setRoundingMethod(RoundingParams.RoundingMethod.OVERLAY_COLOR);
                rounding.setOverlayColor(ResourceManager.getInstance().getColor(R.color.chat_letter_bg));
            }

            GenericDraweeHierarchy mHierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setPlaceholderImage(ResourceManager.getInstance().getDrawable(getDefaultImgId()))
                    .setRoundingParams(rounding)
                    .build();

            imageView.setHierarchy(mHierarchy);
        }
    }

    /**
     * autoPlay is read only while a controller is built, so a change takes effect on the next load
     * that actually runs.
     */
    public void setAutoPlayAnimations(boolean play) {
        autoPlay = play;
    }

    public void setType(int type) {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * View.VISIBLE is 0, so progress 0 marks the view visible and shows the drawable, and any
     * other value hides it. Example: progress 50 sets visibleToUser to false, and 50 is not
     * VISIBLE, so the drawable is hidden.
     */
    @Override
    public final void onProgress(int currentProgress) {
        visibleToUser = currentProgress == 0 ? true: false;
        applyVisibility(currentProgress);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }


    /**
     * Acts only while a handler exists, that is while attached, and only once a drawable is set.
     * The drawable is shown only when the value is VISIBLE and visibleToUser is true; restart true
     * lets animated drawables restart on the change.
     */
    public final void applyVisibility(int value) {
        if (getHandler() != null) {
            if (imageView == null) {
                return;
            }
            Drawable draw = imageView.getDrawable();
            if (draw == null) {
                return;
            }

            if ((value == View.VISIBLE) && visibleToUser) {
                draw.setVisible(true, true);
            } else {
                draw.setVisible(false, true);
            }
        }
    }

    /**
     * Refused while not visible to the user, and then urlData is left unchanged too. urlData must
     * not be null, since its url is read before any check.
     */
    public final void loadImage(UrlData urlData) {
        if (!visibleToUser)
            return;

        this.urlData = urlData;

        // A non-empty normalized URL that differs, ignoring case, replaces the URL in a copy, so
        // the rest of the method and the tag use the normalized form.
        String newUrl = CheckConstants.normalizeUrl(this.urlData.url);
        if (!TextUtils.isEmpty(newUrl)
                && !newUrl.equalsIgnoreCase(this.urlData.url)) {
            this.urlData = new UrlData(urlData);
            this.urlData.url = newUrl;
        }

        com.facebook.drawee.view.SimpleDraweeView imageViewTemp = imageView;
        if (imageViewTemp != null) {


            final UrlData tempUrlData = this.urlData;
            if (tempUrlData == null) {
                return;
            }
            String oldUrl = null;
            if (imageViewTemp.getTag() != null && imageViewTemp.getTag() instanceof String) {
                oldUrl = (String) imageViewTemp.getTag();
            }

            // The tag holds the last URL submitted, so binding the same URL again, as happens when
            // list rows are rebound, starts no new request.
            if (TextUtils.equals(tempUrlData.url, oldUrl)) {
                ;
            } else {

                // An empty or null URL shows the default image and is stored as the tag, so
                // repeating it is skipped as well.
                if (TextUtils.isEmpty(tempUrlData.url)) {
                    imageViewTemp.setImageResource(getDefaultImgId());
                    imageViewTemp.setTag(tempUrlData.url);
                } else {
                    int size = 0;
                    if (source == 2)
                        size = getSizeForNew();
                    else
                        size = getSize();
                    // The request is resized to a size-by-size square.
                    ResizeOptions resizeOptions = new ResizeOptions(size, size);
                    Uri uri = Uri.parse(tempUrlData.url);
                    final ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
                    // A box-blur postprocessor runs on the decoded bitmap. Local thumbnail
                    // previews and progressive rendering allow intermediate images before the
                    // final one.
                    imageRequestBuilder.setPostprocessor(new IterativeBoxBlurPostProcessor(6, 10))
                            .setLocalThumbnailPreviewsEnabled(true)
                            .setProgressiveRenderingEnabled(true);
                    // The decode options attach FrescoFallbackImageDecoder for this URI and turn
                    // off preview-frame decoding.
                    imageRequestBuilder.setImageDecodeOptions(ImageDecodeOptions.newBuilder().setCustomImageDecoder(new FrescoFallbackImageDecoder(uri)).setDecodePreviewFrame(false).build());


                    // Reads the live flag, not the static useFresco.
                    if (AppGlobals.commonInfo.isOpenFaceBookFresco())
                        imageRequestBuilder.setAutoRotateEnabled(true);
                    imageRequestBuilder.setResizeOptions(resizeOptions);
                    final ImageRequest request = imageRequestBuilder.build();
                    // One report listener per request. It starts in onSubmit, succeeds on the
                    // final image and fails on final or intermediate failures that carry a
                    // throwable.
                    final ReportListener listener2 = ReportHelper.createListener(tempUrlData.url);

                    // Passing the old controller lets Fresco reuse it instead of allocating a new
                    // one on each rebind.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setAutoPlayAnimations(autoPlay)
                            .setOldController(imageViewTemp.getController())
                            .setControllerListener(new ControllerListener<ImageInfo>() {
                                        // Set in onSubmit; reportSensor measures from this point.
                                        long start = 0;

                                        @Override
                                        public void onSubmit(String id, Object callerContext) {
                                            start = System.currentTimeMillis();
                                            listener2.start();
                                        }


                                        @Override
                                        public void onFinalImageSet(
                                                String id,
                                                ImageInfo imageInfo,
                                                Animatable anim) {
                                            ResultCallback callbackTemp = null;
                                            if (callbackTemp != null) {
                                                callbackTemp.onResult(1, tempUrlData);
                                            }

                                            // Reports a sampled success. If the user stopped
                                            // seeing the view while the image loaded, the drawable
                                            // is hidden as soon as it arrives.
                                            reportSensor(ListAnimImageView.this, start, tempUrlData.url, true, null);
                                            if (!visibleToUser)
                                                applyVisibility(View.INVISIBLE);
                                            listener2.success();
                                        }

                                        @Override
                                        public void onIntermediateImageSet(String id,
                                                                           ImageInfo imageInfo) {
                                            PendingMsg.push(com.vk.sdk.api.model.b.h("", ""
                                                            , com.vk.sdk.api.model.b.h("", ""
                                                                            , StringDecryptor.decrypt("",
                                                                                    ""),
                                                                            "",
                                                                            ""), "",
                                                            ""),
                                                    StringDecryptor.decrypt("", ""));
                                            hashCode();
                                            PendingMsg.push(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("",
                                                            ""));

                                            imageInfo.getHeight();
                                        }

                                        @Override
                                        public void onFailure(String id, Throwable throwable) {
                                            ResultCallback callbackTemp = null;
                                            if (callbackTemp != null) {
                                                callbackTemp.onResult(2, tempUrlData);
                                            }
                                            // A null throwable is still wrapped in an Exception
                                            // for the sensor report, but the report listener is
                                            // told only about non-null throwables.
                                            reportSensor(ListAnimImageView.this, start, tempUrlData.url, false, new Exception(throwable));
                                            if (throwable != null)
                                                listener2.fail(throwable);
                                        }

                                        @Override
                                        public void onIntermediateImageFailed(String id, Throwable
                                                throwable) {
                                            // Intermediate failures also report fail, so one
                                            // request can report fail more than once.
                                            if (throwable != null)
                                                listener2.fail(throwable);
                                        }

                                        @Override
                                        public void onRelease(String id) {
                                            PendingMsg.push(com.vk.sdk.api.model.b.h("", ""
                                                            , com.vk.sdk.api.model.b.h("", ""
                                                                            , StringDecryptor.decrypt("",
                                                                                    ""),
                                                                            "",
                                                                            ""), "",
                                                            ""),
                                                    StringDecryptor.decrypt("", ""));
                                            hashCode();
                                        }
                                    })
                            .build();
                    // The tag is set when the request is submitted, not when it succeeds, so a
                    // later call with the same URL is skipped even if this load fails.
                    imageViewTemp.setController(controller);
                    imageViewTemp.setTag(tempUrlData.url);
                }
            }
        }
    }

    /**
     * Takes the same path as loadImage, except that the request comes from
     * ImageRequestHelper.buildRequest. The callback receives 1 with the UrlData when the final
     * image is set and 2 when the load fails. When the load is refused, skipped for a repeated URL
     * or given an empty URL, the callback is never called.
     */
    public final void loadImageWithCallback(UrlData urlData, final ResultCallback callback) {
        if (!visibleToUser)
            return;

        this.urlData = urlData;

        String newUrl = CheckConstants.normalizeUrl(this.urlData.url);
        if (!TextUtils.isEmpty(newUrl)
                && !newUrl.equalsIgnoreCase(this.urlData.url)) {
            this.urlData = new UrlData(urlData);
            this.urlData.url = newUrl;
        }


        com.facebook.drawee.view.SimpleDraweeView imageViewTemp = imageView;
        if (imageViewTemp != null) {
            final UrlData tempUrlData = this.urlData;
            if (tempUrlData == null) {
                return;
            }
            String oldUrl = null;
            if (imageViewTemp.getTag() != null && imageViewTemp.getTag() instanceof String) {
                oldUrl = (String) imageViewTemp.getTag();
            }

            if (TextUtils.equals(tempUrlData.url, oldUrl)) {
                ;
            } else {
                if (TextUtils.isEmpty(tempUrlData.url)) {
                    imageViewTemp.setImageResource(getDefaultImgId());
                    imageViewTemp.setTag(tempUrlData.url);
                } else {
                    int size = 0;
                    if (source == 2)
                        size = getSizeForNew();
                    else
                        size = getSize();

                    ResizeOptions resizeOptions = new ResizeOptions(size, size);
                    // Uses the same square resize options as loadImage; the contents of the
                    // request come from ImageRequestHelper.buildRequest.
                    ImageRequest request = ImageRequestHelper.buildRequest(Uri.parse(tempUrlData.url), false, resizeOptions)
                            .build();
                    final ReportListener listener2 = ReportHelper.createListener(tempUrlData.url);

                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setAutoPlayAnimations(autoPlay)
                            .setOldController(imageViewTemp.getController())
                            .setControllerListener(new ControllerListener<ImageInfo>() {
                                long start = 0;

                                @Override
                                public void onSubmit(String id, Object callerContext) {
                                    start = System.currentTimeMillis();
                                    listener2.start();
                                }

                                @Override
                                public void onFinalImageSet(
                                        String id,
                                        ImageInfo imageInfo,
                                        Animatable anim) {
                                    // Code 1 means the final image was set; onFailure sends 2.
                                    ResultCallback callbackTemp = callback;
                                    if (callbackTemp != null) {
                                        callbackTemp.onResult(1, tempUrlData);
                                    }

                                    // Reports a sampled success, then hides the drawable if the
                                    // view is no longer visible to the user.
                                    reportSensor(ListAnimImageView.this, start, tempUrlData.url, true, null);
                                    if (!visibleToUser)
                                        applyVisibility(View.INVISIBLE);
                                    listener2.success();
                                }

                                @Override
                                public void onIntermediateImageSet(String id,
                                                                   ImageInfo imageInfo) {
                                    PendingMsg.push(com.vk.sdk.api.model.b.h("", ""
                                                    , com.vk.sdk.api.model.b.h("", ""
                                                                    , StringDecryptor.decrypt("",
                                                                            ""),
                                                                    "",
                                                                    ""), "",
                                                    ""),
                                            StringDecryptor.decrypt("", ""));
                                    hashCode();
                                    PendingMsg.push(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("",
                                                    ""));

                                    imageInfo.getHeight();
                                }

                                @Override
                                public void onFailure(String id, Throwable throwable) {
                                    ResultCallback callbackTemp = callback;
                                    if (callbackTemp != null) {
                                        callbackTemp.onResult(2, tempUrlData);
                                    }
                                    // Sampled failure report. The callback has already run, so the
                                    // caller hears about the failure even when no throwable is
                                    // present.
                                    reportSensor(ListAnimImageView.this, start, tempUrlData.url, false, new Exception(throwable));
                                    if (throwable != null)
                                        listener2.fail(throwable);
                                }

                                @Override
                                public void onIntermediateImageFailed(String id, Throwable throwable) {
                                    if (throwable != null)
                                        listener2.fail(throwable);
                                }

                                @Override
                                public void onRelease(String id) {
                                    PendingMsg.push(com.vk.sdk.api.model.b.h("", ""
                                                    , com.vk.sdk.api.model.b.h("", ""
                                                                    , StringDecryptor.decrypt("",
                                                                            ""),
                                                                    "",
                                                                    ""), "",
                                                    ""),
                                            StringDecryptor.decrypt("", ""));
                                    hashCode();
                                }
                            })
                            .build();
                    imageViewTemp.setController(controller);
                    imageViewTemp.setTag(tempUrlData.url);
                }
            }
        }
    }


    /**
     * Hiding this view or an ancestor passes the new visibility to applyVisibility, which hides
     * the drawable; showing it again shows the drawable only while visibleToUser is true.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        applyVisibility(visibility);

    }

    /**
     * Used both as the placeholder and for loads with an empty URL.
     */
    public int getDefaultImgId() {
        return AppGlobals.commonInfo.getDefaultImgResId();
    }


    /**
     * Returns only a bitmap already in Fresco's memory cache, fetched with the same
     * source-dependent square size as the load. It returns null if nothing is cached, if no load
     * has been requested yet (urlData is null), or if anything throws.
     */
    public Bitmap getCapture() {
        Bitmap bitmap = null;
        try {
            ImagePipeline pipeline = Fresco.getImagePipeline();
            boolean isInBmpCache = pipeline.isInBitmapMemoryCache(Uri.parse(urlData.url));

            if (!isInBmpCache)
                return bitmap;
            int size = 0;
            if (source == 2)
                size = getSizeForNew();
            else
                size = getSize();

            bitmap = ImageLoadUtils.getCachedBitmap(size, size
                    , urlData.url);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return bitmap;
    }


    public void setRetryAfterFailed(boolean retry) {
        ;
    }

    /**
     * Must be set before loading, since the size and sensor sampling are chosen from it when a
     * load runs.
     */
    public void setSource(int source) {
        this.source = source;
    }
}
