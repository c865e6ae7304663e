/*
 * Supplies ViewPager2 pages for the bag, one fragment per entry in the item list, where each entry
 * is an integer bag type. createFragment builds a BagItemFragment with that type in its arguments
 * and hands it the shared goods-use listener. It also records the fragment in fragmentMap, keyed
 * by type, so the page for a type can be looked up later.
 */
package com.app.user.bag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.live.chat.RoomItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BagInnerFragmentAdapter extends FragmentStateAdapter {
    /**
     * Entries must be Integers; each position's entry is both the page's bag type and its
     * fragmentMap key.
     */
    public final List itemIds;
    public final OnGoodsUseInOtherPageListener listener;

    public final HashMap fragmentMap = new HashMap();

    public BagInnerFragmentAdapter(FragmentManager manager, Lifecycle lifecycle,
        ArrayList itemList, OnGoodsUseInOtherPageListener listener) {
        super(manager, lifecycle);
        this.itemIds = itemList;
        this.listener = listener;
    }

    @Override
    public final Fragment createFragment(int position) {
        List itemList = this.itemIds;
        // This is an unboxing cast: a non-Integer entry throws ClassCastException and a null entry
        // throws NullPointerException.
        int type = (Integer) itemList.get(position);
        OnGoodsUseInOtherPageListener listener = this.listener;
        BagItemFragment fragment = new BagItemFragment();
        Bundle args = new Bundle();
        args.putInt(BagItemFragment.KEY_BAG_TYPE, type);
        fragment.setArguments(args);
        fragment.goodsUseListener = listener;
        // A fragment created later for the same type replaces the earlier one, so the map holds
        // the most recently created page per type.
        this.fragmentMap.put((Integer) itemList.get(position), fragment);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.itemIds.size();
    }

    public interface OnGoodsUseInOtherPageListener {
        void onGoodsUserInOtherPage(int type, RoomItem goods);
    }
}
