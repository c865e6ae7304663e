/*
 * Runs on the main thread to turn one page of boost messages into the dialog's adapter items. It
 * merges the page into the loader's shared message list and rebuilds the whole item list from it.
 * It then hands the list to the dialog and clears the loader's loading flag so the next page can
 * be requested.
 */
package com.app.live.boost.uplive;

import app.feed.JsonRecord;
import app.feed.ResultPage;

import java.util.ArrayList;

public final class BoostListUpdater implements Runnable {
    public final BoostMessageLoader loader;
    public final int resultCode;
    public final Object resultData;
    public final boolean appendMode;
    public final boolean refresh;
    public final int page;

    public BoostListUpdater(BoostMessageLoader loader, int resultCode, Object resultData, boolean refresh, int page) {
        this.loader = loader;
        this.resultCode = resultCode;
        this.resultData = resultData;
        this.appendMode = false;
        this.refresh = refresh;
        this.page = page;
    }

    @Override
    public final void run() {
        BeamBoostTag tag = loader.view;
        UpLiveBeamBoostDialog dlg = (UpLiveBeamBoostDialog) tag;
        if (dlg.closed) return;

        // Success needs code 1 and a ResultPage payload; anything else takes the failure branch
        // with an empty list.
        boolean ok = (this.resultCode == 1) && (this.resultData instanceof ResultPage);
        ResultPage page = (this.resultData instanceof ResultPage) ? (ResultPage) this.resultData : null;
        ArrayList<BeamBoostMessageAdapter.Item> list = new ArrayList<>();
        boolean isRefresh = this.refresh;

        if (ok) {
            loader.page = this.page;
            ArrayList<JsonRecord> existing = loader.messages;

            // A refresh drops earlier pages and also replaces the pinned message with the page's
            // extra; later pages keep the pinned message already set.
            if (isRefresh) {
                existing.clear();
            }
            if (this.appendMode || isRefresh) {
                loader.lastMessage = page.extra;
            }

            if (loader.lastMessage != null) {
                list.add(new BeamBoostMessageAdapter.Item(loader.lastMessage, BeamBoostMessageAdapter.Type.MY));
            }

            boolean addedNew = false;
            if (page.items != null && page.items.size() > 0) {
                int n = page.items.size();
                for (int i = 0; i < n; i++) {
                    JsonRecord item = (JsonRecord) page.items.get(i);
                    // contains compares by equals, so a record already held is not added twice and
                    // keeps its place.
                    if (!existing.contains(item)) {
                        existing.add(item);
                    }
                }
                // Set whenever the page carried items, even if every one was a duplicate.
                addedNew = true;
            }

            // Example: a pinned message and two stored records give MY, USER, USER, then the LAST
            // footer; with neither, the list stays empty and gets no footer.
            int m = existing.size();
            for (int j = 0; j < m; j++) {
                list.add(new BeamBoostMessageAdapter.Item(existing.get(j), BeamBoostMessageAdapter.Type.USER));
            }
            if (list.size() > 0) {
                list.add(new BeamBoostMessageAdapter.Item(EmptyHolder.Status.END, BeamBoostMessageAdapter.Type.LAST));
            }
            dlg.updateMessages(true, list, addedNew, isRefresh);
        } else {
            dlg.updateMessages(false, list, false, isRefresh);
        }
        loader.loading.set(false);
    }

}
