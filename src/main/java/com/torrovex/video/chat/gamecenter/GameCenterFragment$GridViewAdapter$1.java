/*
 * Click listener tied to a GameCenterFragment.GridViewAdapter; a click only reports the tapped
 * view to the Sensors Data auto-track helper and does nothing else.
 */
package com.torrovex.video.chat.gamecenter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GameCenterFragment$GridViewAdapter$1 implements View.OnClickListener {

    final GameCenterFragment.GridViewAdapter adapter;

    public GameCenterFragment$GridViewAdapter$1(GameCenterFragment.GridViewAdapter gridviewadapter) {
        adapter = gridviewadapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
