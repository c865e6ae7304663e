/*
 * Applies a finished bag request to the screen. taskType picks both the branch and the owner's
 * type: 0 fills a BagItemFragment with one page of products, 1 rebuilds the tab strip and pager of
 * a BagPropsFragment, and any other value stores the insurance coupon on a NewBagActivity. A
 * resultCode of 1 together with the expected result class counts as success; anything else takes
 * that branch's failure path. The owner is cast without a check, so the object supplied must match
 * its taskType.
 */
package com.app.user.bag;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.live.chat.RoomItem;
import app.version.VersionInfo;
import com.app.user.bag.message.BagTypeMessage$Result;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;
import com.app.user.bag.message.NewBagProductListMessage$Result;

public final class BagResultRunnable implements Runnable {
    public final int taskType;
    public final Object owner;
    public final int resultCode;
    public final Object data;

    /**
     * The argument order is not the field order: owner, code, data, and the task type last.
     */
    public BagResultRunnable(Object object, int code, Object object2, int type) {
        this.taskType = type;
        this.owner = object;
        this.resultCode = code;
        this.data = object2;
    }

    @Override
    public final void run() {
        Object data = this.data;
        int code = this.resultCode;
        Object owner = this.owner;
        switch (this.taskType) {
            case 0: {
                BagItemFragment fragment = (BagItemFragment) owner;
                fragment.loadingBar.setVisibility(View.GONE);
                // On failure or an unexpected result class the empty view is shown; the loading
                // bar is hidden in both cases.
                if (code == 1 && data instanceof NewBagProductListMessage$Result) {
                    NewBagProductListMessage$Result result = (NewBagProductListMessage$Result) data;
                    fragment.loadingVoodoo = false;
                    // On page 1, only a non-null list of zero length counts as empty, and it ends
                    // the task after showing the empty view.
                    if (fragment.page == 1) {
                        ArrayList<RoomItem> productArrayList = result.productArrayList;
                        if (productArrayList != null && productArrayList.size() == 0) {
                            fragment.updateEmptyView();
                            return;
                        }
                    }
                    int page = fragment.page;
                    ArrayList goodsList = fragment.goodsList;
                    // Page 1 replaces the list and later pages append to it; for example, page 2
                    // with 20 results grows a 20-item list to 40.
                    if (page == 1) {
                        goodsList.clear();
                    }
                    boolean hasMore = fragment.hasMore = result.hasMoreData;
                    NewBagGoodsItemAdapter adapter = fragment.adapter;
                    // The footer follows hasMoreData, and the change is announced starting at the
                    // adapter's item count before the new items are added.
                    adapter.hasFooter = hasMore;
                    ArrayList items = adapter.items;
                    adapter.notifyItemRangeChanged(items.size(), items.size() + 1);
                    goodsList.addAll(result.productArrayList);
                    fragment.adapter.setData(goodsList);
                    Handler mainHandler = fragment.mainHandler;
                    Runnable refreshTask = fragment.refreshTask;
                    // Any pending refreshTask is removed before posting, so pages that arrive
                    // close together leave only one run queued.
                    mainHandler.removeCallbacks(refreshTask);
                    fragment.mainHandler.post(refreshTask);
                    // The coupon result is copied from the hosting NewBagActivity only on page 1;
                    // kind 74 product dialogs later read it from the fragment.
                    if (fragment.page == 1) {
                        Activity activity = fragment.activity;
                        if (activity instanceof NewBagActivity) {
                            fragment.couponResult = ((NewBagActivity) activity).insuranceCoupon;
                        }
                    }
                } else {
                    fragment.updateEmptyView();
                }
                return;
            }
            case 1: {
                BagPropsFragment fragment = (BagPropsFragment) owner;
                // A result that arrives after the fragment is detached is ignored entirely,
                // loading bar included.
                if (fragment.isAdded()) {
                    fragment.loadingBar.setVisibility(View.GONE);
                    if (code == 1 && data instanceof BagTypeMessage$Result) {
                        // The three tab lists are cleared before rebuilding, so a repeated
                        // response replaces the tabs rather than adding to them.
                        ArrayList allItems = fragment.allItems;
                        allItems.clear();
                        ArrayList otherItems = fragment.otherItems;
                        otherItems.clear();
                        ArrayList useItems = fragment.useItems;
                        useItems.clear();
                        BagTypeMessage$Result result = (BagTypeMessage$Result) data;
                        if (result != null) {
                            List<VersionInfo> tabList = result.tabList;
                            if (tabList != null && tabList.size() > 0) {
                                ArrayList productIds = new ArrayList<>();
                                boolean hasSelected = false;
                                int defaultIndex = 0;
                                for (int index = 0; index < result.tabList.size(); index++) {
                                    VersionInfo tab = result.tabList.get(index);
                                    ArrayMap titleMap = fragment.titleMap;
                                    // Tabs whose major id has no title in titleMap are dropped.
                                    if (titleMap.containsKey(tab.major)) {
                                        int initialTab = fragment.initialTab;
                                        // tab major id that belongs to the requested initial tab
                                        int targetMajor = RoomItem.isSpecialType(initialTab) ? 5
                                                : RoomItem.isBannerType(initialTab) ? 16
                                                : !RoomItem.isAlertType(initialTab) && !RoomItem.isRedPacketType(initialTab)
                                                ? (initialTab == 37 ? 18
                                                : initialTab == 15 ? 6
                                                : initialTab == 14 ? 7
                                                : initialTab == 3 ? 8
                                                : initialTab == 60 ? 10
                                                : initialTab == 34 ? 11
                                                : initialTab == 45 ? 13
                                                : initialTab == 48 ? 14
                                                : initialTab == 18 ? 15
                                                : initialTab == 29 ? 17
                                                : initialTab == 40 ? 19
                                                : initialTab == 39 ? 20
                                                : initialTab == 43 ? 21
                                                : initialTab == 72 ? 26 : 1) : 4;
                                        // With a positive initialTab, a tab is selected only if it
                                        // is pinned and its major matches; otherwise the tab with
                                        // major 1 is selected.
                                        if (fragment.initialTab > 0) {
                                            if (targetMajor == tab.major && tab.pinned) {
                                                tab.enabled = true;
                                                hasSelected = true;
                                            }
                                        } else if (tab.major == 1) {
                                            tab.enabled = true;
                                            hasSelected = true;
                                        }
                                        int major = tab.major;
                                        // defaultIndex is a position in result.tabList, and it is
                                        // used below to pick from allItems when no tab was
                                        // selected.
                                        if (major == 1) {
                                            defaultIndex = index;
                                        }
                                        // Majors 1, 2 and 23 are marked not visible; every other
                                        // kept tab is marked visible.
                                        if (major != 1 && major != 2 && major != 23) {
                                            tab.visible = true;
                                        } else {
                                            tab.visible = false;
                                        }
                                        tab.label = (String) titleMap.get(major);
                                        // Pinned tabs go to allItems, useItems and productIds, so
                                        // each one gets a pager page; unpinned tabs go only to
                                        // otherItems.
                                        if (tab.pinned) {
                                            allItems.add(tab);
                                            productIds.add(tab.major);
                                            useItems.add(tab);
                                        } else {
                                            otherItems.add(tab);
                                        }
                                    }
                                }
                                if (!hasSelected) {
                                    ((VersionInfo) allItems.get(defaultIndex)).enabled = true;
                                }
                                // An edit entry with priority 2 is appended after the real tabs.
                                // It is not added to productIds, so it has no pager page.
                                VersionInfo editTab = new VersionInfo();
                                editTab.label = ResourceManager.getInstance().getString(R.string.anchor_edit);
                                editTab.priority = 2;
                                allItems.add(editTab);
                                BagInnerTabAdapter tabAdapter = fragment.tabAdapter;
                                ArrayList tabs = tabAdapter.tabs;
                                tabs.clear();
                                tabs.addAll(allItems);
                                tabAdapter.notifyDataSetChanged();
                                fragment.arrowImage.setVisibility(View.VISIBLE);
                                // A new pager adapter is built for every result, keyed by the
                                // pinned majors and given a BagGoodsUseHandler over the same id
                                // list.
                                BagInnerFragmentAdapter adapter = fragment.innerAdapter = new BagInnerFragmentAdapter(
                                        fragment.getChildFragmentManager(), fragment.getLifecycle(), productIds,
                                        new BagGoodsUseHandler(fragment, productIds));
                                fragment.viewPager.setAdapter(adapter);
                                // The first enabled tab is selected, or position 0 when none is
                                // enabled. For example, if the third tab is enabled, selected is
                                // 2: the pager moves there and the tab strip scrolls to it.
                                // Position 0 needs no scroll.
                                int selected = -1;
                                if (allItems != null && allItems.size() > 0) {
                                    for (int index = 0; index < allItems.size(); index++) {
                                        if (((VersionInfo) allItems.get(index)).enabled) {
                                            selected = index;
                                            break;
                                        }
                                    }
                                }
                                fragment.currentPosition = Math.max(selected, 0);
                                fragment.viewPager.setCurrentItem(Math.max(selected, 0));
                                if (selected > 0) {
                                    fragment.tabRecycler.scrollToPosition(selected);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                NewBagActivity activity = (NewBagActivity) owner;
                // On success the coupon is always stored. The countdown float appears only when
                // code and using both equal their constant strings and endTime is non-empty.
                if (code == 1 && data instanceof GameInsuranceCouponMessage$Result) {
                    activity.insuranceCoupon = (GameInsuranceCouponMessage$Result) data;
                    if (StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")).equals(activity.insuranceCoupon.code)
                            && StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")).equals(activity.insuranceCoupon.using)
                            && !TextUtils.isEmpty(activity.insuranceCoupon.endTime)) {
                        activity.showCountdownFloat();
                    }
                }
                return;
            }
        }
    }
}
