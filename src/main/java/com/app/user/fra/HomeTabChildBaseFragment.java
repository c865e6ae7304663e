/*
 * Base for fragments inside a home tab: requestData is a no-op, and the page counts as shown only
 * if both this fragment and its parent chain count as visible.
 */
package com.app.user.fra;

import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;

public abstract class HomeTabChildBaseFragment extends HomeTabBaseFragment {
    /**
     * Loads nothing here; subclasses override it.
     */
    @Override
    public void requestData(boolean loadNextPage) {
    }

    /**
     * False once the activity is gone, and always true outside the video list activity. Otherwise
     * the page needs a parent fragment and userVisible; when the parent is a HomeTabBaseFragment,
     * its own result must also be true. Example: a parent of another type leaves superV true, so
     * the result equals userVisible.
     */
    @Override
    public final boolean isCurrentPageShow2()
    {
        boolean isShow = false;
        boolean superV = true;
        if (!isActivityAlive())
            return false;
        FragmentActivity activity = getActivity();
        if (!AppGlobals.commonInfo.isVideoListActivity(activity))
            return true;
        // 没有父页面时不算显示
        if (getParentFragment() == null) {
            superV = false;
        } else if (getParentFragment() instanceof HomeTabBaseFragment) {
            superV = ((HomeTabBaseFragment) getParentFragment()).isCurrentPageShow2();
        }

        if ((superV) && (this.userVisible)) {
            isShow = true;
        }
        return isShow;
    }

}
