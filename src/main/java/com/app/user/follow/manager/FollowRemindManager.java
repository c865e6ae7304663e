/*
 * Shows a follow reminder popup over an activity and picks reminder texts at random from
 * remindTexts. showRemind builds a FollowPopupWindow and shows it at the top of the window only
 * while the anchor view and the popup's activity are still usable.
 */
package com.app.user.follow.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.user.follow.view.FollowPopupWindow;

import java.util.ArrayList;

public final class FollowRemindManager {

    public static volatile FollowRemindManager instance = null;

    public final ArrayList remindTexts = new ArrayList();
    public final Handler mainHandler = new FollowRemindManager$2(this, Looper.getMainLooper());

    public boolean enabled = true;
    public FollowPopupWindow popup;

    /**
     * Double-checked locking: once the instance is set, the volatile first check skips the lock,
     * and the second check inside the lock stops two threads from each creating an instance.
     */
    public static FollowRemindManager getInstance() {
        if (instance == null) {
            synchronized (FollowRemindManager.class) {
                if (instance == null) {
                    instance = new FollowRemindManager();
                }
            }
        }
        return instance;
    }

    public static boolean isActivityAttached(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) return false;
        if (activity.getWindow() == null) return false;

        View rootView = activity.findViewById(android.R.id.content);
        return rootView != null && rootView.isAttachedToWindow();
    }

    public final String randomRemindText() {
        if (remindTexts.size() == 0) return "";

        // Math.random is in [0, 1), so the index always stays below size; for example, 0.7 with
        // three texts gives index 2.
        int index = (int) (Math.random() * remindTexts.size());
        return (String) remindTexts.get(index);
    }

    public final void showRemind(Activity activity, String ctaUrl, String text, String slideUrl, String deepLink, final View anchor) {
        FollowRemindManager$1 dismisser = new FollowRemindManager$1(this, deepLink, activity);
        // popup is replaced even when the checks below return early without showing it.
        popup = new FollowPopupWindow(activity, ctaUrl, slideUrl, deepLink, text, dismisser);

        int offset = DisplayUtils.dipToPxRounded(46.0F);
        boolean isAttached = (anchor != null) && anchor.isAttachedToWindow();
        if (!isAttached) return;

        Activity popupActivity = popup.activity;
        boolean isReady = (popupActivity != null)
                && !popupActivity.isFinishing()
                && !popupActivity.isDestroyed();
        if (!isReady) return;

        try {
            // 48 is Gravity.TOP, and the y offset is 46dp converted to pixels. Any exception from
            // showing is printed and dropped.
            popup.popupWindow.showAtLocation(anchor, 48, 0, offset);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
