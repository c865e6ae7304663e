/*
 * A full-screen host for dialog content views. It dims the area behind them, sends input to the
 * topmost content view, and places each child inside the area left after status bar, navigation
 * bar and cutout insets. Measuring and layout subtract the same insets from windowAdaptInfo under
 * the immersive or non-immersive rule. Each child is measured against that area and placed by the
 * gravity in its WindowManager.LayoutParams. startWindowAnimation loads windowAnimations[1],
 * freezes an LMViewWindowView into picture mode, blocks its input for the animation's length and
 * posts a finishing Runnable to the main thread. animateDim sets dimAlpha directly for a
 * non-positive duration, or drives DimUpdateListener from a 0-to-1 ValueAnimator.
 */
package com.lorbenix.lmdialogcomponent.window.impl.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.window.WindowAdaptInfo;

/**
 *  外壳，适应不同的配置情况
 *
 */
public final class LMViewWindowViewParent extends ViewGroup {
    /**
     * When null or not valid, measuring and layout use the full view size with no inset
     * deductions.
     */
    public WindowAdaptInfo windowAdaptInfo;
    /**
     * Chooses between the two inset rules: immersive ignores statusBarHeight and deducts only
     * safeInsetTop at the top.
     */
    public boolean immersive;
    public boolean dimming;
    public float dimAmount;
    /**
     * Current dim opacity from 0 to 1, scaled to a 0–255 alpha in dispatchDraw; it only shows
     * while dimming is true.
     */
    public float dimAlpha;
    /**
     * When true, MATCH_PARENT and wrap-content children get 80% of the available width unless
     * their horizontal gravity is FILL_HORIZONTAL.
     */
    public boolean changeMeasureWidth = false;

    public final int priority;
    public final boolean reserved;
    public int overUnconsumedTouchEventMode;
    /**
     * Runs finishing Runnables on the main thread, whatever thread startWindowAnimation was called
     * from.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setWindowAdaptInfo(WindowAdaptInfo windowAdaptInfo) {
        this.windowAdaptInfo = windowAdaptInfo;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setChangeMeasureWidth(boolean changeMeasureWidth) {
        this.changeMeasureWidth = changeMeasureWidth;
    }

    public int getPriority() {
        return priority;
    }

    // 事件冲突处理
    public int getOverUnconsumedTouchEventModeFromWindow() {
        return overUnconsumedTouchEventMode;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 能力
    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///// 不同入场/出场动画组合方式
    // anim
    public int[] windowAnimations;

    public void setWindowAnimations(int[] windowAnimations) {
        this.windowAnimations = windowAnimations;
    }

    ///// 灰度渐变动画
    public final static int DEFAULT_VALUE = 0;

    public void animateDim(final float from, final float to, long duration) {
        // A zero or negative duration jumps straight to the target and redraws once. Otherwise
        // DimUpdateListener gets the start value and the span, so 0.2 to 0.6 passes 0.2 and 0.4.
        if(duration <= DEFAULT_VALUE){
            this.dimAlpha = to;
            invalidate();
        }else{
            ValueAnimator animator = ValueAnimator.ofFloat(DEFAULT_VALUE, 1.0f);
            animator.setDuration(duration);
            animator.addUpdateListener(new DimUpdateListener(this, from, to-from));
            animator.start();
        }
    }

    // 弹窗动画
    public long startWindowAnimation(final View windowView, final Runnable finalRunnable) {

        // Stays 0 when no animation is loaded; in that case finalRunnable has already run or been
        // posted.
        long duration = DEFAULT_VALUE;

        Animation animation = null;
        try{
            // Only index 1 is read, and -1 there means no animation. A missing resource or load
            // error is caught and also leaves animation null, so the method takes the immediate
            // path.
            if(windowAnimations!=null && windowAnimations[1]!=-1){
                animation = AnimationUtils.loadAnimation(getContext(), windowAnimations[1]);
            }
        }catch (Exception e){
            StringDecryptor.decrypt("", "");
            e.toString();
        }

        if(animation!=null){
            if(windowView instanceof LMViewWindowView){
                LMViewWindowView lmWindowView = (LMViewWindowView) windowView;
                // Freezes the content view. Clearing picture makes the next draw record the
                // children at the current size, and fixedWidth/fixedHeight pin measuring to that
                // size while it animates.
                lmWindowView.pictureMode = true;
                lmWindowView.picture = null;
                lmWindowView.fixedWidth = lmWindowView.getMeasuredWidth();
                lmWindowView.fixedHeight = lmWindowView.getMeasuredHeight();
                lmWindowView.invalidate();
            }
            // The returned value is the animation's own duration, not counting any start offset or
            // repeats.
            duration = animation.getDuration();
            windowView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener(){

                @Override
                public void onAnimationStart(Animation animation) {
                    if(windowView instanceof LMViewWindowView){
                        LMViewWindowView lmWindowView = (LMViewWindowView)windowView;
                        lmWindowView.setAnimationBlock(true);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(windowView instanceof LMViewWindowView){
                        LMViewWindowView lmWindowView = (LMViewWindowView)windowView;
                        lmWindowView.setAnimationBlock(false);
                    }

                    // 动画结束
                    if (finalRunnable != null) {
                        // Posting instead of running means finalRunnable executes after the
                        // framework returns from this animation callback.
                        mainHandler.post(finalRunnable);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }else{
            // 没有动画
            if(Looper.myLooper()==Looper.getMainLooper()){
                finalRunnable.run();
            }else{
                mainHandler.post(finalRunnable);
            }
        }

        return duration;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 接口
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public LMViewWindowViewParent(Context context, int priority, int overUnconsumedTouchEventMode) {
        super(context);
        this.priority = priority;
        this.reserved = false;
        this.overUnconsumedTouchEventMode = overUnconsumedTouchEventMode;
    }

    // 灰度
    @Override
    public void dispatchDraw(Canvas canvas) {
        // dimAlpha scales to a 0–255 alpha, so 0.5 gives (int) 127.5 = 127. The fill is drawn
        // before the children, so it sits behind them.
        if (dimming) {
            canvas.drawColor(Color.argb((int) (255 * dimAlpha), 0, 0, 0));
        }
        super.dispatchDraw(canvas);
    }

    //// 处理事件
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        boolean res = false;
        // Only the last child, the one drawn on top, gets the event, as a copy shifted into its
        // coordinates. A touch at (500, 900) on a child at left 40, top 600 arrives as (460, 300).
        int lastDisplayIndex = getChildCount() - 1;
        if (lastDisplayIndex >= 0 && getChildAt(lastDisplayIndex) instanceof LMViewWindowView) {
            LMViewWindowView windowView = (LMViewWindowView) getChildAt(lastDisplayIndex);
            MotionEvent event = MotionEvent.obtain(ev);
            event.setLocation(ev.getX() - windowView.getLeft(), ev.getY() - windowView.getTop());
            res = windowView.dispatchGenericMotionEvent(event);
        } else {
            res = super.dispatchGenericMotionEvent(ev);
        }
        return res;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean res = false;
        int lastDisplayIndex = getChildCount() - 1;
        // Key events have no coordinates, so they go to the top LMViewWindowView unchanged.
        if (lastDisplayIndex >= 0 && getChildAt(lastDisplayIndex) instanceof LMViewWindowView) {
            LMViewWindowView windowView = (LMViewWindowView) getChildAt(lastDisplayIndex);
            res = windowView.dispatchKeyEvent(event);
        } else {
            res = super.dispatchKeyEvent(event);
        }
        return res;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        boolean res = false;
        int lastDisplayIndex = getChildCount() - 1;
        if (lastDisplayIndex >= 0 && getChildAt(lastDisplayIndex) instanceof LMViewWindowView) {
            LMViewWindowView windowView = (LMViewWindowView) getChildAt(lastDisplayIndex);
            res = windowView.dispatchKeyShortcutEvent(event);
        } else {
            res = super.dispatchKeyShortcutEvent(event);
        }
        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean res = false;
        int lastDisplayIndex = getChildCount() - 1;
        // Touches use the same top-child routing, so while the top child is an LMViewWindowView,
        // children beneath it never see touches.
        if (lastDisplayIndex >= 0 && getChildAt(lastDisplayIndex) instanceof LMViewWindowView) {
            LMViewWindowView windowView = (LMViewWindowView) getChildAt(lastDisplayIndex);
            MotionEvent event = MotionEvent.obtain(ev);
            event.setLocation(ev.getX() - windowView.getLeft(), ev.getY() - windowView.getTop());
            res = windowView.dispatchTouchEvent(event);
        } else {
            res = super.dispatchTouchEvent(ev);
        }
        return res;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the top content view is told of the host's new size.
        int lastDisplayIndex = getChildCount() - 1;
        if (lastDisplayIndex >= 0 && getChildAt(lastDisplayIndex) instanceof LMViewWindowView) {
            LMViewWindowView windowView = (LMViewWindowView) getChildAt(lastDisplayIndex);
            windowView.notifySizeChanged(w, h);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 布局相关

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i += 1) {
            View child = getChildAt(i);
            // Each child must carry WindowManager.LayoutParams, or the cast throws; only gravity
            // is read from it here.
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) child.getLayoutParams();

            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();
            final int parentWidth = getMeasuredWidth();
            final int parentHeight = getMeasuredHeight();

            // 适应沉浸/非沉浸式状态
            int left = 0;
            int top = 0;
            int right = parentWidth;
            int bottom = parentHeight;

            // Example, 2400 high with statusBarHeight 80, navigationBarHeight 120 and no cutout.
            // Non-immersive gives top 80 and bottom 80 + 2200 = 2280; immersive gives top 0 and
            // bottom 0 + 2280 = 2280.
            if (windowAdaptInfo != null && windowAdaptInfo.valid) {
                if (immersive) {
                    // 沉浸式
                    int mtop = 0;
                    int mleft = 0;
                    mtop += (bottom - top) - windowAdaptInfo.navigationBarHeight - windowAdaptInfo.safeInsetTop - windowAdaptInfo.safeInsetBottom;
                    // The navigation bar width comes off the right end, since left moves only by
                    // safeInsetLeft.
                    mleft += (right - left) - windowAdaptInfo.navigationBarWidth - windowAdaptInfo.safeInsetLeft - windowAdaptInfo.safeInsetRight;

                    top += windowAdaptInfo.safeInsetTop;
                    bottom = top + mtop;
                    left += windowAdaptInfo.safeInsetLeft;
                    right = left + mleft;
                } else {
                    // 非沉浸式
                    int mtop = 0;
                    int mleft = 0;
                    mtop += (bottom - top) - Math.max(windowAdaptInfo.statusBarHeight, windowAdaptInfo.safeInsetTop) - windowAdaptInfo.navigationBarHeight - windowAdaptInfo.safeInsetBottom;
                    mleft += (right - left) - windowAdaptInfo.navigationBarWidth - windowAdaptInfo.safeInsetLeft - windowAdaptInfo.safeInsetRight;

                    top += Math.max(windowAdaptInfo.statusBarHeight, windowAdaptInfo.safeInsetTop);
                    bottom = top + mtop;
                    left += windowAdaptInfo.safeInsetLeft;
                    right = left + mleft;
                }
            }

            // 定位

            int lpTop;
            // NO_GRAVITY falls back to top-start, and START/END are resolved to LEFT/RIGHT by
            // layout direction before the horizontal switch.
            final int childLM = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
            final int feGravity = Gravity.getAbsoluteGravity(childLM, getLayoutDirection());
            final int vGravity = childLM & Gravity.VERTICAL_GRAVITY_MASK;
            final int hGravity = feGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            final int layoutContainerWidth = right - left;
            int lpLeft = left;
            int childLeft;
            switch (hGravity) {
                case Gravity.LEFT:
                    childLeft = lpLeft;
                    break;
                case Gravity.RIGHT:
                    childLeft = lpLeft + layoutContainerWidth - width;
                    break;
                // Any other horizontal value, such as CENTER_HORIZONTAL or FILL_HORIZONTAL, takes
                // this branch.
                default:
                    childLeft = android.support.v4.media.a_2.d(layoutContainerWidth, width, 2, lpLeft);
                    break;
            }
            // Vertical gravity is read from the unresolved value; CENTER_VERTICAL and
            // FILL_VERTICAL fall to the last branch.
            if (vGravity == Gravity.TOP) {
                lpTop = top;
            } else if (vGravity == Gravity.BOTTOM) {
                lpTop = bottom - height;
            } else {
                lpTop = android.support.v4.media.a_2.d(bottom - top, height, 2, top);
            }

            child.layout(childLeft, lpTop, childLeft + width, lpTop + height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own size from the specs; the code after it only
        // measures the children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 适应沉浸/非沉浸式状态
        if (windowAdaptInfo != null && windowAdaptInfo.valid) {
            if (immersive) {
                // 沉浸式
                selfHeight -= windowAdaptInfo.navigationBarHeight;
                selfHeight -= windowAdaptInfo.safeInsetTop;
                selfHeight -= windowAdaptInfo.safeInsetBottom;
                selfWidth -= windowAdaptInfo.navigationBarWidth;
                selfWidth -= windowAdaptInfo.safeInsetLeft;
                selfWidth -= windowAdaptInfo.safeInsetRight;
            } else {
                // 非沉浸式
                selfHeight -= Math.max(windowAdaptInfo.statusBarHeight, windowAdaptInfo.safeInsetTop);
                selfHeight -= windowAdaptInfo.navigationBarHeight;
                selfHeight -= windowAdaptInfo.safeInsetBottom;
                selfWidth -= windowAdaptInfo.navigationBarWidth;
                selfWidth -= windowAdaptInfo.safeInsetLeft;
                selfWidth -= windowAdaptInfo.safeInsetRight;
            }
        }

        int actualWidthMeasure = selfWidth;
        if (changeMeasureWidth) {
            // Compound assignment truncates back to int, so 1079 * 0.8 = 863.2 becomes 863.
            actualWidthMeasure *= 0.8f;
        }

        final int count = getChildCount();
        for (int i = 0; i < count; i += 1) {
            View child = getChildAt(i);
            WindowManager.LayoutParams param = (WindowManager.LayoutParams) child.getLayoutParams();
            int gravity = param.gravity;
            int hGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;

            // A FILL_HORIZONTAL child is measured against the full inset-adjusted width, without
            // the 80% reduction.
            if (hGravity == Gravity.FILL_HORIZONTAL) {
                actualWidthMeasure = selfWidth;
            }

            int widthSpec;
            if (param.width >= 0) {
                widthSpec = MeasureSpec.makeMeasureSpec(param.width, MeasureSpec.EXACTLY);
            } else if(param.width == LayoutParams.MATCH_PARENT) {
                widthSpec = MeasureSpec.makeMeasureSpec(actualWidthMeasure, MeasureSpec.EXACTLY);
            } else {
                widthSpec = MeasureSpec.makeMeasureSpec(actualWidthMeasure, MeasureSpec.AT_MOST);
            }

            int heightSpec;
            if (param.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(param.height, MeasureSpec.EXACTLY);
            } else if(param.height == LayoutParams.MATCH_PARENT){
                // Heights get no percentage reduction. MATCH_PARENT fills the inset-adjusted
                // height exactly, and wrap-content is bounded by it.
                heightSpec = MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.EXACTLY);
            }else {
                heightSpec = MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.AT_MOST);
            }

            child.measure(widthSpec, heightSpec);
        }
    }
}
