/*
 * Keeps the dialog's ViewPager and tab styling in step with TabLayout selection. Selecting a tab
 * moves the pager to that tab's position and styles its text as selected. Unselecting restores the
 * normal style, and reselecting does nothing.
 */
package com.live.lmaimode.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AICustomReplyStyleDialog$3 implements TabLayout.OnTabSelectedListener {
    final AICustomReplyStyleDialog this$0;

    public AICustomReplyStyleDialog$3(AICustomReplyStyleDialog this$0) {
        this.this$0 = this$0;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    @SensorsDataInstrumented
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        this.this$0.viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // Only tabs whose custom view is a TextView get styled; tabs without one still switch
        // pages.
        if (customView != null && (customView instanceof TextView)) {
            this.this$0.setTabTextStyle((TextView) customView, true);
        }
        // Analytics records tab selections only; unselect and reselect events are not tracked.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null && (customView instanceof TextView)) {
            this.this$0.setTabTextStyle((TextView) customView, false);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(@NonNull TabLayout.Tab tab) {
    }
}
