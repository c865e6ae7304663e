/*
 * New-video list page that counts as shown when its activity is alive and either is not a video
 * list activity or, inside one, its parent is showing and userVisible is set.
 */
package com.app.user.lable;

import androidx.fragment.app.FragmentActivity;

import com.app.user.VideoNewFra;
import com.app.user.fra.HomeTabBaseFragment;

import app.AppGlobals;

public class LabelSubNewFragment extends VideoNewFra {

    @Override
    public final boolean isCurrentPageShow2() {
        if (!isActivityAlive())
            return false;
        FragmentActivity activity = getHostActivity();
        if (!AppGlobals.commonInfo.isVideoListActivity(activity)) {
            return true;
        }
        // A parent that is not a HomeTabBaseFragment counts as showing, but no parent counts as
        // hidden.
        return (getParentFragment() != null ? getParentFragment() instanceof HomeTabBaseFragment
                ? ((HomeTabBaseFragment) getParentFragment()).isCurrentPageShow2() : true : false)
                && this.userVisible;
    }
}
