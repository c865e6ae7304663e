/*
 * Handles messages on the render thread's looper and runs tasks that other threads queue for it. A
 * caller adds a PendingTask to pendingTasks under queueLock and sends a message. handleMessage
 * first drains the queue, running each task and then setting its flag and notifying its monitor so
 * postAndWait can return; after release, only tasks marked waitForResult run. Unless released, or
 * the weakly held RenderCore is gone, it then checks that an EGL window or offscreen surface is
 * usable, and only then dispatches on the what code to store settings on the core, rebuild
 * filters, start or stop the output branch, or manage preview surfaces and stickers. Messages sent
 * from the render thread itself are handled inline instead of queued.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;

import com.app.beam.data.DynamicLayoutData;
import com.app.live.utils.AppHelper;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.superscreen.SuperScreenParams;
import com.obleno.recordlib.service.data.SelfRenderBackgroundData;
import com.obleno.recordlib.service.datasource.VideoFrame2;
import com.obleno.recordlib.service.glrecoder.filter.FilterChain;
import com.obleno.recordlib.service.glrecoder.filter.FilterGroup;
import com.obleno.recordlib.service.glrecoder.filter.LutFilter;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d.Prefab;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;
import com.obleno.recordlib.service.glrecoder.util.ViewRectUtils;
import com.obleno.recordlib.service.model.processor.ImageSourceProcessor;
import com.obleno.recordlib.service.model.processor.MediaCodecEncoder;
import com.obleno.recordlib.service.model.processor.VideoOutput;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 渲染執行緒的訊息處理
 */
public final class GlRenderHandler extends Handler {

    /** 處於準備狀態 */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /** 處於釋放狀態 */
    public final AtomicBoolean released = new AtomicBoolean(false);
    /** 任務同步鎖 */
    public final ReentrantLock queueLock = new ReentrantLock(true);
    /** 等待在渲染執行緒執行的任務 */
    public final ArrayList pendingTasks = new ArrayList();
    /** 對 RenderCore 的弱引用 */
    public final WeakReference<RenderCore> rendererRef;

    /**
     * Binds message handling to the given looper's thread, which runs all GL work below; the core
     * is held only weakly, so once it is collected handleMessage still drains tasks but dispatches
     * nothing else.
     */
    public GlRenderHandler(RenderCore core, Looper looper) {
        super(looper);
        this.rendererRef = new WeakReference(core);
    }

    /**
     * Queues a task for the render thread and blocks the caller until the task has run or
     * maxTryCount waits of 16 ms have passed, so the wait is bounded at roughly maxTryCount times
     * 16 ms; for example, 10 tries give up after about 160 ms, and the task stays queued to run
     * later. With 0 tries the message is sent but the caller does not wait.
     */
    public final void postAndWait(int what, final PendingTask task, int maxTryCount) {
        // The list is shared with handleMessage on the render thread, so every add and remove goes
        // through the fair lock.
        queueLock.lock();//加鎖
        pendingTasks.add(task);
        queueLock.unlock();
        // The message only wakes the render thread; handleMessage runs queued tasks whatever the
        // what code is, and codes 1 to 4 do nothing beyond that.
        final Message message = obtainMessage(what);
        // When called on the render thread itself, this handles the message inline, so the task
        // has already run and set cancelled before the loop, which then exits on its first check.
        sendOrHandle(message);

        for(int j = 0; j < maxTryCount; ++j) {
            // cancelled acts as the completion flag; handleMessage sets it after the task has run.
            if (!task.cancelled) {
                synchronized(task) {
                    // Checking again while holding the task's monitor closes the gap where the
                    // render thread sets the flag and notifies between the outer check and wait;
                    // since notify happens under the same monitor, it cannot be missed.
                    if (!task.cancelled) {
                        try {
                            // Each wait returns on notify, on a spurious wakeup or after 16 ms,
                            // and each return uses up one try.
                            task.wait(16L);
                        } catch (InterruptedException e) {
                            // The interrupt status is restored for the caller and waiting stops;
                            // the task is not removed from the queue and may still run.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
            }
            if (task.cancelled) {
                break;
            }
        }
    }

    /** The names the renderer's callers use for {@link #sendOrHandle}. */
    public final void sendRenderMessage(Message msg) {
        sendOrHandle(msg);
    }

    public final void sendMessageSafely(Message msg) {
        sendOrHandle(msg);
    }

    public final void sendToRenderer(Message msg) {
        sendOrHandle(msg);
    }

    public final void sendMsg(Message msg) {
        sendOrHandle(msg);
    }

    /**
     * Delivers a message on the render thread. From another thread it is queued on the looper.
     * From the render thread it is handled at once, so a call made while handling a message runs
     * nested inside that call. Null messages are ignored.
     */
    public final void sendOrHandle(Message msg) {
        if (msg == null) {
            return;
        }
        Looper looper = getLooper();
        if (looper == null) {
            return;
        }

        if (looper.getThread() != Thread.currentThread()) {
            sendMessage(msg);
        } else {
            handleMessage(msg);
            // A message handled inline never enters the queue, so the looper will not recycle it;
            // it is recycled here, and the caller must not touch it afterwards.
            msg.recycle();
        }
    }

    /**
     * Runs the queued tasks first. Then, for codes other than 1 to 4, it dispatches on what to
     * update the RenderCore, but only while not released, the core is still reachable and an EGL
     * surface checks out usable.
     */
    @Override
    public final void handleMessage(Message message) {
        PendingTask pendingTask;
        boolean hasMore;
        /** 先執行所有排隊中的任務，並喚醒等待的執行緒 */
        do {
            // The lock is held only to take one task, so other threads can keep queueing while
            // that task runs.
            queueLock.lock();
            if (pendingTasks.isEmpty()) {
                pendingTask = null;
                hasMore = false;
            } else {
                pendingTask = (PendingTask) pendingTasks.remove(0);
                // hasMore is true whenever a task was taken, so the loop stops only after a pass
                // finds the list empty; this also picks up tasks added while earlier ones ran.
                hasMore = true;
            }
            queueLock.unlock();//解鎖
            // After release, only tasks marked waitForResult still run. The others are dropped
            // without notify, so a postAndWait caller waiting on one returns only after its tries
            // run out.
            if (pendingTask != null && (!released.get() || pendingTask.waitForResult)) {
                pendingTask.task.run();

                // Setting the flag and notifying under the task's monitor pairs with the second
                // check in postAndWait.
                synchronized(pendingTask) {//結束等待解鎖
                    pendingTask.cancelled = true;
                    pendingTask.notify();
                }
            }
        } while (hasMore);


        // Codes 1 to 4 exist only to trigger the task drain above.
        switch(message.what) {
            case 1:
            case 2:
            case 3:
            case 4:
                return;
        }
        if(released.get()) {
            return;
        }
        // The core is weakly held; once it is collected, every message past the task drain is
        // dropped.
        RenderCore core = rendererRef.get();
        if(core == null) {
            return;
        }
        /**
         *  很多功能都要等到OpenGL環境好了才能做
         */

        boolean canRender;
        // Both surface checks report 0 for a usable surface; the window surface is tried only
        // after ready has been set.
        if (core.deviceSurface != null) {
            int isOk = -1;
            if(ready.get()) {
                isOk = core.deviceSurface.checkWindowSurface();
            }
            /** 視窗表面不可用時改檢查離屏表面 */
            if(isOk != 0) {
                // Reached when not ready or when the window surface check failed; a usable
                // offscreen surface is enough for every case below.
                isOk = core.deviceSurface.checkOffscreenSurface();
            }
            if(isOk == 0) {
                canRender = true;
            }else{
                canRender = false;
            }
        } else {
            canRender = false;
        }

        // Without a usable surface the message is dropped rather than retried, so any state change
        // below is lost if it is sent before a surface exists.
        if(!canRender) {
            return;
        }

        switch(message.what) {
            case 5: {
                // Codes 5 and 34 both pass the frame to doFrame, with 1 and 2 respectively as the
                // second argument.
                VideoFrame2 frame = (VideoFrame2) message.obj;
                core.doFrame(frame, 1);
                return;
            }
            case 6:
                core.updateViewSize(message.arg1, message.arg2);
                return;
            case 59: {/** 配置數據源 */
                Pair collection = (Pair) message.obj;
                // obj is a Pair of an Integer and a Pair of an Integer and a Boolean; together
                // with arg1 and arg2, these become the five arguments to configureDataSource, in
                // that order.
                core.configureDataSource(message.arg1, message.arg2, ((Integer) collection.first).intValue(), ((Integer)((Pair)collection.second).first).intValue(), ((Boolean)((Pair)collection.second).second).booleanValue());
                return;
            }
            case 57: {/** 開啟影像流的支線 */
                // Starts the output branch: arg1 and arg2 are the requested size, and obj is a
                // Pair of the landscape flag and the VideoOutput. Any other obj is ignored without
                // a log.
                Object msgObj = message.obj;
                if(msgObj instanceof Pair) {
                    Pair pair= (Pair) msgObj;
                    int width = message.arg1;
                    int height = message.arg2;
                    boolean flipOutput = ((Boolean)pair.first).booleanValue();
                    VideoOutput outputProcessor = (VideoOutput)pair.second;
                    if(width > 0 && height > 0) {
                        if(outputProcessor == null) {
                            core.logMessage("startOutputStream: invalid outputProcessor!");
                            return;
                        }
                        // -1 means no target, -2 an invalid one and 0 a usable one; the value is
                        // used only in the log lines.
                        int outputTargetState;
                        if(core.outputTarget == null) {
                            outputTargetState = -1;
                        } else if(core.outputTarget.isInvalid()) {
                            outputTargetState = -2;
                        } else {
                            outputTargetState = 0;
                        }
                        core.logMessage("startOutputStream-Begin: outputSize(" + width + "x" + height + ") landscape(" + flipOutput + ") OutputTarget(" + outputTargetState + ") ImageReader(" + core.outputWindowEnabled + ")");
                        int result = 0;
                        // Setup happens only when no output target exists, so a second start with
                        // a new size only logs; a stop (code 58) must come first to change the
                        // size or the processor.
                        if (core.outputTarget == null) {
                            core.flipOutput = flipOutput;
                            core.outputProcessor = outputProcessor;
                            // A landscape request swaps the axes: width 720 and height 1280 with
                            // the flag set give outputWidth 1280 and outputHeight 720.
                            if(core.flipOutput) {
                                core.outputWidth = height;
                                core.outputHeight = width;
                            } else {
                                core.outputWidth = width;
                                core.outputHeight = height;
                            }

                            core.outputWindowEnabled = false;
                            // Only these two processor types can receive frames through their own
                            // Surface; for any other type outputWindowEnabled stays false and no
                            // window surface is built.
                            if(outputProcessor instanceof MediaCodecEncoder || outputProcessor instanceof ImageSourceProcessor) {
                                Surface processorSurface = outputProcessor.getSurface();
                                boolean isValid;
                                if(processorSurface != null && processorSurface.isValid()) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                }

                                if(isValid) {
                                    core.outputWindowEnabled = true;
                                }
                            }

                            // Two texture coordinate buffers map the rotated render size onto the
                            // output size, one plain and one mirrored; both are rebuilt on every
                            // start because the output size can differ between starts.
                            core.logMessage("prepareOutputFrameBuffer begin");
                            //輸出的紋理座標
                            core.outputTexCoordBuffer = RenderCore.createTexCoordBuffer(
                                    core.renderWidth, core.renderHeight, core.outputWidth, core.outputHeight, false);
                            core.mirroredTexCoordBuffer = RenderCore.createTexCoordBuffer(
                                    core.renderWidth, core.renderHeight, core.outputWidth, core.outputHeight, true);
                            // The drawables are created once and kept across stop and start.
                            if(core.outputDrawable == null) {
                                core.outputDrawable = new Drawable2d(Prefab.FULL_RECTANGLE);
                            }

                            if(core.previewDrawable == null) {
                                core.previewDrawable = new Drawable2d(Prefab.FULL_RECTANGLE_H_MIRROR);
                            }

                            int useWidth = core.outputWidth;
                            int useHeight = core.outputHeight;
                            core.outputTextureTimestamp = 0L;
                            if(core.outputTarget == null) {
                                core.outputTarget = new RenderTarget();
                            }

                            // A create failure is offset by -2000 and a resize failure by -3000,
                            // so a target returning -1 yields -2001 or -3001. On either failure
                            // the target is released and nulled, so the next start tries again
                            // from scratch.
                            if(core.outputTarget.isInvalid()) {
                                result = core.outputTarget.create(useWidth, useHeight);
                                if(result != 0) {
                                    core.outputTarget.release();
                                    core.outputTarget = null;
                                    result -= 2000;
                                }
                            } else {
                                result = core.outputTarget.resize(useWidth, useHeight);
                                if(result != 0) {
                                    core.outputTarget.release();
                                    core.outputTarget = null;
                                    result -= 3000;
                                }
                            }

                            // The encoder's window surface is made only after the framebuffer
                            // succeeded, and any previous one is released first, so only one
                            // window surface wraps the output Surface.
                            if(result == 0 && core.outputWindowEnabled && core.outputProcessor != null) {
                                Surface outputSurface = core.outputProcessor.getSurface();
                                boolean isValid;
                                if(outputSurface != null && outputSurface.isValid()) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                }

                                if(isValid) {
                                    if(core.outputWindowSurface != null) {
                                        core.outputWindowSurface.release();
                                        core.outputWindowSurface = null;
                                    }

                                    core.outputWindowSurface = new WindowSurface(core.eglCore, outputSurface);
                                }
                            }

                            core.logMessage("prepareOutputFrameBuffer - end(" + result + ") OutputVideo(" + core.outputWidth + "x" + core.outputHeight + ") DataSourceInput(" + core.dataSourceWidth + "x" + core.dataSourceHeight + ") DataSourceInputRotated(" + core.renderWidth + "x" + core.renderHeight + ")");
                        }

                        // The state is recomputed so the end log reports the target as it is after
                        // setup, or unchanged when setup was skipped.
                        if(core.outputTarget == null) {
                            outputTargetState = -1;
                        } else if(core.outputTarget.isInvalid()) {
                            outputTargetState = -2;
                        } else {
                            outputTargetState = 0;
                        }

                        core.logMessage("startOutputStream-End(" + result + "): outputSize(" + width + "x" + height + ") landscape(" + flipOutput + ") OutputTargetState(" + outputTargetState + ") ImageReader(" + core.outputWindowEnabled + ")");
                        return;
                    } else {
                        // Non-positive sizes are logged and rejected before any state is touched.
                        core.logMessage("startOutputStream: invalid outputSize(" + width + "x" + height + ")");
                        return;
                    }
                } else {
                    return;
                }
            }
            case 58:/** 停止影像流的支線，釋放資源 */
                core.logMessage("stopOutputStream-Begin");
                // Each output field returns to its value before a start, so a later code 57 finds
                // no target and runs the full setup again.
                core.flipOutput = false;
                core.outputWindowEnabled = false;
                core.outputWidth = 0;
                core.outputHeight = 0;
                core.outputProcessor = null;
                if(core.outputTarget != null) {
                    core.outputTarget.release();
                    core.outputTarget = null;
                }
                if(core.outputWindowSurface != null) {
                    core.outputWindowSurface.release();
                    core.outputWindowSurface = null;
                }
                core.outputTextureTimestamp = 0L;
                core.logMessage("stopOutputStream-End");
                return;
            case 60:/** 釋放資料源相關資源 */
                // The data source renderer, the offscreen target and both timestamps are reset
                // together, so the next frame starts from an undrawn state.
                if(core.dataSourceRender != null) {
                    core.dataSourceRender.release();
                    core.dataSourceRender = null;
                }

                core.frameDrawn = false;
                if(core.offscreenTarget != null) {
                    core.offscreenTarget.release();
                    core.offscreenTarget = null;
                }
                core.dataSourceTimestamp = 0L;
                core.outputTextureTimestamp = 0L;
                return;
            case 9: {/** 設置縮放比例 */
                int zoomLevel = message.arg1;
                // arg1 is in thousandths, so 1500 gives a scale of 1.5. The request is ignored
                // while renderMode is 8, the mode that code 29 resets to a scale of 1.
                if(core.renderMode != 8) {
                    core.zoomScale = zoomLevel / 1000.0F;
                }
                return;
            }
            case 18: {
                // An arg1 of 1 sets pendingRender; any other value clears it.
                boolean isProduction = message.arg1 == 1;
                core.pendingRender = isProduction;
                return;
            }
            case 26: {/** 設置濾鏡 */
                String path = (String)message.obj;
                int filterType = message.arg1;
                // With cameraType 1, beauty stays 0 whatever the AppHelper calls return; any other
                // camera type takes arg1 as the beauty level.
                int beauty = 0;
                if(core.cameraType == 1) {
                    if(!AppHelper.isRestrictedProduct()) {
                        AppHelper.isProductType19();
                    }
                } else {
                    beauty = filterType;
                }
                // The chain is rebuilt only on the first call, a changed path or a changed beauty
                // level; TextUtils.equals treats two null paths as equal.
                if(!core.filterInited || !TextUtils.equals(path, core.filterTag) || core.beautyLevel != beauty) {
                    if(!core.filterInited) {
                        core.filterInited = true;
                    }
                    core.filterTag = path;
                    core.beautyLevel = beauty;
                    core.logMessage("setFilter - path=" + path + " beauty=" + beauty);
                    if(core.filterCollection == null) {
                        core.filterCollection = new FilterCollection();
                    }
                    FilterChain oldFilterChain = core.filterChain;
                    FilterCollection filters = core.filterCollection;
                    FilterGroup newFilterChainGroup = new FilterGroup();

                    // The chain runs in this order: an optional beauty filter (blend for level 1,
                    // or color for level 2 with the static skin parameters copied in), then the
                    // intensity filter, then a fresh LUT filter loaded from the path.
                    if(beauty == 1) {
                        newFilterChainGroup.addFilter(filters.blendFilter);
                    } else if(beauty == 2) {
                        float pinkValue = FilterCollection.beautyParamV;
                        float fairValue = FilterCollection.beautyParamU;
                        float rosyValue = FilterCollection.beautyParamT;
                        float smoothValue = FilterCollection.beautyParamW;

                        filters.colorFilter.Skinpink = pinkValue;
                        filters.colorFilter.Skinfair = fairValue;
                        filters.colorFilter.Skinrosy = rosyValue;
                        filters.colorFilter.Skinsmooth = smoothValue;

                        newFilterChainGroup.addFilter(filters.colorFilter);
                    }

                    newFilterChainGroup.addFilter(filters.intensityFilter);
                    filters.primaryFilter = new LutFilter();
                    FileInputStream inputStream = null;
                    try {
                        // If opening fails, the stack trace is printed and load is then called
                        // with null.
                        inputStream = new FileInputStream(new File(path));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    filters.primaryFilter.load(inputStream);
                    newFilterChainGroup.addFilter(filters.primaryFilter);
                    // The new group is installed before the old chain is destroyed; it is then
                    // initialized, its program is bound, and it is sized to the rotated render
                    // size.
                    core.filterChain = newFilterChainGroup;
                    if(oldFilterChain != null) {
                        oldFilterChain.destroy();
                    }
                    core.filterChain.init();
                    GLES20.glUseProgram(core.filterChain.program);
                    core.filterChain.onOutputSizeChanged(core.renderWidth, core.renderHeight);
                    return;
                }
                return;
            }
            case 28: {
                Object msgObj = message.obj;
                // A copy of the payload is stored rather than the sender's object; the instanceof
                // test also rejects null.
                if(msgObj != null && msgObj instanceof LMRenderCore$BitmapAndRect) {
                    LMRenderCore$BitmapAndRect bitmapAndRect = (LMRenderCore$BitmapAndRect)msgObj;
                    core.pendingBitmapAndRect = new LMRenderCore$BitmapAndRect(bitmapAndRect);
                    return;
                }
                return;
            }
            case 51: {/** 設置或者移除貼圖，通過bitmap是否可用來確認 */
                Bitmap bitmap = (Bitmap)message.obj;
                if(bitmap != null && !bitmap.isRecycled()) {
                    // The state is created once, with a display rect covering the whole view.
                    if(core.renderState == null) {
                        core.renderState = new RenderState();
                        core.renderState.displayRect.set(0.0F, 0.0F, core.viewWidth, core.viewHeight);
                        core.renderState.bitmapDirty = true;
                    }

                    // Only one bitmap is kept. The list is cleared, so the empty check below
                    // passes and marks the state ready and dirty before the new bitmap is added.
                    core.renderState.bitmaps.clear();
                    core.renderState.ready = false;
                    core.renderState.bitmapDirty = false;
                    if(!bitmap.isRecycled()) {
                        if(core.renderState.bitmaps.isEmpty()) {
                            core.renderState.ready = true;
                            core.renderState.bitmapDirty = true;
                        }
                        core.renderState.bitmaps.add(bitmap);
                    }
                    core.pendingRender = true;
                    return;
                } else {
                    // A null or recycled bitmap removes the overlay: its texture is released and
                    // the whole state is dropped, so the next valid bitmap starts fresh.
                    core.pendingRender = false;
                    if(core.renderState != null) {
                        core.renderState.bitmaps.clear();
                        if(core.renderState.texture != null) {
                            core.renderState.texture.release();
                            core.renderState.texture = null;
                        }
                        core.renderState.ready = false;
                        core.renderState.bitmapDirty = false;
                        core.renderState = null;
                    }
                    return;
                }
            }
            case 8: {
                StickerBean bean = (StickerBean)message.obj;
                core.selectSticker(bean);
                return;
            }
            case 10:/** 重置為預設貼圖 (id 為 0) */
                // The gift sticker is cleared. An existing selection is kept; an entry with id "0"
                // and an empty name is created only when no selection exists.
                core.giftSticker = null;
                if (core.selectedSticker == null) {
                    core.selectedSticker = new StickerBean();
                    core.selectedSticker.name = "";
                    core.selectedSticker.id = "0";
                }
                // The sticker is reapplied only when a face layer is attached.
                if (core.faceLayer != null && core.selectedSticker != null) {
                    core.selectSticker(core.selectedSticker);
                    return;
                } else {
                    return;
                }
            case 21:
                core.displayMode = (Integer)message.obj;
                core.resetDrawables();
                return;
            case 45: {
                int fps = message.arg1;
                core.outputFps.set(fps);
                return;
            }
            case 53: {
                int splitIndex = message.arg1;
                core.beamIndex = splitIndex;
                core.resetDrawables();
                return;
            }

            case 25: {/** 設置濾鏡強度 */
                int index = message.arg1;
                int intensity = message.arg2;
                if(core.faceLayer != null) {
                    // arg2 is a percentage passed on as a fraction, so 75 becomes 0.75; arg1
                    // selects the index. The request is ignored when no face layer is set.
                    core.faceLayer.setFilterIntensity(intensity/ 100.0F, index);
                }
                return;
            }
            case 12: {/** 小框的位置與大小 */
                LMRenderCore$SmallViewPositionAndSize position = (LMRenderCore$SmallViewPositionAndSize)message.obj;
                // A null position keeps the previous one and skips resetDrawables.
                if(position != null) {
                    core.smallViewPosition = position;
                    core.resetDrawables();
                }
                return;
            }
            case 14:
                core.skipRender = (Boolean)message.obj;
                return;
            case 15: {
                CameraRenderController faceLayer = (CameraRenderController)message.obj;
                // The face layer may be set to null here; the calls on it in this handler check
                // for null first.
                core.faceLayer = faceLayer;
                return;
            }
            case 29: {/** 設置渲染模式 */
                int mode = message.arg1;
                // Repeating the current mode does nothing. Any change clears the dynamic height
                // flag, sets displayRotation to -1, releases render tasks and resets drawables;
                // entering mode 8 also restores the zoom to 1.0.
                if(core.renderMode == mode) {
                    return;
                }
                if (mode == 8) { // 還原
                    core.zoomScale = 1.0F;
                }
                core.dynamicFullHeight = false;
                core.displayRotation = -1;
                core.renderMode = mode;
                core.releaseRenderTasks();
                core.resetDrawables();
                return;
            }
            case 31: {
                SuperScreenParams superScreenParams = (SuperScreenParams)message.obj;
                // Codes 31 and 32 both install the params and reset drawables, turning auto scroll
                // on or off; code 33 only replaces the params while auto scroll is on.
                core.autoScrollEnabled = true;
                core.superScreenHelper = superScreenParams;
                core.resetDrawables();
                return;
            }
            case 32: {
                SuperScreenParams superScreenParams = (SuperScreenParams)message.obj;
                core.autoScrollEnabled = false;
                core.superScreenHelper = superScreenParams;
                core.resetDrawables();
                return;
            }
            case 33: {
                SuperScreenParams superScreenParams = (SuperScreenParams)message.obj;
                if(!core.autoScrollEnabled) {
                    return;
                }
                core.superScreenHelper = superScreenParams;
                return;
            }
            case 34: {
                VideoFrame2 frame = (VideoFrame2)message.obj;
                core.doFrame(frame, 2);
                return;
            }
            case 35: {
                boolean mirrored;
                // An arg1 of 1 sets dynamicFullHeight, and arg2 is stored as the display rotation.
                if(message.arg1 == 1) {
                    mirrored = true;
                } else {
                    mirrored = false;
                }

                int rotation = message.arg2;
                core.dynamicFullHeight = mirrored;
                core.displayRotation = rotation;
                core.resetDrawables();
                return;
            }
            case 36: {
                BaseCameraRender$HeartGestureDetectListener listener = (BaseCameraRender$HeartGestureDetectListener)message.obj;
                // The listener is not stored on the core, so one sent before a face layer exists
                // is lost; the same holds for the flag in code 37.
                if(core.faceLayer != null) {
                    core.faceLayer.setHeartGestureListener(listener);
                }
                return;
            }
            case 37: {
                boolean enabled = (Boolean)message.obj;
                if(core.faceLayer != null) {
                    core.faceLayer.setGestureDetectEnabled(enabled);
                }
                return;
            }
            case 38: {
                SelfRenderBackgroundData backgroundData = (SelfRenderBackgroundData)message.obj;
                core.setDataSource(backgroundData);
                return;
            }
            case 39: {
                Object msgObj = message.obj;
                // Objects of any other type are ignored and leave the layout data unchanged.
                if(msgObj instanceof DynamicLayoutData) {
                    core.beamData = (DynamicLayoutData)msgObj;
                    core.resetDrawables();
                }
                return;
            }
            case 40:
                // Code 26 reads cameraType when it chooses the beauty level.
                core.cameraType = (Integer)message.obj;
                return;
            case 41: {
                boolean mirrorFlag;
                if(message.arg1 == 1) {
                    mirrorFlag = true;
                } else {
                    mirrorFlag = false;
                }
                core.mirrorFlag = mirrorFlag;
                core.resetDrawables();
                return;
            }
            case 42: {
                Boolean flag = (Boolean)message.obj;
                core.canLoadMore = flag;
                core.pendingDirty = true;
                core.resetDrawables();
                return;
            }
            case 47:
                core.faceShowCallback = (FaceLayer$FaceShowCallback)message.obj;
                return;
            case 48: {
                Pair pair = (Pair)message.obj;
                // obj is a Pair of the bitmap and its target rect, and both are stored together.
                Bitmap bitmap = (Bitmap)pair.first;
                Rect rect = (Rect)pair.second;
                core.pendingBitmap = bitmap;
                core.overlayRect = rect;
                return;
            }
            case 49: {
                boolean visible = message.arg1 == 1;
                core.captureRequested.set(visible);
                return;
            }
            case 62: {
                RectF showRect = (RectF)message.obj;
                if(showRect == null) {
                    return;
                }

                // EGL counts as ready when a display exists and the offscreen surface reference is
                // still live; otherwise the rect is dropped.
                boolean eglReady = core.deviceSurface != null && core.deviceSurface.eglDisplay != null && core.deviceSurface.offscreenSurfaceRef.get() != null;
                if(!eglReady) {
                    return;
                }
                HashMap extras = core.cameraEncoder.extras;
                if(extras == null) {
                    return;
                }
                // Once past these checks, the core's own params take the rect and the render size
                // before the remote entries are looked up.
                BaseCameraRender$RemoteParams localParams = core.remoteParams;
                localParams.mShowRectInWindow = showRect;
                localParams.width = core.renderWidth;
                localParams.height = core.renderHeight;
                BaseCameraRender$RemoteParams remoteParams = (BaseCameraRender$RemoteParams)extras.get("ai_render_uid");
                // Without an entry under "ai_render_uid", the rect is kept only on the core and no
                // drawable is rebuilt.
                if(remoteParams == null) {
                    core.showRectInWindow = showRect;
                    return;
                }

                remoteParams.mShowRectInWindow = showRect;
                // Outside pipeline mode the entry under renderUid also receives the rect, but its
                // drawable is rebuilt here only when AI rendering is off.
                if(!core.usePipeline) {
                    BaseCameraRender$RemoteParams renderParams = core.cameraEncoder.extras.get(core.renderUid);
                    if(renderParams == null) {
                        return;
                    }

                    renderParams.mShowRectInWindow = showRect;
                    if(!core.isAiRender) {
                        core.updateRenderDrawable(renderParams.index, renderParams, core.viewWidth, core.viewHeight, true);
                    }
                }

                // With AI rendering on, the AI entry's drawable is rebuilt; otherwise
                // renderDrawable is cleared.
                if(core.isAiRender) {
                    core.updateRenderDrawable(remoteParams.index, remoteParams, core.viewWidth, core.viewHeight, true);
                    return;
                }

                core.renderDrawable = null;
                return;
            }
            case 63: {
                boolean aiRender = message.arg1 == 1;
                boolean eglReady = core.deviceSurface != null && core.deviceSurface.eglDisplay != null && core.deviceSurface.offscreenSurfaceRef.get() != null;
                if(!eglReady) {
                    return;
                }
                HashMap extras = core.cameraEncoder.extras;
                if(extras == null) {
                    return;
                }
                // The flag is set and renderDrawable is cleared before any rebuild. Outside
                // pipeline mode, a missing renderUid entry ends the case before the AI entry is
                // looked at.
                core.isAiRender = aiRender;
                core.renderDrawable = null;
                if(!core.usePipeline) {
                    BaseCameraRender$RemoteParams renderParams = (BaseCameraRender$RemoteParams)extras.get(core.renderUid);
                    if(renderParams == null) {
                        return;
                    }
                    core.updateRenderDrawable(renderParams.index, renderParams, core.viewWidth, core.viewHeight, true);
                }
                // The AI entry's drawable is rebuilt whether the flag was turned on or off.
                BaseCameraRender$RemoteParams remoteParams = core.cameraEncoder.extras.get("ai_render_uid");
                if(remoteParams == null) {
                    return;
                }
                core.updateRenderDrawable(remoteParams.index, remoteParams, core.viewWidth, core.viewHeight, true);
                return;
            }
            case 64:
                // An arg1 of 1 skips face rendering; any other value enables it.
                core.skipFaceRender = message.arg1 == 1;
                return;
            case 55: {
                Rotation rotation = (Rotation)message.obj;
                return;
            }
            case 50: {
                Pair pair = (Pair) message.obj;
                Bitmap[] overlayBitmaps = (Bitmap[]) pair.first;
                Long overlayInterval = (Long) pair.second;
                // obj is a Pair of the bitmap array and the interval, both stored as they are.
                core.overlayBitmaps = overlayBitmaps;
                core.overlayInterval = overlayInterval;
                return;
            }
            case 52: {
                int frameCount = message.arg1;
                int frameThreshold = message.arg2;
                // arg2 replaces the threshold on every call, while the count in arg1 only ever
                // grows: with 10 stored, 7 leaves it at 10 and 12 raises it to 12.
                core.overlayFrameThreshold = frameThreshold;
                if(frameCount > core.overlayFrameCount) {
                    core.overlayFrameCount = frameCount;
                }
                return;
            }
            case 65:
                // Restores the AI rendering defaults: AI render on, face rendering on, and the
                // show rect, renderDrawable and slot 15 of the drawable cache cleared; outside
                // pipeline mode the renderUid drawable is then rebuilt.
                core.isAiRender = true;
                core.skipFaceRender = false;
                core.showRectInWindow = null;
                core.renderDrawable = null;
                core.drawableCache[15] = null;
                if(!core.usePipeline) {
                    BaseCameraRender$RemoteParams params = core.cameraEncoder.extras.get(core.renderUid);
                    if(params == null) {
                        return ;
                    }

                    core.updateRenderDrawable(params.index, params, core.viewWidth, core.viewHeight, true);
                }
                return;
            case 54: {
                boolean drawSmallView;
                if(message.arg1 == 1) {
                    drawSmallView = true;
                } else {
                    drawSmallView = false;
                }
                core.drawSmallView = drawSmallView;
                return;
            }
            case 66: {
                Surface surface = (Surface)message.obj;
                int viewWidth = message.arg1;
                int viewHeight = message.arg2;
                boolean isValid;
                // A null or invalid Surface is ignored, and the current preview surface stays in
                // place.
                if(surface != null && surface.isValid()) {
                    isValid = true;
                } else {
                    isValid = false;
                }
                if(isValid) {
                    // The previous preview surface is released before the new one is wrapped.
                    if(core.previewWindowSurface != null) {
                        core.previewWindowSurface.release();
                        core.previewWindowSurface = null;
                    }

                    // The data source drawable is built only when absent, fitting the render
                    // aspect into the view size given here; later view sizes reuse it until code
                    // 67 clears it.
                    if(core.dataSourceDrawable == null) {
                        int renderWidth = core.renderWidth;
                        int renderHeight = core.renderHeight;
                        RectF rectF = ViewRectUtils.fitRectToAspect(viewWidth, viewHeight, renderWidth, renderHeight);
                        core.dataSourceDrawable = Drawable2d.create(new RectF(-1.0F, 1.0F, 1.0F, -1.0F), rectF, true, false, renderWidth, renderHeight);
                    }

                    core.previewWindowSurface = new WindowSurface(core.eglCore, surface);
                    return;
                }

                return;
            }
            case 67:
                if(core.previewWindowSurface != null) {
                    core.previewWindowSurface.release();
                    core.previewWindowSurface = null;
                }

                // Clearing the drawable makes the next code 66 recompute its fit.
                core.dataSourceDrawable = null;
                return;
            case 61: {
                int viewWidth = message.arg1;
                int viewHeight = message.arg2;
                boolean eglReady;
                // Runs only with a face layer and a ready EGL surface. The layer gets the new size
                // and a state reset; then the gift sticker is reapplied, or else the selected
                // sticker when its id is not "0".
                if(core.faceLayer != null) {
                    if(core.deviceSurface != null && core.deviceSurface.eglDisplay != null && core.deviceSurface.offscreenSurfaceRef.get() != null) {
                        eglReady = true;
                    } else {
                        eglReady = false;
                    }
                    if(!eglReady) {
                        return;
                    }
                    core.faceLayer.setViewSize(viewWidth, viewHeight);
                    core.faceLayer.resetState();

                    if(core.faceLayer != null) {
                        StickerBean bean = null;
                        if(core.giftSticker != null) {
                            bean = core.giftSticker;
                        } else if(core.selectedSticker != null && !"0".equals(core.selectedSticker.id)) {
                            bean = core.selectedSticker;
                        }
                        if(bean != null) {
                            core.selectSticker(bean);
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
