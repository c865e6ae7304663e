/*
 * Rebuilds the bag fragment's paged layout from its flat gift list and moves the pager to the
 * right page. The gifts are cut into pages of columnCount items, and the first page that holds the
 * tab's last selected gift becomes selectedPage. The slider indicator and pager then move there,
 * the empty view follows the page count and the adapter is refreshed. When a gift was found and
 * the tab is selected, the choice reaches the tab listener through a delayed handler message.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.util.base.DualTracerImpl;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$DataHolder;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.GiftPopupWindowManager;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.GiftUtils$OnResetLayoutParams;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;
import com.torrovex.video.chat.gift_v2.panel.LMBagGiftDataController;
import com.torrovex.video.chat.gift_v2.view.ScrollLineTab;
import com.torrovex.video.chat.gift_v2.view.SliderIndicatorView;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import app.gift.GiftDisplayItem;
import app.gift.GiftGroup;
import app.gift.GiftInfo;

/**
 * Lays the bag's items out in pages of the grid's column count: finds the page of the item the tab asks to
 * select, shows the empty view without items, and hands an auto-selected item to the tab listener. Runs when
 * the bag list arrives and when the orientation changes the column count.
 */
public final class ChatGiftBagFragmentV2$3 implements Runnable {
    public final ChatGiftBagFragmentV2 fragment;

    public ChatGiftBagFragmentV2$3(ChatGiftBagFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing unless the list exists and the fragment is still attached to a live
        // activity, since the views touched below belong to it.
        if (fragment.gifts != null && fragment.isAdded() && fragment.isActivityAlive()) {
            int size = fragment.gifts.size();
            // Ceiling division: 10 gifts at 4 columns give 10 % 4 = 2, so 10 / 4 + 1 = 3 pages; 8
            // gifts give exactly 2, and no gifts give 0.
            int pageCount = size % fragment.columnCount == 0 ? fragment.gifts.size() / fragment.columnCount : (fragment.gifts.size() / fragment.columnCount) + 1;
            fragment.pages = new ArrayList();
            GiftDisplayObservable$IGiftDisplay iGiftDisplay = null;
            boolean pageFound = false;
            for (int page = 0; page < pageCount; page++) {
                // Page p covers gifts from columnCount*p up to the smaller of the list size and
                // columnCount*(p+1), so the last page in the example holds gifts 8 and 9. A
                // subList is a view backed by gifts, so each page is copied into its own list.
                List subList = fragment.gifts.subList(fragment.columnCount * page, Math.min(fragment.gifts.size(), fragment.columnCount * (page + 1)));
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(subList);
                fragment.pages.add(arrayList);
                if (fragment.tabData != null) {
                    GiftDisplayObservable$IGiftDisplay pageGift = ChatGiftTabFragmentV2.findGiftDisplay(arrayList, fragment.tabData.lastSelectInfo);
                    // pageFound keeps the first matching page; with no match, selectedPage keeps
                    // its earlier value.
                    if (fragment.tabData != null && pageGift != null && !pageFound) {
                        fragment.selectedPage = page;
                        pageFound = true;
                        iGiftDisplay = pageGift;
                    }
                }
            }
            fragment.sliderIndicator.selectItem(fragment.selectedPage);
            RecyclerView recyclerView = fragment.pagerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(fragment.selectedPage);
            }
            if (fragment.emptyView != null) {
                // No pages (an empty bag) shows the empty view instead of the grid.
                if (fragment.pages.size() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                }
            }
            fragment.pagerAdapter.notifyDataSetChanged();
            if (iGiftDisplay != null) {
                GiftGroup group = fragment.tabData;
                if (group != null && group.selected) {
                    ChatGiftTabFragmentV2.GiftTabListener listener = fragment.giftTabListener;
                    int tabId = group.tabId;
                    Handler messageHandler = fragment.handler;
                    // Removing pending messages with the same code first leaves at most one queued
                    // auto-selection, the latest. The listener, gift and tab id travel in the
                    // message and reach the listener 250 ms later.
                    messageHandler.removeMessages(100001);
                    messageHandler.sendMessageDelayed(Message.obtain(messageHandler, 100001,
                            new ChatGiftTabFragmentV2.MessageObjBean(listener, iGiftDisplay, tabId)), 250L);
                }
            }
        }
    }
}
