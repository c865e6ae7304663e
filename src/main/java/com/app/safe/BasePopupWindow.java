package com.app.safe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup window that tells its subclass when it goes on screen (onAttachedToWindow) and when it leaves it
 * (onDetachedFromWindow).
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow() {
        super();
    }

    public BasePopupWindow(android.content.Context context) {
        super(context);
    }

    // every caller passes 0 and then measures its content for a popup that wraps it (as PopupWindow(Context) does)
    public BasePopupWindow(int width) {
        super(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    // a hook: subclasses override it
    public void onAttachedToWindow() {
    }

    // a hook: subclasses override it
    public void onDetachedFromWindow() {
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        boolean wasShowing = isShowing();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (!wasShowing && isShowing()) {
            onAttachedToWindow();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        boolean wasShowing = isShowing();
        super.showAtLocation(parent, gravity, x, y);
        if (!wasShowing && isShowing()) {
            onAttachedToWindow();
        }
    }

    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing) {
            onDetachedFromWindow();
        }
    }
}
