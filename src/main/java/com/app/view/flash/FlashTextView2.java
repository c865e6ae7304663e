/*
 * A ViewGroup that lays out a single-line text child and a star image child side by side, with
 * margins that let the image overlap the end of the text, and plays a repeating "flash" effect
 * described by a FlashParams. setFlashConfig is the entry point. It passes the config to the inner
 * text view, which tints the glyphs with a horizontal color gradient and sweeps a streamer bitmap
 * across them. It also drives one ValueAnimator whose progress feeds both the streamer and the
 * star's fade, scale and spin. Detaching or hiding releases the animation, and reattaching or
 * showing replays the stored config; streamer bitmaps are shared between instances through a
 * static cache keyed by a hash of the light URL.
 */
package com.app.view.flash;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.app.livesdk.StringDecoder;

import com.app.common.run.BackgroundTasks;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livecommon.R;
import com.app.util.LanguageUtil;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicInteger;

public class FlashTextView2 extends ViewGroup {

    /**
     * These tags mark the two children by role; onMeasure and onLayout skip any child that carries
     * neither tag.
     */
    public final static String TEXT_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String IMAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Shared by every instance. Without a sizeOf override an LruCache counts entries, so this
     * limit is 5*1024*1024 entries, not bytes. The SoftReference lets the garbage collector
     * reclaim bitmaps, and getBitmap treats cleared or recycled ones as misses.
     */
    public final static LruCache<Integer, SoftReference<Bitmap>> bitmapCache;
    /**
     * Static, so each constructor call overwrites it with that instance's attribute color, and the
     * last value written is the one every instance sees.
     */
    public static int textColor = Color.BLACK;

    static {
        final int cacheSize = 5 * 1024 * 1024;
        bitmapCache = new LruCache<Integer, SoftReference<Bitmap>>(cacheSize);
    }

    public final float textSize;
    public final int imageWidth;
    public final int imageHeight;
    /**
     * Margins may be negative. The defaults of -15dp pull the image back over the end of the text
     * and up above the top padding.
     */
    public final int imageMarginStart;
    public final int imageMarginTop;
    public final LowMemImageView imageView;
    public final FlashInnerTextView innerTextView;
    /**
     * When true, the image is GONE rather than INVISIBLE whenever there is no star, so onMeasure
     * reserves no width for it.
     */
    public final boolean hideGoneImage;
    public ValueAnimator animator;
    public FlashParams flashConfig;
    /**
     * Set by releaseFlash and cleared by setFlashConfig; onAttachedToWindow and
     * onVisibilityChanged replay the stored config only while this is true.
     */
    public boolean released;
    /**
     * Integer.MAX_VALUE / 2 is 2^30-1, the largest size a MeasureSpec can carry, and it stands for
     * "no limit".
     */
    public int maxWidth = Integer.MAX_VALUE / 2;
    public int textMaxWidth = Integer.MAX_VALUE / 2;
    /**
     * Fallbacks for the styled attributes. They stay 0 in edit mode because the DisplayUtils
     * conversions are skipped there.
     */
    public int defaultTextSize;
    public int defaultImageWidth;
    public int defaultImageHeight;
    public int defaultImageMarginStart;
    public int defaultImageMarginTop;

    public void setText(@StringRes int res) {
        innerTextView.setAppText(res);
    }

    /**
     * Unlike the String and resource overloads, this goes straight to the TextView setText.
     */
    public void setText(CharSequence text) {
        innerTextView.setText(text);
    }

    public void setText(String text) {
        innerTextView.setAppText(text);
    }

    public FlashTextView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        if (!isInEditMode()) {
            defaultTextSize = DisplayUtils.spToPx(16.0F);
            defaultImageWidth = DisplayUtils.dipToPx(30.0F);
            defaultImageHeight = DisplayUtils.dipToPx(30.0F);
            defaultImageMarginStart = DisplayUtils.dipToPx(-15.0F);
            defaultImageMarginTop = DisplayUtils.dipToPx(-15.0F);
        }
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.FlashTextView2, 0, 0);
        textSize = attr.getDimension(R.styleable.FlashTextView2_flash_textSize, defaultTextSize);
        imageWidth = attr.getDimensionPixelOffset(R.styleable.FlashTextView2_flash_imageWidth, defaultImageWidth);
        textColor = attr.getColor(R.styleable.FlashTextView2_flash_textColor, Color.BLACK);
        imageHeight = attr.getDimensionPixelOffset(R.styleable.FlashTextView2_flash_imageHeight, defaultImageHeight);
        imageMarginStart = attr.getDimensionPixelOffset(R.styleable.FlashTextView2_flash_imageMarginStart, defaultImageMarginStart);
        imageMarginTop = attr.getDimensionPixelOffset(R.styleable.FlashTextView2_flash_imageMarginTop, defaultImageMarginTop);
        String text = attr.getString(R.styleable.FlashTextView2_flash_text);
        maxWidth = attr.getDimensionPixelOffset(R.styleable.FlashTextView2_flash_maxWidth, Integer.MAX_VALUE / 2);
        hideGoneImage = attr.getBoolean(R.styleable.FlashTextView2_flash_is_hide_gone_img, false);
        attr.recycle();

        innerTextView = new FlashInnerTextView(context, null, 0);
        if (!TextUtils.isEmpty(text)) {
            innerTextView.setAppText(text);
        }
        innerTextView.setTextColor(textColor);
        innerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Kept to one line with an end ellipsis; onMeasure caps the width, so long text is
        // truncated instead of pushing the image out.
        innerTextView.setMaxLines(1);
        innerTextView.setEllipsize(TextUtils.TruncateAt.END);
        innerTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        innerTextView.setTag(TEXT_TAG);
        addView(innerTextView);

        imageView = new LowMemImageView(context, null, 0);
        imageView.setTag(IMAGE_TAG);
        // The star stays hidden until setFlashConfig receives a non-empty starUrl.
        imageView.setVisibility(hideGoneImage ? GONE : INVISIBLE);
        addView(imageView);

        setBackgroundColor(Color.TRANSPARENT);
        // Children are not clipped to their own bounds, which the star needs when
        // setFlashStarAnimProgress scales it up to 2x and rotates it.
        setClipChildren(false);
    }

    /**
     * Maps one cycle of progress 0..1 onto the star. Alpha rises linearly to 1 at 0.7, then falls
     * back to 0 at 1.0. Scale is twice the alpha, and rotation makes one full turn in the negative
     * direction. For example, both 0.35 and 0.85 give alpha 0.5 and scale 1.0. Nothing happens
     * unless the image is VISIBLE.
     */
    private void setFlashStarAnimProgress(float progress) {
        if (imageView != null && imageView.getVisibility() == VISIBLE) {
            float alpha;
            if (progress <= 0.7f) {
                alpha = progress / 0.7f;
            } else {
                alpha = (1 - progress) / 0.3f;
            }
            imageView.setAlpha(alpha);
            imageView.setScaleX(alpha * 2);
            imageView.setScaleY(alpha * 2);
            imageView.setRotation(-progress * 360);
        }
    }

    /**
     * Cancels and drops the animator and resets the inner view's streamer state. It neither hides
     * the star nor clears flashConfig, so setFlashConfig(flashConfig) can later restart
     * everything.
     */
    public final void releaseFlash() {
        released = true;
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        if (innerTextView != null) {
            innerTextView.release();
        }
    }

    /**
     * A null change falls back to defaultFlash. If both are null, setFlashConfig(null) stops the
     * effect and hides the star.
     */
    public final void applyFlashConfig(FlashParams flashChange, FlashParams defaultFlash) {
        if (flashChange != null) {
            setFlashConfig(flashChange);
        } else {
            setFlashConfig(defaultFlash);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The released check keeps a view that is still running from being restarted.
        if (flashConfig != null && released) {
            setFlashConfig(flashConfig);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the repeating animator so it no longer invalidates a view that has left the
        // window.
        releaseFlash();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (LanguageUtil.isRtlLocale()) {
            //从右向左布局
            int width = getMeasuredWidth() - getPaddingStart();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !TEXT_TAG.equals(child.getTag()) && !IMAGE_TAG.equals(child.getTag())) {
                    continue;
                }
                if (TEXT_TAG.equals(child.getTag())) {
                    width -= child.getMeasuredWidth();
                    // Centers the child within the measured height; vertical padding is not part
                    // of this offset.
                    int offset = (getMeasuredHeight() - child.getMeasuredHeight()) / 2;
                    android.support.v4.media.a_2.y(child, offset, width, offset, width + child.getMeasuredWidth());
                } else if (IMAGE_TAG.equals(child.getTag())) {
                    // The marginStart term also shifts the image. With width 30 and margin -15,
                    // the image covers the last 15 px of the text and extends 15 px past it.
                    width -= child.getMeasuredWidth() + imageMarginStart;
                    int top = getPaddingTop() + imageMarginTop;
                    android.support.v4.media.a_2.y(child, top, width, top, width + child.getMeasuredWidth());
                }
            }
        } else {
            // Running left edge for left-to-right layout: the text comes first, then the image
            // after it.
            int start = getPaddingStart();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !TEXT_TAG.equals(child.getTag()) && !IMAGE_TAG.equals(child.getTag())) {
                    continue;
                }
                if (TEXT_TAG.equals(child.getTag())) {
                    int offset = (getMeasuredHeight() - child.getMeasuredHeight()) / 2;
                    child.layout(start, offset, start + child.getMeasuredWidth(), offset + child.getMeasuredHeight());
                    start += child.getMeasuredWidth();
                } else if (IMAGE_TAG.equals(child.getTag())) {
                    // Example: with text width 100, margin -15 and image width 30, the image spans
                    // 85..115 relative to the start padding.
                    start += imageMarginStart;
                    int top = getPaddingTop() + imageMarginTop;
                    child.layout(start, top, start + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    start += child.getMeasuredWidth();
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width sums the padding, the text width and the image's net extent. Height comes only
        // from the text plus vertical padding, so an image with a negative top margin can extend
        // outside.
        int count = getChildCount();
        int width = getPaddingStart() + getPaddingEnd();
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !TEXT_TAG.equals(child.getTag()) && !IMAGE_TAG.equals(child.getTag())) {
                continue;
            }
            if (TEXT_TAG.equals(child.getTag())) {
                // Reserves the horizontal space the image needs past the text end: imageWidth +
                // imageMarginStart, never below 0. For example, 30 + (-15) = 15.
                int validImageWidth = 0;
                if (imageView != null && imageView.getVisibility() != GONE) {
                    validImageWidth = imageWidth + imageMarginStart;
                    if (validImageWidth < 0) {
                        validImageWidth = 0;
                    }
                }
                int editTextMaxWidth = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart() - getPaddingEnd() - validImageWidth;
                // The AT_MOST limit is the smallest of maxWidth, the parent size and textMaxWidth,
                // each after padding and the image reserve. For example, a spec of 300 with no
                // padding, a reserve of 15 and no caps lets the text take up to 285.
                child.measure(
                        MeasureSpec.makeMeasureSpec(Math.min(Math.min(maxWidth - getPaddingStart()
                                - getPaddingEnd() - validImageWidth, editTextMaxWidth), textMaxWidth), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE / 2, MeasureSpec.AT_MOST));
                width += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            } else if (IMAGE_TAG.equals(child.getTag())) {
                child.measure(MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY));
                // Adds the same clamped amount, so the width matches the image's end edge in
                // onLayout: padding + text + 15 in the example.
                width += child.getMeasuredWidth() + imageMarginStart > 0 ? child.getMeasuredWidth() + imageMarginStart : 0;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            if (flashConfig != null && released) {
                setFlashConfig(flashConfig);
            }
        } else {
            releaseFlash();
        }
    }

    /**
     * Order matters: store the config, release the old animation, clear released, then hand the
     * config to the inner view, which resets and reloads its streamer.
     */
    public void setFlashConfig(FlashParams cfg) {
        LowMemImageView imageView = this.imageView;
        this.flashConfig = cfg;
        releaseFlash();
        released = false;
        innerTextView.setFlashConfig(cfg);

        if (cfg != null
                && !TextUtils.isEmpty(cfg.starUrl)) {
            imageView.setVisibility(VISIBLE);
            // Resets the star's transform and starts it at alpha 0, so it appears only as the
            // animator drives it.
            imageView.setAlpha(0f);
            imageView.setScaleX(1f);
            imageView.setScaleY(1f);
            imageView.setRotation(0f);
        } else {
            imageView.setVisibility(hideGoneImage ? GONE : INVISIBLE);
        }

        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        //1: 仅流光, 2: 仅星星, 3: 流光和星星
        long duration = 0;
        // 1 means light only, 2 star only, 3 both; 0 means neither URL is set, so no animator is
        // created.
        int actionType = 0;
        if (cfg != null) {
            String image = cfg.lightUrl;
            String star = cfg.starUrl;
            if (!TextUtils.isEmpty(image) || !TextUtils.isEmpty(star)) {
                if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(star)) {
                    actionType = 3;
                } else if (!TextUtils.isEmpty(image)) {
                    actionType = 1;
                } else if (!TextUtils.isEmpty(star)) {
                    actionType = 2;
                }
            }

            // Light alone cycles every 2000 ms; any star cycle lasts 2500 ms.
            if (actionType != 0) {
                if (actionType == 3 || actionType == 2) {
                    duration = 2500;
                } else if (actionType == 1) {
                    duration = 2000;
                }
            }
        }

        if (duration > 0) {
            final int animType = actionType;
            final long animDuration = duration;
            animator = ValueAnimator.ofFloat(0, 1f);
            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                if (animType == 3) {
                    // With a 2500 ms duration this is 1.0, so the streamer follows value across
                    // the whole cycle. startStarPercent is 0.2, so the star holds at 0 for the
                    // first 500 ms, then maps 0.2..1 onto 0..1 over the remaining 2000 ms.
                    float streamerPercent = (float) (2500 / (double) (animDuration));
                    if (value >= streamerPercent) {
                        innerTextView.setFlashStreamerAnimProgress(1);
                    } else {
                        innerTextView.setFlashStreamerAnimProgress(value / streamerPercent);
                    }
                    float startStarPercent = (float) (500 / (double) (animDuration));
                    if (value >= startStarPercent) {
                        setFlashStarAnimProgress((value - startStarPercent) / (1 - startStarPercent));
                    } else {
                        setFlashStarAnimProgress(0f);
                    }
                    invalidate();
                } else if (animType == 1) {
                    // Light only: the streamer sweeps once per 2000 ms cycle.
                    innerTextView.setFlashStreamerAnimProgress(value);
                    invalidate();
                } else if (animType == 2) {
                    // Star only: the star uses the whole 2500 ms cycle.
                    setFlashStarAnimProgress(value);
                    invalidate();
                }
            });
            animator.setDuration(duration);
            // The animation repeats until releaseFlash or a later setFlashConfig cancels it.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }

        if (cfg != null && !TextUtils.isEmpty(cfg.starUrl)) {
            String star = cfg.starUrl;
            if (!TextUtils.isEmpty(star)) {
                // Passes starUrl to the image view's loadImage.
                imageView.loadImage(0, star);
            }
        } else {
            // Clears any previous star so a stale image is not shown.
            imageView.setImageDrawable(null);
        }
        // The image's visibility, and so the measured width, may have changed.
        requestLayout();
    }

    /**
     * Null is ignored, so any movement method already set stays in place.
     */
    public final void setMovementMethod(MovementMethod movement) {
        if (movement != null) {
            innerTextView.setMovementMethod(movement);
        }
    }

    /**
     * This becomes the third cap in onMeasure's text width limit.
     */
    public void setTextMaxWidth(int textMaxWidth) {
        this.textMaxWidth = textMaxWidth;
        requestLayout();
    }

    /**
     * Takes sp, whereas the constructor applies the attribute size in px.
     */
    public void setTextSize(float v) {
        innerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, v);
    }

    /**
     * Draws its text normally, then paints the gradient and the streamer with SRC_ATOP, so both
     * show only over glyph pixels.
     */
    public static class FlashInnerTextView extends LMAppCompatTextView {
        private Paint mGradientPaint;
        private RectF mGradientRectF;
        private Paint mStreamerPaint;
        private FlashParams mFlashConfig;

        private float mFlashStreamerAnimProgress;
        /**
         * Set by setFlashConfig to force updateFlashGradient to rebuild even when the size is
         * unchanged.
         */
        private boolean isUpdateGradient;

        private Bitmap mFlashStreamerBitmap;

        /**
         * 每一次切换流光都会修改
         */
        private AtomicInteger mStreamerTransactionId = new AtomicInteger(0);


        public FlashInnerTextView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            //开启硬件图层
            setLayerType(LAYER_TYPE_HARDWARE, null);

            //流光着色
            mStreamerPaint = new Paint();
            mStreamerPaint.setAntiAlias(true);
            mStreamerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }

        /**
         * Decodes the bounds first, then sets the sample size to the bitmap height divided by the
         * view height, with a minimum of 1 (300 / 40 gives 7). Decoding runs as a background task,
         * and the result is assigned, cached and drawn via post.
         */
        private void loadStreamerRes(@DrawableRes int streamerRes) {
            BackgroundTasks.executeTask(() -> {

                BitmapFactory.Options options = new BitmapFactory.Options();
                //读取图片的边界信息
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), streamerRes, options);


                int inSampleSize = options.outHeight / getMeasuredHeight();
                if (inSampleSize == 0) {
                    inSampleSize = 1;
                }
                //最后读取图片信息
                options.inJustDecodeBounds = false;
                //设置缩放比例
                options.inSampleSize = inSampleSize;
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), streamerRes, options);
                post(new Runnable() {
                    @Override
                    public void run() {
                        mFlashStreamerBitmap = bitmap;
                        saveBitmap(mStreamerTransactionId.get(), mFlashStreamerBitmap);
                        invalidate();
                    }
                });
            });

        }


        /**
         * A null config or an empty lightUrl sets the id to 0, which disables the streamer.
         * Otherwise the key is the hash of a prefixed lightUrl: a cache hit is drawn at once, and
         * a miss loads by URL.
         */
        private void loadFlashStreamer(FlashParams cfg) {
            if (cfg == null || TextUtils.isEmpty(cfg.lightUrl)) {
                mStreamerTransactionId.set(0);
                return;
            }
            String resUrlStr = cfg.lightUrl;
            if (!TextUtils.isEmpty(resUrlStr)) {
                String streamerPrefixUrlStr = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + resUrlStr;
                mStreamerTransactionId.set(streamerPrefixUrlStr.hashCode());
                //加载缓存
                Bitmap bitmap = getBitmap(mStreamerTransactionId.get());
                if (bitmap != null) {
                    mFlashStreamerBitmap = bitmap;
                    invalidate();
                } else {
                    // setFlashConfig assigns mFlashConfig just before this call, so this is
                    // cfg.lightUrl.
                    loadStreamerUrl(mFlashConfig.lightUrl);
                }
            }
        }


        private void loadStreamerUrl(String nameUrlStr) {
            AppHelper.loadImageSafe(nameUrlStr, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Assignment, caching and invalidation are posted to this view's message
                    // queue.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            mFlashStreamerBitmap = loadedImage;
                            saveBitmap(mStreamerTransactionId.get(), mFlashStreamerBitmap);
                            invalidate();
                        }
                    });
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {

                }
            });
        }

        /**
         * 更新流光动画进度
         */
        public void setFlashStreamerAnimProgress(float progress) {
            // invalidate makes onDraw read the new progress.
            mFlashStreamerAnimProgress = progress;
            invalidate();
        }

        /**
         * Builds the gradient only when there are at least two colors and the measured size is
         * nonzero; otherwise the paint is null and onDraw skips it. The gradient is rebuilt only
         * when the size changes or isUpdateGradient is set. It is horizontal along the vertical
         * midline, and the colors are evenly spaced because the positions are null.
         */
        private void updateFlashGradient() {
            if (mFlashConfig == null
                    || mFlashConfig.colors == null
                    || mFlashConfig.colors.length < 2
                    || getMeasuredWidth() == 0
                    || getMeasuredHeight() == 0) {
                mGradientPaint = null;
                return;
            }
            //如果已经有，并且 宽高没变 并且 颜色没有改变 那么就直接返回
            if (mGradientRectF != null
                    && mGradientRectF.width() == getMeasuredWidth()
                    && mGradientRectF.height() == getMeasuredHeight()
                    && !isUpdateGradient) {
                return;
            }
            isUpdateGradient = false;
            if (mGradientRectF == null) {
                mGradientRectF = new RectF();
            }
            mGradientRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());

            final int length = mFlashConfig.colors.length;

            //作为渐变着色
            mGradientPaint = new Paint();
            mGradientPaint.setAntiAlias(true);
            mGradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

            int[] colorArray = new int[mFlashConfig.colors.length];
            for (int i = 0; i < length; i++) {
                colorArray[i] = mFlashConfig.colors[i];
            }


            LinearGradient linearGradient =
                    new LinearGradient(mGradientRectF.left,
                            mGradientRectF.top + mGradientRectF.height() / 2f,
                            mGradientRectF.right,
                            mGradientRectF.top + mGradientRectF.height() / 2f,
                            colorArray, null, Shader.TileMode.CLAMP);
            mGradientPaint.setShader(linearGradient);
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            release();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // super draws the glyphs first, which SRC_ATOP needs as its destination for both
            // overlays.
            super.onDraw(canvas);

            updateFlashGradient();

            //做渐变着色
            if (mGradientPaint != null && mGradientRectF != null) {
                canvas.drawRect(mGradientRectF, mGradientPaint);
            }

            //该对象不为空才进行绘制（流光）
            if (mStreamerTransactionId.get() == 0 || mFlashStreamerBitmap == null) {
                return;
            }
            // 保存画布
            canvas.save();
            // Fits the bitmap to the view height. Example: a view 40 high and a 20 px high, 80 px
            // wide bitmap give scale 2 and sketchWidth 160.
            float scale = (float) getMeasuredHeight() / mFlashStreamerBitmap.getHeight();
            int sketchWidth = (int) (mFlashStreamerBitmap.getWidth() * scale);
            if (LanguageUtil.isRtlLocale()) {
                canvas.translate(getMeasuredWidth() - (getMeasuredWidth() + sketchWidth) * mFlashStreamerAnimProgress, 0);
            } else {
                // x moves from -sketchWidth (fully before the text) to the view width (fully past
                // it). With a view width of 200, progress 0.5 gives -160 + 360*0.5 = 20.
                canvas.translate(-sketchWidth + (getMeasuredWidth() + sketchWidth) *
                        mFlashStreamerAnimProgress, 0);
            }
            Matrix matrix = new Matrix();
            //缩放位图
            matrix.setScale(scale, scale);
            canvas.drawBitmap(mFlashStreamerBitmap, matrix,
                    mStreamerPaint);
            // 恢复画布
            canvas.restore();
        }

        /**
         * Zeroes the progress and the id, so the streamer stops drawing until setFlashConfig runs
         * again. The bitmap and gradient paint are kept.
         */
        public void release() {
            isUpdateGradient = false;
            mFlashStreamerAnimProgress = 0f;
            mStreamerTransactionId.set(0);
        }

        public void setFlashConfig(FlashParams cfg) {
            this.mFlashConfig = cfg;
            loadFlashStreamer(cfg);
            if (cfg == null) {
                invalidate();
                return;
            }
            // Animated configs use the bold font; all others use the regular one.
            if (cfg.isAnimated) {
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_bold), Typeface.BOLD);
            } else {
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_regular), Typeface.NORMAL);
            }
            // A single color simply recolors the text; two or more go through the gradient
            // instead.
            if (cfg.colors != null && cfg.colors.length == 1) {
                setTextColor(cfg.colors[0]);
            }

            // Forces the gradient to rebuild on the next onDraw.
            isUpdateGradient = true;
            invalidate();
        }

        /**
         * Returns null when the entry is missing, its reference has been cleared, or its bitmap
         * has been recycled.
         */
        public Bitmap getBitmap(int transactionId) {
            Bitmap bitmap = null;
            SoftReference reference = bitmapCache.get(transactionId);
            if (reference != null) {
                bitmap = (Bitmap) reference.get();
            }
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    return bitmap;
                }
                return null;
            }
            return null;
        }

        public void saveBitmap(int transactionId, Bitmap bitmap) {
            // Replaces any earlier entry that has the same id.
            bitmapCache.put(transactionId, new SoftReference<>(bitmap));
        }
    }

}
