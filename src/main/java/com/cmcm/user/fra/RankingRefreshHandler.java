package com.cmcm.user.fra;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.app.user.account.HotListResult;

import java.util.List;

/**
 * Shows a ranking answer (message 1): the first of the list goes to the page's head as number one
 * (postHotListEntry), the others fill the list below it; an empty or failed answer shows the
 * no-result tip.
 */
final class RankingRefreshHandler extends Handler {
    final RankingListFra fragment;

    RankingRefreshHandler(RankingListFra fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1 || fragment.getActivity() == null || fragment.progressView == null) {
            return;
        }
        fragment.progressView.setVisibility(View.GONE);
        List<HotListResult.HotList> list = null;
        if (msg.arg1 == 1 && msg.obj instanceof HotListResult) {
            list = ((HotListResult) msg.obj).getAllHot();
        }
        if (list == null || list.isEmpty()) {
            fragment.noTipText.setVisibility(View.VISIBLE);
            return;
        }
        fragment.noTipText.setVisibility(View.GONE);
        RankingListFra.postHotListEntry(fragment, list.get(0));
        fragment.entries.clear();
        fragment.entries.addAll(list.subList(1, list.size()));
        fragment.adapter.items = fragment.entries;
        fragment.adapter.notifyDataSetChanged();
    }
}
