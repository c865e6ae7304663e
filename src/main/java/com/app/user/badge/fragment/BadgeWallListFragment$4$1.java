/*
 * Applies one page of badge-list results on the main thread: it records the total count on the
 * host activity, appends the page's rows to the adapter, updates the paging state and sets the
 * empty view. It ends by clearing loading, except when it returns early because the activity is
 * gone.
 */
package com.app.user.badge.fragment;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$string;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.badge.adapter.BadgeListAdapter;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.msg.LMBadgeListMsg$Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class BadgeWallListFragment$4$1 implements Runnable {
    public final BadgeWallListFragment$4 outer;
    public final int result;
    public final Object objParam;

    public BadgeWallListFragment$4$1(BadgeWallListFragment$4 outer, int result, Object objParam) {
        this.outer = outer;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        if (!this.outer.outer.isActivityAlive()) {
            return;
        }
        // Only a result code of 1 with an LMBadgeListMsg$Result payload changes the list; any
        // other outcome only refreshes the empty view and clears loading.
        if (this.result == 1) {
            Object obj = this.objParam;
            if (obj instanceof LMBadgeListMsg$Result) {
                LMBadgeListMsg$Result listResult = (LMBadgeListMsg$Result) obj;
                BadgeWallListFragment fragment = this.outer.outer;
                int badgeCount = listResult.badgeCount;
                if (fragment.getHostActivity() instanceof BadgeWallActivity) {
                    BadgeWallActivity activity = (BadgeWallActivity) fragment.getHostActivity();
                    HashMap map = activity.badgeCountMap;
                    Integer count = badgeCount;
                    // The count is stored per list type, so each tab's total is kept separately in
                    // the activity.
                    map.put(fragment.listType, count);
                    activity.showPermissionDialog();
                }
                // badges is cleared on every response, so it holds only the latest page's badges
                // while the adapter list keeps growing.
                this.outer.outer.badges.clear();
                ArrayList list = new ArrayList<>();
                List<BadgeBo> badgeList = listResult.list;
                if (badgeList != null && !badgeList.isEmpty()) {
                    // Active list types get title rows (item type 1) before the user's own badges
                    // and before the activity badges; these rows go only to the adapter.
                    if (this.outer.outer.listType.isActive()) {
                        BadgeBo.ItemDescBean itemDescBean = new BadgeBo.ItemDescBean();
                        itemDescBean.mItemType = 1;
                        itemDescBean.itemTitle = ResourceManager.getInstance().getString(R$string.event_badge_my);
                        list.add(new BadgeBo(itemDescBean));
                    }
                    list.addAll(listResult.list);
                    this.outer.outer.badges.addAll(listResult.list);
                }
                if (this.outer.outer.listType.isActive()) {
                    List<BadgeBo> actList = listResult.actList;
                    if (actList != null && !actList.isEmpty()) {
                        BadgeBo.ItemDescBean itemDescBean2 = new BadgeBo.ItemDescBean();
                        itemDescBean2.mItemType = 1;
                        itemDescBean2.itemTitle = ResourceManager.getInstance().getString(R$string.event_badge_list);
                        list.add(new BadgeBo(itemDescBean2));
                        list.addAll(listResult.actList);
                    }
                }
                BadgeListAdapter adapter = this.outer.outer.adapter;
                adapter.badgeList.addAll(list);
                adapter.notifyDataSetChanged();
                // Paging continues only for non-active types that got rows. For example, a
                // non-active page with 20 badges keeps hasMore true, an empty page ends it, and
                // active types load only once.
                if (list.size() != 0 && !this.outer.outer.listType.isActive()) {
                    this.outer.outer.hasMore = true;
                } else {
                    this.outer.outer.hasMore = false;
                }
                // page advances only after a successful response, so a failed request is retried
                // with the same page.
                this.outer.outer.page++;
            }
        }
        BadgeWallListFragment fragment = this.outer.outer;
        View emptyView = fragment.emptyView;
        ArrayList badgeList = fragment.adapter.badgeList;
        emptyView.setVisibility(badgeList != null && !badgeList.isEmpty() ? View.GONE : View.VISIBLE);
        this.outer.outer.loading = false;
    }
}
