/*
 * Click handler for the activity home page. Each instance holds the page and a fixed click index
 * set at construction. onClick maps that index either to closing the page or to a tab switch
 * through the page's selectTab. Every click then goes to the Sensors auto-track helper.
 */
package com.app.market;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HomeClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final NewActivityHomePage page;

    public HomeClickListener(NewActivityHomePage newActivityHomePage, int index) {
        this.tabIndex = index;
        this.page = newActivityHomePage;
    }

    @Override
    public final void onClick(View view) {
        NewActivityHomePage newActivityHomePage = this.page;
        int index = this.tabIndex;
        // Click indices are not tab indices: 2 selects tab 3 (activity) and 3 selects tab 2 (daily
        // task), following selectTab's order. Any other value, such as the 4 used for the
        // five-years title, lands in default and selects tab 0.
        switch (index) {
            case 0:
                String backKey = NewActivityHomePage.EXTRA_INDEX;
                newActivityHomePage.finish();
                break;
            case 1:
                String checkInKey = NewActivityHomePage.EXTRA_INDEX;
                newActivityHomePage.selectTab(1);
                break;
            case 2:
                String activityKey = NewActivityHomePage.EXTRA_INDEX;
                newActivityHomePage.selectTab(3);
                break;
            case 3:
                String dailyTaskKey = NewActivityHomePage.EXTRA_INDEX;
                newActivityHomePage.selectTab(2);
                break;
            default:
                String fiveYearsKey = NewActivityHomePage.EXTRA_INDEX;
                newActivityHomePage.selectTab(0);
                ActionReporter.reportCode(202002);
                // fragmentList is filled in onCreate before any listener is attached. Slot 0 is
                // the five-years fragment only when that tab is shown, so the instanceof test also
                // covers the check-in fragment sitting there.
                Fragment fragment = (Fragment) newActivityHomePage.fragmentList.get(0);
                if (fragment != null && (fragment instanceof FiveYearsFragment) && ((FiveYearsFragment) fragment).pageLoaded) {
                    ActionReporter.reportCode(202001);
                    break;
                }
                break;
        }
        // Runs after every branch, including the finish() of index 0.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
