/*
 * Watches keyboard height reports and hides or shows the first PanelController found under the
 * root view passed to the constructor. onKeyboardHeightChanged keeps the last accepted height in
 * lastKeyboardHei and compares each new reading against it. The first non-negative reading only
 * sets this baseline. Zero changes, changes equal to the status bar height and changes below the
 * c_2.b threshold are ignored. findPanelHandler looks up the controller and caches it in
 * panelHandler, so the search runs only until a controller is found.
 */
package app.panel.switcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import android.view.ViewGroup;

import app.panel.PanelController;

import com.app.util.immersive.StatusBarHeightHelper;
import com.sobot.chat.widget.kpswitch.util.c_2;
import com.sobot.chat.widget.kpswitch.util.d_2;

public final class PanelSwitchHelper {

    // 用于跟踪键盘高度
    public int lastKeyboardHei = -1;
    public final View unspecifiedPanel;

    // 拿到的面板界面处理类
    public PanelController panelHandler;

    public final int statusBarHeight;
    public final boolean isFullScreen;

    public PanelSwitchHelper(final View unspecified) {
        this.unspecifiedPanel = unspecified;
        statusBarHeight = StatusBarHeightHelper.getStatusBarHeightOrDefault();
        // The view's context is cast to Activity, so a view built with any other context throws
        // ClassCastException here.
        isFullScreen = d_2.a((Activity) unspecifiedPanel.getContext());
    }

    /**
     * Assumes the first call gives the baseline, so later calls act only on the difference from
     * the last accepted height.
     */
    public void onKeyboardHeightChanged(int keyboardHeight) {
        // In full screen with fitsSystemWindows set, the passed value is replaced by the visible
        // frame height; for example, a frame with top 0 and bottom 1200 gives 1200.
        if (isFullScreen && unspecifiedPanel.getFitsSystemWindows()) {
            final Rect rect = new Rect();
            unspecifiedPanel.getWindowVisibleDisplayFrame(rect);
            keyboardHeight = rect.bottom - rect.top;
        }

        if (keyboardHeight < 0) {
            return;
        }

        if (lastKeyboardHei < 0) {
            lastKeyboardHei = keyboardHeight;
            return;
        }

        final int offset = lastKeyboardHei - keyboardHeight;
        if (offset == 0) {
            return;
        }

        // 变化量等于状态栏高度时不视为键盘变化
        if (Math.abs(offset) == statusBarHeight) {
            // The baseline stays unchanged, so the next reading is still compared against the
            // earlier height.
            return;
        }

        // The baseline moves before the handler and threshold checks, so a change too small to act
        // on still becomes the new reference; for example, going from 800 to 790 sets 790.
        lastKeyboardHei = keyboardHeight;
        PanelController panelHandler = findPanelHandler(unspecifiedPanel);
        if (panelHandler == null) {
            return;
        }

        if (Math.abs(offset) < c_2.b(unspecifiedPanel.getContext())) {
            return;
        }

        // A positive offset means the height shrank; for example, 900 to 300 gives 600 and hides
        // the panel. Going from 300 to 900 gives -600, which shows it only when it is dismissible
        // and visible.
        if (offset > 0) {
            panelHandler.hide();
        } else if (panelHandler.isDismissible() && panelHandler.isVisible()) {
            panelHandler.show();
        }
    }

    /**
     * Searches depth first, and once a match is cached the view argument is ignored. A null result
     * is not cached, so the tree is searched again on the next call.
     */
    public final PanelController findPanelHandler(View view) {
        if (panelHandler != null) {
            return panelHandler;
        }
        if (view instanceof PanelController) {
            panelHandler = (PanelController) view;
            return panelHandler;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PanelController handler = findPanelHandler(((ViewGroup) view).getChildAt(i));
                if (null != handler) {
                    panelHandler = handler;
                    return handler;
                }
            }
        }
        return null;
    }
}
