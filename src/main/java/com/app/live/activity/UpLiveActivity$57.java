/*
 * Posted task that sets a filter cell's status to 3; it keeps the activity and the
 * `FilterItemView` it was created with.
 */
package com.app.live.activity;

import com.app.filter.view.FilterItemView;

class UpLiveActivity$57 implements Runnable {
    final FilterItemView filterItemView;
    final UpLiveActivity activity;

    public UpLiveActivity$57(UpLiveActivity uplivingactivity, FilterItemView filterItemView) {
        this.activity = uplivingactivity;
        this.filterItemView = filterItemView;
    }

    public void run() {
        this.filterItemView.setStatus((byte) 3);
    }
}
