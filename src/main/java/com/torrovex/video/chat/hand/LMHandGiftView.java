/*
 * Shows frames from a RenderBuffer, scaled to fit and centred, and in edit mode lets a touch place
 * a sticker and drag it through GiftEditor. GiftData holds the placed items. setGiftData,
 * setSourceBitmap and the touch handlers change it, and each change posts the item count to the
 * listener's uiHandler through notifyGiftChanged. onLayout writes the view size into the buffer,
 * and updateBounds and touch clamping read that size. startRendering flattens the items into a
 * RenderJob and starts it on a RenderThread. The buffer's bitmaps and size are swapped under
 * synchronized(renderBuffer) wherever onDraw could read them.
 */
package com.torrovex.video.chat.hand;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.LMBitmapHelper;
import com.cmcm.live.R;
import com.torrovex.video.chat.gift_v2.hand.HandGiftBusiness;

import tasks.UpdateCountTask;

import base.app.util.context.AppContextHolder;

import handgift.GiftData;
import handgift.GiftItem;
import handgift.RenderBuffer;

import render.RenderThread;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LMHandGiftView extends ConstraintLayout {
    /**
     * Set only when an ACTION_DOWN is accepted for editing, and cleared when the gesture ends or
     * is rejected. Later events of a gesture are ignored while it is false.
     */
    public final AtomicBoolean touchActive = new AtomicBoolean(false);

    // 缓冲管理
    public final RenderBuffer renderBuffer;
    // 绘制线程
    public final RenderTask renderTask;
    /// 图像编辑
    public final GiftEditor editor;
    // 绘制数据
    public GiftData giftData;

    /**
     * Must be a HandGiftBusiness, because every use casts it to that class.
     */
    public GiftEditor.EditorListener editorListener;

    // 2 为编辑模式
    public int mode = 0;

    /**
     * ViewGroups skip onDraw unless setWillNotDraw(false) is called. The editor is given this
     * view's own buffer, so its edits draw into the frames that onDraw shows.
     */
    public LMHandGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        renderBuffer = new RenderBuffer();
        renderTask = new RenderTask();
        editor = new GiftEditor();
        editor.buffer = renderBuffer;
    }

    public LMHandGiftView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        renderBuffer = new RenderBuffer();
        renderTask = new RenderTask();
        editor = new GiftEditor();
        editor.buffer = renderBuffer;
    }

    // 同一时间一次只能运行一个或者0个任务
    public boolean startRendering(int fps, int defer, RenderTask.RenderCallback callback) {
        // Returns false without touching the task when no gift data is set.
        if (null == giftData) return false;
        // Clamps giftData.fps in place to the range 16 to 100, so 10 becomes 16 and 120 becomes
        // 100. The fps argument is clamped the same way, and defer is kept between 0 and 5000.
        if (giftData.fps < 16) {
            giftData.fps = 16;
        } else if (giftData.fps > 100) {
            giftData.fps = 100;
        }
        if (fps < 16) {
            fps = 16;
        } else if (fps > 100) {
            fps = 100;
        }
        if (defer < 0) {
            defer = 0;
        } else if (defer > 5000) {
            defer = 5000;
        }
        // Nothing is started while the buffer has no frame to draw into.
        if (renderBuffer != null && renderBuffer.isEmpty()) {
            return false;
        }
        // The task is reset unless it is both running and paused, so a paused playback keeps its
        // position.
        if (!renderTask.isRunning() || !renderTask.isPaused()) {
            renderTask.reset();
        }
        renderTask.giftData = giftData;
        renderTask.view = this;
        renderTask.buffer = renderBuffer;
        boolean rs = true;
        // compareAndSet from 0 to 1 claims the task. If it is already running or another call
        // claimed it first, the method returns false and starts nothing.
        if (fps < 16 || fps > 100 || renderTask.isRunning()
                || !renderTask.state.compareAndSet(0, 1)) {
            rs = false;
        } else {
            // Flattens all groups into one array, skipping null or empty groups and null items. If
            // the non-null count differs from itemCount, the array is dropped. For example,
            // itemCount 3 with groups [[a, null, b]] gives index 2, so nothing starts.
            GiftData data = renderTask.giftData;
            GiftItem[] items = null;
            if (data.itemCount > 0) {
                items = new GiftItem[data.itemCount];
                int index = 0;
                for (int i = 0; i < data.groups.size(); i++) {
                    List<GiftItem> group = data.groups.get(i);
                    if (null == group || group.isEmpty()) {
                        continue;
                    }
                    for (int j = 0; j < group.size(); j++) {
                        GiftItem item = group.get(j);
                        if (null == item) continue;
                        items[index] = item;
                        index += 1;
                    }
                }
                if (index != data.itemCount) {
                    items = null;
                }
            }
            // Resets state to 0 so a later startRendering can claim the task again.
            if (items == null) {
                renderTask.state.set(0);
                rs = false;
            } else {
                // The job carries the clamped fps and defer, the task and the flattened items, and
                // runs on its own thread.
                RenderJob rj = new RenderJob(renderTask, callback, items, fps, defer);
                byte[] nameBytes = {};
                byte[] nameKey = {21, -37};
                int i = 0;
                int k = 0;
                while (i < 11) {
                    if (k >= 2) {
                        k = 0;
                    }
                    nameBytes[i] ^= nameKey[k];
                    i++;
                    k++;
                }
                String tName = new StringBuilder().append(
                                new String(nameBytes, StandardCharsets.UTF_8))
                        .append(System.identityHashCode(renderTask)).toString();
                RenderThread th = new RenderThread(rj, tName);
                th.start();
            }
        }
        // The result is true only when a render thread was started.
        return rs;
    }

    // 重绘
    public void redraw() {
        // Acts only while a started task is paused. It draws the current data into the buffer, or
        // clears the buffer when there is none, then invalidates so onDraw shows the result.
        if (renderTask.isRunning() && renderTask.isPaused()) {
            if (null != giftData) {
                renderBuffer.draw(giftData);
            } else {
                renderBuffer.clear();
            }
            invalidate();
        }
    }

    public void setGiftData(GiftData data, boolean immediately) {
        // Uses the same reset rule as startRendering, so a paused playback is kept.
        if (!renderTask.isRunning() || !renderTask.isPaused()) {
            renderTask.reset();
        }
        if (data != null && data.fps < 16) {
            data.fps = 16;
        } else if (data != null && data.fps > 100) {
            data.fps = 100;
        }
        // Clears any gesture in progress. The editor shares the new data, has no pending edits,
        // and has its touch point set to -1,-1.
        touchActive.set(false);
        giftData = data;
        editor.giftData = giftData;
        editor.dirtyCount.set(0);
        PointF point = editor.touchPoint;
        point.x = -1.0F;
        point.y = -1.0F;
        // Dereferences giftData, so data must not be null here. Bounds are recomputed from the
        // buffer's current size, passing on the immediately flag.
        giftData.updateBounds(renderBuffer.width, renderBuffer.height, immediately);
        notifyGiftChanged();
    }

    /**
     * 限定贴图图像大小范围16x16~128x128
     *
     * @param bitmap 贴图主图像，尺寸不符时方法内会执行缩放
     * @param dpSize 尺寸大小，单位dp
     * @param dispose 是否由缓冲负责回收该图像
     */
    public boolean setSourceBitmap(Bitmap bitmap, int dpSize, boolean dispose) {
        // 全局大小限制
        if (dpSize < 16) {
            // Clamps dpSize to the range the javadoc gives, so 8 becomes 16 and 200 becomes 128.
            dpSize = 16;
        } else if (dpSize > 128) {
            dpSize = 128;
        }
        if (bitmap != null) {
            // A recycled input returns false and leaves the buffer and the data untouched.
            if (bitmap.isRecycled()) return false;
            // The target side in pixels is dp times density, so 64dp at density 3 gives 192px. A
            // square target is always used.
            float sw = dpSize * AppContextHolder.getInstance().getDisplayMetrics().density;
            float sh = sw;
            boolean rsc = bitmap.getWidth() != sw || bitmap.getHeight() != sh;
            if (rsc) {
                Bitmap output = null;
                // 按比例缩放
                float scaleFactor = Math.min(
                        sw / bitmap.getWidth(), sh / bitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.postScale(scaleFactor, scaleFactor);
                output = LMBitmapHelper.createBitmap(bitmap,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (dispose) {
                    // 用完可立即回收
                    bitmap.recycle();
                }
                // The scaled bitmap was created here, so the buffer is made its owner and will
                // recycle it.
                bitmap = output;
                dispose = true;
            }
        }
        // The bitmap and its ownership flag are swapped together under the lock that onDraw and
        // onLayout also take.
        synchronized (renderBuffer) {
            if (bitmap == null || bitmap.isRecycled()) {
                renderBuffer.sourceBitmap = null;
                renderBuffer.ownsSource = false;
            } else {
                renderBuffer.sourceBitmap = bitmap;
                renderBuffer.ownsSource = dispose;
            }
        }
        // A new source image discards every placed item and reports the zero count.
        if (giftData != null) {
            giftData.itemCount = 0;
            giftData.groups.clear();
            notifyGiftChanged();
        }
        return true;
    }

    public void ensureRenderReady() {
        // Applies the same rule as startRendering: reset unless running and paused.
        if (!renderTask.isRunning() || !renderTask.isPaused()) {
            renderTask.reset();
        }
    }

    public GiftData getGiftData() {
        return giftData;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderBuffer != null && !renderBuffer.isEmpty()) {
            // Only in edit mode with a paused task does this step run. getAndSet consumes pending
            // edits, and if there were any the editor redraws the data into the buffer before the
            // frame is drawn.
            boolean drawSelection = isEditMode() && renderTask.isPaused();
            if (drawSelection && !editor.isLocked() && editor.dirtyCount.getAndSet(0) > 0) {
                editor.dirtyCount.set(0);
                editor.buffer.draw(editor.giftData);
            }
            // The frame is drawn under the buffer lock so onLayout cannot recycle or replace it
            // halfway through.
            synchronized (renderBuffer) {
                // 绘制截好的帧
                if (!renderBuffer.isEmpty()) {
                    Bitmap bitmap = renderBuffer.frameBitmap;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        int width = canvas.getWidth();
                        int height = canvas.getHeight();
                        if (width > 0 && height > 0) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            if (bitmapWidth > 0 && bitmapHeight > 0) {
                                // 等比例缩放
                                float scaleFactor = Math.min(
                                        width / (float) bitmapWidth, height / (float) bitmapHeight);
                                float scaledWidth = bitmapWidth * scaleFactor;
                                float scaledHeight = bitmapHeight * scaleFactor;
                                float left = (width - scaledWidth) / 2.0F;
                                float top = (height - scaledHeight) / 2.0F;
                                Rect rectSrc = new Rect(0, 0, bitmapWidth, bitmapHeight);
                                RectF rectDst = new RectF(left, top,
                                        left + scaledWidth, top + scaledHeight);
                                canvas.drawBitmap(bitmap, rectSrc, rectDst, null);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With an empty buffer, a size from 1 to 8192 on both sides is recorded. Status -1 means a
        // non-positive size, -2 means too large, and -3 means the buffer filled in the meantime.
        if (renderBuffer.isEmpty()) {
            // 记录尺寸，尺寸无效时释放缓冲
            int width = getWidth();
            int height = getHeight();
            int status;
            synchronized (renderBuffer) {
                if (width > 0 && height > 0) {
                    if (width <= 8192 && height <= 8192) {
                        if (!renderBuffer.isEmpty()) {
                            status = -3;
                        } else {
                            renderBuffer.width = width;
                            renderBuffer.height = height;
                            status = 0;
                        }
                    } else {
                        status = -2;
                    }
                } else {
                    status = -1;
                }
            }
            // Any non-zero status zeroes the size and frees the canvas and the frame. The source
            // bitmap is recycled only when the buffer owns it.
            if (status != 0) {
                synchronized (renderBuffer) {
                    renderBuffer.width = 0;
                    renderBuffer.height = 0;
                    Canvas bufferCanvas = renderBuffer.canvas;
                    if (bufferCanvas != null) {
                        bufferCanvas.setBitmap(null);
                        renderBuffer.canvas = null;
                    }
                    Bitmap frame = renderBuffer.frameBitmap;
                    if (frame != null) {
                        if (!frame.isRecycled()) {
                            renderBuffer.frameBitmap.recycle();
                        }
                        renderBuffer.frameBitmap = null;
                    }
                    Bitmap source = renderBuffer.sourceBitmap;
                    if (source != null) {
                        if (renderBuffer.ownsSource && !source.isRecycled()) {
                            renderBuffer.sourceBitmap.recycle();
                        }
                        renderBuffer.sourceBitmap = null;
                    }
                    renderBuffer.ownsSource = false;
                }
            }
        } else {
            // A non-empty buffer keeps its bitmaps and only takes the new size when that size is
            // in range.
            int width = getWidth();
            int height = getHeight();
            synchronized (renderBuffer) {
                if (width > 0 && height > 0 && width <= 8192
                        && height <= 8192) {
                    renderBuffer.width = width;
                    renderBuffer.height = height;
                }
            }
        }
        // Bounds are applied immediately when the data has items or undo or redo history.
        if (giftData != null) {
            giftData.updateBounds(renderBuffer.width, renderBuffer.height,
                    giftData.itemCount > 0 || giftData.undoCount > 0 || giftData.redoCount > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down is accepted only in edit mode, with a paused task, a non-empty buffer and a
        // source bitmap.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean bufferValid = renderBuffer.sourceBitmap != null;
            boolean intercept = isEditMode() && renderTask.isPaused()
                    && !renderBuffer.isEmpty() && bufferValid;
            if (intercept) {
                touchActive.set(true);
                float x = event.getX();
                float y = event.getY();
                if (editor != null) {
                    if (!editor.isLocked()) {
                        // The touch is clamped so a sticker centred there stays inside the buffer.
                        // With a buffer 1000 wide and a sticker 100 wide, the half-width is 50, so
                        // x=20 becomes 50 and x=980 becomes 950.
                        if (editor.giftData.updateBounds(editor.buffer.width, editor.buffer.height, true)
                                && editor.giftData.canAdd()) {
                            int layoutX = editor.buffer.width;
                            int layoutY = editor.buffer.height;
                            int w = editor.buffer.getStickerWidth();
                            int h = editor.buffer.getStickerHeight();
                            w = w / 2;
                            h = h / 2;
                            if (x - w < 0) {
                                x = w;
                            } else if (x + w >= layoutX) {
                                x = layoutX - w;
                            }

                            if (y - h < 0) {
                                y = h;
                            } else if (y + h >= layoutY) {
                                y = layoutY - h;
                            }
                            // The touch point is recorded and the sticker drawn at scale 1 only
                            // when addItem accepts the item.
                            if (editor.giftData.addItem(x, y)) {
                                editor.touchPoint.x = x;
                                editor.touchPoint.y = y;
                                editor.buffer.drawSticker(x, y, 1.0F);
                            }
                        }
                    }
                    invalidate();
                    notifyGiftChanged();
                }
                // Returning true keeps the rest of the gesture coming to this view, even when no
                // item was added.
                return true;
            } else {
                if (editorListener != null) {
                    // A rejected down with no source bitmap shows the image-load failure toast.
                    if (!bufferValid) {
                        ((HandGiftBusiness) editorListener).
                                showToast(R.string.hand_gift_load_image_fail);
                    }
                }
            }
            touchActive.set(false);
            return false;
        }
        // Moves, ups and other actions are ignored unless the down was accepted.
        if (!touchActive.get()) {
            return false;
        }
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            float x = event.getX();
            float y = event.getY();
            // A move to a negative coordinate ends the gesture early and returns false, as does a
            // move past the view's width or height.
            if (x < 0 || y < 0) {
                // 取消操作
                if (editor != null) {
                    editor.endTouch();
                }
                touchActive.set(false);
                notifyGiftChanged();
                return false;
            }
            boolean inBound = x < (getRight() - getLeft())
                    && y < (getBottom() - getTop());
            if (!inBound) {
                // 取消操作
                if (editor != null) {
                    editor.endTouch();
                }
                touchActive.set(false);
                notifyGiftChanged();
                return false;
            }
            // A move inside the view is passed to the editor, then the view is redrawn and the
            // count reported.
            editor.moveTo(x, y);
            invalidate();
            notifyGiftChanged();
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            // The up applies the final position before ending the gesture. If no room is left, the
            // max-count toast is shown.
            float x = event.getX();
            float y = event.getY();
            if (editor != null) {
                editor.moveTo(x, y);
                editor.endTouch();

                invalidate();
                notifyGiftChanged();
                // 提示已达上限
                if (giftData != null && giftData.remainingCount() <= 0) {
                    // 回调达到上限
                    if (editorListener != null) {
                        int limit = giftData.maxCount;
                        ((HandGiftBusiness) editorListener).showToast(R.string.hand_gift_max_count_limit);
                    }
                }
            }
            touchActive.set(false);
        } else if(MotionEvent.ACTION_CANCEL == event.getAction()) {
            if (editor != null) {
                editor.endTouch();
                invalidate();
                notifyGiftChanged();
            }
            touchActive.set(false);
        } else if(MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            if (editor != null) {
                editor.endTouch();
                invalidate();
                notifyGiftChanged();
            }
            touchActive.set(false);
        } else {
            if (editor != null) {
                editor.endTouch();
                invalidate();
                notifyGiftChanged();
            }
            touchActive.set(false);
        }
        return true;
    }
    public void setEditorListener(GiftEditor.EditorListener listener) {
        editorListener = listener;
    }
    /**
     * Only the value 2 turns on edit mode. Invalidating lets onDraw apply the new mode at once.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public boolean isEditMode() {
        return 2 == mode;
    }

    /**
     * Posts the current itemCount to the listener's uiHandler as an UpdateCountTask. Nothing is
     * posted when either the listener or the data is missing.
     */
    public final void notifyGiftChanged() {
        if (editorListener != null && giftData != null) {
            int count = giftData.itemCount;
            int max = giftData.maxCount;
            HandGiftBusiness business = (HandGiftBusiness) editorListener;
            business.uiHandler.post(new UpdateCountTask(business, count));
        }

    }

}
