/*
 * Displays a list image through a Fresco SimpleDraweeView whose corner radius comes from layout
 * attributes, with a plain ImageView stacked above it as an overlay. loadImage builds a
 * square-resized request and attaches a listener that reports success or failure to the caller's
 * callback and to FrescoReportHelper; for source 1 it also sends sampled timing reports. A
 * visibility flag, set through setIsVisibleToUser or onVisibleChange, gates new loads and,
 * together with the view's own visibility, decides whether the loaded drawable is marked visible.
 * Resize targets come from two sizes computed once per process and shared by all instances.
 */
package com.cmcm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.livesdk.R;

import com.cm.common.common.AsyncActionCallback;
import com.cm.common.runtime.ApplicationDelegate;
import com.cmcm.live.utils.ImageUtils;
import com.cmcm.report.FrescoReportHelper;
import com.cmcm.view.utils.OnVisibleChangeListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Random;

public class ListAnimImageView extends RelativeLayout implements OnVisibleChangeListener {

    /**
     * Shared square target for loads, computed once by getSize; 0 means it has not been computed
     * yet.
     */
    static int cachedSize;
    /**
     * Like cachedSize but for source 2, filled by getSizeForNew.
     */
    static int cachedSizeForNew;
    /**
     * Fixed at class load from the high-end check; it selects the larger size rules and adds
     * auto-rotation to requests.
     */
    static boolean useSdkSizing;
    private SimpleDraweeView draweeView;
    private ImageView imageView;
    private boolean retryAfterFailed;
    private boolean loadCancelled;
    private UrlData urlData;
    private byte unusedFlag;
    /**
     * Source 1 turns on sampled load reports and source 2 selects the smaller getSizeForNew
     * target; other values use getSize.
     */
    int source;
    private String defaultUrl;
    /**
     * When false, loadImage does nothing and updateDrawableVisibility keeps the drawable hidden.
     */
    boolean visibleToUser;
    public int type;

    public ListAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.retryAfterFailed = false;
        this.loadCancelled = false;
        this.urlData = null;
        this.unusedFlag = 0;
        this.source = 0;
        this.visibleToUser = true;
        this.defaultUrl = "http://images.example/sample.jpg";
        this.type = -1;
        this.initViews(context, attrs);
    }

    public void setSource(int source) {
        this.source = source;
    }

    public ListAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.retryAfterFailed = false;
        this.loadCancelled = false;
        this.urlData = null;
        this.unusedFlag = (byte) 0;
        this.source = 0;
        this.visibleToUser = true;
        this.defaultUrl = "http://images.example/sample.jpg";
        this.type = -1;
        this.initViews(context, attrs);
    }

    public ListAnimImageView(Context context) {
        super(context);
        this.retryAfterFailed = false;
        this.loadCancelled = false;
        this.urlData = null;
        this.unusedFlag = (byte) 0;
        this.source = 0;
        this.visibleToUser = true;
        this.defaultUrl = "http://images.example/sample.jpg";
        this.type = -1;
        this.initViews(context, (AttributeSet) null);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * If creating the SimpleDraweeView throws, the error is reported and the view carries on with
     * only the ImageView; later uses of the drawee check for null.
     */
    private void initViews(Context context, AttributeSet attrs) {
        try {
            this.draweeView = new SimpleDraweeView(this.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            ApplicationDelegate.getInstance().reportException(e);
        }

        this.imageView = new ImageView(this.getContext());
        if (this.draweeView != null) {
            this.addView(this.draweeView, new RelativeLayout.LayoutParams(-1, -1));
            this.draweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Added second, so the ImageView sits above the drawee; -1 is MATCH_PARENT for both.
        this.addView(this.imageView, new RelativeLayout.LayoutParams(-1, -1));
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int cornerRadius;
        // The corner radius comes from the roundRadius attribute in pixels, or 0 without
        // attributes; the placeholder is the app-wide default image.
        if (this.draweeView != null) {
            cornerRadius = 0;
            if (attrs != null) {
                TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.roundRectImageView);
                cornerRadius = attributes.getDimensionPixelSize(R.styleable.roundRectImageView_roundRadius, 0);
                attributes.recycle();
            }

            RoundingParams roundingParams = RoundingParams.fromCornersRadius((float) cornerRadius);
            GenericDraweeHierarchy hierarchy = (new GenericDraweeHierarchyBuilder(this.getResources())).setPlaceholderImage(this.getResources().getDrawable(this.getDefaultImgId())).setRoundingParams(roundingParams).build();
            this.draweeView.setHierarchy(hierarchy);
        }

    }

    public void setRetryAfterFailed(boolean retryAfterFailed) {
        this.retryAfterFailed = retryAfterFailed;
    }

    /**
     * Returns null unless the current url is already in Fresco's bitmap memory cache; otherwise it
     * decodes the image at the same square size loadImage requested. Before any loadImage, or on
     * any error, the result is null.
     */
    public Bitmap getCapture() {
        Bitmap bitmap = null;

        try {
            if (!Fresco.getImagePipeline().isInBitmapMemoryCache(Uri.parse(this.urlData.url))) {
                return null;
            }

            int size = this.source == 2 ? this.getSizeForNew() : this.getSize();
            bitmap = ImageUtils.getBitmap(this.urlData.url, size, size);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }

        return bitmap;
    }

    /**
     * Does nothing while hidden from the user, leaving urlData unchanged; urlData itself must be
     * non-null. An empty url shows the default image resource instead of starting a request, and
     * in both cases the drawee is tagged with the url.
     */
    public final void loadImage(final UrlData urlData, AsyncActionCallback callback) {
        if (this.visibleToUser) {
            this.loadCancelled = false;
            this.urlData = urlData;
            SimpleDraweeView drawee = this.draweeView;
            if (drawee != null) {
                if (!TextUtils.isEmpty(urlData.url)) {
                    // Example: a high-end device on SDK 24 with a 1080-pixel-wide screen gets 540
                    // from getSize, so the image is requested at up to 540 by 540.
                    int size = this.source == 2 ? this.getSizeForNew() : this.getSize();
                    ResizeOptions resizeOptions = new ResizeOptions(size, size);
                    ImageRequest imageRequest;
                    // Both branches resize and allow local thumbnail previews; only the high-end
                    // branch also enables auto-rotation.
                    if (useSdkSizing) {
                        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(urlData.url)).setAutoRotateEnabled(true);
                        imageRequest = builder.setResizeOptions(resizeOptions).setLocalThumbnailPreviewsEnabled(true).build();
                    } else {
                        imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(urlData.url)).setLocalThumbnailPreviewsEnabled(true).setResizeOptions(resizeOptions).build();
                    }

                    FrescoReportHelper reptHelper = FrescoReportHelper.INSTANCE;
                    final FrescoReportHelper.ReportListener listener = FrescoReportHelper.createListener(urlData.url);
                    // Passing the drawee's current controller lets Fresco reuse it for the new
                    // request.
                    DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(drawee.getController()).setControllerListener(new ControllerListener() {
                        long startTime;

                        public final void onIntermediateImageSet(String id, Object imageInfo) {
                            ImageInfo info = (ImageInfo) imageInfo;
                            StringBuilder message = (new StringBuilder("onIntermediateImageSet id = ")).append(id).append(" code = ").append(this.hashCode());
                            StringBuilder sb = new StringBuilder(" width = ");
                            sb.append(info.getHeight());
                        }

                        public final void onSubmit(String id, Object callerContext) {
                            // Submission time is kept as the start time for the sampled reports
                            // below.
                            this.startTime = System.currentTimeMillis();
                            listener.onRequestStart();
                        }

                        // Intermediate failures go only to the report listener, not to the
                        // caller's callback.
                        public final void onIntermediateImageFailed(String id, Throwable throwable) {
                            if (throwable != null) {
                                listener.onRequestFailed(throwable);
                            }

                        }

                        // The caller's callback gets result 2 with the url data here, and result 1
                        // in onFinalImageSet.
                        public final void onFailure(String id, Throwable throwable) {
                            if (callback != null) {
                                callback.onResult(2, urlData);
                            }

                            // Report roughly one in a hundred loads
                            if (source == 1) {
                                boolean sampled = (new Random()).nextInt(100) == 50;
                                if (sampled) {
                                    long endTime = System.currentTimeMillis();
                                    ApplicationDelegate.getInstance().reportImageLoad(urlData.url, false, startTime, endTime, 0L, 0L, 0L, 0L, new Exception(throwable), 0, 0, "", "", 0, 0L, 0L, 0L, 2);
                                }
                            }

                            if (throwable != null) {
                                listener.onRequestFailed(throwable);
                            }

                        }

                        public final void onRelease(String id) {
                            StringBuilder message = (new StringBuilder(" onRelease id = ")).append(id).append(" code = ").append(this.hashCode());
                        }

                        public final void onFinalImageSet(String id, Object imageInfo, final Animatable animatable) {
                            if (callback != null) {
                                callback.onResult(1, urlData);
                            }

                            if (source == 1) {
                                boolean sampled = (new Random()).nextInt(100) == 50;
                                if (sampled) {
                                    long endTime = System.currentTimeMillis();
                                    String url = urlData.url;
                                    ApplicationDelegate.getInstance().reportImageLoad(url, true, startTime, endTime, 0L, 0L, 0L, 0L, null, 0, 0, "", "", 0, 0L, 0L, 0L, 2);
                                }
                            }

                            // If the user flag was cleared while the image loaded, the new
                            // drawable is marked invisible at once; 4 is View.INVISIBLE.
                            if (!visibleToUser) {
                                updateDrawableVisibility(4);
                            }

                            listener.onRequestSuccess();
                        }
                    }).build();
                    drawee.setController(controller);
                    drawee.setTag(urlData.url);
                } else {
                    drawee.setImageResource(getDefaultImgId());
                    drawee.setTag(urlData.url);
                }
            }

            // The overlay is emptied, hidden (8 is View.GONE) and any running animation on it is
            // cancelled so the drawee shows; this runs even without a drawee.
            this.imageView.setImageBitmap(null);
            this.imageView.setVisibility(8);
            this.imageView.animate().cancel();
        }
    }

    /**
     * changedView may be this view or an ancestor; its visibility is passed straight to
     * updateDrawableVisibility.
     */
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        StringBuilder message = (new StringBuilder("ListAnimImageView")).append(this.hashCode());
        this.updateDrawableVisibility(visibility);
    }

    /**
     * Does nothing before attachment (no handler), without a drawee, or before a drawable exists.
     * The drawable is visible only when visibility is 0 (View.VISIBLE) and the user flag is set;
     * every other case hides it.
     */
    final void updateDrawableVisibility(int visibility) {
        if (this.getHandler() != null) {
            if (this.draweeView != null) {
                Drawable drawable = this.draweeView.getDrawable();
                if (drawable == null) {
                    return;
                }

                if (visibility == 0 && this.visibleToUser) {
                    drawable.setVisible(true, true);
                } else {
                    drawable.setVisible(false, true);
                }
            }
        }

    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only stores the flag; the drawable is updated at the next visibility change.
     */
    public void setIsVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    @Override
    public final void onVisibleChange(int visibility) {
        // Only 0 (View.VISIBLE) counts as visible to the user.
        this.visibleToUser = visibility == 0;
        this.updateDrawableVisibility(visibility);
    }

    /**
     * Computed once and then served from cachedSize. High-end devices above SDK 21 get 270 below
     * SDK 23 on screens up to 1080 pixels wide, otherwise 540; other devices get 135 if low-end,
     * else 180; the result is then capped at half the screen width. Example: a low-end device with
     * a 720-pixel screen gets 135, under the cap of 360. A result of 0 is not cached, so it is
     * recomputed on each call.
     */
    private int getSize() {
        int size;
        if (cachedSize != 0) {
            size = cachedSize;
            return size;
        } else {
            cachedSize = ApplicationDelegate.getInstance().getScreenWidth() / 2;
            if (Build.VERSION.SDK_INT > 21 && useSdkSizing) {
                if (Build.VERSION.SDK_INT < 23 && ApplicationDelegate.getInstance().getScreenWidth() <= 1080) {
                    cachedSize = 270;
                } else {
                    cachedSize = 540;
                }
            } else if (ApplicationDelegate.getInstance().isLowEndDevice()) {
                cachedSize = 135;
            } else {
                cachedSize = 180;
            }

            if (cachedSize > ApplicationDelegate.getInstance().getScreenWidth() / 2) {
                cachedSize = ApplicationDelegate.getInstance().getScreenWidth() / 2;
            }

            size = cachedSize;
            return size;
        }
    }

    /**
     * Same caching, with a cap of a third of the screen width: 270 on high-end devices from SDK
     * 23, otherwise 135 if low-end or 180. Example: a high-end SDK 23 phone 720 pixels wide gets
     * 270, capped to 240.
     */
    private int getSizeForNew() {
        int size;
        if (cachedSizeForNew != 0) {
            size = cachedSizeForNew;
            return size;
        } else {
            if (Build.VERSION.SDK_INT >= 23 && useSdkSizing) {
                cachedSizeForNew = 270;
            } else if (ApplicationDelegate.getInstance().isLowEndDevice()) {
                cachedSizeForNew = 135;
            } else {
                cachedSizeForNew = 180;
            }

            if (cachedSizeForNew > ApplicationDelegate.getInstance().getScreenWidth() / 3) {
                cachedSizeForNew = ApplicationDelegate.getInstance().getScreenWidth() / 3;
            }

            size = cachedSizeForNew;
            return size;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDefaultImgId() {
        int resId = ApplicationDelegate.getInstance().getDefaultImageResId();
        return resId;
    }

    public ImageView getIamge() {
        ImageView image = this.imageView;
        return image;
    }

    static void noop() {
    }

    static {
        // Runs when the class is first loaded and reads ApplicationDelegate at that moment; both
        // sizes start uncomputed.
        useSdkSizing = ApplicationDelegate.getInstance().isHighEndDevice();
        cachedSize = 0;
        cachedSizeForNew = 0;
    }
    /**
     * Only url is read in this class; the whole object is passed back to the load callback.
     */
    public static class UrlData {
        public String url;
        public int priority;
        public long timestamp;
    }

    private Runnable retryRunnable = new Runnable() {
        public final void run() {
            noop();
        }
    };

}
