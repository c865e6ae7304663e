/*
 * A dialog content container that hands window callbacks, input dispatch, scrolling and nested
 * scrolling to an LMWindowBase and its callbacks, and falls back to plain ViewGroup behaviour when
 * no window or callback is set. Input is swallowed while animationBlock is true, which
 * LMViewWindowViewParent's animation listener switches on at animation start and off at the end.
 * During a window animation the parent turns on pictureMode. That freezes the view's size to
 * fixedWidth/fixedHeight, skips child layout and replays one recorded Picture of the children
 * instead of redrawing them. Otherwise children are measured against their margins, placed at
 * their top-start margins, and the view sizes itself to the largest child.
 */
package com.lorbenix.lmdialogcomponent.window.impl.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent3;

import layout.WindowViewLayoutParams;

import com.lorbenix.lmdialogcomponent.window.LMWindow;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

/**
 * 弹窗组件内容view
 */
public final class LMViewWindowView extends ViewGroup implements NestedScrollingParent3 {

    /**
     * Source of every callback below. It is read again on each call, so replacing it takes effect
     * at the next event, and null makes the view act as a plain ViewGroup.
     */
    public LMWindowBase window;
    private LMWindow.Callback getCallback() {
        // Null when no window is set, which every caller checks before forwarding.
        return window!=null?window.callback:null;
    }

    // 通知Activity Source 回调尺寸变化回调
    public void notifySizeChanged(int w, int h){
        // LMViewWindowViewParent.onSizeChanged passes its own new width and height here, not this
        // view's size.
        LMWindow.Callback callback = getCallback();
        if (callback != null) {
            callback.onAssignSizeChange(w, h);
        }
    }

    // 是否拦截事件，true拦截，false不拦截
    public boolean animationBlock;//动画拦截
    /**
     * While true, every dispatch override below returns true at once, so the input counts as
     * consumed and reaches neither the callback nor the children.
     */
    public void setAnimationBlock(boolean set){
        animationBlock = set;
    }

    /**
     * Set by LMViewWindowViewParent.startWindowAnimation. While true, measuring uses
     * fixedWidth/fixedHeight, layout is skipped and drawing replays picture.
     */
    public boolean pictureMode;//使用PICTURE模式暂时
    /**
     * Cached recording of the children. Null means the next picture-mode draw records afresh; it
     * is cleared at animation start and on detach.
     */
    public Picture picture;
    /**
     * Measured size captured when an animation starts, so the frozen size matches the recorded
     * picture.
     */
    public int fixedWidth;
    public int fixedHeight;


    ////////////////////////////////////////////////////////////////////////////////////////////////
    public LMViewWindowView(Context context) {
        super(context);
    }

    public void setWindow(LMWindowBase window) {
        this.window = window;
    }

    // 动画执行优化。当开始动画时，改为使用pictureMode。图片的位置大小与动画的比例大小一致。
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The picture is recorded once at the current getWidth()/getHeight() and then replayed on
        // every frame. Changes inside the children therefore do not show until picture is set back
        // to null.
        if(pictureMode){
            if(picture == null){
                picture = new Picture();
                Canvas canvas2 = picture.beginRecording(getWidth(), getHeight());
                super.dispatchDraw(canvas2);
                picture.endRecording();
            }
            canvas.drawPicture(picture);
        }else{
            super.dispatchDraw(canvas);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 代理外部Activity/Dialog的事件分发

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        // Motion events go to the callback instead of the children, and the callback can reach
        // normal dispatch through dispatchGenericMotionEventDefault.
        if(animationBlock){
            return true;
        }else{
            LMWindow.Callback callback = getCallback();
            if (callback != null) {
                return callback.dispatchGenericMotionEvent(ev);
            } else {
                return super.dispatchGenericMotionEvent(ev);
            }
        }
    }

    /**
     * Calls the ViewGroup implementation directly, skipping the animationBlock check and the
     * callback. A callback can use it to route the event to the children without re-entering the
     * override above.
     */
    public boolean dispatchGenericMotionEventDefault(MotionEvent ev) {
        return super.dispatchGenericMotionEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Same order as generic motion: the block first, then the callback, then default dispatch.
        if(animationBlock){
            return true;
        }else{
            LMWindow.Callback callback = getCallback();
            if (callback != null) {
                return callback.dispatchKeyEvent(event);
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
    }

    public boolean dispatchKeyEventDefault(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        if(animationBlock){
            return true;
        }else{
            LMWindow.Callback callback = getCallback();
            if (callback != null) {
                return callback.dispatchKeyShortcutEvent(event);
            } else {
                return super.dispatchKeyShortcutEvent(event);
            }
        }
    }

    public boolean dispatchKeyShortcutEventDefault(KeyEvent event) {
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A blocked touch returns true, so the parent's dispatchTouchEvent reports it handled and
        // it goes no further.
        if(animationBlock){
            return true;
        }else{
            LMWindow.Callback callback = getCallback();
            if (callback != null) {
                return callback.dispatchTouchEvent(ev);
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
    }

    /**
     * While a callback is set, this is the route by which onInterceptTouchEvent below can run,
     * because interception happens inside ViewGroup touch dispatch.
     */
    public boolean dispatchTouchEventDefault(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback is notified after the framework's own handling, so the view is already
        // attached when it runs.
        LMWindow.Callback callback = getCallback();
        if (callback != null) {
            callback.onAttachedToWindow();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LMWindow.Callback callback = getCallback();
        if (callback != null) {
            callback.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LMWindow.Callback callback = getCallback();
        if (callback != null) {
            callback.onDetachedFromWindow();
        }

        // Dropping the recording means a later picture-mode draw, for example after re-attaching,
        // records the children again instead of replaying old content.
        if(picture != null){
            picture = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LMWindow.Callback callback = getCallback();
        if (callback != null) {
            callback.onWindowFocusChanged(hasWindowFocus);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 代理 fling

    @Override
    public void computeScroll() {
        // The framework calls computeScroll while drawing, so forwarding it gives the expand
        // callback a per-frame hook, for example to step a fling.
        super.computeScroll();
        if(window!=null && window.expandCallback!=null){
            window.expandCallback.computeScroll();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 拖拽/展开/收缩 状态相关

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When the expand callback returns true, it takes the gesture from the children. Otherwise
        // ViewGroup's default interception applies.
        if (this.window!=null && this.window.expandCallback!=null && this.window.expandCallback.onInterceptTouchEvent(e)) {
            return true;
        } else {
            return super.onInterceptTouchEvent(e);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 连接嵌套滑动

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Both onNestedScroll overloads and the other nested-scroll methods go straight to
        // nestedParentScrollCallback. With no callback they do nothing and leave consumed
        // untouched.
        if(this.window!=null && this.window.nestedParentScrollCallback!=null){
            this.window.nestedParentScrollCallback.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if(this.window!=null && this.window.nestedParentScrollCallback!=null){
            this.window.nestedParentScrollCallback.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type) {
        if(this.window!=null && this.window.nestedParentScrollCallback!=null){
            return this.window.nestedParentScrollCallback.onStartNestedScroll(child, target, nestedScrollAxes, type);
        }
        // Declining means the framework sends this view no further nested-scroll calls for that
        // gesture.
        return false;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        if(this.window!=null && this.window.nestedParentScrollCallback!=null){
            this.window.nestedParentScrollCallback.onNestedScrollAccepted(child, target, axes, type);
        }
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        if(this.window!=null && this.window.nestedParentScrollCallback!=null){
            this.window.nestedParentScrollCallback.onStopNestedScroll(target, type);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if(this.window!=null && this.window.nestedParentScrollCallback!=null){
            this.window.nestedParentScrollCallback.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 布局相关

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // fixedWidth/fixedHeight come from startWindowAnimation. Children are not re-measured, so
        // their earlier sizes stay in step with the recorded picture.
        if(pictureMode){
            //需要正确的宽高来限定childview的测算
            setMeasuredDimension(fixedWidth, fixedHeight);
        }else{
            // Only the sizes of the specs are used and their modes are ignored, so the view
            // reports what its largest child needs, not the space offered.
            int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
            int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

            int cwidthMeasureWidth = 0;
            int cheightMeasureWidth = 0;
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // Every child must carry WindowViewLayoutParams; checkLayoutParams and the
                // generateLayoutParams overloads convert other params when a child is added.
                MarginLayoutParams lp = (WindowViewLayoutParams) child.getLayoutParams();
                int widthSpec;
                if (lp.width >= 0) {
                    widthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
                } else if (lp.width == MarginLayoutParams.MATCH_PARENT) {
                    // Example: selfWidth 1080 with 20px side margins gives an exact width of 1040.
                    // A wrap-content child gets the same 1040 as an upper bound.
                    widthSpec = MeasureSpec.makeMeasureSpec(selfWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
                } else {
                    widthSpec = MeasureSpec.makeMeasureSpec(selfWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.AT_MOST);
                }

                int heightSpec;
                if (lp.height >= 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                } else if (lp.height == MarginLayoutParams.MATCH_PARENT) {
                    heightSpec = MeasureSpec.makeMeasureSpec(selfHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
                } else {
                    heightSpec = MeasureSpec.makeMeasureSpec(selfHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.AT_MOST);
                }

                child.measure(widthSpec, heightSpec);
                // On each axis the view keeps the largest child size plus margins. For example,
                // children of 300 wide with 40 of margins and 500 wide with none give 500.
                cwidthMeasureWidth = Math.max(cwidthMeasureWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                cheightMeasureWidth = Math.max(cheightMeasureWidth, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            // With no children the view measures as 0 by 0.
            setMeasuredDimension(cwidthMeasureWidth, cheightMeasureWidth);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children keep the positions from the last normal layout, which match the recorded
        // picture.
        if(pictureMode){
            // picture模式下保持原有布局
        }else {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                MarginLayoutParams mlp = (WindowViewLayoutParams) child.getLayoutParams();
                // Each child sits at its start and top margins. Right and bottom margins play no
                // part in placement, and several children overlap at the same corner.
                int left = mlp.getMarginStart();
                int top = mlp.topMargin;
                int right = left + child.getMeasuredWidth();
                int bottom = top + child.getMeasuredHeight();
                child.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new WindowViewLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The context is needed to read the XML attributes into the params.
        return new WindowViewLayoutParams(this.getContext() /** must **/, attrs);
    }

    /** Children keep WindowViewLayoutParams, which measure and layout cast to: others go through generateLayoutParams(lp). */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof WindowViewLayoutParams;
    }

    /**
     * Existing params are converted rather than rejected, so a child added with other params still
     * ends up with the WindowViewLayoutParams that measuring and layout cast to.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof WindowViewLayoutParams) {
            return new WindowViewLayoutParams(lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new WindowViewLayoutParams((MarginLayoutParams) lp);
        }
        return new WindowViewLayoutParams(lp);
    }

}
