/*
 * Abstract base for a dialog window. Subclasses supply the view and container, event handling, the
 * show/refresh/destroy lifecycle and adaptation data. The base holds the shared public state
 * (callbacks, one WindowManager.LayoutParams instance, a showing flag and state ints) and one
 * concrete hit test. isTouchOutside compares the event's coordinates with the view's left, top,
 * right and bottom, each widened by the system window touch slop, and treats a missing view as
 * outside.
 */
package com.lorbenix.lmdialogcomponent.window;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.live.StringDecryptor;

public abstract class LMWindowBase {
    public static final String TAG_PRIMARY = StringDecryptor.decrypt("", "");
    public static final String TAG_SECONDARY = StringDecryptor.decrypt("", "");
    public LMWindow.Callback callback;
    public LMWindow.ExpandCallback expandCallback;
    public boolean isShowing = false;
    /**
     * Final and created with the object, so subclasses fill in this one instance rather than
     * replacing it.
     */
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public LMWindow.NestedParentScrollCallback nestedParentScrollCallback;
    /**
     * Starts at 0.
     */
    public int windowState = 0;
    /** Over-unconsumed touch mode (DialogWindowController.setMode): WindowViewManager hands it to the window's parent, LMSysWindowView's dispatch reads it. */
    public int windowVisible;

    public abstract void addView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract WindowAdaptInfo getAdaptInfo();

    public abstract ViewGroup getContainer();

    public abstract View getView();

    public abstract boolean isVisible();

    public abstract boolean onHoverEvent(MotionEvent motionEvent);

    public abstract boolean onKeyDown(KeyEvent keyEvent);

    public abstract boolean onKeyUp(KeyEvent keyEvent);

    public abstract void onDestroy();

    public abstract boolean onTouchEvent(MotionEvent motionEvent);

    public abstract void refresh();

    public abstract void setAdaptInfo(WindowAdaptInfo windowAdaptInfo);

    public abstract void setAnimationStyle(int animationStyle);

    public abstract void setCancelable(boolean cancelable);

    public abstract void setContentView(View view);

    public abstract void setWindowMode(int windowMode);

    public abstract void show();

    /**
     * Whether the touch lies outside the window's view, allowing the system window touch slop.
     */
    public final boolean isTouchOutside(Context context, MotionEvent motionEvent) {
        // With no view nothing can be hit, so every touch counts as outside.
        if (getView() == null) {
            return true;
        }
        // The float coordinates are truncated to whole pixels before the comparison.
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int scaledWindowTouchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        // Each edge is pushed outward by the slop. Example: a view spanning x 100..300 with slop
        // 16 treats x=90 as inside (90 ≥ 84) and x=80 as outside.
        return x < getView().getLeft() - scaledWindowTouchSlop || y < getView().getTop() - scaledWindowTouchSlop || x > getView().getRight() + scaledWindowTouchSlop || y > getView().getBottom() + scaledWindowTouchSlop;
    }
}
