package com.cmcm.user.fra;

import android.view.View;
import android.widget.AdapterView;

import com.app.user.AnchorAct;
import com.app.user.account.HotListResult;
import com.cmcm.user.RankingListAct;

/**
 * A tap on a ranking row opens that user's page: row 0 is the head (number one), the list's rows
 * follow it; the tap is reported with the rank it shows.
 */
final class RankingItemClickListener implements AdapterView.OnItemClickListener {
    final RankingListFra fragment;

    RankingItemClickListener(RankingListFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HotListResult.HotList entry;
        if (position == 0) {
            entry = fragment.ownEntry;
        } else if (position - 1 < fragment.entries.size()) {
            entry = fragment.entries.get(position - 1);
        } else {
            return;
        }
        if (entry == null || entry.uid == null || fragment.getActivity() == null) {
            return;
        }
        AnchorAct.launch(fragment.getActivity(), entry.uid, null, 0);
        RankingListAct.trackClick(fragment.listType, fragment.date, 1, entry.uid, position + 1);
    }
}
