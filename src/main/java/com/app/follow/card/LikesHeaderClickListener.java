package com.app.follow.card;

import android.view.View;

import com.app.follow.bean.DynamicLikesBean;
import com.app.user.BaseAnchorAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The avatar of a user who liked a moment (LikesProvider): the click opens that user's profile. */
final class LikesHeaderClickListener implements View.OnClickListener {
    final LikesProvider provider;
    final DynamicLikesBean like;

    LikesHeaderClickListener(LikesProvider provider, DynamicLikesBean like) {
        this.provider = provider;
        this.like = like;
    }

    @Override
    public void onClick(View view) {
        BaseAnchorAct.launch(view.getContext(), like.getUid(), null, 0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
