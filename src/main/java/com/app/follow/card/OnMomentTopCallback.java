package com.app.follow.card;

import com.app.follow.bean.DynamicBean;

/**
 * What the moment lists (MomentsFragment, VideoDynamicFragment) do for a row of their list:
 * open the poster's profile, hide a blocked poster's moment, open the moment's page and offer
 * a paid moment for sale. The row binders hold it (MomentItemBinder.likesHelper,
 * StaggeredVideoProvider.listener).
 */
public interface OnMomentTopCallback {
    void onProfile(String userId);

    void onBlock(DynamicBean dynamicBean);

    void openMomentDetailAct(DynamicBean item, int position);

    void showPaidDialog(DynamicBean item, int position);
}
