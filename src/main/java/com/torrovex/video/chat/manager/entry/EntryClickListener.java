/*
 * Click handler for one entry view that opens that entry's page through the host, which it treats
 * as an EntryManager. A click that passes the debounce check stamps the presenter's shared
 * timestamp, so the rapid-click window spans every entry of that presenter. It then asks
 * openExclusive to open the item in the normal set and again in the extra set; the set that does
 * not hold the id simply has all its pages closed. The click is reported to SensorsData tracking
 * whether or not it was acted on.
 */
package com.torrovex.video.chat.manager.entry;

import android.view.View;

import com.app.live.utils.AppHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EntryClickListener implements View.OnClickListener {
    public final int type;
    public final LiveBottomEntryPresenter presenter;
    public final LayoutItem item;
    public final EntryHost host;

    public EntryClickListener(LiveBottomEntryPresenter presenter, LayoutItem item, EntryHost host, int type) {
        this.type = type;
        this.presenter = presenter;
        this.item = item;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            default: {
                LiveBottomEntryPresenter presenter = this.presenter;
                LayoutItem item = this.item;
                // Debounced items ignore clicks that come too soon after the last one
                if (!item.removable || !AppHelper.isRapidClick(presenter.timestamp)) {
                    presenter.timestamp = System.currentTimeMillis();
                    int itemId = item.itemId;
                    // host must be an EntryManager; any other EntryHost fails here with
                    // ClassCastException.
                    EntryManager entryManager = (EntryManager) host;
                    EntryManager.checkMainThread();
                    entryManager.openExclusive(entryManager.normalEntries, itemId);
                    entryManager.openExclusive(entryManager.extraEntries, itemId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 0: {
                LiveBottomEntryPresenter presenterr = this.presenter;
                LayoutItem itemm = this.item;
                if (!itemm.removable || !AppHelper.isRapidClick(presenterr.timestamp)) {
                    presenterr.timestamp = System.currentTimeMillis();
                    int itemId = itemm.itemId;
                    EntryManager entryManager = (EntryManager) host;
                    EntryManager.checkMainThread();
                    entryManager.openExclusive(entryManager.normalEntries, itemId);
                    entryManager.openExclusive(entryManager.extraEntries, itemId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
