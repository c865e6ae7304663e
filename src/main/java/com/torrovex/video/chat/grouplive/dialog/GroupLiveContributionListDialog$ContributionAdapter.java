/*
 * Lists a co-broadcast seat's contributors below the dialog's header row. setContributors sorts
 * the given list and copies it into contributors. getCount and getItem skip the first headerCount
 * entries. getView binds each remaining entry to a reused row and passes a tap on that row to the
 * dialog's listener.
 */
package com.torrovex.video.chat.grouplive.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The rows of a co-broadcast seat's contribution list: the contributors after the first (the dialog's "No. 1" header
 * shows that one), each with avatar, name and diamonds given. A tapped row asks the room for the contributor's card.
 */
public final class GroupLiveContributionListDialog$ContributionAdapter extends BaseAdapter {
    public final Activity activity;
    public final GroupLiveContributionListDialog$OnDialogListener listener;
    /** How many leading contributors the list leaves to the dialog's header. */
    public final int headerCount = 1;
    /**
     * Only setContributors fills this list, and it clears it first, so each call replaces the
     * whole list rather than adding to it.
     */
    public final List<VcallUserInfo> contributors = new ArrayList<>();

    public GroupLiveContributionListDialog$ContributionAdapter(Activity activity, GroupLiveContributionListDialog$OnDialogListener listener, int type) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Puts the list in order of diamonds given, most first (in place: the dialog's header reads its first entry), and shows it. */
    @SuppressWarnings("unchecked")
    public void setContributors(List list) {
        contributors.clear();
        if (list != null) {
            // Orders by lastActive, highest first; Long.compare avoids the overflow that
            // subtracting two longs could hit. The caller's own list is sorted, and then its
            // entries are copied in.
            Collections.sort((List<VcallUserInfo>) list, new Comparator<VcallUserInfo>() {
                @Override
                public int compare(VcallUserInfo a, VcallUserInfo b) {
                    return Long.compare(b.lastActive, a.lastActive);
                }
            });
            contributors.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 3 contributors give 2 rows; with one contributor or none, max keeps the
        // count at 0 instead of going negative.
        return Math.max(0, contributors.size() - headerCount);
    }

    @Override
    public VcallUserInfo getItem(int position) {
        // Shifted by headerCount, so row 0 is contributors.get(1), the second-highest entry.
        return contributors.get(position + headerCount);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated once and then reused by the list; every view in it is rebound
            // below, so nothing from an earlier entry stays.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_leader_board_contribution, parent, false);
        }
        final VcallUserInfo user = getItem(position);
        LowMemImageView avatar = (LowMemImageView) convertView.findViewById(R.id.avatar_iv);
        LMTextView name = (LMTextView) convertView.findViewById(R.id.name_tv);
        LMTextView diamonds = (LMTextView) convertView.findViewById(R.id.diamond_tv);
        convertView.findViewById(R.id.rank_place_icon).setVisibility(View.GONE);
        avatar.displayImage(user.avatarUrl, R.drawable.default_icon);
        name.setText(user.nickname);
        diamonds.setText(String.valueOf(user.lastActive));
        // A new listener is set on each bind, so a tap on a reused row reaches the entry it shows
        // now, captured as user.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    HeadIcon headIcon = new HeadIcon(user.userId, user.nickname, user.avatarUrl, null, 2, 0);
                    // The contributor is marked vip only when their rank field is 1.
                    headIcon.vip = user.rank == 1;
                    // isSelf is true when the contributor's id equals the signed-in account's uid.
                    listener.onShowUserCard(headIcon, TextUtils.equals(user.userId, AccountManager2.AccountUtil.getCurrentUid()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }
}
