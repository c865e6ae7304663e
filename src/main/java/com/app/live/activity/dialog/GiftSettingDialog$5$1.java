/*
 * Main-thread step that applies a gift list result from GiftSettingDialog$5 to the owning dialog
 * after clearing its loading state.
 */
package com.app.live.activity.dialog;

import java.util.List;
import java.util.Map;

class GiftSettingDialog$5$1 implements Runnable {

    final GiftSettingDialog$5 owner;
    final Map map;
    final String key;

    public GiftSettingDialog$5$1(GiftSettingDialog$5 disc, Map map, String key) {
        super();
        this.owner = disc;
        this.map = map;
        this.key = key;
    }

    @Override
    public void run() {
        // Runs only while the dialog still has both a context and a content container.
        if (owner.owner.context != null && owner.owner.contentContainer != null) {
            GiftSettingDialog.hideLoading(owner.owner);

            // A null map, a missing key, a null list and an empty list all lead to the same empty
            // state. Both the selected and the full gift lists are cleared before
            // updateEmptyState, so no stale items remain.
            if (map != null && map.containsKey(key)) {
                List list = (List) map.get(key);
                if (list != null && !list.isEmpty()) {
                    owner.owner.updateGiftData(list);
                } else {
                    owner.owner.selectedGiftItems.clear();
                    owner.owner.allGifts.clear();
                    owner.owner.updateEmptyState();
                }
            } else {
                owner.owner.selectedGiftItems.clear();
                owner.owner.allGifts.clear();
                owner.owner.updateEmptyState();
            }
        }
    }
}
