/*
 * Fills the ranking page's number-one header from one HotList entry on the thread that runs it. It
 * stores the entry as the fragment's ownEntry, shows the avatar, verified badge, name, ranking
 * info and level icon, and wires the follow button.
 */
package com.cmcm.user.fra;

import android.text.TextUtils;
import android.view.View;

import com.app.live.utils.Commons;
import com.app.user.account.HotListResult;
import com.cmcm.live.R;
import com.cmcm.user.adapter.RankingListDataAdapter;

/**
 * Fills the ranking page's head with number one: avatar, badge, name, what the entry counts, its
 * level and the follow button (its tag is the entry, as the page's onClick reads it).
 */
final class HotListEntryTask implements Runnable {
    final RankingListFra fragment;
    final HotListResult.HotList entry;

    HotListEntryTask(RankingListFra fragment, HotListResult.HotList entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Nothing is written once the fragment is detached or before its header view exists.
        if (fragment.getActivity() == null || fragment.topView == null) {
            return;
        }
        fragment.ownEntry = entry;
        fragment.no1Icon.displayImage(entry.face, R.drawable.default_icon);
        RankingListDataAdapter.updateVirefiedImg(fragment.no1Verified, entry.is_verified);
        fragment.no1Name.setText(entry.uname);
        // Without a list type and date, the ranking text and number keep whatever they showed
        // before.
        if (fragment.listType != null && fragment.date != null) {
            RankingListDataAdapter.updateRankingInfo(fragment.no1TypeText, fragment.no1TypeImg, fragment.no1Num, entry, fragment.listType, fragment.date);
        }
        // The level is parsed as a decimal number to choose its icon; an empty level hides the
        // icon.
        if (!TextUtils.isEmpty(entry.level)) {
            fragment.no1LevelImg.setVisibility(View.VISIBLE);
            fragment.no1LevelImg.setImageResource(Commons.getLevelIconRes(Integer.parseInt(entry.level)));
        } else {
            fragment.no1LevelImg.setVisibility(View.GONE);
        }
        // The tag lets the fragment's shared onClick tell which entry was tapped.
        fragment.no1FollowImg.setTag(entry);
        fragment.no1FollowImg.setOnClickListener(fragment);
        RankingListFra.updateFollowButton(fragment.no1FollowImg, entry.relation, entry.uid);
    }
}
