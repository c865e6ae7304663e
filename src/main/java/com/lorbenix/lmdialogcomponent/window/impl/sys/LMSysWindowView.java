/*
 * Lays out and routes input for the root ViewGroup that a window adds to the WindowManager. Every
 * dispatch, lifecycle and nested-scroll hook first checks the owning LMWindowBase. If that window
 * supplies a callback, expandCallback or nestedParentScrollCallback, the hook hands off to it;
 * otherwise this view handles the event itself. In bearer mode the children are stacked dialog
 * layers, and events go to the last child. A touch that layer leaves unconsumed can fall through
 * to lower layers or to the Activity's decor view, depending on the top layer's unconsumed-touch
 * mode. setWindow must run before setCompatible and onLayout, which read the window's layoutParams
 * and adapt info.
 */
package com.lorbenix.lmdialogcomponent.window.impl.sys;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;

import layout.ChildLayoutParams;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.window.LMWindow;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.lorbenix.lmdialogcomponent.window.impl.view.LMViewWindowViewParent;

/**
 * 系统弹出窗口的主内容布局
 */
public final class LMSysWindowView extends ViewGroup implements NestedScrollingParent3 {

    /**
     * Owning window, which supplies callbacks, layoutParams and adapt info. Event and lifecycle
     * hooks tolerate null here, but setCompatible, onLayout and compatible-mode onMeasure
     * dereference it.
     */
    public LMWindowBase window;

    // 当前View承载类型
    public boolean compatible; // 是否安全适配
    /**
     * When true, the route methods forward to the last child instead of dispatching through
     * ViewGroup.
     */
    public boolean bearer; // 是专门的代理承载类型，而不是直接一个弹窗内容

    public LMSysWindowView(Context context) {
        super(context);
    }

    public void setWindow(LMWindowBase window) {
        this.window = window;
    }

    public void setBearer(boolean bearer) {
        this.bearer = bearer;
    }

    /**
     * Requires window to be set first. Turning compatible on forces the window's layoutParams
     * height to MATCH_PARENT; turning it off leaves that height as it was.
     */
    public void setCompatible(boolean compatible) {
        this.compatible = compatible;
        if (compatible) {
            // 带安全适配的模式，要求使用全屏
            window.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Null when no window is attached or the window has no callback, so every caller falls back to
     * its own handling.
     */
    private LMWindow.Callback getCallback() {
        return window != null ? window.callback : null;
    }


    //  以下是事件分发控制(存在回调时交给回调处理；否则如果当前是承载类型，则事件交给最上层的弹窗，否则就直接用自身的方法进行分发)
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final var callback = getCallback();
        // The callback's return value becomes this view's result; routeTouchEvent runs only when
        // there is no callback.
        return callback != null ? callback.dispatchTouchEvent(ev) : routeTouchEvent(ev);
    }

    /**
     * Only bearer mode with an LMViewWindowViewParent as the last child takes the layered path;
     * otherwise, or with no children at all, the event falls through to the ViewGroup dispatch.
     */
    public boolean routeTouchEvent(MotionEvent ev) {
        if (bearer) {
            // 将事件转发到最后一层dialog中
            final var lastDialogView = this.getChildCount() - 1 >= 0 ? this.getChildAt(this.getChildCount() - 1) : null;
            if (lastDialogView instanceof LMViewWindowViewParent) {
                final var lastDialogParentView = (LMViewWindowViewParent) lastDialogView;
                // A shifted copy goes to the layer so that ev keeps this container's coordinates
                // for the lower layers and the decor view. For example, a touch at (300, 500) on a
                // layer at left 40, top 100 reaches it at (260, 400).
                MotionEvent dialogEvent = MotionEvent.obtain(ev);
                dialogEvent.setLocation(ev.getX() - lastDialogParentView.getLeft(),
                        ev.getY() - lastDialogParentView.getTop());
                boolean intercept = lastDialogParentView.dispatchTouchEvent(dialogEvent);

                // 如果当前层没有消费这个触摸事件，按照最顶层的未消费事件模式尝试交给其它层
                final int mode = lastDialogParentView.overUnconsumedTouchEventMode;
                // Fallthrough is gated by the top layer's overUnconsumedTouchEventMode field; any
                // mode outside 1 to 4 skips it, and the top layer's result is returned as is.
                if (!intercept && (mode == 1 || mode == 2 || mode == 3 || mode == 4)) {
                    // Walks the lower layers from the one just under the top down to index 0 and
                    // stops at the first that consumes the event. When the getter reports 3 or 4,
                    // every layer is tried; otherwise only layers marked reserved are tried.
                    if (this.getChildCount() - 1 > 0) {
                        // 从上往下将事件分发到之前的内容
                        for (var i = this.getChildCount() - 2; i >= 0; i--) {
                            final var otherView = this.getChildAt(i);
                            if (otherView instanceof LMViewWindowViewParent) {
                                final var otherDialogViewParent = (LMViewWindowViewParent) otherView;

                                // 如果对应的窗口被标记过，或者最顶层窗口的模式允许传递给其它层，才能进行处理
                                if (otherDialogViewParent.reserved ||
                                        lastDialogParentView.getOverUnconsumedTouchEventModeFromWindow() == 3 ||
                                        lastDialogParentView.getOverUnconsumedTouchEventModeFromWindow() == 4) {
                                    MotionEvent otherEvent = MotionEvent.obtain(ev);
                                    otherEvent.setLocation(ev.getX() - otherDialogViewParent.getLeft(),
                                            ev.getY() - otherDialogViewParent.getTop());
                                    if (otherDialogViewParent.dispatchTouchEvent(otherEvent)) {
                                        intercept = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // 如果最顶层窗口要求交给当前页消费，那么就给Activity的DecorView直接分发事件
                    if (!intercept && (lastDialogParentView.getOverUnconsumedTouchEventModeFromWindow() == 2 ||
                            lastDialogParentView.getOverUnconsumedTouchEventModeFromWindow() == 4)
                            && this.getContext() instanceof Activity) {
                        // The decor view receives the original, unshifted ev. This runs only when
                        // nothing consumed the touch, the getter reports 2 or 4, and the context
                        // is an Activity.
                        intercept = ((Activity) this.getContext()).getWindow().getDecorView().dispatchTouchEvent(ev);
                    }
                }
                // Returns whether any layer or the decor view consumed the event; the ViewGroup
                // dispatch is skipped in this branch.
                return intercept;
            }
        }

        // 如果当前没有层则走默认
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        final var callback = getCallback();
        // Same precedence as touches: the callback, when present, fully replaces routeKeyEvent.
        return callback != null ? callback.dispatchKeyEvent(ev) : routeKeyEvent(ev);
    }

    /**
     * Key events go only to the top layer, with no coordinate shift and no fallthrough to lower
     * layers.
     */
    public boolean routeKeyEvent(KeyEvent ev) {
        if (bearer) {
            // 将事件转发到最后一层dialog中
            final var lastDialogView = this.getChildCount() - 1 >= 0 ? this.getChildAt(this.getChildCount() - 1) : null;
            if (lastDialogView instanceof LMViewWindowViewParent) {
                final var lastDialogViewParent = (LMViewWindowViewParent) lastDialogView;
                return lastDialogViewParent.dispatchKeyEvent(ev);
            }
        }
        // 如果当前没有层则走默认
        return super.dispatchKeyEvent(ev);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        final var callback = getCallback();
        // Shortcut keys follow the same callback-first rule as other key events.
        return callback != null ? callback.dispatchKeyShortcutEvent(event) : routeKeyShortcutEvent(event);
    }

    /**
     * As with plain keys, only the top layer sees the shortcut, and its result is final.
     */
    public boolean routeKeyShortcutEvent(KeyEvent ev) {
        if (bearer) {
            // 将事件转发到最后一层dialog中
            final var lastDialogView = this.getChildCount() - 1 >= 0 ? this.getChildAt(this.getChildCount() - 1) : null;
            if (lastDialogView instanceof LMViewWindowViewParent) {
                final var lastDialogViewParent = (LMViewWindowViewParent) lastDialogView;
                return lastDialogViewParent.dispatchKeyShortcutEvent(ev);
            }
        }
        // 如果当前没有层则走默认
        return super.dispatchKeyShortcutEvent(ev);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        final var callback = getCallback();
        // The callback, when present, takes generic motion events the same way it takes touches.
        return callback != null ? callback.dispatchGenericMotionEvent(event) : routeGenericMotionEvent(event);
    }

    public boolean routeGenericMotionEvent(MotionEvent ev) {
        if (bearer) {
            // 将事件转发到最后一层dialog中
            final var lastDialogView = this.getChildCount() - 1 >= 0 ? this.getChildAt(this.getChildCount() - 1) : null;
            if (lastDialogView instanceof LMViewWindowViewParent) {
                final var lastDialogViewParent = (LMViewWindowViewParent) lastDialogView;
                // Shifted into the layer's coordinates like touches, but unlike routeTouchEvent
                // the top layer's result is final, with no fallthrough.
                MotionEvent dialogEvent = MotionEvent.obtain(ev);
                dialogEvent.setLocation(ev.getX() - lastDialogViewParent.getLeft(),
                        ev.getY() - lastDialogViewParent.getTop());
                return lastDialogViewParent.dispatchGenericMotionEvent(dialogEvent);
            }
        }

        // 如果当前没有层则走默认
        return super.dispatchGenericMotionEvent(ev);
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        // In bearer mode only the last child hears the focus change, whatever its type; lower
        // layers are not told.
        if (bearer) {
            // 将事件转发到最后一层dialog中
            final var size = getChildCount();
            if (size > 0) {
                getChildAt(size - 1).dispatchWindowFocusChanged(hasFocus);
                return;
            }
        }
        super.dispatchWindowFocusChanged(hasFocus);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap-content ChildLayoutParams, which onMeasure turns
        // into AT_MOST specs within the available space.
        return new ChildLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }

    /** Children keep ChildLayoutParams, which measure and layout read: others go through generateLayoutParams(p). */
    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts any params into ChildLayoutParams, keeping margins when the source has them,
        // because onMeasure and onLayout cast every child's params to that type.
        if (p instanceof ChildLayoutParams) {
            return new ChildLayoutParams(p);
        }
        return p instanceof ViewGroup.MarginLayoutParams ? new ChildLayoutParams((ViewGroup.MarginLayoutParams) p) : new ChildLayoutParams(p);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The base handling runs first and the callback hears the change afterwards; with no
        // window or callback nothing more happens.
        final var callback = getCallback();
        if (callback != null) {
            callback.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach are both reported to the callback after the ViewGroup work is done.
        final var callback = getCallback();
        if (callback != null) {
            callback.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final var callback = getCallback();
        if (callback != null) {
            callback.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts whenever the expand callback asks to; otherwise the default ViewGroup rule
        // decides.
        if (window != null && window.expandCallback != null && window.expandCallback.onInterceptTouchEvent(ev)) {
            return true; // 由扩展回调决定是否拦截事件
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Lets the expand callback advance its own scrolling after the base computeScroll.
        if (window != null && window.expandCallback != null) {
            window.expandCallback.computeScroll();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions come from this container's own WindowManager.LayoutParams gravity, so
        // the container must be attached through the WindowManager; any other params throw
        // IllegalStateException.
        if (!(this.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
        }
        //请注意，这里判断的是当前容器的属性配置
        WindowManager.LayoutParams realLayoutParams = (WindowManager.LayoutParams) this.getLayoutParams();
        final int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = this.getChildAt(i);
            final var lp = (ChildLayoutParams) child.getLayoutParams();
            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();
            int layoutX = 0;
            int layoutY = 0;
            // Every child shares the container's gravity; a child's own params supply only
            // margins.
            int verticalGravity = realLayoutParams.gravity;

            // 如果没有设置（默认就是0）
            if (verticalGravity == Gravity.NO_GRAVITY) {
                verticalGravity = Gravity.TOP | Gravity.START;
            }

            final int layoutDirection = this.getLayoutDirection();
            final int absoluteGravity = Gravity.getAbsoluteGravity(verticalGravity, layoutDirection);

            // The horizontal part was already resolved into absoluteGravity, with START and END
            // mapped by layout direction; only the vertical bits are kept here.
            verticalGravity = verticalGravity & Gravity.VERTICAL_GRAVITY_MASK;

            // 安全区域与导航栏信息
            final var adaptInfo = this.window.getAdaptInfo();
            switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    // LEFT adds marginStart, and the safe left inset as well in compatible mode.
                    layoutX = compatible ? (adaptInfo.safeInsetLeft + lp.getMarginStart())
                            : lp.getMarginStart();
                    break;
                case Gravity.RIGHT:
                    // For example, with container width 1080, child 600, safeInsetRight 0,
                    // navigationBarWidth 126 and marginEnd 24, this gives 1080-0-126-600-24 = 330
                    // when compatible and 1080-600-24 = 456 otherwise.
                    layoutX = compatible ? (this.getMeasuredWidth() - adaptInfo.safeInsetRight - adaptInfo.navigationBarWidth
                            - width - lp.getMarginEnd()) : (this.getMeasuredWidth() - width - lp.getMarginEnd());
                    break;
                // Any horizontal value other than LEFT or RIGHT lands here, so a gravity with only
                // vertical bits, such as BOTTOM, centers horizontally and ignores margins. For
                // example, width 1080, safeInsetLeft 80, right inset 0, bar 0 and child 600 give
                // 80 + (1080-80-600)/2 = 280.
                default:
                    //Gravity.CENTER
                    layoutX = compatible ? (adaptInfo.safeInsetLeft + (this.getMeasuredWidth() - adaptInfo.safeInsetLeft -
                            adaptInfo.safeInsetRight - adaptInfo.navigationBarWidth - width) / 2) :
                            (this.getMeasuredWidth() - width) / 2;
                    break;
            }
            switch (verticalGravity) {
                case Gravity.TOP:
                    // TOP uses topMargin, pushed down by the safe top inset in compatible mode.
                    layoutY = compatible ? (adaptInfo.safeInsetTop + lp.topMargin) : lp.topMargin;
                    break;
                case Gravity.BOTTOM:
                    // In compatible mode the bottom edge is lifted by both safeInsetBottom and
                    // navigationBarHeight before the child height and bottomMargin are subtracted.
                    layoutY = compatible ? (this.getMeasuredHeight() - adaptInfo.safeInsetBottom
                            - adaptInfo.navigationBarHeight - height - lp.bottomMargin) :
                            (this.getMeasuredHeight() - height - lp.bottomMargin);
                    break;
                // Centers in the height left after the insets and the bar, ignoring margins. For
                // example, height 2400, safeInsetTop 100, safeInsetBottom 0, navigationBarHeight
                // 132 and child 800 give 100 + (2400-100-0-132-800)/2 = 784.
                default:
                    //Gravity.CENTER_VERTICAL
                    layoutY = compatible ? (adaptInfo.safeInsetTop + (this.getMeasuredHeight() - adaptInfo.safeInsetTop -
                            adaptInfo.safeInsetBottom - adaptInfo.navigationBarHeight - height) / 2) :
                            (this.getMeasuredHeight() - height) / 2;
                    break;
            }
            // The child gets exactly its measured size at the computed origin.
            child.layout(layoutX, layoutY, layoutX + width, layoutY + height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same precondition as onLayout: the container's own params must be
        // WindowManager.LayoutParams.
        if (!(this.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
        }

        //获取设置的模式和具体数据
        int measureWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        // In compatible mode the space offered to children shrinks on both axes. For example,
        // width 1080 with zero side insets and navigationBarWidth 126 leaves 954.
        if (compatible) {
            var adaptInfo = this.window.getAdaptInfo();
            measureWidthSize -= (adaptInfo.navigationBarWidth + adaptInfo.safeInsetLeft + adaptInfo.safeInsetRight);
            measureHeightSize -= (adaptInfo.navigationBarHeight + adaptInfo.safeInsetTop + adaptInfo.safeInsetBottom);
        }

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            final var lp = (ChildLayoutParams) child.getLayoutParams();
            int specWidth;
            int specHeight;
            // 如果明确尺寸
            if (lp.width >= 0) {
                // An explicit size is used exactly, even if it is larger than the available space.
                // MATCH_PARENT gets EXACTLY and WRAP_CONTENT gets AT_MOST, both with the available
                // space minus the left and right margins.
                specWidth = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            } else {
                // 如果尺寸是MATCH_PARENT，则按照明确可用的范围设定
                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    specWidth = MeasureSpec.makeMeasureSpec(measureWidthSize - lp.leftMargin - lp.rightMargin,
                            MeasureSpec.EXACTLY);
                } else {
                    // 如果尺寸是WRAP_CONTENT，则按照允许最大可用的范围，并交给子控件自己适应
                    specWidth = MeasureSpec.makeMeasureSpec(measureWidthSize - lp.leftMargin - lp.rightMargin,
                            MeasureSpec.AT_MOST);
                }
            }
            // 高度同上逻辑
            if (lp.height >= 0) {
                // Height follows the same rules, using topMargin and bottomMargin.
                specHeight = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else {
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    specHeight = MeasureSpec.makeMeasureSpec(measureHeightSize - lp.topMargin - lp.bottomMargin,
                            MeasureSpec.EXACTLY);
                } else {
                    specHeight = MeasureSpec.makeMeasureSpec(measureHeightSize - lp.topMargin - lp.bottomMargin,
                            MeasureSpec.AT_MOST);
                }
            }

            // 测量出尺寸
            child.measure(specWidth, specHeight);
        }

        // 自身尺寸遵循外部设置的布局尺寸
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The container reports the full incoming spec sizes, not the reduced space it offered
        // children in compatible mode.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Nested scrolling is accepted only when the window supplies nestedParentScrollCallback;
        // returning false means the other nested-scroll hooks get nothing for this gesture.
        if (window != null && window.nestedParentScrollCallback != null) {
            return window.nestedParentScrollCallback.onStartNestedScroll(child, target, axes, type);
        }
        return false;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        if (window != null && window.nestedParentScrollCallback != null) {
            // The remaining nested-scroll hooks forward unchanged and do nothing without the
            // callback.
            window.nestedParentScrollCallback.onNestedScrollAccepted(child, target, axes, type);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        if (window != null && window.nestedParentScrollCallback != null) {
            window.nestedParentScrollCallback.onStopNestedScroll(target, type);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (window != null && window.nestedParentScrollCallback != null) {
            // Any writes to the consumed array come from the callback; this view adds none of its
            // own.
            window.nestedParentScrollCallback.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (window != null && window.nestedParentScrollCallback != null) {
            window.nestedParentScrollCallback.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (window != null && window.nestedParentScrollCallback != null) {
            window.nestedParentScrollCallback.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final var callback = getCallback();
        if (callback != null) {
            // The callback learns the new size through onAssignSizeChange after the base handling.
            callback.onAssignSizeChange(w, h);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The focus change reaches the callback after the base handling, separately from the child
        // routing in dispatchWindowFocusChanged.
        final var callback = getCallback();
        if (callback != null) {
            callback.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
