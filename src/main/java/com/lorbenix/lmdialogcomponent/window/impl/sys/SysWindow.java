/*
 * Builds a window on top of the Activity's WindowManager. It owns one LMSysWindowView container
 * and places a single content view inside it. The content setters create the container on demand
 * through ensureView and replace any earlier content. refresh derives the compatible flag from the
 * adapt info's valid flag plus bearer or fullscreen, writes the window flags and the container's
 * modes, and adds the container to the WindowManager. onDestroy reapplies the same settings
 * through updateViewLayout while the container is attached, show removes the container, and the
 * input hooks call the container's route methods directly.
 */
package com.lorbenix.lmdialogcomponent.window.impl.sys;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import layout.ChildLayoutParams;

import com.lorbenix.lmdialogcomponent.exception.ContextNotActivityException;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.lorbenix.lmdialogcomponent.window.WindowAdaptInfo;

/**
 * 基于WindowManager实现的窗口
 */
public final class SysWindow extends LMWindowBase {

    /**
     * 视图
     */
    public LMSysWindowView view;

    /**
     * 当前真正内容的容器控件为view容器下的contentView
     */
    public View contentView;

    /**
     * Window关联的界面控制器
     */
    public final Activity activity;

    // 用于添加、更新和移除视图的WindowManager
    public final WindowManager windowManager;

    /**
     * 安全区域与导航栏的适配信息
     */
    public final WindowAdaptInfo config;

    // 是专门的代理承载类型，而不是直接一个弹窗内容
    public boolean bearer;

    // 容器的布局方向
    public int layoutDirection = View.LAYOUT_DIRECTION_LOCALE;

    // 当前窗口是否全屏
    public boolean fullscreen;

    /**
     * Takes the adapt info and WindowManager from the Activity and defaults the window type to
     * TYPE_APPLICATION; the container itself is created later.
     */
    public SysWindow(Activity activity) {
        config = WindowAdaptInfo.resolve(activity, true);
        windowManager = activity.getWindowManager();
        this.activity = activity;

        // 配置默认参数
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    /**
     * Behaves like the Activity constructor, but throws ContextNotActivityException for any other
     * Context.
     */
    public SysWindow(Context context) throws ContextNotActivityException {
        if (!(context instanceof Activity)) {
            throw new ContextNotActivityException();
        }

        final var activity = (Activity) context;
        this.config = WindowAdaptInfo.resolve(activity, true);
        windowManager = activity.getWindowManager();
        this.activity = (Activity) context;

        // 配置默认参数
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    @Override
    public View getView() {
        // Returns the content view rather than the container; this is null until content is set.
        return contentView;
    }

    @Override
    public WindowAdaptInfo getAdaptInfo() {
        return this.config;
    }

    @Override
    public ViewGroup getContainer() {
        // Creates the container on first access, so the result is not null, though it may not be
        // attached yet.
        if (this.view == null) {
            // 确保view已经初始化
            ensureView();
        }

        return this.view;
    }

    @Override
    public void setWindowMode(int layoutResID) {
        // Replaces any earlier content. Inflating against the container with attachToRoot false
        // makes it build ChildLayoutParams from the layout root's attributes; the child is then
        // added, and onContentChanged fires afterwards.
        if (this.view == null) {
            // 确保view已经初始化
            ensureView();
        } else {
            this.view.removeAllViews();
        }

        // 通过ViewGroup来进行inflate，以便解析布局参数
        this.contentView = LayoutInflater.from(this.activity).inflate(layoutResID, this.view, false);

        // 基础信息更新
        this.view.addView(contentView);
        if (this.callback != null) {
            this.callback.onContentChanged();
        }
    }

    @Override
    public void setContentView(View view) {
        // Delegates with null params, so the container decides the child's layout params.
        this.addView(view, null);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        if (this.view == null) {
            // 确保view已经初始化
            ensureView();
        } else {
            this.view.removeAllViews();
        }

        // 基础信息更新
        this.contentView = view;
        // With null params, the child keeps its own params converted by the container, or gets
        // wrap-content defaults if it has none.
        if (params == null) {
            this.view.addView(contentView);
        } else {
            // Given params are copied into ChildLayoutParams the same way the container's
            // generateLayoutParams does, keeping margins when present.
            this.view.addView(contentView,
                    params instanceof ChildLayoutParams ? new ChildLayoutParams(params)
                    : params instanceof ViewGroup.MarginLayoutParams ? new ChildLayoutParams((ViewGroup.MarginLayoutParams) params)
                    : new ChildLayoutParams(params));
        }

        if (this.callback != null) {
            this.callback.onContentChanged();
        }
    }

    @Override
    public void setCancelable(boolean fullscreen) {
        // Stores the value as fullscreen and notifies onWindowAttributesChanged only on an actual
        // change; the new value takes effect at the next refresh or onDestroy.
        final boolean changed = this.fullscreen != fullscreen;
        this.fullscreen = fullscreen;
        if (changed && this.callback != null) {
            // 由于窗口属性改变
            this.callback.onWindowAttributesChanged();
        }
    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        // Stores the value as the container's layout direction, applying it now if the container
        // exists and in ensureView otherwise; it decides how START and END gravity resolve in
        // onLayout.
        this.layoutDirection = animationStyle;
        if (this.view != null) {
            this.view.setLayoutDirection(animationStyle);
        }
    }

    @Override
    public void setAdaptInfo(WindowAdaptInfo info) {
        // Merges info into the existing config, and the callback is notified only when updateFrom
        // reports a change.
        boolean change = this.config.updateFrom(info);
        if (change && this.callback != null) {
            // 由于窗口属性改变
            this.callback.onWindowAttributesChanged();
        }
    }

    /**
     * 配置Window flag和容器View，并将容器添加到WindowManager
     */
    @Override
    public void refresh() {
        if (this.view == null) {
            // 确保view已经初始化
            ensureView();
        }

        // 设置Window flag相关的属性
        final boolean compatible = this.config.valid && (this.bearer || this.fullscreen);
        // A bearer container still gets the compatible window flags but never the inset-aware
        // layout, because setCompatible receives false for it.
        setWindowFlags(compatible);

        // 配置flag的同时，需要配置当前整体视图的信息，因为视图布局也与Window flag有关联
        this.view.setBearer(this.bearer);
        this.view.setCompatible(compatible && !this.bearer);

        // The same layoutParams object just changed by setWindowFlags and setCompatible is the one
        // handed to the WindowManager.
        final var params = this.layoutParams;

        // 添加到WindowManager
        windowManager.addView(this.view, params);
    }

    @Override
    public boolean isVisible() {
        // Reports the fullscreen flag set through setCancelable.
        return fullscreen;
    }

    @Override
    public void show() {
        // Does nothing if the container was never created; otherwise removes the container from
        // the WindowManager synchronously.
        if (this.view == null) {
            return;
        }
        windowManager.removeViewImmediate(this.view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each input hook calls a route method on the container directly, bypassing the
        // container's callback check, and needs the container to exist.
        return this.view.routeGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyDown(KeyEvent event) {
        return this.view.routeKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(KeyEvent event) {
        return this.view.routeKeyShortcutEvent(event);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        return this.view.routeTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        // 如果存在父布局，才能更新
        if (this.view != null && this.view.getParent() != null) {
            // 更新属性信息
            final boolean compatible = this.config.valid && (this.bearer || this.fullscreen);
            // Runs only while the container has a parent; it recomputes compatible as refresh does
            // and pushes the changed params with updateViewLayout.
            setWindowFlags(compatible);

            // 配置flag的同时，需要配置当前整体视图的信息，因为视图布局也与Window flag有关联
            this.view.setBearer(this.bearer);
            this.view.setCompatible(compatible && !this.bearer);

            // 更新属性信息与层
            windowManager.updateViewLayout(this.view, this.layoutParams);
        }
    }

    /**
     * 初始化当前窗口的容器View（这个方法不保证当前View已经被添加到WindowManager上）
     */
    public void ensureView() {
        // Creates the container only once, with focus after descendants and the stored layout
        // direction, but reattaches this window on every call.
        if (this.view == null) {
            this.view = new LMSysWindowView(this.activity);
            this.view.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            this.view.setLayoutDirection(layoutDirection);
        }
        this.view.setWindow(this);
    }

    /**
     * 更新Window flag属性
     */
    public void setWindowFlags(boolean compatible) {
        // Leaves the flags untouched if the container was never created.
        if (this.view == null) {
            return;
        }

        final var params = this.layoutParams;
        if (compatible) {
            // 加上FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            final int flags = params.flags;
            final int withBarBackgrounds = params.flags = 0x80000000 | flags;

            // Only the first assignment applies on Q itself, because neither version branch runs
            // there. On R and later, the result is rebuilt from the original flags. The cutout
            // mode is set from P upward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 同时加上FLAG_TRANSLUCENT_NAVIGATION
                params.flags = flags | 0x88000000;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 去掉FLAG_TRANSLUCENT_STATUS与FLAG_TRANSLUCENT_NAVIGATION
                params.flags = 0xf3ffffff & withBarBackgrounds;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 沉浸时内容延伸到刘海区域
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        } else {
            // 去掉FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS、FLAG_TRANSLUCENT_STATUS与FLAG_TRANSLUCENT_NAVIGATION
            params.flags &= 0x73ffffff;

            // The cutout mode resets to default from P upward, matching the branch above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            }
        }
    }
}
