/*
 * Keeps an offscreen ARGB_8888 bitmap with a Canvas over it, and a brush bitmap that is stamped
 * centred on given points. The view sets width and height, which must lie in (0, 8192]. Each
 * drawing path checks that size first, then calls ensureCanvas under this object's lock to create,
 * reuse or replace the bitmap to match it. drawGift fills the bitmap with the stroke's flags
 * colour and stamps the brush at each recorded point. drawBitmapAt returns a distinct negative
 * code for each reason it could not draw.
 */
package com.app.gift.hand;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.util.List;

import com.app.livesdk.StringDecoder;

/**
 * 手绘礼物的画布：
 * <p>
 * 持有离屏位图与笔刷位图，在指定位置绘制笔刷，并可按礼物数据重绘全部轨迹点。<br>
 *
 */
public final class HandGiftCanvas {

    /**
     * Upper bound in pixels for each side of the offscreen bitmap; at 4 bytes per ARGB_8888 pixel
     * a full 8192x8192 bitmap needs 256 MiB.
     */
    static final int MAX_WIDTH = 8192;
    static final int MAX_HEIGHT = 8192;
    /**
     * Code the view compares against after trying to apply its own size to this canvas.
     */
    static final int RESULT_SUCCESS = 0;

    /**
     * Target size written by the view's layout; volatile so other threads see updates, and drawing
     * methods read it into locals before calling ensureCanvas.
     */
    public volatile int width;
    public volatile int height;

    /* 当前笔刷 */
    public Bitmap backBitmap;
    /**
     * When true this object is responsible for recycling backBitmap, and the view recycles the
     * brush on release only in that case.
     */
    public boolean ownsBackBitmap;

    /* 离屏画布与位图 */
    public Canvas canvas;
    /**
     * Null until the first draw with a valid size; replaced whenever the requested size differs
     * from its own.
     */
    public Bitmap bitmap;

    /**
     * Log tag used when allocating the offscreen bitmap fails.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    /**
     * Overwrites every pixel with colour 0 (SRC replaces rather than blends); with an invalid size
     * or no canvas yet it does nothing and never allocates.
     */
    public final void clear() {

        synchronized (this) {
            if (isSizeInvalid()) {
                return;
            }

            if (null != canvas) {
                canvas.drawColor(0, PorterDuff.Mode.SRC);
            }
        }
    }

    /**
     * 在指定坐标画笔刷
     */
    public final void drawBackBitmapAt(float xPos, float yPos, float scale) {

        // Holding the lock keeps setBrushBitmap from swapping backBitmap mid-draw; the result code
        // is discarded, so a missing brush is silently skipped.
        synchronized (this) {
            drawBitmapAt(backBitmap, xPos, yPos, scale);
        }
    }

    /**
     * Repaints the whole bitmap from a stroke: background fill, then the brush at scale 1 on every
     * non-null point of every non-empty segment in order. It does not lock while drawing; the view
     * calls it inside synchronized on this object.
     */
    public final void drawGift(HandStroke stroke) {
        if (null == stroke) {
            return;
        }

        if (isSizeInvalid()) {
            return;
        }

        final int width = this.width;
        final int height = this.height;

        final Canvas inner;
        synchronized (this) {
            inner = ensureCanvas(width, height);
        }
        if (null == inner) {
            return;
        }

        // 1、填充背景
        inner.drawColor(stroke.flags, PorterDuff.Mode.SRC);

        // 2、绘制轨迹
        if ((null != stroke.segments) && !stroke.segments.isEmpty()) {
            for (int six = 0; six < stroke.segments.size(); ++six) {
                final List<StrokePoint> list = (List<StrokePoint>) stroke.segments.get(six);

                if ((null != list) && !list.isEmpty()) {
                    for (int pix = 0; pix < list.size(); ++pix) {
                        final StrokePoint point = list.get(pix);

                        if (null != point) {
                            // Scale 1.0 takes the fast unscaled path in drawBitmapAt, which
                            // re-enters ensureCanvas under the lock for each point.
                            drawBitmapAt(backBitmap, point.position.x, point.position.y, 1.0f);
                            continue;
                        }

                    }
                }
            }
        }
    }

    /**
     * 绘制位图：同步画布
     * @param src 位图资源
     * @param centerX 拟绘制的中心点X
     * @param centerY 拟绘制的中心点Y
     * @param scale 拟绘制的放大倍数
     * @return 成功0，失败<0
     */
    public final int drawBitmapAt(Bitmap src, float centerX, float centerY, float scale) {

        // Codes: -1 no bitmap, -2 recycled, -3 size out of range, -4 offscreen bitmap could not be
        // allocated.
        if (null == src) {
            return -1;
        }

        if (src.isRecycled()) {
            return -2;
        }

        if (isSizeInvalid()) {
            return -3;
        }

        final int width = this.width;
        final int height = this.height;

        final Canvas inner;
        synchronized (this) {
            inner = ensureCanvas(width, height);
        }

        if (null == inner) {
            return -4;
        }

        // Top-left corner that centres the source on the point: a 32x32 brush at (100, 50) is
        // drawn from (84, 34).
        final float x = centerX - src.getWidth() / 2.0f;
        final float y = centerY - src.getHeight() / 2.0f;

        // Only exactly 1.0 skips building rectangles; every other value, including 0 or negative,
        // goes through the scaled path.
        if (1.0f == scale) {
            inner.drawBitmap(src, x, y, null);
            return 0;
        }

        // 适应倍数
        final float w2 = src.getWidth() * scale;
        // Scaled size about the same centre: scale 2 on a 32x32 brush at (100, 50) gives the rect
        // (68, 18)-(132, 82).
        final float h2 = src.getHeight() * scale;

        final float x2 = centerX - w2 / 2.0f;
        final float y2 = centerY - h2 / 2.0f;

        final RectF dst = new RectF(x2, y2, x2 + w2, y2 + h2);

        inner.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), dst, null);

        return 0;
    }

    /**
     * Reads the volatile fields without locking, so the answer can change right after it returns.
     */
    public final boolean isSizeInvalid() {
        return (width <= 0) || (width > MAX_WIDTH) || (height <= 0) || (height > MAX_HEIGHT);
    }

    /**
     * 按指定尺寸准备离屏位图及画布，尺寸无效或内存不足时返回 null
     */
    public final Canvas ensureCanvas(int width, int height) {

        // Checks the passed size, not the fields; callers in this class hold this object's lock
        // because it swaps bitmap and canvas.
        if ((width <= 0) || (width > MAX_WIDTH) || (height <= 0) || (height > MAX_HEIGHT)) {
            return null;
        }

        if (null != this.bitmap) {

            // 属性校验
            if (this.bitmap.isRecycled()) {
                // A bitmap recycled elsewhere is dropped and reallocated below.
                this.bitmap = null;
            } else if ((width != this.bitmap.getWidth()) || (height != this.bitmap.getHeight())) {

                // 更换画布
                this.canvas.setBitmap(null);
                // The canvas is detached first so it no longer references the old pixels once they
                // are recycled.
                this.bitmap.recycle();
                this.bitmap = null;
            }
        }

        // 创建画布
        if (null == this.bitmap) {

            try {
                // Out of memory is caught and reported as null, leaving bitmap null so the next
                // call retries the allocation.
                this.bitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError ignore) {
                ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                return null;
            }

            if (null != this.canvas) {
                // An existing Canvas is kept and pointed at the new bitmap.
                this.canvas.setBitmap(this.bitmap);
            }
        }

        // 创建工具
        if (null == this.canvas) {

            // Only reached on first use, or after the view has released the canvas.
            this.canvas = new Canvas();
            this.canvas.setBitmap(this.bitmap);
        }

        // The caller draws through this shared canvas after leaving the lock.
        return this.canvas;
    }

    /**
     * Brush height in pixels, -2 if the brush is recycled, -1 if there is none.
     */
    public final int getBackBitmapHeight() {
        synchronized (this) {
            if (null != backBitmap) {
                if (backBitmap.isRecycled()) {
                    return -2;
                } else {
                    return backBitmap.getHeight();
                }
            }
        }

        return -1;
    }

    /**
     * Brush width in pixels, with the same -2 and -1 codes as the height.
     */
    public final int getBackBitmapWidth() {
        synchronized (this) {
            if (null != backBitmap) {
                if (backBitmap.isRecycled()) {
                    return -2;
                } else {
                    return backBitmap.getWidth();
                }
            }
        }

        return -1;
    }
}
