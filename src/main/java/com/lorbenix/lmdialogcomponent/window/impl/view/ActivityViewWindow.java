/*
 * Hosts dialog content inside an activity: it builds a container view in the activity and gives it
 * to a WindowViewManager, which stacks it in the activity's shared system window. Construction
 * needs an Activity and a system window registered under that activity's id. The content methods
 * create the container lazily through ensureWindowView, replace whatever it held and notify the
 * callback. refresh adds the container through the manager, onDestroy re-applies its layout while
 * it is attached, and show removes it. Input events go straight to the container's default
 * dispatch methods, so the container must already exist.
 */
package com.lorbenix.lmdialogcomponent.window.impl.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.layout.MarginLayoutParams;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.ActivityTokens;
import com.lorbenix.lmdialogcomponent.exception.ContextNotActivityException;
import com.lorbenix.lmdialogcomponent.exception.WindowInitializeExcetion;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.lorbenix.lmdialogcomponent.window.WindowAdaptInfo;
import com.lorbenix.lmdialogcomponent.window.impl.sys.SysWindow;
import com.lorbenix.lmdialogcomponent.window.impl.sys.SysWindowProvider;

public final class ActivityViewWindow extends LMWindowBase {
    public final Activity activity;
    public final WindowAdaptInfo attributes;
    public final SysWindow sysWindow;
    /**
     * Created on first use by ensureWindowManager and reused for every add, remove and layout
     * update of windowView.
     */
    public WindowViewManager windowManager;
    /**
     * The container that holds contentView and is the view handed to the manager; created lazily
     * by ensureWindowView.
     */
    public LMViewWindowView windowView;
    public View contentView;
    /**
     * Set by setCancelable and returned by isVisible; the manager copies it to its parent view
     * through setImmersive.
     */
    public boolean immersive;
    /**
     * Becomes the manager's priority, which decides where the parent view sits in the system
     * window's stack.
     */
    public int windowType;
    /**
     * Stored so that a container created later still gets the direction last set through
     * setAnimationStyle.
     */
    public int layoutDirection = View.LAYOUT_DIRECTION_LOCALE;

    public ActivityViewWindow(Context context, int windowType)
            throws ContextNotActivityException, WindowInitializeExcetion {
        if (!(context instanceof Activity)) {
            throw new ContextNotActivityException();
        }
        this.attributes = WindowAdaptInfo.resolve((Activity) context, true);
        this.activity = (Activity) context;
        // The system window is looked up by the activity's id; without one there is nowhere to
        // stack this window, so construction fails.
        this.sysWindow = SysWindowProvider.getWindow(ActivityTokens.getActivityId((Activity) context));
        if (sysWindow == null) {
            throw new WindowInitializeExcetion(StringDecryptor.decrypt("", ""));
        }
        this.windowType = windowType;
    }

    @Override
    public void show() {
        // Nothing was ever added, so there is nothing to remove.
        if (windowView == null) {
            return;
        }
        ensureWindowManager();
        // Removal goes through the manager, which runs the exit animation and the dim change
        // before the parent view is taken out.
        windowManager.removeView(windowView);
    }

    @Override
    public View getView() {
        return this.contentView;
    }

    @Override
    public boolean isVisible() {
        return this.immersive;
    }

    @Override
    public WindowAdaptInfo getAdaptInfo() {
        return this.attributes;
    }

    @Override
    public ViewGroup getContainer() {
        // Created on first request, so callers can add views to it before any content is set.
        if (windowView == null) {
            ensureWindowView();
        }
        return windowView;
    }

    @Override
    public void setWindowMode(int layoutId) {
        if (windowView == null) {
            ensureWindowView();
        } else {
            windowView.removeAllViews();
        }

        // Inflated against windowView without attaching, so the root gets layout params from the
        // container while the next line does the attaching.
        contentView = LayoutInflater.from(activity).inflate(layoutId, windowView, false);
        windowView.addView(contentView);
        if (callback != null) {
            callback.onContentChanged();
        }
    }

    @Override
    public void setContentView(View view) {
        // A null params value makes addView use the container's default layout params.
        addView(view, null);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        if (windowView == null) {
            ensureWindowView();
        } else {
            windowView.removeAllViews();
        }

        contentView = view;
        if (params == null) {
            windowView.addView(view);
        } else {
            // convert the params to the container's own layout params type
            windowView.addView(view,
                    params instanceof MarginLayoutParams ? new MarginLayoutParams(params)
                    : params instanceof ViewGroup.MarginLayoutParams ? new MarginLayoutParams((ViewGroup.MarginLayoutParams) params)
                    : new MarginLayoutParams(params));
        }
        if (callback != null) {
            callback.onContentChanged();
        }
    }

    @Override
    public void setCancelable(boolean immersive) {
        // The callback fires only on a real change: setting true twice notifies once.
        boolean notify = this.immersive != immersive;
        this.immersive = immersive;

        if (notify) {
            if (callback != null) {
                callback.onWindowAttributesChanged();
            }
        }
    }

    @Override
    public void setAnimationStyle(int layoutDirection) {
        // Kept even when no container exists yet; ensureWindowView applies it on creation.
        this.layoutDirection = layoutDirection;
        if (windowView != null) {
            windowView.setLayoutDirection(layoutDirection);
        }
    }

    @Override
    public void setAdaptInfo(WindowAdaptInfo info) {
        // updateFrom reports whether anything changed, and only then is the callback told.
        boolean notify = attributes.updateFrom(info);
        if (notify) {
            if (callback != null) {
                callback.onWindowAttributesChanged();
            }
        }
    }

    @Override
    public void refresh() {
        if (windowView == null) {
            ensureWindowView();
        }
        // The manager inserts or reorders this window's parent view in the system window;
        // layoutParams is inherited from the base class.
        ensureWindowManager();
        windowManager.addView(windowView, layoutParams);
    }

    /**
     * Each handler forwards to a different default dispatch on the container and has no null
     * check, so ensureWindowView must have run first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return windowView.dispatchGenericMotionEventDefault(event);
    }

    @Override
    public boolean onKeyDown(KeyEvent event) {
        return windowView.dispatchKeyEventDefault(event);
    }

    @Override
    public boolean onKeyUp(KeyEvent event) {
        return windowView.dispatchKeyShortcutEventDefault(event);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        return windowView.dispatchTouchEventDefault(event);
    }

    @Override
    public void onDestroy() {
        if (windowView != null) {
            // Only an attached container gets its layout re-applied; a detached one is left alone.
            if (windowView.getParent() != null) {
                ensureWindowManager();
                windowManager.updateViewLayout(windowView, layoutParams);
            }
        }
    }

    /**
     * Builds the manager only once and gives it the activity, the system window, this window and
     * windowType as its priority.
     */
    public void ensureWindowManager() {
        if (windowManager == null) {
            WindowViewManager manager = new WindowViewManager();
            // Focus-change runnables are posted through this handler, so they run on the main
            // thread after the current add or remove returns.
            manager.handler = new Handler(Looper.getMainLooper());
            manager.activity = activity;
            manager.sysWindow = sysWindow;
            manager.window = this;
            manager.priority = windowType;
            windowManager = manager;
        }
    }

    public void ensureWindowView() {
        if (windowView == null) {
            windowView = new LMViewWindowView(activity);
            windowView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            windowView.setLayoutDirection(layoutDirection);
        }
        // Runs on every call, not only on creation, so the container always points back at this
        // window.
        windowView.setWindow(this);
    }
}
