/*
 * Hosts a floating video window as a system overlay window. It wraps an AnchorFloatingView, adds
 * itself to the WindowManager in attach, and forwards the child's mute, close and video clicks to
 * a MagnetViewListener. Touches drag the window by changing the x and y of its
 * WindowManager.LayoutParams. On release, a MoveAnimator slides the window to a side edge frame by
 * frame on messageHandler. onScroll and setMuted resize the window while keeping its aspect ratio,
 * and onConfigurationChanged recomputes the bounds and the edge for the new orientation; attach
 * must run before the window-moving paths do anything, and release tears the state down.
 */
package com.app.live.view.floating;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;
import com.app.live.utils.ImageUtils;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.app.view.floating.FloatingView;
import com.app.view.floating.MagnetViewListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AnchorFloatingWindowViewGroup extends FrameLayout implements FloatingView, View.OnTouchListener {

    /**
     * Vertical window offset kept from landscape. moveToEdge restores it the next time it runs in
     * portrait and then resets it to 0, so 0 means nothing is saved.
     */
    public float savedY;
    public AnchorFloatingView floatingView = null;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    /**
     * Receives click, double-click, mute and remove events. Every call site checks it for null,
     * and release clears it.
     */
    public MagnetViewListener listener = null;
    /**
     * Edge choice for the next snap, computed as layoutParams.x < maxX / 2. See moveToEdge for
     * which side that is.
     */
    public boolean snapToLeft = true;
    public boolean isLandscape = false;
    public MoveAnimator moveAnimator;
    /**
     * Snap bounds in pixels. maxX is the horizontal travel left once the window width is
     * subtracted; maxY is the full vertical extent, from which moveToEdge subtracts the height.
     */
    public int maxX;
    public int maxY;

    // 用于检测双击与单击事件
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message 0xff is the delayed single-click marker posted by onTouch on ACTION_UP. A
            // second tap within doubleClickTimeout removes it before it arrives, so onClick fires
            // only for a lone tap. This handler also runs MoveAnimator frames and the
            // post-rotation re-snap.
            super.handleMessage(msg);
            // 根据Msg来确定其是否为一次单击事件
            if (msg.what == 0xff && AnchorFloatingWindowViewGroup.this.listener != null) {
                AnchorFloatingWindowViewGroup.this.listener.onClick();
            }

        }
    };

    // 用于接受处理触摸事件
    public float touchDownX;
    /**
     * With touchDownX, the view-local point of ACTION_DOWN. Moving more than 10 px from it on
     * either axis turns a tap into a drag.
     */
    public float touchDownY;

    // 窗口移动过程中的临时位置
    public float paramStartX;
    /**
     * Window (or view) position at ACTION_DOWN; a drag applies the finger's raw movement to it as
     * an offset.
     */
    public float paramStartY;

    // 记录在移動過程中的原始坐標
    public float touchRawStartX;
    /**
     * Screen coordinates of ACTION_DOWN. They are compared with getRawX/getRawY so the offset is
     * not skewed by the window moving under the finger.
     */
    public float touchRawStartY;

    /**
     * Milliseconds between two ACTION_UP events under which the second counts as a double click.
     * It is also the delay before a single click is delivered.
     */
    public final float doubleClickTimeout = 500;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Time of the last ACTION_UP. It is seeded with the construction time, so an ACTION_UP within
     * 500 ms of creation also counts as a double click.
     */
    public long lastClickTime = System.currentTimeMillis();
    /**
     * True from ACTION_DOWN until the finger passes the 10 px threshold, so true means the gesture
     * is still a tap. onTouch schedules a single click only while it is true.
     */
    public boolean isDragging = false;
    /**
     * Drives only the updateProgress polling loop.
     */
    public final Handler postHandler = new Handler(Looper.getMainLooper());
    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            // Polls the shared AnchorFloatingManager's video holder and leaves the bar untouched
            // while no holder exists or the duration is 0. It reschedules itself every 500 ms on
            // postHandler until its callbacks are removed.
            KewlPlayerVideoHolder videoHolder = null;
            int currentPosition = 0;
            int duration = 0;
            AnchorFloatingManager floatingManager = AnchorFloatingManager.getInstance();
            if (floatingManager != null) {
                videoHolder = floatingManager.videoHolder;
                if (videoHolder != null) {
                    currentPosition = videoHolder.getCurrentPosition();
                    duration = floatingManager.videoHolder.getDuration();
                }
            }
            if (progressBar != null && duration > 0) {
                progressBar.setMax(duration);
                progressBar.setProgress(currentPosition);
            }
            postHandler.postDelayed(this, 500);
        }
    };
    /**
     * Looked up among the child's views, so it relies on AnchorFloatingView having a view with
     * this id once its constructor returns.
     */
    public final SeekBar progressBar;
    /**
     * Pixel window size last computed by onScroll. Drag and MoveAnimator copy these into
     * layoutParams on every update, and nothing else shown sets them.
     */
    public int layoutWidth = 0;
    public int layoutHeight = 0;

    /**
     * The surface callback is handed to the child view; release later removes it from the surface
     * holder.
     */
    public AnchorFloatingWindowViewGroup(Context context, SurfaceHolder.Callback cb) {
        super(context);
        floatingView = new AnchorFloatingView(context, cb);
        floatingView.setOnViewClickListener(new AnchorFloatingView.OnViewClickListener() {
            @Override
            public void onMuteClick(boolean isMute) {
                if (null != listener) {
                    listener.onMuteClick(isMute);
                }
            }

            @Override
            public void onCloseClick(ViewGroup viewGroup) {
                if (null != listener) {
                    listener.onRemove();
                }
            }

            @Override
            public void onVideoCLick(View view) {
                if (null != listener) {
                    listener.onClick();
                }
            }
        });
        addView(floatingView);
        // 设置透明背景，使得我们的这个容器不影响其余部分的触摸事件
        setBackgroundColor(0x00000000);
        setClickable(true);
        setFocusable(true);
        setOnTouchListener(this);
        moveAnimator = new MoveAnimator();
        progressBar = findViewById(R.id.seekbar_floating_video_progress);
        progressBar.setVisibility(VISIBLE);

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only reports the touch to analytics. The seek bar listener never seeks the
                // video.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    public final void attach(Activity activity, FrameLayout.LayoutParams layoutParams, boolean isOverlay) {
        // 获取WindowManager
        if (windowManager == null)
            windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // 设置LayoutParams(全局变量）相关参数
        if (viewWidth != 0) {
            // When nonzero, viewWidth and viewHeight are read as dp here and override the caller's
            // size. After this call they hold the pixel size instead.
            layoutParams.width = DisplayUtils.dipToPxRounded(viewWidth);
        }
        if (viewHeight != 0) {
            layoutParams.height = DisplayUtils.dipToPxRounded(viewHeight);
        }
        setLayoutParams(layoutParams);
        int layoutW = layoutParams.width;
        int layoutH = layoutParams.height;
        // Both variants are not focusable, so key input stays with the activity. When isOverlay is
        // false, FLAG_SECURE is added, which keeps the window content out of screenshots and
        // non-secure displays.
        int flag = isOverlay ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_SECURE;
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission. With BOTTOM|END gravity, x
        // and y are offsets from the end (right in left-to-right layouts) and bottom edges.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flag, PixelFormat.TRANSLUCENT);
        this.layoutParams = windowParams;
        windowParams.width = layoutW;
        windowParams.height = layoutH;
        viewWidth = layoutW;
        viewHeight = layoutH;
        windowParams.gravity = Gravity.BOTTOM | Gravity.END;

        // A failed addView, for example one without overlay permission, is only logged, and the
        // method returns normally.
        try {
            windowManager.addView(this, windowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setOnTouchListener(this);
    }

    @Override
    public final void removeFrom(FrameLayout container) {
// no-op
    }

    @Override
    public final void reattachTo(FrameLayout container) {
// no-op
    }

    /**
     * Removes the overlay window whenever a WindowManager is held, and onPause re-adds it with the
     * stored layoutParams, so the two calls are expected to alternate. Unlike in onPause, this
     * removal is not wrapped in a try.
     */
    @Override
    public final void onResume() {
        //如果该view已经被attach了
        if (windowManager != null) {
            windowManager.removeView(AnchorFloatingWindowViewGroup.this);
        }
    }

    @Override
    public final void onPause() {
        try {
            //如果该view已经被attach了
            if (windowManager != null) {
                windowManager.addView(AnchorFloatingWindowViewGroup.this, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getFloatingViewHeight() {
        return this.getHeight();
    }

    public int getFloatingViewWidth() {
        return this.getWidth();
    }

    @Override
    public final void onScroll(int width, int height) {
        viewWidth = width;
        viewHeight = height;

        if (layoutParams != null && windowManager != null) {
            // Sizes arrive in dp and are converted here. The aspect ratio is fixed before clamping
            // so both caps keep it. Example: 1200x675 px on a 1080 px-wide screen, with 20 dp = 60
            // px, gives width 1020 and height (int)(1020 * 0.5625) = 573.
            width = DisplayUtils.dipToPxRounded(width);
            height = DisplayUtils.dipToPxRounded(height);
            float video_rate = (float) width / height;
            int realWidth = DisplayUtils.getOverrideWidth();
            int realHeight = DisplayUtils.getOverrideHeight();
            if (width >= realWidth) {
                width = realWidth - DisplayUtils.dipToPxRounded(20.0F);
                height = (int) (width * (1 / video_rate));
            }
            if (height >= realHeight) {
                height = realHeight - DisplayUtils.dipToPxRounded(20.0F);
                width = (int) (height * (video_rate));
            }
            layoutParams.height = height;
            layoutParams.width = width;
            layoutWidth = width;
            layoutHeight = height;
            windowManager.updateViewLayout(this, layoutParams);
            // New bounds for the resized window. savedY is dropped so the snap keeps the current
            // y, and the window then animates to whichever edge it is nearer.
            maxX = DisplayUtils.getOverrideWidth() - width;
            maxY = DisplayUtils.getOverrideHeight();
            savedY = 0.0F;

            if (layoutParams == null)
                snapToLeft = this.snapToLeft;
            else {
                snapToLeft = layoutParams.x < maxX / 2;
            }


            moveToEdge(snapToLeft, false);
        }
    }

    public final void moveToEdge(boolean isLeftEdge, boolean isLandscape) {
        if (layoutParams == null) {
            return;
        }
        // x counts from the end edge because of BOTTOM|END gravity. So true places the window 13
        // px in from that edge, and false places it 13 px from the opposite one.
        float newX = isLeftEdge ? 13 : (maxX - 13);
        float newY = layoutParams.y;
        // In portrait, a y saved in landscape takes priority once and is then cleared. Landscape
        // calls keep the current y.
        if (!isLandscape && savedY != 0) {
            newY = savedY;
            savedY = 0;
        }
        // y is clamped to [0, maxY - height]; for example, maxY 2000 and height 300 turn a y of
        // 1900 into 1700. A window taller than maxY gives a negative upper bound, which wins
        // because min is applied last.
        moveAnimator.start(newX, Math.min(Math.max(0, newY), maxY - getHeight()));
    }

    @Override
    public void setCanMove(boolean canMove) {

    }

    @Override
    public final void setMuted(boolean isMute) {
        // Muting enlarges the window by 4/3 and unmuting shrinks it by 3/4, both through onScroll.
        // Integer division can drift: 301 becomes 401 and then 300.
        if (viewWidth != 0 && viewHeight != 0) {
            if (isMute) {
                onScroll(viewWidth * 4 / 3, viewHeight * 4 / 3);
            } else {
                onScroll(viewWidth * 3 / 4, viewHeight * 3 / 4);
            }
        }
    }

    @Override
    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.listener = magnetViewListener;
    }

    @Override
    public final void updateMessage(String headThumb, boolean isFace) {
        AnchorFloatingView view = floatingView;
        if (view != null) {
            // With isFace, a live cached headBitmap is shown directly; otherwise headThumb is
            // loaded asynchronously into the child view, and with no URL the thumbnail is hidden.
            // Without isFace, the thumbnail is always hidden.
            LMCommonImageView thumbnailView = view.headImage;
            if (isFace) {
                Bitmap bitmap = view.headBitmap;
                if (bitmap != null && !bitmap.isRecycled()) {
                    thumbnailView.setImageBitmap(view.headBitmap);
                    thumbnailView.setVisibility(VISIBLE);
                } else if (!TextUtils.isEmpty(headThumb)) {
                    ImageLoadUtils.loadImageOrCache(headThumb, new AnchorFloatingView$4(view));
                } else {
                    thumbnailView.setVisibility(GONE);
                }
            } else {
                thumbnailView.setVisibility(GONE);
            }
        }
    }

    public final void updateProgress(int progress, int max) {
        // A max of 0 or less leaves the bar unchanged, the same as in the polling runnable.
        if (progressBar != null && max > 0) {
            progressBar.setMax(max);
            progressBar.setProgress(progress);
        }
    }

    public final void updateBounds(boolean isLandscape) {
        // In landscape, the override dimensions are read swapped. With override width 1080 and
        // height 2400, landscape gives maxX = 2400 - getWidth() and maxY = 1080.
        maxX = (isLandscape ? DisplayUtils.getOverrideHeight() : DisplayUtils.getOverrideWidth()) - getWidth();
        maxY = isLandscape ? DisplayUtils.getOverrideWidth() : DisplayUtils.getOverrideHeight();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Does nothing until the view has a parent, that is, until it is attached.
        if (getParent() == null) {
            return;
        }
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The y at the moment of turning landscape is kept so the next portrait snap can return to
        // it.
        if (isLandscape && layoutParams != null) {
            savedY = layoutParams.y;
        }
        // The re-snap is posted to messageHandler, so it runs on a later main-thread turn rather
        // than inside this callback.
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                updateBounds(isLandscape);
                moveToEdge(snapToLeft, isLandscape);
            }
        });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float xCoordinate = motionEvent.getX();
        float yCoordinate = motionEvent.getY();
        // Window mode needs both the WindowManager and the params from attach. Without them, the
        // view is moved inside its parent instead.
        boolean isValidDrag = windowManager != null && this.layoutParams != null;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (getParent() != null) {
                getParent().getClass();
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Every gesture starts as a tap. The start positions are recorded so that moves can be
            // applied as offsets.
            isDragging = true;
            touchDownX = xCoordinate;
            touchDownY = yCoordinate;
            if (layoutParams != null) {
                paramStartX = layoutParams.x;
                paramStartY = layoutParams.y;
                touchRawStartX = motionEvent.getRawX();
                touchRawStartY = motionEvent.getRawY();
            } else {
                paramStartX = getX();
                paramStartY = getY();
                touchRawStartX = motionEvent.getRawX();
                touchRawStartY = motionEvent.getRawY();
            }
            // Stops ancestors from intercepting the gesture; ACTION_UP and ACTION_CANCEL release
            // this again.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (isValidDrag) {
                // Refreshes the bounds and stops any running snap so the animation does not fight
                // the finger.
                updateBounds(isLandscape);
                MoveAnimator.cancelAnimation(moveAnimator);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(motionEvent.getX() - touchDownX);
            float dy = Math.abs(motionEvent.getY() - touchDownY);
            // Past 10 px on either axis, the gesture becomes a drag and can no longer produce a
            // single click.
            if (dx > 10 || dy > 10) {
                if (isDragging) {
                    isDragging = false;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                }
            }
            if (!isDragging) {
                if (isValidDrag) {
                    if (layoutParams != null && windowManager != null) {
                        // The raw deltas are subtracted because x and y count from the end and
                        // bottom edges. Moving the finger 50 px right and 30 px down lowers x by
                        // 50 and y by 30, which moves the window right and down.
                        int newX = (int) (touchRawStartX - motionEvent.getRawX() + paramStartX);
                        float newY = touchRawStartY - motionEvent.getRawY() + paramStartY;
                        layoutParams.x = newX;
                        layoutParams.y = (int) newY;
                        layoutParams.width = layoutWidth;
                        layoutParams.height = layoutHeight;
                        windowManager.updateViewLayout(this, layoutParams);
                    }
                } else if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    int[] parentLocation = new int[2];
                    parent.getLocationOnScreen(parentLocation);
                    // The finger position in parent coordinates minus the touch point inside the
                    // view keeps the grabbed spot under the finger. The result is clamped inside
                    // the parent; for example, parent width 1000 and view width 300 cap x at 700.
                    float currentX = motionEvent.getRawX() - parentLocation[0];
                    float currentY = motionEvent.getRawY() - parentLocation[1];
                    float newX = currentX - touchDownX;
                    float newY = currentY - touchDownY;
                    int parentWidth = parent.getWidth();
                    int parentHeight = parent.getHeight();
                    int viewWidth = getWidth();
                    int viewHeight = getHeight();
                    float maxX = parentWidth - viewWidth;
                    float maxY = parentHeight - viewHeight;
                    float finalX = Math.max(0, Math.min(newX, maxX));
                    float finalY = Math.max(0, Math.min(newY, maxY));
                    // Changes of 1 px or less are skipped to avoid redundant setX/setY calls.
                    boolean shouldUpdate = Math.abs(getX() - finalX) > 1 || Math.abs(getY() - finalY) > 1;
                    if (shouldUpdate) {
                        setX(finalX);
                        setY(finalY);
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            // After a window drag or a tap, the window snaps to the nearer edge with its current
            // y.
            if (isValidDrag) {
                savedY = 0;
                if (layoutParams == null) {
                    snapToLeft = this.snapToLeft;
                } else {
                    snapToLeft = layoutParams.x < maxX / 2;
                }
                moveToEdge(snapToLeft, false);
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                motionEvent.getX();
                motionEvent.getY();
                // Measures the time since the previous ACTION_UP, not the press length. Under 500
                // ms it is a double click, and the pending single click is cancelled. Otherwise a
                // tap schedules message 0xff, which messageHandler turns into onClick after 500 ms
                // unless a second tap comes first.
                float touchDuration = System.currentTimeMillis() - lastClickTime;
                if (touchDuration < doubleClickTimeout) {
                    messageHandler.removeMessages(0xff);
                    if (listener != null) {
                        listener.onDoubleClick();
                    }
                } else if (!isDragging) {
                    // do nothing
                } else {
                    Message message = new Message();
                    message.what = 0xff;
                    messageHandler.sendMessageDelayed(message, (long) doubleClickTimeout);
                }
                // Updated on every ACTION_UP, drags included, so an ACTION_UP within 500 ms after
                // a drag counts as a double click.
                lastClickTime = System.currentTimeMillis();
            }
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public final void release() {
        removeAllViews();
        try {
            // When the removal succeeds, windowManager and layoutParams are nulled, which turns
            // moveToEdge, onResume, onPause and onScroll into no-ops afterwards.
            if (windowManager != null) {
                windowManager.removeView(AnchorFloatingWindowViewGroup.this);
                windowManager = null;
                layoutParams = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (moveAnimator != null) {
            // The animator is cancelled before being nulled so no queued frame runs.
            // messageHandler is then cleared of everything else, including a pending single click.
            MoveAnimator.cancelAnimation(moveAnimator);
            moveAnimator = null;
        }
        messageHandler.removeCallbacksAndMessages(null);
        if (floatingView != null) {
            if (floatingView.surfaceView != null) {
                if (floatingView.surfaceView.getHolder() != null) {
                    // Detaches the surface callback that the constructor passed to the child.
                    floatingView.surfaceView.getHolder().removeCallback(floatingView.surfaceCallback);
                }
                floatingView.surfaceView = null;
            }
            floatingView = null;
        }
        setOnTouchListener(null);
        listener = null;
    }

    /**
     * Slides the window toward a target by posting itself to messageHandler once per main-loop
     * turn until 400 ms have passed.
     */
    public class MoveAnimator implements Runnable {
        private float destinationX;

        private float destinationY;

        private long startingTime;

        public void start(float x, float y) {
            // Restarting resets the target and the timer. Each frame reads the current
            // layoutParams, so the motion continues from wherever the window is.
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            messageHandler.post(this);
        }

        @Override
        public void run() {
            // Ends the loop when the view is detached or released.
            if (AnchorFloatingWindowViewGroup.this.getRootView() == null || AnchorFloatingWindowViewGroup.this.getRootView().getParent() == null || AnchorFloatingWindowViewGroup.this.layoutParams == null) {
                return;
            }
            float duration = 400f;
            // Each frame moves by the elapsed fraction of the remaining distance, so the motion
            // eases out and lands on the target once progress reaches 1; the int fields truncate
            // each step. Example: x 0, target 100, after 100 ms progress is 0.25 and x becomes 25.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / duration);
            float deltaX = (destinationX - layoutParams.x) * progress;
            float deltaY = (destinationY - layoutParams.y) * progress;
            if (layoutParams != null && windowManager != null) {
                layoutParams.x += deltaX;
                layoutParams.y += deltaY;
                layoutParams.width = layoutWidth;
                layoutParams.height = layoutHeight;
                windowManager.updateViewLayout(AnchorFloatingWindowViewGroup.this, layoutParams);
            }
            // 如果动画还没结束，则继续
            if (progress < 1) {
                messageHandler.post(this);
            }
        }

        public static void cancelAnimation(MoveAnimator animator) {
            // Removes any queued frame; a frame that is already running still finishes.
            animator.stop();
        }

        private void stop() {
            messageHandler.removeCallbacks(this);
        }
    }


}
