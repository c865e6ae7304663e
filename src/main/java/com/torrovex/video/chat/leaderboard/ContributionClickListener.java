/*
 * Click listener that holds a contribution adapter and one contribution user record. When the view
 * is clicked, it passes the view to the Sensors analytics auto-tracker.
 */
package com.torrovex.video.chat.leaderboard;

import android.view.View;

import com.app.immsg.bean.ContributionUserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ContributionClickListener implements View.OnClickListener {
    final LeaderBoardContributionAdapter adapter;
    final ContributionUserInfo contributionUserInfo;

    /**
     * Both references are stored as given. The listener is meant to be created once per bound row
     * with that row's user record.
     */
    public ContributionClickListener(LeaderBoardContributionAdapter adapter, ContributionUserInfo contributionUserInfo) {
        this.adapter = adapter;
        this.contributionUserInfo = contributionUserInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
