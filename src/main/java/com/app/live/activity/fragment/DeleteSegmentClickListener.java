/*
 * Confirms deletion of the last recorded segment. It drops the last section and the progress bar's
 * cached view, last separator view and last separator progress, then moves the bar back. After
 * that it re-reads recordedProgress, shows the idle controls when no separator remains, refreshes
 * the next button and reports action 2.
 */
package com.app.live.activity.fragment;

import android.content.DialogInterface;

import com.app.shortvideo.view.ui.RecProgressBar;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

class DeleteSegmentClickListener implements DialogInterface.OnClickListener {
    final BaseVidUIFra fragment;

    public DeleteSegmentClickListener(BaseVidUIFra fra) {
        fragment = fra;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        // A section is removed only when at least one exists. An empty list is left as it is.
        if (fragment.sectionManager.sections.size() >= 1) {
            ArrayList sections = fragment.sectionManager.sections;
            sections.remove(sections.size() - 1);
        }
        RecProgressBar bar = fragment.progressBar;
        if (bar.cachedView != null) {
            bar.removeView(bar.cachedView);
            bar.cachedView = null;
        }
        ArrayList separatorViews = bar.separatorViews;
        if (separatorViews.size() >= 1) {
            BaseImageView imageView = (BaseImageView) separatorViews.remove(separatorViews.size() - 1);
            if (imageView != null) {
                bar.removeView(imageView);
            }
        }
        ArrayList separatorProgresses = bar.separatorProgresses;
        if (separatorProgresses.size() >= 1) {
            separatorProgresses.remove(separatorProgresses.size() - 1);
            // Removing the only stored separator progress resets the bar to 0. Otherwise the new
            // progress is taken from the remaining list.
            if (separatorProgresses.size() == 0) {
                bar.setProgress(0);
            } else {
                bar.setProgress(((Integer) android.support.v4.media.a_2.e(1, separatorProgresses)).intValue());
            }
        }
        // Read from the bar's inner progressBar after it has been moved back, so the fragment's
        // progress matches what is displayed.
        fragment.recordedProgress = bar.progressBar.getProgress();
        // With no separators left, nothing remains recorded, so the idle controls come back.
        if (fragment.progressBar.getSeparatorViewNum() == 0) {
            fragment.showIdleControls(true);
        }
        fragment.updateNextButton();
        fragment.reportAction(2);
        // Passes the click to the analytics auto-track helper after the fragment state has been
        // updated.
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
