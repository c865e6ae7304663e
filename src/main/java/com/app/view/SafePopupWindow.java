/*
 * A BasePopupWindow whose show and dismiss calls catch any Exception and log it at debug level
 * instead of letting it propagate. While attached, it is registered on the default EventBus. When
 * a matching String event arrives on the main thread and the popup is showing, it widens to the
 * screen width and keeps its height. Content views are forced to left-to-right layout.
 */
package com.app.view;

import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.safe.BasePopupWindow;

import de.greenrobot.event.EventBus;

import com.app.livesdk.StringDecoder;

public class SafePopupWindow extends BasePopupWindow {

    /**
     * Both the log tag and the configuration-change key are decoded once, when the class loads.
     */
    private static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private static final String ONCONFIG_CHANGED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public void showAsDropDown(View anchor) {
        try {
            super.showAsDropDown(anchor);
        } catch (Exception e) {
            // The call returns normally after a failure, so a caller that needs to know whether
            // the window appeared must check isShowing.
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        try {
            super.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        try {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }

    public SafePopupWindow() {
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ex) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ex);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The check avoids registering the same object twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering only when registered keeps a detach without a prior attach from failing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus delivers any posted String here on the main thread because of the method name. The
     * equals check limits the reaction to the configuration-change key.
     */
    public void onEventMainThread(String config) {
        if (ONCONFIG_CHANGED.equals(config) && isShowing()) {
            int screenWidth = DisplayUtils.computeScreenWidth();
            // update resizes the showing window in place, so it does not have to be dismissed and
            // shown again.
            update(screenWidth, getHeight());
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (view != null) {
            // A null view is passed to the parent but is not given a layout direction.
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            super.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }

    /**
     * Each remaining constructor only forwards its arguments to BasePopupWindow.
     */
    public SafePopupWindow(android.content.Context context) {
        super(context);
    }

    public SafePopupWindow(int width) {
        super(width);
    }

    public SafePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public SafePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
