/*
 * An image view that copies its XML attributes into a LoadingIndicator held in options and lets
 * onDraw pick one drawing mode from its flags: a bottom-up reveal, a press-dependent layer alpha,
 * a circle crop with border rings and a badge, per-corner cut-outs, a rounded square centred on
 * the content, or the plain superclass draw. The circle and corner modes use sizes cached by
 * onMeasure and setImageBitmap. Badges load asynchronously into labelDrawable. With auto-recycle
 * set, hiding or detaching the view swaps in the default image through retryTask, and showing it
 * again reloads currentUrl.
 */
package com.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.device.DeviceHardwareUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import java.util.Locale;

import app.AppGlobals;

public final class LMCommonImageView extends LowMemImageView {
    /**
     * Serves as the zero starting value for offsets, sizes, paddingOffset and loadState; it is not
     * used as an index anywhere here.
     */
    public static final int DEFAULT_INDEX = 0;

    public interface ImageDownloadListener {
        void success(Bitmap bitmap);

        void fail();
    }

    /**
     * Bound to the main looper, so retryTask and ScrollTask run on the UI thread and may touch the
     * view directly.
     */
    public final Handler mainHandler = new Handler(
            Looper.getMainLooper());


    /**
     * Posted with a 10-second delay when the view stops being visible in auto-recycle mode, and
     * removed again if the view becomes visible first.
     */
    public final Runnable retryTask = new Runnable() {

        @Override
        public void run() {
            retryLoad();
        }
    };
    /**
     * One dp in pixels; it is added to the badge inset in circle mode so the badge sits a little
     * further inside the circle.
     */
    public final int unitPx = DisplayUtils.dipToPx(1.0F);
    /**
     * Used in the circle and centred-rounded modes: the drawable is drawn only where the mask
     * shape drawn just before it left pixels in the layer.
     */
    public final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * Used in rounded-corner mode: where a corner wedge and the bitmap overlap, both are cleared,
     * which cuts the corners out of the image.
     */
    public final PorterDuffXfermode xorXfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
    public final Context context;
    /**
     * Grown by ScrollTask in steps of 10; in reveal mode only bitmap rows from getHeight() -
     * scrollOffset downwards are drawn.
     */
    public int scrollOffset = DEFAULT_INDEX;
    /**
     * Stays null when the view is built without attributes or inside the layout editor; in that
     * case every method falls back to plain ImageView behaviour.
     */
    public LoadingIndicator options;
    /**
     * The badge bitmap; onDraw draws it only in circle mode, and setting it does not trigger a
     * redraw by itself.
     */
    public BitmapDrawable labelDrawable = null;
    /**
     * Cached measured size; it stays 0 until the first measure or bitmap, and circle mode draws
     * nothing while either dimension is 0.
     */
    public int viewWidth = DEFAULT_INDEX;
    public int viewHeight = DEFAULT_INDEX;
    /**
     * Extra start padding added for the border; once it is non-zero, updatePadding does nothing,
     * so the border width is not added twice.
     */
    public int paddingOffset = DEFAULT_INDEX;
    /**
     * Set to 1 by retryLoad to mark that the real image was swapped out; onVisibilityChanged
     * reloads it and sets this back to 0.
     */
    public byte loadState = DEFAULT_INDEX;
    /**
     * Remembers the last alpha passed to setAlpha, so a new bitmap or resource gets the same alpha
     * again.
     */
    public float baseAlpha = 1.0f;
    /**
     * In rounded-corner mode, toScaleType is applied while corners are cut and fromScaleType when
     * all four radii are 0; setScaleTypes only fills them in when they differ.
     */
    public ImageView.ScaleType fromScaleType;
    public ImageView.ScaleType toScaleType;
    public boolean scaleTypeChanged = false;
    /**
     * These rects and the path are reused on every draw, so onDraw allocates no geometry objects.
     */
    public final RectF boundsRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public final RectF clipRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public final RectF arcRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public final Path clipPath = new Path();

    public LMCommonImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        boolean initialized = AppGlobals.initialized;
        LogUtil.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.context = context;
        // Options are only built from real attributes outside the editor; otherwise options stays
        // null.
        if (attrs != null && !this.isInEditMode()) {
            // These defaults apply before the attributes are read; requestId is then overwritten
            // by LMBaseUrl, which may be null, and is only refilled below when a tag is set.
            this.options = new LoadingIndicator();
            this.options.requestId = ImageUrlHelper.getDefaultUrl();
            this.options.progress = 0;
            this.options.offset = 0;
            this.options.count = 0;
            this.options.rotationDegrees = 720.0F;
            this.options.pivotX = 0.5F;
            this.options.pivotY = 0.5F;
            this.options.duration = 1200;
            // Attributes land in fields whose names do not match them: for example, LMNormalAlpha
            // goes to sweepAngle, LMPressAlpha to strokeColor, LMRound to isLooping, LMRoundRect
            // to isShowing, LMAutoRecycle to isChecked and LMOldCmsUrl to isEnabled; the rest of
            // the class reads these fields.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LMCommonImageView);
            attributes.getDrawable(R.styleable.LMCommonImageView_LMNormalSrc);
            attributes.getDrawable(R.styleable.LMCommonImageView_LMPressSrc);
            // In press-alpha mode these two values are the layer alpha: 255 normally and 128 while
            // pressed, unless the attributes override them.
            this.options.sweepAngle = attributes.getInteger(R.styleable.LMCommonImageView_LMNormalAlpha, 255);
            this.options.strokeColor = attributes.getInteger(R.styleable.LMCommonImageView_LMPressAlpha, 128);
            // The alpha that setSelected applies: 1.0 when selected and 0.3 when not, by default.
            this.options.progressValue = attributes.getFloat(R.styleable.LMCommonImageView_LMSelectedAlpha, 1.0f);
            this.options.progressMax = attributes.getFloat(R.styleable.LMCommonImageView_LMunSelectedAlpha, 0.3f);
            // isIndeterminate selects the reveal mode in onDraw, and isStarted enables the
            // rotation animation in onVisibilityChanged.
            this.options.isIndeterminate = attributes.getBoolean(R.styleable.LMCommonImageView_LMContentRotate, false);
            this.options.isStarted = attributes.getBoolean(R.styleable.LMCommonImageView_LMUseRotateAnimation, false);
            this.options.isLooping = attributes.getBoolean(R.styleable.LMCommonImageView_LMRound, false);
            this.options.isShowing = attributes.getBoolean(R.styleable.LMCommonImageView_LMRoundRect, false);
            this.options.isDirty = attributes.getBoolean(R.styleable.LMCommonImageView_LMNeedPressChangeAlphaValue, false);
            this.options.cornerRadius = attributes.getDimension(R.styleable.LMCommonImageView_LMRoundRadius, 0.0F);
            // Corners are stored under other names: cornerTopRight holds LMLeftBottomRadius and is
            // cut at the bottom-left; cornerBottomRight holds LMRightTopRadius, cut at the
            // top-right; cornerBottomLeft holds LMRightBottomRadius, cut at the bottom-right.
            this.options.cornerTopLeft = attributes.getDimension(R.styleable.LMCommonImageView_LMLeftTopRadius, 0.0F);
            this.options.cornerTopRight = attributes.getDimension(R.styleable.LMCommonImageView_LMLeftBottomRadius, 0.0F);
            this.options.cornerBottomRight = attributes.getDimension(R.styleable.LMCommonImageView_LMRightTopRadius, 0.0F);
            this.options.cornerBottomLeft = attributes.getDimension(R.styleable.LMCommonImageView_LMRightBottomRadius, 0.0F);
            this.options.isSelected = attributes.getBoolean(R.styleable.LMCommonImageView_LMAttachedShow, false);
            // Mode 2 means the view mirrors itself for right-to-left layouts in updateRotation and
            // setRotateDirector.
            this.options.mode = attributes.getInt(R.styleable.LMCommonImageView_LMRotateDirectionType, 0);
            this.options.isChecked = attributes.getBoolean(R.styleable.LMCommonImageView_LMAutoRecycle, false);
            this.options.requestId = attributes.getString(R.styleable.LMCommonImageView_LMBaseUrl);
            this.options.text = attributes.getString(R.styleable.LMCommonImageView_LMImageTag);
            this.options.isEnabled = attributes.getBoolean(R.styleable.LMCommonImageView_LMOldCmsUrl, false);
            this.options.isClockwise = attributes.getBoolean(R.styleable.LMCommonImageView_LMRoundRectWithContentCenter, false);
            this.options.isAnimating = attributes.getBoolean(R.styleable.LMCommonImageView_LMHexagon, false);
            TypedArray roundedAttributes = context.obtainStyledAttributes(attrs, R.styleable.roundedimageview);
            // progress is the border thickness in pixels, offset is the outer ring colour and
            // count is the inner one; a colour of 0 means that ring is left out.
            this.options.progress = roundedAttributes.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0);
            this.options.offset = roundedAttributes.getColor(R.styleable.roundedimageview_border_outside_color, 0);
            this.options.count = roundedAttributes.getColor(R.styleable.roundedimageview_border_inside_color, 0);
            roundedAttributes.getColor(R.styleable.roundedimageview_content_background, 0);
            TypedArray emojiAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmojiTextView, 0, 0);
            // strokeWidth is the badge side length in pixels, 11 dp by default, used when placing
            // the badge in circle mode.
            this.options.strokeWidth = emojiAttributes.getDimensionPixelSize(R.styleable.EmojiTextView_image_width, DeviceHardwareUtils.dpToPx(11.0F));
            emojiAttributes.getDimensionPixelSize(R.styleable.EmojiTextView_image_height, DeviceHardwareUtils.dpToPx(11.0F));
            // All three typed arrays are recycled only after every value has been copied out.
            emojiAttributes.recycle();
            roundedAttributes.recycle();
            attributes.recycle();
            this.options.init(context);
            // Runs after the border attributes are set, so the start padding makes room for the
            // rings.
            this.updatePadding();
            this.updateRotation();
            // The tag image is fetched only when LMImageTag is present; a missing base URL falls
            // back to the old CMS URL or the default one, depending on LMOldCmsUrl.
            if (this.options != null && !TextUtils.isEmpty(this.options.text)) {
                if (TextUtils.isEmpty(this.options.requestId)) {
                    if (this.options.isEnabled) {
                        this.options.requestId = ImageUrlHelper.getOldCmsUrl();
                    } else {
                        this.options.requestId = ImageUrlHelper.getDefaultUrl();
                    }
                }

                // Starting from 3 allows up to 4 attempts: after each failure the retry count
                // drops 3, 2, 1, 0, and a failure at 0 stops.
                this.loadTagImageWithRetry(3, this.options.requestId, this.options.text);
            }
        }

        // In the layout editor, srcResId is given a stock framework drawable.
        if (this.isInEditMode()) {
            this.srcResId = android.R.drawable.btn_default;
        }

    }

    /**
     * Returns null for non-bitmap drawables; onDraw treats that as "draw normally" and skips all
     * the custom modes.
     */
    private BitmapDrawable getBitmapDrawable() {
        Drawable drawable = this.getDrawable();
        return drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
    }

    /**
     * With LMAttachedShow set, attaching always makes the view visible.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.options != null && this.options.isSelected) {
            this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels any pending delayed swap and does the swap at once, so a reattached view that
     * becomes visible reloads its image because loadState is 1.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.options != null && this.options.isStarted) {
            this.clearAnimation();
        }

        if (this.options != null && this.mainHandler != null && this.options.isChecked) {
            this.mainHandler.removeCallbacks(this.retryTask);
            this.retryLoad();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.skipBitmapCheck = true;
        if (this.options == null) {
            super.onDraw(canvas);
            return;
        }
        BitmapDrawable bitmapDrawable = this.getBitmapDrawable();
        if (bitmapDrawable == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        // If checkBitmap rejects the bitmap, nothing at all is drawn this frame, not even the
        // superclass image.
        if (!this.checkBitmap(bitmap)) {
            return;
        }
        // Only the first flag that is set in this order is used: reveal, press alpha, circle,
        // rounded corners, centred rounded square.
        if (this.options.isIndeterminate) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            Rect bounds = this.options.bounds;
            // only the part scrolled in so far is drawn
            if (this.scrollOffset < this.getHeight()) {
                // Example: height 100 and scrollOffset 30 give a source and destination rect from
                // row 70 down, so the bottom 30 rows show unscaled at their bitmap coordinates;
                // the image matrix is not applied.
                bounds.set(0, Math.max(0, this.getHeight() - this.scrollOffset), bitmapWidth, bitmapHeight);
            } else {
                bounds.set(0, 0, bitmapWidth, bitmapHeight);
            }

            canvas.drawBitmap(bitmap, bounds, bounds, bitmapDrawable.getPaint());
        } else if (this.options.isDirty) {
            RectF layerBounds = this.options.arcBounds;
            layerBounds.set(0.0F, 0.0F, this.getWidth(), this.getHeight());
            // The whole draw goes through an offscreen layer whose alpha depends on the pressed
            // state; setPressed invalidates so that this branch runs again.
            canvas.saveLayerAlpha(layerBounds, this.isPressed() ? this.options.strokeColor : this.options.sweepAngle);
            super.onDraw(canvas);
            canvas.restore();
        } else if (this.options.isLooping) {
            if (this.viewHeight > 0 && this.viewWidth > 0) {
                // The background is removed so that only the rings and the circular image show
                // outside the crop.
                this.setBackground(null);
                Paint paint = bitmapDrawable.getPaint();
                int radius;
                // Example: 100×80 view, thickness 4, both colours set: radius = 40 - 8 = 32; the
                // outer ring is drawn at 40 and the inner at 36 over it, leaving two 4 px bands
                // around the image circle.
                if (this.options.count != 0 && this.options.offset != 0) {
                    radius = Math.min(this.viewWidth, this.viewHeight) / 2 - this.options.progress * 2;
                    this.drawRing(canvas, this.options.progress * 2 + radius, this.options.offset, paint);
                    this.drawRing(canvas, this.options.progress + radius, this.options.count, paint);
                } else if (this.options.count != 0 && this.options.offset == 0) {
                    radius = Math.min(this.viewWidth, this.viewHeight) / 2 - this.options.progress;
                    this.drawRing(canvas, this.options.progress + radius, this.options.count, paint);
                } else if (this.options.count == 0 && this.options.offset != 0) {
                    radius = Math.min(this.viewWidth, this.viewHeight) / 2 - this.options.progress;
                    this.drawRing(canvas, this.options.progress + radius, this.options.offset, paint);
                } else {
                    radius = Math.min(this.viewWidth, this.viewHeight) / 2;
                }

                this.clipRect.set(0.0F, 0.0F, this.getMeasuredWidth(), this.getMeasuredHeight());
                int saveCount = canvas.saveLayer(this.clipRect, null, 31);
                paint.setAntiAlias(true);
                // Clears the new layer so that the mask circle is the only opaque area before the
                // drawable is composited into it.
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(-16777216);
                // The image circle shrinks by the start padding, which updatePadding has already
                // widened by the border.
                canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, radius - this.getPaddingStart(), paint);
                Xfermode oldXfermode = paint.getXfermode();
                paint.setXfermode(this.srcInXfermode);
                super.onDraw(canvas);
                // The xfermode is restored because this paint belongs to the drawable and is
                // reused on its next draw.
                paint.setXfermode(oldXfermode);
                if (this.labelDrawable != null) {
                    // the label sits on the lower right edge of the circle
                    int labelSize = this.options.strokeWidth;
                    float circleRadius = radius;
                    // Example: radius 40 and badge 11 give (56.56 - 7.78 - 40) / 1.414 + 0.5 ≈
                    // 6.71, truncated to 6, plus unitPx; the badge square then ends that far
                    // inside the lower-right point at centre + radius.
                    int inset = (int) ((circleRadius * 1.414F - labelSize / 2.0F * 1.414F - circleRadius) / 1.414 + 0.5) + this.unitPx;
                    Rect labelBounds = this.options.bounds;
                    int width = this.viewWidth;
                    // Both the horizontal and the vertical position come from viewWidth, so the
                    // badge is placed as if the view were square.
                    labelBounds.set(width / 2 + radius - labelSize - inset, width / 2 + radius - labelSize - inset,
                            width / 2 + radius - inset, width / 2 + radius - inset);
                    canvas.drawBitmap(this.labelDrawable.getBitmap(), null, labelBounds, this.labelDrawable.getPaint());
                }

                // Restoring to saveCount composites the masked layer, including the badge, onto
                // the canvas in one step.
                canvas.restoreToCount(saveCount);
            }
        } else if (this.options.isShowing) {
            if (this.options != null) {
                boolean topLeftZero = this.options.cornerTopLeft == 0.0F;
                boolean topRightZero = this.options.cornerTopRight == 0.0F;
                boolean bottomRightZero = this.options.cornerBottomRight == 0.0F;
                boolean bottomLeftZero = this.options.cornerBottomLeft == 0.0F;
                // With all four radii at 0, nothing is cut; the from scale type is put back and
                // the superclass draws normally.
                if (topLeftZero && topRightZero && bottomRightZero && bottomLeftZero) {
                    if (this.scaleTypeChanged && this.fromScaleType != null) {
                        this.setScaleType(this.fromScaleType);
                    }

                    super.onDraw(canvas);
                    return;
                }
            }

            // Falls back to the measured size if the cached size is not yet known; if there is
            // still no size, the view draws normally.
            int width = this.viewWidth <= 0 ? this.getMeasuredWidth() : this.viewWidth;
            int height = this.viewHeight <= 0 ? this.getMeasuredHeight() : this.viewHeight;
            if (height <= 0 || width <= 0) {
                super.onDraw(canvas);
                return;
            }

            Paint paint = this.options.paint;
            if (this.scaleTypeChanged && this.toScaleType != null) {
                this.setScaleType(this.toScaleType);
            }

            // The layer is drawn with the options paint, so the wedges and the bitmap are combined
            // offscreen before they reach the canvas.
            int saveCount = canvas.saveLayer(0.0F, 0.0F, this.getMeasuredWidth(), this.getMeasuredHeight(), paint, 31);
            Xfermode oldXfermode = paint.getXfermode();
            Path path = this.clipPath;
            RectF arc = this.arcRect;
            if (this.options != null) {
                path.reset();
                // Each block builds one wedge: the corner square minus a quarter circle, closed by
                // an arc that runs between the two points on the edges.
                path.moveTo(0.0F, this.options.cornerTopLeft);
                path.lineTo(0.0F, 0.0F);
                path.lineTo(this.options.cornerTopLeft, 0.0F);
                float diameter = this.options.cornerTopLeft * 2.0F;
                arc.set(0.0F, 0.0F, diameter, diameter);
                path.arcTo(arc, -90.0F, -90.0F);
                path.close();
                canvas.drawPath(path, paint);
            }

            if (this.options != null) {
                path.reset();
                // This wedge is the bottom-left corner, sized by cornerTopRight.
                path.moveTo(0.0F, this.getHeight() - this.options.cornerTopRight);
                path.lineTo(0.0F, this.getHeight());
                path.lineTo(this.options.cornerTopRight, this.getHeight());
                arc.set(0.0F, this.getHeight() - 2.0F * this.options.cornerTopRight, 0.0F + 2.0F * this.options.cornerTopRight, this.getHeight());
                path.arcTo(arc, 90.0F, 90.0F);
                path.close();
                canvas.drawPath(path, paint);
            }

            if (this.options != null) {
                path.reset();
                // This wedge is the top-right corner, sized by cornerBottomRight.
                path.moveTo(this.getWidth(), this.options.cornerBottomRight);
                path.lineTo(this.getWidth(), 0.0F);
                path.lineTo(this.getWidth() - this.options.cornerBottomRight, 0.0F);
                arc.set(this.getWidth() - 2.0F * this.options.cornerBottomRight, 0.0F, this.getWidth(), 0.0F + 2.0F * this.options.cornerBottomRight);
                path.arcTo(arc, -90.0F, 90.0F);
                path.close();
                canvas.drawPath(path, paint);
            }

            if (this.options != null) {
                path.reset();
                // This wedge is the bottom-right corner, sized by cornerBottomLeft.
                path.moveTo(this.getWidth() - this.options.cornerBottomLeft, this.getHeight());
                path.lineTo(this.getWidth(), this.getHeight());
                path.lineTo(this.getWidth(), this.getHeight() - this.options.cornerBottomLeft);
                arc.set(this.getWidth() - 2.0F * this.options.cornerBottomLeft, this.getHeight() - 2.0F * this.options.cornerBottomLeft, this.getWidth(), this.getHeight());
                path.arcTo(arc, 0.0F, 90.0F);
                path.close();
                canvas.drawPath(path, paint);
            }

            paint.setXfermode(this.xorXfermode);
            // The bitmap is drawn directly through the image matrix rather than through the
            // drawable, so that the XOR mode clears the pixels it shares with the wedges.
            canvas.drawBitmap(bitmap, this.getImageMatrix(), paint);
            paint.setXfermode(oldXfermode);
            canvas.restoreToCount(saveCount);
        } else if (this.options.isClockwise) {
            if (this.getWidth() == 0) {
                super.onDraw(canvas);
                return;
            }

            Paint paint = bitmapDrawable.getPaint();
            // contentRect becomes the drawable's bounds mapped through the image matrix, which is
            // where the image actually lands in the view.
            RectF contentRect = this.boundsRect;
            RectF roundRect = this.clipRect;
            contentRect.set(bitmapDrawable.getBounds());
            this.getImageMatrix().mapRect(contentRect);
            roundRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            // Example: content 200×100 at (0,0) gives side 100 and margin 50, so the rounded
            // square covers (50,0)–(150,100).
            if (contentRect.width() != contentRect.height()) {
                // a centred square is cut out of non-square content
                float contentWidth = contentRect.right - contentRect.left;
                float contentHeight = contentRect.bottom - contentRect.top;
                float side;
                if (contentWidth > contentHeight) {
                    side = contentHeight;
                } else {
                    side = contentWidth;
                }

                float margin = Math.abs(contentWidth - contentHeight) / 2.0F;
                if (contentWidth > contentHeight) {
                    float left = contentRect.left;
                    float top = contentRect.top;
                    roundRect.set(left + margin, top, left + margin + side, top + side);
                } else {
                    float left = contentRect.left;
                    float top = contentRect.top;
                    roundRect.set(left, top + margin, left + side, top + margin + side);
                }
            } else {
                // For square content, the rounded rect is the content rect with each of its edges
                // offset by the padding on that side.
                roundRect.set(contentRect.left + this.getPaddingStart(), contentRect.top + this.getPaddingTop(), contentRect.right + this.getPaddingEnd(), contentRect.bottom + this.getPaddingBottom());
            }

            // The layer only covers the content rect, so nothing drawn outside the image area
            // survives.
            int saveCount = canvas.saveLayer(contentRect, null, 31);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-16777216);
            float radius = this.options.cornerRadius;
            // cornerRadius comes from LMRoundRadius or from setRoundRadius.
            canvas.drawRoundRect(roundRect, radius, radius, paint);
            Xfermode oldXfermode = paint.getXfermode();
            paint.setXfermode(this.srcInXfermode);
            super.onDraw(canvas);
            paint.setXfermode(oldXfermode);
            canvas.restoreToCount(saveCount);
        } else if (this.options == null || !this.options.isAnimating) {
            // nothing is drawn here for hexagon images
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These cached sizes feed the circle and rounded-corner branches of onDraw.
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (this.options != null && this.options.isStarted) {
            // The rotation runs only while both the view whose visibility changed and this view
            // itself are visible.
            if (visibility == View.VISIBLE && this.getVisibility() == View.VISIBLE) {
                this.startAnimation(this.options.rotateAnimation);
            } else {
                this.clearAnimation();
            }
        }

        // In auto-recycle mode: when hidden, the image is swapped out after 10 s; when visible
        // again after a swap, the image is reloaded; when visible before the swap, the pending
        // swap is cancelled.
        if (this.options != null && this.options.isChecked) {
            Runnable task = this.retryTask;
            Handler handler = this.mainHandler;
            if (visibility != View.VISIBLE) {
                handler.postDelayed(task, 10000L);
            } else if (this.loadState == 1) {
                if (TextUtils.isEmpty(this.currentUrl)) {
                    this.setImageResource(this.defaultResId);
                } else {
                    // Reloads the address remembered in currentUrl, using defaultResId as the
                    // fallback.
                    this.loadImage(this.defaultResId, this.currentUrl);
                }

                this.loadState = 0;
            } else {
                handler.removeCallbacks(task);
            }
        }

    }

    /**
     * Makes a single attempt with no retries, using the same base-URL fallback as the constructor.
     */
    public final void loadTagImage(String imageTag) {
        if (this.options != null) {
            if (TextUtils.isEmpty(this.options.requestId)) {
                if (this.options.isEnabled) {
                    this.options.requestId = ImageUrlHelper.getOldCmsUrl();
                } else {
                    this.options.requestId = ImageUrlHelper.getDefaultUrl();
                }
            }

            this.loadTagImageWithRetry(0, this.options.requestId, imageTag);
        }
    }

    // on failure, tries again after a second while retries are left
    public final void loadTagImageWithRetry(final int retries, final String baseUrl, final String imageTag) {
        // On success, the result only becomes the badge; it shows up the next time circle mode
        // draws.
        this.loadImageIfNeeded(android.support.v4.media.a_2.C(baseUrl, imageTag), this.defaultResId,
                new ImageUtils$LoadImageCallback() {
                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        LMCommonImageView.this.setLabelBitmap(new BitmapDrawable(LMCommonImageView.this.getContext().getResources(), bitmap));
                    }

                    @Override
                    public void onLoadingFailed(String url, View view, ExceptionHolder error) {
                        // Each retry is posted on this view one second after the failure.
                        LMCommonImageView.this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A count of 0 means that the last attempt has just failed.
                                if (retries - 1 < 0) {
                                    return;
                                }

                                // A detached view stops retrying.
                                if (LMCommonImageView.this.isAttachedToWindow()) {
                                    LMCommonImageView.this.loadTagImageWithRetry(retries - 1, baseUrl, imageTag);
                                }

                            }
                        }, 1000L);
                    }
                });
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Storing the alpha here lets setImageBitmap and setImageResource restore alpha values
        // that setSelected has applied.
        this.baseAlpha = alpha;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (bitmap != null) {
            this.setAlpha(this.baseAlpha);
            // Fills the cached size when a bitmap arrives after layout but before onMeasure has
            // stored a size.
            if ((this.viewWidth == 0 || this.viewHeight == 0)
                    && this.getMeasuredWidth() > 0 && this.getMeasuredHeight() > 0) {
                this.viewWidth = this.getMeasuredWidth();
                this.viewHeight = this.getMeasuredHeight();
            }

        }
    }

    /**
     * Swaps in new options and reapplies padding and mirroring; the padding only changes if no
     * border padding was added before.
     */
    public void setImageData(LoadingIndicator options) {
        this.options = options;
        this.updatePadding();
        this.updateRotation();
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The stored alpha is only reapplied for a positive resource id.
        if (resId > 0) {
            this.setAlpha(this.baseAlpha);
        }

    }

    public void setLabelBitmap(BitmapDrawable drawable) {
        this.labelDrawable = drawable;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The press-alpha branch picks its layer alpha from isPressed, so it must redraw whenever
        // the pressed state changes.
        if (this.options != null && this.options.isDirty) {
            this.invalidate();
        }

    }

    /**
     * Passing true mirrors the view only when mode is 2; passing false always resets the
     * mirroring.
     */
    public void setRotateDirector(boolean rotate) {
        if (rotate) {
            if (this.options != null && rotate && this.options.mode == 2) {
                this.setRotationY(180.0F);
            }
        } else {
            this.setRotationY(0.0F);
        }

    }

    public void setRoundRadius(float radius) {
        if (this.options != null) {
            this.options.cornerRadius = radius;
            // A radius of 0 only clears the centred-square radius and leaves the per-corner radii
            // as they were.
            if (radius != 0.0F) {
                this.options.cornerTopLeft = radius;
                this.options.cornerTopRight = radius;
                this.options.cornerBottomRight = radius;
                this.options.cornerBottomLeft = radius;
            }

            this.invalidate();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (this.options != null) {
            if (selected) {
                // Selection changes go through setAlpha, so baseAlpha follows them.
                this.setAlpha(this.options.progressValue);
            } else {
                this.setAlpha(this.options.progressMax);
            }
        }

    }

    public void setVirefiedImg(String url) {
        if (TextUtils.isEmpty(url)) {
            this.setLabelBitmap(null);
        } else {
            // The -1 arguments are passed on to the loader unchanged; a failure clears the badge.
            ImageLoadUtils.loadImage(url, -1, -1, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUrl, View view, Bitmap bitmap) {
                    LMCommonImageView.this.setLabelBitmap(new BitmapDrawable(LMCommonImageView.this.getContext().getResources(), bitmap));
                    if (LMCommonImageView.this.getVisibility() == View.VISIBLE) {
                        // postInvalidate can be called from any thread, so the redraw is requested
                        // the same way whichever thread runs the callback.
                        LMCommonImageView.this.postInvalidate();
                    }

                }

                @Override
                public void onLoadingFailed(String imageUrl, View view, ExceptionHolder error) {
                    LMCommonImageView.this.setLabelBitmap(null);
                }
            });
        }
    }

    public void setVirefiedType(int type) {
        int verifiedImgResId = AppGlobals.commonInfo.getVerifiedImgResId(type);
        // -1 means no badge for this type; otherwise the resource is cast to BitmapDrawable and
        // used as the badge.
        if (verifiedImgResId != -1) {
            this.setLabelBitmap((BitmapDrawable) ResourceManager.getInstance().getDrawable(verifiedImgResId));
        } else {
            this.setLabelBitmap(null);
        }

    }

    /**
     * Draws a filled disc centred in the view; rings appear because larger discs are drawn first
     * and smaller ones over them, with the image circle on top.
     */
    public final void drawRing(Canvas canvas, int radius, int color, Paint paint) {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, radius, paint);
    }

    public final void updatePadding() {
        if (this.paddingOffset == 0) {
            if (this.options != null) {
                // Example: thickness 4 with both colours set adds 8 px of start padding, matching
                // the two rings that onDraw subtracts from the radius.
                if (this.options.count != 0 && this.options.offset != 0) {
                    this.paddingOffset = this.options.progress * 2;
                    this.setPaddingRelative(this.getPaddingStart() + this.paddingOffset, this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
                    return;
                }

                if (this.options.count != 0 && this.options.offset == 0) {
                    this.paddingOffset = this.options.progress;
                    this.setPaddingRelative(this.getPaddingStart() + this.paddingOffset, this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
                    return;
                }

                if (this.options.count == 0 && this.options.offset != 0) {
                    this.paddingOffset = this.options.progress;
                } else {
                    // With no border colour, the offset stays 0, so a later call, such as from
                    // setBorderStyle, can still add padding.
                    this.paddingOffset = DEFAULT_INDEX;
                }
            }

            this.setPaddingRelative(this.getPaddingStart() + this.paddingOffset, this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
        }
    }

    public final void updateRotation() {
        if (this.options != null && this.options.mode == 2) {
            // A layout direction of 1 is right-to-left, in which case the view is flipped around
            // its Y axis.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                this.setRotationY(180.0F);
            } else {
                this.setRotationY(0.0F);
            }
        }

    }

    // shows the default image and marks the real one for reloading once visible again
    public final void retryLoad() {
        LogUtil.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.toString();
        LogUtil.log(com.vk.sdk.api.model.b.h("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Swapping to the default resource frees the displayed image; loadState 1 tells
        // onVisibilityChanged to reload the image when the view is shown.
        this.setImageResource(this.defaultResId);
        this.loadState = 1;
    }

    public final void setScaleTypes(ImageView.ScaleType from, ImageView.ScaleType to) {
        // Null arguments are replaced by the current scale type; if both end up the same, that
        // type is applied at once and no switching takes place during draws.
        if (from == to && from == this.getScaleType()) {
            this.scaleTypeChanged = false;
        } else {
            if (from == null) {
                from = this.getScaleType();
            }

            if (to == null) {
                to = this.getScaleType();
            }

            if (from == to) {
                this.setScaleType(from);
                this.scaleTypeChanged = false;
            } else {
                this.fromScaleType = from;
                this.toScaleType = to;
                this.scaleTypeChanged = true;
            }
        }

    }

    public final void setBorder(int thickness, int color) {
        setBorderStyle(thickness, color);
    }

    /**
     * One colour is used for both rings, so onDraw takes the two-ring branch and reserves twice
     * the thickness; padding only grows if no border padding was added before.
     */
    public final void setBorderStyle(int thickness, int color) {
        if (this.options != null) {
            this.options.progress = thickness;
            this.options.count = color;
            this.options.offset = color;
        }

        this.updatePadding();
        this.invalidate();
    }
}
