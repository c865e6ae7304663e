/*
 * Resizes every tab of the dialog's tabLayout to half the display width, then makes its dividers
 * transparent.
 */
package com.torrovex.video.chat.dialog;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public final class TabWidthRunnable implements Runnable {

    public final AIModeSetupDialog dialog;

    public TabWidthRunnable(AIModeSetupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        AIModeSetupDialog dialogInstance = this.dialog;

        // Each tab takes half of the screen width
        Resources resources = dialogInstance.activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // For example, a 1080-pixel-wide display gives each tab 540 pixels; integer division drops
        // an odd pixel.
        int newWidth = metrics.widthPixels / 2;

        // The loop below is a do-while and would touch index 0 once, so an empty tab layout skips
        // straight to the divider setting.
        if (dialogInstance.tabLayout.getTabCount() <= 0) {
            dialogInstance.tabLayout.setDividerColors(android.R.color.transparent);
            return;
        }

        int tabIndex = 0;
        do {
            // Tab views are children of the layout's first child; a null view or null layout
            // params is skipped rather than resized.
            View tabView = ((ViewGroup) dialogInstance.tabLayout.getChildAt(0)).getChildAt(tabIndex);
            if (tabView != null) {
                ViewGroup.LayoutParams params = tabView.getLayoutParams();
                if (params != null) {
                    params.width = newWidth;
                    tabView.setLayoutParams(params);
                }
            }

            tabIndex++;
        } while (tabIndex < dialogInstance.tabLayout.getTabCount());

        dialogInstance.tabLayout.setDividerColors(android.R.color.transparent);
    }
}
