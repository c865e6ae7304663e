/*
 * Holds two small list-screen helpers. isNearBottom tells whether a RecyclerView's remaining
 * content fits within twice its visible height. checkUserOrToast passes a flag through and shows
 * the live_not_user toast when the flag is false.
 */
package com.app.util;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import com.app.common.util.ToastUtils;
import com.app.homepage.R;

public final class RecyclerViewUtil {
    public static boolean isNearBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        System.currentTimeMillis();
        int viewLength = recyclerView.computeVerticalScrollRange();
        System.currentTimeMillis();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        System.currentTimeMillis();
        int viewHeight = recyclerView.computeVerticalScrollExtent();
        System.currentTimeMillis();
        // Example: range 5000, offset 3200 and extent 1000 leave 1800, which is at most 2000, so
        // the result is true.
        if (viewLength - scrollOffset <= viewHeight * 2) {
            return true;
        }
        return false;
    }

    public static boolean checkUserOrToast(boolean isUser) {
        if (isUser) {
            return true;
        }
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.live_not_user, 0);
        return false;
    }
}
