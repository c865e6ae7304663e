/*
 * Result callback that removes one entry from the recent list's adapter: the last UserProfile
 * whose non-empty location equals value. It then calls notifyDataSetChanged. A null or empty list,
 * or no match, leaves both the list and the adapter untouched.
 */
package com.app.letter.view.ui;

import android.text.TextUtils;

import com.app.blockbozhu.ResultCallback;

import java.util.List;

import app.letter.model.UserProfile;

public final class RecentListRemover implements ResultCallback {

    public final RecentListView recentList;

    public RecentListRemover(RecentListView recentList) {
        this.recentList = recentList;
    }

    @Override
    public final void onResult(String value, String extra) {
        List items = this.recentList.adapter.getArrayList();
        int index = -1;
        if (items != null) {
            if (items.size() == 0) {
                return;
            }

            int position = 0;

            // Find the last entry whose location matches the given value.
            while (position < items.size()) {
                // The cast assumes every adapter item is a UserProfile, and any other type throws
                // ClassCastException.
                String location = ((UserProfile) items.get(position)).location;
                // matchIndex starts as the previous match and is replaced only on a hit, so later
                // hits overwrite earlier ones. For locations [a, "", a, b] and value a, index ends
                // at 2.
                int matchIndex = index;
                // Empty or null locations are skipped. A null value never matches, since
                // equals(null) is false.
                if (!TextUtils.isEmpty(location)) {
                    matchIndex = index;
                    if (location.equals(value)) {
                        matchIndex = position;
                    }
                }

                ++position;
                index = matchIndex;
            }

            // index stays -1 when nothing matched, and this check turns that case into a no-op.
            if (index >= 0 && index < items.size()) {
                items.remove(index);
                this.recentList.adapter.notifyDataSetChanged();
            }
        }

    }
}
