/*
 * An image view built on Fresco's Drawee view. It turns a URL string, a Uri or a drawable resource
 * id into a pipeline request, using an optional placeholder that is also the failure image, and
 * optional rounding. All the display and load entry points funnel into loadImageFromString and
 * then loadImageInternal, which builds a controller whose listener forwards every callback to the
 * caller's listener. The drawn drawable's visibility is the combination of the view's own
 * visibility and the visibleToUser flag, and updateDrawableVisibility applies it. Each constructor
 * builds the hierarchy first and then reads the styled attributes.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.AppGlobals;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.view.utils.ProgressListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralviria.recordlib.service.util.RecordLog;

public class FrescoImageWarpper extends DraweeView<GenericDraweeHierarchy> implements ProgressListener {

    public static final String logTag = PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * The last Uri accepted for loading when the duplicate check is on. It is cleared when only a
     * placeholder is loaded, is compared to skip reloading the same image, and appears in the draw
     * log.
     */
    public Uri imageUri;
    public boolean circle;
    /**
     * When roundType is 1, applyRoundingParams runs before each load.
     */
    public int roundType = 0; //0：普通原图
    /**
     * Corner radius in pixels, read from the imageRoundRadius attribute; it is ignored when circle
     * rounding is on.
     */
    public int cornerRadius = 0;//1，circle为true时是圆形 circle为false时是圆角。
    public int resourceId;
    /**
     * When false, the drawable is kept invisible whatever the view's visibility is. It is set by
     * onProgress and setIsVisibleToUser.
     */
    public boolean visibleToUser = true;
    /**
     * The controller from the most recent successful build; getAnimatedDrawable2 reads its
     * animatable.
     */
    public AbstractDraweeController controller;
    public boolean closeLowPhonePlayAnimation = false;
    /**
     * This flag and reportedOom limit the draw log and the out-of-memory report to once per view
     * instance.
     */
    public boolean hasLogged = false;
    public boolean reportedOom = false;

    public FrescoImageWarpper(Context context) {
        super(context);
        inflateHierarchy(context, null);
        initAttributes(context, null);
    }

    public FrescoImageWarpper(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
        initAttributes(context, attrs);
    }

    public FrescoImageWarpper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        inflateHierarchy(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Builds the same kind of Uri that loadImageInternal makes for a placeholder: the path is the
     * id as decimal text, so id 42 gives path "42".
     */
    public static Uri buildResourceUri(int resId) {
        return new Uri.Builder()
                .scheme(PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .path(String.valueOf(resId))
                .build();
    }

    /**
     * The progress value is reused as a visibility code. 0 equals View.VISIBLE, so progress 0
     * shows the drawable, and any other value is not VISIBLE and hides it.
     */
    @Override
    public final void onProgress(final int progress) {
        // 不需要判断，直接设置。
        visibleToUser = progress == 0;
        updateDrawableVisibility(progress);
    }

    /**
     * The empty URL makes loadImageFromString pass a null Uri, so loadImageInternal loads resId as
     * a resource Uri and also uses it as the placeholder. A resId of 0 loads nothing.
     */
    public final void loadResource(int resId) {
        this.loadImageWithPlaceholder("", resId, null);
    }

    /**
     * Resolves the Uri, applies the placeholder and rounding, then replaces the controller. It
     * returns early when there is nothing to load or when the same image is already shown.
     */
    public final void loadImageInternal(Uri uri, int defPlaceholderId,
                                   ControllerListener controllerListener, boolean needCheckLoadedRes, boolean autoPlayAnimation) {
        // loadUrl passes -1. Clamping it to 0 means "no placeholder" for every check below.
        if (defPlaceholderId < 0) {
            defPlaceholderId = 0;
        }

        // A placeholder-only load forgets the last URL, so the next URL load is not mistaken for
        // an image that is already shown.
        if (uri == null && defPlaceholderId != 0) {
            imageUri = null;
        } else if (needCheckLoadedRes) {
            if (uri == null) {
                return;
            }

            // 如果url对应的资源已经成功加载过，则不重新刷新资源。
            if (imageUri != null && imageUri.equals(uri) && getDrawable() != null) {
                return;
            } else {
                imageUri = uri;
            }
        }

        // No URL and no placeholder leaves the current image as it is.
        if (uri == null && defPlaceholderId == 0) {
            return;
        }

        if (uri == null) {
            uri = new Uri.Builder()
                    .scheme(PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .path(String.valueOf(defPlaceholderId))
                    .build();
        } else {
            // imageUri was stored before this step, so the duplicate check compares the caller's
            // form of the URL, not the normalized one. The rewrite is used only when it is
            // non-empty and different, and a parse failure keeps the original Uri.
            String url = uri.toString();
            if (!TextUtils.isEmpty(url)) {
                String transferUrl = CheckConstants.normalizeUrl(url);
                if (!TextUtils.isEmpty(transferUrl) && !TextUtils.equals(url, transferUrl)) {
                    try {
                        url = transferUrl;
                        uri = Uri.parse(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (uri == null) {
            return;
        }

        // The placeholder also serves as the failure image. Errors from the hierarchy are printed
        // and the load goes on.
        if (defPlaceholderId != 0) {
            try {
                getHierarchy().setFailureImage(defPlaceholderId);
                getHierarchy().setPlaceholderImage(defPlaceholderId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // applyRoundingParams would also apply circle rounding, but it is only reached here when
        // roundType is 1.
        if (roundType == 1) {
            applyRoundingParams();
        }

        try {
            ImageRequest imageRequest = ImageRequestHelper.buildRequest(uri, closeLowPhonePlayAnimation, null).build();
            // The wrapping listener lets the caller's listener be null. A newly set final image
            // would otherwise show while visibleToUser is false, so it is hidden again here.
            controller = Fresco.newDraweeControllerBuilder().setControllerListener(new ControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable final ImageInfo imageInfo,
                        @Nullable Animatable anim) {
                    if (controllerListener != null) {
                        controllerListener.onFinalImageSet(id, imageInfo, anim);
                    }
                    if (!visibleToUser) {
                        updateDrawableVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    if (controllerListener != null) {
                        controllerListener.onIntermediateImageSet(id, imageInfo);
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    if (controllerListener != null) {
                        controllerListener.onFailure(id, throwable);
                    }
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                    if (controllerListener != null) {
                        controllerListener.onIntermediateImageFailed(id, throwable);
                    }
                }

                @Override
                public void onRelease(String id) {
                    if (controllerListener != null) {
                        controllerListener.onRelease(id);
                    }
                }

                @Override
                public void onSubmit(String id, Object callerContext) {
                    if (controllerListener != null) {
                        controllerListener.onSubmit(id, callerContext);
                    }
                }
            }).setImageRequest(imageRequest).setAutoPlayAnimations(autoPlayAnimation).build();
            // The field is assigned before setController, so getAnimatedDrawable2 sees the new
            // controller. If building fails, the exception is printed and the view keeps its
            // previous controller.
            setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A -1 placeholder becomes 0, so an empty url does nothing.
     */
    public final void loadUrl(String url) {
        this.loadImageWithPlaceholder(url, -1, null);
    }

    /**
     * Both the duplicate check and animation autoplay are on here.
     */
    public final void loadImageWithPlaceholder(String url, int placeholderId, ControllerListener controllerListener) {
        loadImageFromString(url, placeholderId, controllerListener, true, true);
    }

    /** The image at url, the placeholder while it loads (the names the image views' callers use). */
    public final void displayImage(String url, int placeholderId) {
        loadImageWithPlaceholder(url, placeholderId, null);
    }

    public final void displayImage(String url, int placeholderId, ControllerListener controllerListener) {
        loadImageWithPlaceholder(url, placeholderId, controllerListener);
    }

    /**
     * Passing false for needCheckLoadedRes forces a reload even when the same URL is already
     * shown.
     */
    public final void displayImage(String url, int placeholderId, ControllerListener controllerListener, boolean needCheckLoadedRes) {
        loadImageFromString(url, placeholderId, controllerListener, needCheckLoadedRes, true);
    }

    public final void displayImage(int placeholderId, String url) {
        loadImageWithPlaceholder(url, placeholderId, null);
    }

    public final void displayResource(int resId) {
        loadResource(resId);
    }

    /**
     * A null or empty string becomes a null Uri, which loadImageInternal treats as "placeholder
     * only".
     */
    public final void loadImageFromString(String url, int placeholderId, ControllerListener controllerListener, boolean needCheckLoadedRes, boolean autoPlayAnimation) {
        Uri uri = null;
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
        }

        loadImageInternal(uri, placeholderId, controllerListener, needCheckLoadedRes, autoPlayAnimation);
    }

    /**
     * Returns null when no controller has been built yet, or when the current animatable is not an
     * AnimatedDrawable2, for example a still image.
     */
    @Nullable
    public AnimatedDrawable2 getAnimatedDrawable2() {
        DraweeController controller = this.controller;
        if (controller == null) {
            return null;
        }

        Animatable animatable = controller.getAnimatable();
        if (!(animatable instanceof AnimatedDrawable2)) {
            return null;
        }

        return (AnimatedDrawable2) animatable;
    }

    /**
     * A null handler means the view is not attached, so nothing is changed. The drawable is shown
     * only if visibility is VISIBLE and visibleToUser is true. The restart argument is true in
     * both branches.
     */
    public final void updateDrawableVisibility(final int visibility) {
        if (getHandler() == null) {
            return;
        }

        final Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (visibility == VISIBLE && visibleToUser) {
            drawable.setVisible(true, true);
        } else {
            drawable.setVisible(false, true);
        }
    }

    /**
     * Only the attributes actually present in the set are visited. The placeHolder value is read
     * and discarded, and resourceId is only stored; within this class it is used just for the draw
     * log.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SafeImageView, 0, 0);

        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);

            if (attr == R.styleable.SafeImageView_src) {
                resourceId = a.getResourceId(attr, 0);
            } else if (attr == R.styleable.SafeImageView_circle) {
                circle = a.getBoolean(attr, false);
            } else if (attr == R.styleable.SafeImageView_roundType) {
                roundType = a.getInt(attr, 0);
            } else if (attr == R.styleable.SafeImageView_placeHolder) {
                a.getInt(attr, 0);
            } else if (attr == R.styleable.SafeImageView_imageRoundRadius) {
                cornerRadius = a.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.SafeImageView_closeLowPhonePlayAni) {
                closeLowPhonePlayAnimation = a.getBoolean(attr, false);
            }
        }
        // The TypedArray must be recycled after the loop. No attribute can be read from it
        // afterwards.
        a.recycle();
    }

    public final void inflateHierarchy(Context context, AttributeSet attrs) {
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
        // A fade duration of 0 makes each new image replace the previous one without a cross-fade.
        builder.setFadeDuration(0);
        setAspectRatio(builder.getDesiredAspectRatio());
        // 使用当前图片作为占位图。
        builder.setPlaceholderImage(getDrawable());
        setHierarchy(builder.build());
    }

    /**
     * Returns true only for an animated image with more than one frame; a single frame or no
     * animation gives false.
     */
    public final boolean hasMultipleFrames() {
        AnimatedDrawable2 animatedDrawable2 = getAnimatedDrawable2();
        if (animatedDrawable2 == null) {
            return false;
        }

        int frameCount = animatedDrawable2.getFrameCount();

        return frameCount > 1;
    }

    public final void applyRoundingParams() {
        // With circle true, the view is rounded as a circle rather than by cornerRadius. Rounding
        // is set only when roundType is 1 or circle is true; otherwise the hierarchy's existing
        // rounding stays.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(cornerRadius);
        roundingParams.setRoundAsCircle(circle);
        if (roundType == 1 || circle) {
            getHierarchy().setRoundingParams(roundingParams);
        }
    }

    /**
     * These per-corner radii are replaced when a later load with roundType 1, or setImageBitmap,
     * calls applyRoundingParams.
     */
    public final void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        getHierarchy().setRoundingParams(roundingParams);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            // hasLogged becomes true on the first draw even when there is nothing to log, so a URL
            // loaded later is never logged.
            if (!hasLogged) {
                if (imageUri != null || resourceId != 0) {
                    String logMsg = PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + imageUri + PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + resourceId + PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    RecordLog.logTagged(logTag, logMsg);
                }

                hasLogged = true;
            }
            super.onDraw(canvas);
        } catch (OutOfMemoryError error) {
            if (!reportedOom) {
                String logMsg = PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + imageUri + PendingMsg.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(logMsg, error));
                reportedOom = true;
            }
        }
    }

    /**
     * Each change to the view's visibility is passed on to the drawable, which is still combined
     * with visibleToUser.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateDrawableVisibility(visibility);
    }

    public void setCloseLowPhonePlayAnimation(boolean closeLowPhonePlayAnimation) {
        this.closeLowPhonePlayAnimation = closeLowPhonePlayAnimation;
    }

    /**
     * The bitmap goes straight into the hierarchy and bypasses the pipeline and the controller, so
     * imageUri and the duplicate check are not updated.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        applyRoundingParams();
        getHierarchy().setImage(new BitmapDrawable(bitmap), 0, true);
    }

    /**
     * Only the flag is stored; the drawable changes at the next visibility update or the next
     * final image set.
     */
    public void setIsVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    /**
     * Skips silently when no hierarchy has been set.
     */
    public void setScaleType(ScalingUtils.ScaleType scaleType) {

        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            hierarchy.setActualImageScaleType(scaleType);
        }
    }
}
