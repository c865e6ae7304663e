/*
 * Tints a window's status bar. It makes the status bar translucent, then finds or creates a tagged
 * view at the top of the decor view whose c field is set to the platform status-bar height, and
 * colors that view. It then makes the first child of the content view fit system windows.
 */
package com.lorbenix.mnn;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.common.resource.ResourceManager;
import com.sobot.chat.widget.statusbar.StatusBarView;
import com.sobot.chat.widget.statusbar.a_2;

public final class StatusBarTinter implements a_2 {

    public static volatile StatusBarTinter instance;

    @Override
    public void setStatusBarColor(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        // The tag lets repeated calls reuse the view added earlier rather than stacking a new one
        // on each call.
        View statusBarView = decorViewGroup.findViewWithTag("ghStatusBarView");
        if (statusBarView == null) {
            StatusBarView barView = new StatusBarView(window.getContext(), null);
            statusBarView = barView;
            android.content.res.Resources resources = ResourceManager.getInstance().getResources();
            int heightId = resources.getIdentifier("status_bar_height", "dimen", "android");
            // The height comes from the platform's status_bar_height dimension. When that resource
            // is not found, the identifier is 0 and the height falls back to 0.
            barView.c = heightId > 0 ? resources.getDimensionPixelSize(heightId) : 0;
            statusBarView.setTag("ghStatusBarView");
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            statusBarView.setLayoutParams(params);
            decorViewGroup.addView(statusBarView);
        }
        statusBarView.setBackgroundColor(color);

        ViewGroup parent = (ViewGroup) window.findViewById(android.R.id.content);
        View child = parent.getChildAt(0);
        // Only the content view's first child is adjusted. With empty content, nothing changes
        // here.
        if (child != null) {
            child.setFitsSystemWindows(true);
        }
    }

}
