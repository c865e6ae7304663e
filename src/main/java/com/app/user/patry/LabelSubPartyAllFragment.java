/*
 * Decides whether this party list page counts as currently shown. It checks the activity, the
 * parent fragment and the user-visible flag when hosted in the video list activity.
 */
package com.app.user.patry;

import app.AppGlobals;

import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.social.fragment.MultiBeamListFra;

public class LabelSubPartyAllFragment extends MultiBeamListFra {
    @Override
    public final boolean isCurrentPageShow2() {
        if (!isActivityAlive()) {
            return false;
        }
        if (AppGlobals.commonInfo.isVideoListActivity(getFragmentActivity())) {
            // In the video list activity the page is shown only when userVisible is true and a
            // parent exists. A HomeTabBaseFragment parent must also report itself shown, while any
            // other parent counts as shown. For example, a null parent gives false even when
            // userVisible is true.
            return (getParentFragment() == null ? false : getParentFragment() instanceof HomeTabBaseFragment ? ((HomeTabBaseFragment) getParentFragment()).isCurrentPageShow2() : true) && this.userVisible;
        }
        return true;
    }
}
