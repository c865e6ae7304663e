/*
 * Floating video window added through the WindowManager. It hosts a PlayerFloatingView, follows
 * the finger while dragged, snaps to a side on release, and reports taps, double taps, close, mute
 * and removal to a MagnetViewListener. attach must run first: it creates layoutParams and obtains
 * windowManager, and onScroll, onTouch and the animator all write through these. With END|BOTTOM
 * gravity, x and y are offsets from the right and bottom edges. One main-looper handler carries
 * the delayed single tap, the animator frames and the post-rotation snap, and release clears all
 * of them.
 */
package com.app.live.view.floating;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.app.view.floating.FloatingView;
import com.app.view.floating.MagnetViewListener;

public class PlayerFloatingWindowViewGroup extends FrameLayout implements FloatingView, View.OnTouchListener {

    public WindowManager windowManager;
    public PlayerFloatingView playerView = null;
    public MagnetViewListener floatingListener = null;
    /**
     * Created by attach and set to null by release; every move writes the window position into its
     * x and y.
     */
    public WindowManager.LayoutParams layoutParams;

    public MoveAnimator animator;

    /**
     * maxX already has the window width subtracted, but maxY is the full height; animateToEdge
     * subtracts the view height itself.
     */
    public int maxX;
    public int maxY;
    /**
     * Side chosen by the last snap: true targets x 13, false targets maxX - 13.
     */
    public boolean atLeftEdge = true;
    /**
     * y saved when rotating to landscape. A later snap that does not preserve y consumes it and
     * resets it to 0; touch release and onScroll also reset it.
     */
    public float pendingY;
    public boolean landscape = false;

    /**
     * The view-relative pair decides whether a gesture is still a tap; the raw screen pair,
     * together with viewStart, drives the drag.
     */
    public float touchDownX;
    public float touchDownY;
    public float touchDownRawX;
    public float touchDownRawY;
    public float viewStartX;
    public float viewStartY;

    //点击事件判断
    public final float doubleClickInterval = 500;
    /**
     * Size last passed to onScroll or set by attach. 0 means unset, which makes setMuted do
     * nothing and attach keep the given size.
     */
    public int floatingWidth = 0;
    public int floatingHeight = 0;
    /**
     * Starting at construction time means a release within 500 ms of construction counts as a
     * double tap.
     */
    public long lastClickTime = System.currentTimeMillis();
    public boolean clickPending = false;
    /**
     * Pixel size computed by onScroll; drag moves and animator frames copy it into layoutParams on
     * each update.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Message 0xff is the delayed single tap; it reaches onClick only if no second release within
     * 500 ms removed it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0xff && PlayerFloatingWindowViewGroup.this.floatingListener != null) {
                PlayerFloatingWindowViewGroup.this.floatingListener.onClick();
            }

        }
    };

    public PlayerFloatingWindowViewGroup(Context context, SurfaceHolder.Callback surfaceCallback) {
        super(context);

        playerView = new PlayerFloatingView(context, surfaceCallback);
        playerView.setOnViewClickListener(new PlayerFloatingWindowViewGroup$2(this));

        addView(playerView);

        setBackgroundColor(Color.TRANSPARENT);

        animator = new MoveAnimator();
    }

    /**
     * A valid cached blurred bitmap is shown without loading again. Otherwise, a non-empty URL
     * starts a load whose callback blurs, caches and shows the image, and an empty URL hides it,
     * as does visible being false.
     */
    @Override
    public final void updateMessage(String headImg, boolean visible) {
        if (playerView != null) {
            LMCommonImageView headImgView = playerView.headImage;
            if (visible) {
                if (playerView.cachedBitmap != null && !playerView.cachedBitmap.isRecycled()) {
                    headImgView.setImageBitmap(playerView.cachedBitmap);
                    headImgView.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(headImg)) {
                        AppHelper.loadImage(headImg, new PlayerFloatingView$3(playerView));
                    } else {
                        headImgView.setVisibility(View.GONE);
                    }
                }
            } else {
                headImgView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        // Resizes through onScroll: muting scales both sides by 4/3 and unmuting by 3/4, in
        // integer math. For example, 300 x 240 becomes 400 x 320 and then back again.
        if (floatingWidth != 0 && floatingHeight != 0) {
            if (muted) {
                onScroll(floatingWidth * 4 / 3, floatingHeight * 4 / 3);
            } else {
                onScroll(floatingWidth * 3 / 4, floatingHeight * 3 / 4);
            }
        }
    }

    /**
     * A known floatingWidth or floatingHeight overrides the given size after dp-to-px conversion.
     * The resulting pixel size is written into both the given params and floatingWidth and
     * floatingHeight.
     */
    @Override
    public final void attach(Activity activity, FrameLayout.LayoutParams layoutParams2, boolean isHide) {
        if (windowManager == null) {
            windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (floatingWidth != 0) {
            layoutParams2.width = DisplayUtils.dipToPxRounded(floatingWidth);
        }
        if (floatingHeight != 0) {
            layoutParams2.height = DisplayUtils.dipToPxRounded(floatingHeight);
        }
        setLayoutParams(layoutParams2);

        int width = layoutParams2.width;
        int height = layoutParams2.height;
        int windowFlags = isHide ? 8 : 8200;
        layoutParams = new WindowManager.LayoutParams(2038, windowFlags, PixelFormat.TRANSLUCENT);
        WindowManager.LayoutParams params = layoutParams;
        params.width = width;
        params.height = height;
        floatingWidth = width;
        floatingHeight = height;

        // With this gravity, x grows leftward and y grows upward from the bottom-right corner,
        // which is why drag deltas are subtracted in onTouch.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // A failed addView is only logged, and the touch listener is still installed.
        try {
            windowManager.addView(this, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.setOnTouchListener(this);
    }

    @Override
    public final void reattachTo(FrameLayout frameLayout) {
        // no-op
    }

    @Override
    public final void removeFrom(FrameLayout frameLayout) {
        // no-op
    }

    @Override
    public final void onPause() {
        try {
            if (windowManager != null) {
                windowManager.addView(this, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        if (windowManager != null) {
            windowManager.removeView(this);
        }
    }

    public int getFloatingViewHeight() {
        return getHeight();
    }

    public int getFloatingViewWidth() {
        return getWidth();
    }

    @Override
    public void setCanMove(boolean canMove) {
    }

    @Override
    public void setMagnetViewListener(MagnetViewListener listener) {
        this.floatingListener = listener;
    }

    /**
     * Takes a size in dp, converts it to pixels, and shrinks it to fit the screen less 20 dp while
     * keeping the aspect ratio. For example, 600 x 300 dp at 3 px per dp is 1800 x 900 px; on a
     * 1080 px wide screen it becomes 1020 x 510. It then applies the size, resets the bounds and
     * pendingY, and snaps. Nothing happens before attach has run.
     */
    @Override
    public final void onScroll(int width, int height) {
        floatingWidth = width;
        floatingHeight = height;

        if (layoutParams != null) {
            WindowManager manager = windowManager;
            if (manager != null) {
                int widther = DisplayUtils.dipToPxRounded(width);
                int heighter = DisplayUtils.dipToPxRounded(height);

                float ratio = (float) widther / heighter;
                int screenWidth = DisplayUtils.getOverrideWidth();
                int screenHeight = DisplayUtils.getOverrideHeight();

                if (widther >= screenWidth) {
                    widther = screenWidth - DisplayUtils.dipToPxRounded(20.0F);
                    heighter = (int) (1.0F / ratio * widther);
                }

                // This check runs on the width-capped result; shrinking the height also shrinks
                // the width, so the earlier width limit still holds.
                if (heighter >= screenHeight) {

                    heighter = screenHeight - DisplayUtils.dipToPxRounded(20.0F);
                    widther = (int) (heighter * ratio);
                }
                WindowManager.LayoutParams params = this.layoutParams;
                params.height = heighter;
                params.width = widther;
                viewWidth = widther;
                viewHeight = heighter;
                WindowManager windowManager = this.windowManager;
                windowManager.updateViewLayout(this, params);
                this.maxX = DisplayUtils.getOverrideWidth() - widther;
                this.maxY = DisplayUtils.getOverrideHeight();
                this.pendingY = 0.0F;
                boolean left = this.layoutParams.x < this.maxX / 2;
                this.atLeftEdge = left;
                this.animateToEdge(left, false);
            }
        }
    }

    /**
     * Animates to x 13 or maxX - 13. y stays as it is unless preserveY is false and a pendingY is
     * saved, which is then used once. y is clamped to 0..maxY - getHeight(); when the view is
     * taller than maxY, the negative upper bound wins.
     */
    public final void animateToEdge(boolean left, boolean preserveY) {
        float destX = left ? 13.0F : (float) (this.maxX - 13);
        float desiredY = this.layoutParams.y;
        if (!preserveY && this.pendingY != 0.0F) {
            desiredY = this.pendingY;
            this.pendingY = 0.0F;
        }

        desiredY = Math.min(Math.max(0.0F, desiredY), this.maxY - this.getHeight());
        this.animator.start(destX, desiredY);
    }

    /**
     * In landscape, the override sizes are swapped: with 1080 wide and 2340 high, maxX becomes
     * 2340 - getWidth() and maxY becomes 1080.
     */
    public final void updateBounds(boolean isLandscape) {
        this.maxX = (isLandscape ? DisplayUtils.getOverrideHeight() : DisplayUtils.getOverrideWidth()) - this.getWidth();
        this.maxY = (isLandscape ? DisplayUtils.getOverrideWidth() : DisplayUtils.getOverrideHeight());
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        ViewParent parent = this.getParent();
        if (parent != null) {
            boolean isLandscape;
            if (configuration.orientation == 2) {
                isLandscape = true;
            } else {
                isLandscape = false;
            }

            this.landscape = isLandscape;
            // Saving y here lets a later change back to portrait, whose snap does not preserve y,
            // restore it.
            if (this.landscape) {
                this.pendingY = this.layoutParams.y;
            }

            this.handler.post(new PlayerFloatingWindowViewGroup$3(this));
        }

    }


    /**
     * Drags the window, snaps it on release, and tells single taps from double taps. It always
     * returns true, so it receives every event of the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickPending = true;
                touchDownX = x;

                touchDownY = y;
                viewStartX = layoutParams.x;
                viewStartY = layoutParams.y;
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                // Bounds are refreshed so the release snap uses the current size and orientation,
                // and any running snap is stopped so it cannot fight the drag.
                updateBounds(landscape);
                MoveAnimator.stopAnimator(animator);


                if (playerView != null) {
                    View guideLayout = playerView.guideLayout;
                    if (guideLayout != null) {
                        guideLayout.setVisibility(View.GONE);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:

                // Moving more than 10 px on either axis cancels the pending tap; it is re-armed
                // only by the next down event.
                float dx = Math.abs(event.getX() - touchDownX);
                float dy = Math.abs(event.getY() - touchDownY);
                if (dx > 10 || dy > 10) {
                    clickPending = false;
                }

                // For example, dragging 50 px to the right from x 200 gives x 150, because x
                // counts from the right edge.
                int newX = (int) (viewStartX + (touchDownRawX - event.getRawX()));
                float newY = viewStartY + (touchDownRawY - event.getRawY());


                int screenWidth = DisplayUtils.getOverrideWidth();
                int screenHeight = DisplayUtils.getOverrideHeight();
                int viewWidth = getWidth();
                int viewHeight = getHeight();

                // Clamped to keep the window on screen: x 1200, with a 1080 px screen and a 300 px
                // view, becomes 780.
                newX = Math.max(0, Math.min(newX, screenWidth - viewWidth));
                newY = Math.max(0, Math.min(newY, screenHeight - viewHeight));

                layoutParams.x = newX;

                layoutParams.y = (int) newY;
                layoutParams.width = this.viewWidth;
                layoutParams.height = this.viewHeight;
                windowManager.updateViewLayout(this, layoutParams);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Every end of a gesture clears pendingY and snaps according to which half of maxX
                // holds x.
                pendingY = 0;
                atLeftEdge = layoutParams.x < maxX / 2;
                animateToEdge(atLeftEdge, false);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float upX = event.getX();
                    float upY = event.getY();
                    // A release within 500 ms of the previous release is a double tap, whether or
                    // not the finger moved, and it removes the single tap queued by the first
                    // release.
                    if ((System.currentTimeMillis() - lastClickTime)
                            < doubleClickInterval) {
                        handler.removeMessages(0xff);
                        if (floatingListener != null) {
                            floatingListener.onDoubleClick();
                        }
                    } else if (clickPending) {
                        //点击
                        Message mes = new Message();
                        mes.what = 0xff;
                        handler.sendMessageDelayed(mes, (long) doubleClickInterval);
                    }
                    // Updated on every release, so three quick releases give two double taps.
                    lastClickTime = System.currentTimeMillis();
                }
                break;
        }

        return true;
    }

    /**
     * Tears down the children, the window, the animator, all handler work, the surface callback,
     * the touch listener and the listener. The window fields are cleared only if removeView
     * succeeds.
     */
    @Override
    public final void release() {
        this.removeAllViews();
        try {
            if (this.windowManager != null) {
                this.windowManager.removeView(this);
                this.windowManager = null;
                this.layoutParams = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.animator != null) {
            MoveAnimator.stopAnimator(this.animator);
            this.animator = null;
        }

        // Passing null removes everything, including a queued single tap and animator frames, so
        // none of them fires after release.
        this.handler.removeCallbacksAndMessages(null);

        if (this.playerView != null) {
            PlayerFloatingView playerView = this.playerView;
            SurfaceView surfaceView = playerView.surfaceView;
            if (surfaceView != null) {
                if (surfaceView.getHolder() != null) {
                    surfaceView.getHolder().removeCallback(playerView.surfaceCallback);
                }
                playerView.surfaceView = null;
            }
            this.playerView = null;
        }

        this.setOnTouchListener(null);
        this.floatingListener = null;
    }

    /**
     * Moves the window toward its target over about 400 ms, one frame per handler post; each frame
     * covers the elapsed fraction of the remaining distance.
     */
    public class MoveAnimator implements Runnable {

        private float destinationX;
        private float destinationY;
        private long startingTime;

        public static void stopAnimator(MoveAnimator animator) {
            animator.stop();
        }

        private void stop() {
            PlayerFloatingWindowViewGroup.this.handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Once the root view has no parent, frames stop and are not reposted.
            if (PlayerFloatingWindowViewGroup.this.getRootView() != null && PlayerFloatingWindowViewGroup.this.getRootView().getParent() != null) {
                // For example, moving from x 100 toward 13, a frame at 100 ms has progress 0.25
                // and sets x to 78; from 400 ms on, progress is 1 and x lands on 13.
                float progress = Math.min(1.0F, (System.currentTimeMillis() - this.startingTime) / 400.0F);
                float destX = this.destinationX;
                PlayerFloatingWindowViewGroup group = PlayerFloatingWindowViewGroup.this;
                WindowManager.LayoutParams params = group.layoutParams;
                int currentX = params.x;
                float destY = this.destinationY;
                int currentY = params.y;
                params.x = (int) (currentX + (destX - currentX) * progress);
                params.y = (int) (currentY + (destY - currentY) * progress);
                params.width = group.viewWidth;
                params.height = group.viewHeight;
                group.windowManager.updateViewLayout(group, params);

                if (progress < 1.0F) {
                    PlayerFloatingWindowViewGroup.this.handler.post(this);
                }
            }

        }

        /**
         * Restarts the 400 ms clock from now, with the new target.
         */
        public void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            this.startingTime = System.currentTimeMillis();
            PlayerFloatingWindowViewGroup.this.handler.post(this);
        }
    }

}
