/*
 * Draws a VIP badge: the level logo on the left over a gradient pill that holds the level number.
 * setVipLevelInfo stores the info and gets the logo, from its URL or from a bundled default. Each
 * logo arrival and each measure pass increments tasksCount; onDraw resets the count to zero and,
 * if it was positive, renders a fresh bitmap with renderBitmap. The result is cached in
 * renderingBitmap and redrawn unchanged until the next request.
 */
package com.app.user.viplevel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 展示用户的Vip等级信息View
 * <p>
 * 用法：{@link #setVipLevelInfo}
 *
 * @see BaseContent.VipLevelInfo
 */
public class VipLevelView extends View {

    /**
     * Used only to measure the pill width, so the badge width does not depend on the level digits.
     */
    public static final String MEASURE_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final int SMALL_HEIGHT = 36;
    public static final int LARGE_HEIGHT = 50;
    public static final int LARGE_TEXT_SIZE = 20;
    public static final int SMALL_TEXT_SIZE = 23;
    public static final int BORDER_WIDTH = 1;

    public BaseContent.VipLevelInfo vipLevelInfo;
    public Bitmap vipBitmap;

    // 缓存渲染好的Bitmap，有新的渲染任务时才重新绘制
    public Bitmap renderingBitmap = null;
    /**
     * Destination rect for drawing, sized to the last rendered bitmap.
     */
    public final RectF r = new RectF();
    public final Paint p = new Paint();
    /**
     * Pending render requests; onDraw's getAndSet(0) folds any number of them into one render.
     */
    public final AtomicInteger tasksCount = new AtomicInteger(0);

    public VipLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // 根据Vip等级信息和等级图片渲染出需要的样式
    public static Bitmap renderBitmap(BaseContent.VipLevelInfo vipLevelInfo, Bitmap levelLogo,
                                      boolean isLargeStyle, int measuredHeight) {
        if (vipLevelInfo == null) {
            // A 1x1 alpha-only bitmap stands for an empty badge.
            return BitmapUtils.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }

        // Large style or an unmeasured view uses fixed pixel sizes 50 and 36; otherwise, e.g.
        // measuredHeight 60 gives height 60 and a pill 40 tall.
        int height = isLargeStyle || measuredHeight <= 0 ?
                LARGE_HEIGHT : measuredHeight;
        int circleSize = isLargeStyle || measuredHeight <= 0 ?
                SMALL_HEIGHT :
                height * 2 / 3;
        int textSize = isLargeStyle ? LARGE_TEXT_SIZE : SMALL_TEXT_SIZE;
        String vipLevel = vipLevelInfo.getVipLevel() + "";
        int colorStart = UserTagInfo.parseColor(0xffa9a9a9, vipLevelInfo.getVipColorStart());
        int colorEnd = UserTagInfo.parseColor(0xffc0c0c0, vipLevelInfo.getVipColorEnd());
        int borderColor = UserTagInfo.parseColor(0xffffffff, vipLevelInfo.getVipBoderColor());

        vipLevel = TextUtils.isEmpty(vipLevel) ? " " : vipLevel;
        Rect bounds = new Rect();
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setTextSize(textSize);
        p.getTextBounds(MEASURE_TEXT, 0, MEASURE_TEXT.length(), bounds);
        // Logo square plus text width plus 10dp of padding; onMeasure computes the same width for
        // the small style.
        int width = height + bounds.width() + DisplayUtils.dipToPxRounded(10);

        Bitmap bitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap != null && !bitmap.isRecycled()) {
            Canvas c = new Canvas(bitmap);
            // The pill starts at height/2, so its left end is hidden under the logo drawn in the
            // 0..height square; it is vertically centred, e.g. top 10 and bottom 50 for height 60.
            RectF rect = new RectF(height / 2, (height - circleSize) / 2,
                    width - BORDER_WIDTH,
                    (height + circleSize) / 2);

            // 渲染背景
            p.setShader(new LinearGradient(
                    height / 2,
                    (height - circleSize) / 2,
                    width - BORDER_WIDTH,
                    (height + circleSize) / 2,
                    colorStart, colorEnd, Shader.TileMode.CLAMP));
            p.setStyle(Paint.Style.FILL);
            // The corner radius is the full bitmap width, larger than the pill.
            c.drawRoundRect(rect, width, width, p);
            p.setShader(null);

            // -1 is 0xffffffff, the default, so a white or unparsable border colour draws no
            // border.
            if (borderColor != -1) {
                // 渲染边线
                p.setColor(borderColor);
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(BORDER_WIDTH);
                c.drawRoundRect(rect, width, width, p);
            }

            // 渲染等级
            p.setStyle(Paint.Style.FILL);
            p.setColor(0xffffffff);
            p.setStrokeWidth(DisplayUtils.dipToPxRounded(3));
            p.setTypeface(Typeface.DEFAULT_BOLD);

            Paint.FontMetrics fm = p.getFontMetrics();
            int interval = DisplayUtils.dipToPxRounded(2);
            float vipLevelWidth = p.measureText(vipLevel);
            // The x centre is computed from the pill edges and height; y centres the text box in
            // the pill, e.g. top 10, bottom 50, ascent -21, descent 5 gives (40 + 16) / 2 + 10 =
            // 38.
            c.drawText(vipLevel, (rect.right - rect.left - rect.left) / 2 + height - vipLevelWidth / 2 - interval,
                    (rect.bottom - rect.top - (fm.ascent + fm.descent)) / 2 + rect.top, p);

            // 渲染等级图标
            RectF tempR = new RectF(0, 0, height, height);
            // The logo is drawn last so it overlaps the pill; levelLogo must be non-null, which
            // onDraw guarantees.
            c.drawBitmap(levelLogo, null, tempR, p);

        } else {
            bitmap = BitmapUtils.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        return bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing custom is drawn until both the info and the logo are present.
        if (vipLevelInfo == null
                || vipBitmap == null) {
            super.onDraw(canvas);
            return;
        }

        Bitmap bmp = renderingBitmap;

        int tasks = tasksCount.getAndSet(0);
        if (tasks > 0) {
            // Renders the small style at the current measured height and replaces the cache only
            // when a bitmap comes back.
            bmp = renderBitmap(vipLevelInfo, vipBitmap, false, getMeasuredHeight());
            if (bmp != null) {
                r.set(0, 0, bmp.getWidth(), bmp.getHeight());
                renderingBitmap = bmp;
            }
        }

        // A recycled cached bitmap cannot be drawn, so the view draws nothing custom.
        if (bmp == null || bmp.isRecycled()) {
            super.onDraw(canvas);
        } else {
            canvas.drawBitmap(bmp, null, r, p);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int desiredHeight = getSuggestedMinimumHeight();

        int height, width;
        // AT_MOST and EXACTLY both take the given size; UNSPECIFIED takes the larger of the
        // minimum height and the size.
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                height = heightSize;
                break;
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                height = Math.max(desiredHeight, heightSize);
                break;
            default:
                height = desiredHeight;
                break;
        }

        // Without info the view is twice as wide as it is tall.
        width = height * 2;
        if (vipLevelInfo != null) {
            Rect bounds = new Rect();
            Paint p = new Paint();
            p.setTextSize(SMALL_TEXT_SIZE);
            p.getTextBounds(MEASURE_TEXT, 0, MEASURE_TEXT.length(), bounds);
            width = height + bounds.width() + DisplayUtils.dipToPxRounded(10);
            // Each measure pass queues a render, so the next onDraw rebuilds the bitmap at the
            // measured height.
            tasksCount.incrementAndGet();  // 尺寸变化后需要重新渲染
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 设置Vip等级信息，用法参考{@link VipLevelView}
     *
     * @param vipLevelInfo
     */
    public void setVipLevelInfo(BaseContent.VipLevelInfo vipLevelInfo) {
        // A null info keeps the previous badge.
        if (vipLevelInfo == null) {
            return;
        }
        this.vipLevelInfo = vipLevelInfo;
        // This only invalidates; without a queued task, onDraw redraws the cached bitmap until a
        // measure pass or logo load queues a render.
        if (vipBitmap != null && !vipBitmap.isRecycled()) {
            // 尝试重用等级图片来生成新的等级图样式
            this.postInvalidate();
        }
        if (!TextUtils.isEmpty(vipLevelInfo.getVipUrl())) {
            AppHelper.loadImageWithBounds(vipLevelInfo.getVipUrl(), null,
                    new ImageUtils$LoadImageCallback() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // The new logo replaces the old one and a render is queued for the
                            // next draw.
                            vipBitmap = loadedImage;
                            tasksCount.incrementAndGet();
                            postInvalidate();
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                            // On failure the previous logo, if any, is kept and only a redraw is
                            // requested.
                            postInvalidate();
                        }
                    }
            );
        } else {
            // With no URL the bundled default icon is used and a render is queued at once.
            vipBitmap = BitmapUtils.decodeResource(R.drawable.icon_vip_def, null, true);
            tasksCount.incrementAndGet();
            postInvalidate();
        }
    }
}
