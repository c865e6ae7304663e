/*
 * Handles taps in the badge grid. A tap on an event badge opens that badge's H5 activity page full
 * screen, and a tap on an item opens the badge detail dialog over the fragment's badge list, with
 * the fragment set to hear edits made in the dialog.
 */
package com.app.user.badge.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.badge.adapter.BadgeListAdapter;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.dialog.BadgeWallDetailDialog;
import com.app.util.ActionReporter;

import java.util.ArrayList;

class BadgeWallListFragment$2 implements BadgeListAdapter.OnBadgeClicklistener {
    public final BadgeWallListFragment outer;

    public BadgeWallListFragment$2(BadgeWallListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onEventBadgeClick(BadgeBo badgeBo) {
        // Only badges with a non-empty activity H5 link react; the tap is reported with code
        // 153401 and the badge id before the page opens.
        if (badgeBo != null && !TextUtils.isEmpty(badgeBo.getActH5())) {
            ActionReporter.reportCodeWithSource(153401, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + badgeBo.getBadgeId() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ActivityAct.startWithFullScreen(this.outer.getHostActivity(), badgeBo.getActH5(), false);
        }
    }

    @Override
    public void onItemClick(BadgeBo badgeBo) {
        if (badgeBo != null) {
            BadgeWallListFragment outer = this.outer;
            // Needs at least one badge in badges. The header rows added by the result handler go
            // only to the adapter, so the dialog receives no header rows.
            if (outer.badges != null && !outer.badges.isEmpty()) {
                BadgeWallListFragment outer2 = this.outer;
                ArrayList arrayList = outer2.badges;
                // The image URL extra comes from BadgeWallActivity; under any other host activity
                // it is empty.
                String detailExtra = outer2.requireActivity() instanceof BadgeWallActivity ? ((BadgeWallActivity) outer2.requireActivity()).detailExtra : "";
                BadgeListType listType = this.outer.listType;
                BadgeWallDetailDialog dialog = new BadgeWallDetailDialog();
                Bundle bundle = new Bundle();
                ArrayList list = new ArrayList<>();
                // The dialog gets its own list instance, so later clearing or refilling of badges
                // does not change the list placed in its arguments.
                list.addAll(arrayList);
                bundle.putSerializable(BadgeWallDetailDialog.KEY_BADGE_LIST, list);
                bundle.putSerializable(BadgeWallDetailDialog.KEY_CURRENT_BADGE, badgeBo);
                bundle.putString(BadgeWallDetailDialog.KEY_IMAGE_URL, detailExtra);
                bundle.putSerializable(BadgeWallDetailDialog.KEY_LIST_TYPE, listType);
                dialog.applyArguments(bundle);
                outer2.detailDialog = dialog;
                BadgeWallListFragment outer3 = this.outer;
                BadgeWallDetailDialog detailDialog = outer3.detailDialog;
                // The dialog is kept in detailDialog so onDestroy can clear its handler. The
                // fragment is set as editObserver so the dialog can report edits through
                // onBadgeChange.
                detailDialog.editObserver = outer3;
                detailDialog.showDialog(outer3.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    }
}
