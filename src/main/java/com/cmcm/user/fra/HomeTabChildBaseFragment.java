/*
 * Treats a tab nested in another fragment as showing only while its activity is alive, its own
 * visibleToUser is set and its parent is showing. A HomeTabBaseFragment parent is asked
 * recursively, any other parent counts as showing, and no parent counts as not showing. Outside
 * the video list activity the tab always counts as showing, and refreshData does nothing.
 */
package com.cmcm.user.fra;

import app.AppGlobals;

public abstract class HomeTabChildBaseFragment extends HomeTabBaseFragment {

    @Override
    public final boolean isTabShowing() {
        if (!isActivityAlive()) {
            return false;
        }
        if (AppGlobals.commonInfo.isVideoListActivity(getActivity())) {
            boolean isParentTabShowing = false;
            if (getParentFragment() != null) {
                if (getParentFragment() instanceof HomeTabBaseFragment) {
                    isParentTabShowing =((HomeTabBaseFragment)getParentFragment()).isTabShowing();
                } else {
                    isParentTabShowing = true;
                }
            }
            return isParentTabShowing && visibleToUser;
        } else {
            return true;
        }
    }


    @Override
    public void refreshData(boolean force) {
    }

}
