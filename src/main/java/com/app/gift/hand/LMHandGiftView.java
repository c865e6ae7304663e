/*
 * A layout view that, in mode 2 with playback stopped, turns touches into points of a HandStroke,
 * stamps the brush into a HandGiftCanvas and scales that offscreen bitmap into itself on draw.
 * onLayout gives the canvas the view's size, or frees its bitmaps when it cannot, then resizes the
 * stroke. onTouchEvent opens a segment on DOWN, passes MOVE and UP positions to a StrokeDrawer and
 * ends the gesture otherwise. startPlayback flattens all points into an array and runs them on a
 * PriorityThread with a GiftHandSession. The HandGiftCanvas monitor is the lock used around
 * bitmap, size and brush changes.
 */
package com.app.gift.hand;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.app.livesdk.StringDecoder;

/**
 * 手绘礼物控件：编辑模式下记录触摸轨迹并绘制笔刷，也可按轨迹播放礼物。
 */

public class LMHandGiftView extends ConstraintLayout {

    // 编辑器的模式
    public int mode = 0;
    /**
     * Receives point-count changes, the point limit and missing-brush notices; every call site
     * checks it for null.
     */
    public LMHandGiftEditor.LMHandGiftEditorListener editorListener;

    /**
     * The same object becomes touchState.stroke and player.stroke, so resizing or clearing it
     * affects editing and playback alike.
     */
    public HandStroke giftData;

    // 触屏状态与轨迹绘制
    public final AtomicBoolean touching = new AtomicBoolean(false);
    /**
     * Tracks the stroke, last point and pending-draw counter of the current gesture; its canvas is
     * set to this view's canvas in the constructor, so both refer to one HandGiftCanvas.
     */
    public final StrokeDrawer touchState = new StrokeDrawer();

    // 播放
    public final GiftHandSession player = new GiftHandSession();

    public final HandGiftCanvas canvas = new HandGiftCanvas();

    public LMHandGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; clearing this flag lets onDraw copy the offscreen
        // bitmap.
        setWillNotDraw(false);
        touchState.canvas = canvas;
    }

    public HandStroke getGiftData() {
        return giftData;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final HandGiftCanvas giftCanvas = this.canvas;
        if ((null == giftCanvas) || giftCanvas.isSizeInvalid()) {
            return;
        }

        // 2：编辑模式
        final boolean isEdit = (2 == mode);
        // In edit mode with no playback running, a pending draw flag makes the whole stroke
        // repaint before the bitmap is shown.
        if (isEdit && player.isStopped()) {

            // 绘制未完成的笔触
            StrokeDrawer drawer = touchState;
            if ((null != drawer) && (null != drawer.stroke)) {

                final AtomicInteger drawState = drawer.drawState;

                // getAndSet consumes the flag, so several moves between frames lead to a single
                // repaint.
                if (drawState.getAndSet(0) > 0) {
                    drawState.set(0);
                    final HandGiftCanvas touchCanvas = drawer.canvas;
                    final HandStroke stroke = drawer.stroke;
                    // touchCanvas is the same object as giftCanvas, so this lock also orders the
                    // repaint against brush and size changes.
                    synchronized (touchCanvas) {
                        touchCanvas.drawGift(stroke);
                    }
                }
            }
        }

        synchronized (giftCanvas) {

            // Size and bitmap are checked again under the lock, since the volatile size may have
            // changed since the check above.
            if (giftCanvas.isSizeInvalid()) {
                return;
            }

            if (null == giftCanvas.bitmap) {
                return;
            }

            if (giftCanvas.bitmap.isRecycled()) {
                return;
            }

            final int dw = canvas.getWidth();
            final int dh = canvas.getHeight();
            if ((dw <= 0) || (dh <= 0)) {
                return;
            }

            final int bw = giftCanvas.bitmap.getWidth();
            final int bh = giftCanvas.bitmap.getHeight();
            if ((bw <= 0) || (bh <= 0)) {
                return;
            }

            // Uniform fit: a 1080x1920 view and a 540x1080 bitmap give min(2.0, 1.78) = 1.78,
            // drawn 960x1920 with 60 px margins left and right. It is usually 1, because onLayout
            // sizes the bitmap to the view.
            final float avscx = ((float)dw) / ((float)bw);
            final float avscy = ((float)dh) / ((float)bh);
            final float scale = Math.min(avscx, avscy);

            final float drawW = scale * bw;
            final float drawH = scale * bh;
            final RectF dst = new RectF();
            dst.left = (dw - drawW) / 2.0f;
            dst.top = (dh - drawH) / 2.0f;
            dst.right = dst.left + drawW;
            dst.bottom = dst.top + drawH;

            canvas.drawBitmap(giftCanvas.bitmap, new Rect(0, 0, bw, bh), dst, null);

            return;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Without a valid size the canvas tries to adopt the view's size; codes: -1 empty view, -2
        // view larger than 8192, -3 a valid size was already set.
        if (canvas.isSizeInvalid()) {

            // 画布尺寸无效时重新设置尺寸，失败则释放画布与笔刷
            final HandGiftCanvas giftCanvas = canvas;
            final int width = getWidth();
            final int height = getHeight();
            int code;
            synchronized (giftCanvas) {
                if ((width <= 0) || (height <= 0)) {
                    code = -1;
                } else if ((width > HandGiftCanvas.MAX_WIDTH) || (height > HandGiftCanvas.MAX_HEIGHT)) {
                    code = -2;
                } else if (!giftCanvas.isSizeInvalid()) {
                    code = -3;
                } else {
                    giftCanvas.width = width;
                    giftCanvas.height = height;
                    code = HandGiftCanvas.RESULT_SUCCESS;
                }
            }

            // On any failure code the size drops to 0 and the offscreen canvas and bitmap are
            // freed, along with the brush.
            if (HandGiftCanvas.RESULT_SUCCESS != code) {
                synchronized (giftCanvas) {
                    giftCanvas.width = 0;
                    giftCanvas.height = 0;

                    if (null != giftCanvas.canvas) {
                        giftCanvas.canvas.setBitmap(null);
                        giftCanvas.canvas = null;
                    }

                    if (null != giftCanvas.bitmap) {

                        if (!giftCanvas.bitmap.isRecycled()) {
                            giftCanvas.bitmap.recycle();
                        }

                        giftCanvas.bitmap = null;
                    }

                    if (null != giftCanvas.backBitmap) {
                        // The brush is recycled only when ownsBackBitmap is set; a bitmap the
                        // caller still owns is just dropped.
                        if (giftCanvas.ownsBackBitmap && !giftCanvas.backBitmap.isRecycled()) {
                            giftCanvas.backBitmap.recycle();
                        }

                        giftCanvas.backBitmap = null;
                    }

                    giftCanvas.ownsBackBitmap = false;
                }
            }

        } else {

            // 画布大小在合法范围，则只变更大小
            final HandGiftCanvas giftCanvas = canvas;
            final int width = getWidth();
            final int height = getHeight();
            synchronized (giftCanvas) {
                // A valid canvas only follows the view to another valid size; the bitmap is
                // reallocated lazily by ensureCanvas on the next draw.
                if ((width > 0) && (height > 0) &&
                    (width <= HandGiftCanvas.MAX_WIDTH) && (height <= HandGiftCanvas.MAX_HEIGHT)) {
                    giftCanvas.width = width;
                    giftCanvas.height = height;
                }
            }
        }

        // 按画布大小调整礼物数据
        final HandStroke stroke = this.giftData;
        if (null != stroke) {

            // Passed to resize as true once the stroke holds points or has a recorded size.
            boolean clear = (stroke.pointCount > 0) || (stroke.width > 0) || (stroke.height > 0);

            // Uses the canvas size, which is 0 after a failed layout.
            stroke.resize(canvas.width, canvas.height, clear);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            // DOWN：新轨迹的开始

            final boolean isEdit = (2 == mode);
            // Drawing needs edit mode, stopped playback, a valid canvas and a brush; returning
            // false for DOWN means the rest of the gesture is not delivered here.
            final boolean canEdit = isEdit && player.isStopped() && !canvas.isSizeInvalid();
            final boolean hasBrush = null != canvas.backBitmap;
            if (!canEdit || !hasBrush) {
                if (null != editorListener) {

                    // 非编辑模式下，避免触摸事件，也通知一次画笔是否存在
                    if (!hasBrush) {
                        // Sent on every rejected DOWN while no brush is set, whatever the mode.
                        editorListener.onLMHandGiftEditorBitmapNotExist();
                    }
                }

                touching.set(false);
                return false;
            }

            touching.set(true);

            final float x = event.getX();
            final float y = event.getY();

            final StrokeDrawer drawer = touchState;
            if (null != drawer) {

                // 增加一点
                boolean added = false;
                final HandStroke stroke = drawer.stroke;
                // The stroke is fitted to the canvas and a new segment opened before the first
                // point; if either fails the point is skipped but the view still refreshes.
                if ((null != stroke) && stroke.resize(drawer.canvas.width, drawer.canvas.height, true) &&
                        drawer.stroke.beginSegment()) {

                    final int dw = drawer.canvas.width;
                    final int dh = drawer.canvas.height;
                    final int bw2 = drawer.canvas.getBackBitmapWidth() / 2;
                    final int bh2 = drawer.canvas.getBackBitmapHeight() / 2;

                    final float minX = bw2;
                    final float maxX = dw - bw2;
                    // Keeps the brush inside the canvas: on a 1000 px wide canvas with a 64 px
                    // brush (bw2 = 32), x = 10 becomes 32 and x = 980 becomes 968, since 980 + 32
                    // >= 1000.
                    final float px = (x - minX < 0) ? minX : ((x + minX >= dw) ? maxX : x);

                    final float minY = bh2;
                    final float maxY = dh - bh2;
                    final float py = (y - minY < 0) ? minY : ((y + minY >= dh) ? maxY : y);

                    added = drawer.stroke.addPoint(px, py);
                    if (added) {
                        // Only an accepted point is stored as lastPoint and stamped, so a point
                        // addPoint rejects leaves the canvas unchanged.
                        drawer.lastPoint.x = px;
                        drawer.lastPoint.y = py;

                        drawer.canvas.drawBackBitmapAt(px, py, 1.0f);
                    }
                }

                invalidate();
                notifyDataChanged();
            }

            return true;
        }

        boolean ret = false;
        // Later events are ignored after a rejected or ended gesture, until the next accepted
        // DOWN.
        if (!touching.get()) {
            return ret;
        }

        // MOVE
        if (MotionEvent.ACTION_MOVE == event.getAction()) {

            final float x = event.getX();
            final float y = event.getY();
            // Negative coordinates mean the finger left the view: the drawer resets, the gesture
            // ends and false is returned.
            if ((x < 0) || (y < 0)) {

                // 离开区域，停止笔触
                final StrokeDrawer drawer = touchState;
                if (null != drawer) {
                    drawer.reset();
                }

                touching.set(false);

                notifyDataChanged();
                return ret;
            }

            // Bounds come from the view's own size; x equal to the width counts as outside.
            final boolean xValid = x < (getRight() - getLeft());
            final boolean yValid = y < (getBottom() - getTop());
            if (!xValid || !yValid) {

                // 离开区域，停止笔触
                final StrokeDrawer drawer = touchState;
                if (null != drawer) {
                    drawer.reset();
                }

                touching.set(false);

                notifyDataChanged();
                return ret;
            }

            // Unlike DOWN, the position is passed to the drawer without clamping.
            touchState.moveTo(x, y);

            invalidate();

            notifyDataChanged();
            return true;
        }

        // UP
        if (MotionEvent.ACTION_UP == event.getAction()) {

            final float x = event.getX();
            final float y = event.getY();

            final StrokeDrawer drawer = touchState;
            if (null != drawer) {

                // The UP position is applied before the reset, so the last move is kept.
                drawer.moveTo(x, y);

                drawer.reset();

                invalidate();

                notifyDataChanged();

                // 记录点数量变更，需要通知。
                final HandStroke stroke = this.giftData;
                if (null != stroke) {
                    // With no room left, for example maxPoints 500 and pointCount 500, the
                    // listener hears the limit right after the count update.
                    int left = stroke.maxPoints - stroke.pointCount;
                    if (left <= 0) {
                        if (null != editorListener) {
                            editorListener.onLMHandGiftEditorDataSizeLimited(stroke.maxPoints);
                        }
                    }
                }
            }

            touching.set(false);
            ret = true;
        } else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
            final StrokeDrawer drawer = touchState;
            if (null != drawer) {
                drawer.reset();

                invalidate();

                notifyDataChanged();
            }

            touching.set(false);
            ret = true;
        } else if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            final StrokeDrawer drawer = touchState;
            if (null != drawer) {
                drawer.reset();

                invalidate();

                notifyDataChanged();
            }

            touching.set(false);
            ret = true;
        } else {
            final StrokeDrawer drawer = touchState;
            if (null != drawer) {
                drawer.reset();

                invalidate();

                notifyDataChanged();
            }

            touching.set(false);
            ret = true;
        }

        return ret;
    }

    /**
     * Reports the current and maximum point counts; does nothing without a listener or data.
     */
    public final void notifyDataChanged() {

        if (null == editorListener) {
            return;
        }

        HandStroke stroke = this.giftData;
        if (null == stroke) {
            return;
        }

        this.editorListener.onLMHandGiftEditorDataChanged(stroke.pointCount, stroke.maxPoints);
    }

    /**
     * 开始礼物播放
     * @param speed 速度，[16, 100]
     * @param durationMs 时长，[0, 5000]
     * @param listener 播放结果回调
     * @return true：成功 false：失败
     */
    public final boolean startPlayback(int speed,
                                       int durationMs,
                                       LMHandGiftPlayer$LMHandGiftPlayListener listener) {

        // Returns false with no data, an invalid canvas, no points, or a point count that does not
        // match pointCount; otherwise the points are played on a new thread.
        if (null == giftData) {
            return false;
        }

        // The stored strokeWidth is clamped to [16, 100] in place, changing the caller's data.
        int spd = giftData.strokeWidth;
        if (spd < 16) {
            spd = 16;
        } else if (spd > 100) {
            spd = 100;
        }
        giftData.strokeWidth = spd;

        spd = speed;
        if (spd < 16) {
            spd = 16;
        } else if (spd > 100) {
            spd = 100;
        }

        // 时长
        int duration = durationMs;
        // Duration is clamped to [0, 5000]; -10 becomes 0 and 9000 becomes 5000.
        if (duration < 0) {
            duration = 0;
        } else if (duration > 5000) {
            duration = 5000;
        }

        final HandGiftCanvas giftCanvas = canvas;
        if ((null != giftCanvas) && giftCanvas.isSizeInvalid()) {
            // 当前画布不合法
            return false;
        }

        // A live or running session is released before its fields are reassigned.
        if (!player.isReleased() || !player.isStopped()) {
            player.release();
        }

        player.stroke = giftData;
        player.view = this;
        player.canvas = giftCanvas;

        if ((spd >= 16) && (spd <= 100) && !player.isReleased()) {
            final AtomicInteger playState = player.state;
            // compareAndSet from 0 to 1 claims the session; if starting fails, the state is set
            // back to 0 below.
            if (playState.compareAndSet(0, 1)) {

                // 收集全部轨迹点，数量与记录不符时放弃播放
                final HandStroke stroke = player.stroke;
                // Points are flattened in segment order; null points make the collected count fall
                // short of pointCount, so the array is dropped. With pointCount 0 no array is
                // built and starting fails.
                final int count = stroke.pointCount;
                StrokePoint[] points = null;
                if (count > 0) {
                    points = new StrokePoint[count];
                    int index = 0;
                    for (int six = 0; six < stroke.segments.size(); ++six) {
                        final List<StrokePoint> list = (List<StrokePoint>) stroke.segments.get(six);

                        if ((null != list) && !list.isEmpty()) {
                            for (int pix = 0; pix < list.size(); ++pix) {
                                final StrokePoint point = list.get(pix);

                                if (null != point) {
                                    points[index] = point;
                                    index++;
                                }
                            }
                        }
                    }

                    if (index != count) {
                        points = null;
                    }
                }

                if (null != points) {
                    final Runnable task =
                            new LMHandGiftPlayer$1(player, listener, points, spd, duration);
                    // The thread name ends with the session's identity hash, giving each session a
                    // distinct name.
                    final String threadName = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))
                            + System.identityHashCode(player);
                    new PriorityThread(task, threadName).start();
                    return true;
                }

                playState.set(0);
            }
        }

        return false;
    }

    public void setEditorListener(LMHandGiftEditor.LMHandGiftEditorListener listener) {
        editorListener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;

        // Redraw so onDraw applies the new mode's behaviour.
        invalidate();
    }

    /**
     * 按礼物数据重绘画布并刷新控件
     */
    public final void redrawGift() {
        // Does nothing unless the session is both released and stopped; with data it repaints the
        // background and points, and without data it clears to transparent.
        if (!player.isReleased() || !player.isStopped()) {
            return;
        }

        final HandStroke stroke = giftData;
        final HandGiftCanvas giftCanvas = canvas;

        // 1、清屏，绘制礼物
        if (null != stroke) {
            synchronized (giftCanvas) {
                giftCanvas.drawGift(stroke);
            }
        } else {
            giftCanvas.clear();
        }

        // 2、刷新控件
        invalidate();
    }

    /**
     * @param data 礼物数据
     * @param resize 按画布调整礼物数据尺寸时传入的标志
     */
    public final void setGiftData(HandStroke data, boolean resize) {

        // Releases playback, clamps strokeWidth to [16, 100], ends any gesture and points the
        // drawer at the new data.
        if (!player.isReleased() || !player.isStopped()) {
            player.release();
        }

        if (null != data) {
            int spd = data.strokeWidth;
            if (spd < 16) {
                spd = 16;
            } else if (spd > 100) {
                spd = 100;
            }
            data.strokeWidth = spd;
        }

        touching.set(false);

        // 1、礼物数据及缓冲
        this.giftData = data;
        final StrokeDrawer drawer = this.touchState;
        drawer.stroke = this.giftData;
        drawer.drawState.set(0);
        // lastPoint is reset to (-1, -1) together with the cleared draw flag.
        drawer.lastPoint.x = -1;
        drawer.lastPoint.y = -1;

        // 2、适应画布大小，刷新显示
        this.giftData.resize(canvas.width, canvas.height, resize);

        // Listeners receive the counts of the new data after it has been fitted to the canvas.
        notifyDataChanged();
    }

    /**
     * @param pen 笔刷
     * @param resize 目标笔刷大小（dp），[16,128]
     * @param reload 为 true 时笔刷位图由控件负责回收
     * @return true：成功 false：失败
     */
    public final boolean setBrushBitmap(Bitmap pen, int resize, boolean reload) {
        // Brush size clamped to [16, 128] dp.
        int rs = resize;
        if (rs < 16) {
            rs = 16;
        } else if (rs > 128) {
            rs = 128;
        }

        Bitmap aim = null;
        boolean newBitmap = false;

        if (null != pen) {
            if (pen.isRecycled()) {
                return false;
            }

            aim = pen;
            // An unscaled pen is used as given, and ownership follows reload.
            newBitmap = reload;

            // Target side in pixels: 32 dp at density 3.0 gives 96 px.
            float rate = ResourceManager.getInstance().getDisplayMetrics().density;
            float value = rs * rate;

            // 缩放
            if ((pen.getWidth() != value) || (pen.getHeight() != value)) {

                // The longer side fits the target while the aspect ratio is kept: a 200x100 pen
                // aimed at 96 px gets scale min(0.48, 0.96) = 0.48, about 96x48.
                float scale = Math.min(value / pen.getWidth(), value / pen.getHeight());
                Matrix matrix=new Matrix();
                matrix.postScale(scale, scale);
                aim = BitmapUtils.resizeBitmap(pen,pen.getWidth()
                        ,pen.getHeight(), matrix, true);

                // With reload the original is recycled after scaling, and the scaled result is
                // marked as owned either way.
                if (reload) {
                    pen.recycle();
                }
                newBitmap = true;
            }
        }

        final HandGiftCanvas giftCanvas = this.canvas;
        synchronized (giftCanvas) {
            // A null or recycled result clears the brush and resets ownership.
            if ((null != aim) && !aim.isRecycled()) {
                giftCanvas.backBitmap = aim;
                giftCanvas.ownsBackBitmap = newBitmap;
            } else {
                giftCanvas.backBitmap = null;
                giftCanvas.ownsBackBitmap = false;
            }
        }

        //  清除记录点，更新界面
        final HandStroke stroke = this.giftData;
        if (null != stroke) {
            // Changing the brush discards all recorded points and reports the new count.
            stroke.pointCount = 0;
            stroke.segments.clear();

            notifyDataChanged();
        }

        // Also true when pen is null, which just removes the brush.
        return true;
    }
}
