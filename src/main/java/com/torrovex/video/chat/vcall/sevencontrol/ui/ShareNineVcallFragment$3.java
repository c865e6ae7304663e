/*
 * Reports each tab selection to Sensors Data auto-tracking and does nothing else. Switching pages
 * and updating the owner's state are left to other code, and unselect and reselect events are
 * ignored.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** ShareNineVcallFragment$3 — TabLayout.OnTabSelectedListener */
class ShareNineVcallFragment$3 implements TabLayout.OnTabSelectedListener {
    public ShareNineVcallFragment$3(ShareNineVcallFragment owner) { this.owner = owner; }
    final ShareNineVcallFragment owner;

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
