/*
 * When goods are used on one bag page, asks every other page to refresh that item. The product id
 * list comes in at construction and is the same list the inner fragment adapter was built with.
 * For each id, the handler finds that page's BagItemFragment and calls refreshItem on it, skipping
 * the page whose id equals the caller's.
 */
package com.app.user.bag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.live.chat.RoomItem;

public final class BagGoodsUseHandler implements BagInnerFragmentAdapter.OnGoodsUseInOtherPageListener {
    public final BagPropsFragment fragment;
    public final List productIds;

    public BagGoodsUseHandler(BagPropsFragment fragment, ArrayList productIds) {
        this.fragment = fragment;
        this.productIds = productIds;
    }

    @Override
    public final void onGoodsUserInOtherPage(int n, RoomItem roomItem) {
        BagPropsFragment bagPropsFragment = this.fragment;
        List list = this.productIds;
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            BagInnerFragmentAdapter bagInnerFragmentAdapter = bagPropsFragment.innerAdapter;
            int id = (Integer) list.get(i);
            // look up the page fragment for this product id
            BagItemFragment itemFragment = null;
            // A linear scan over the adapter's item ids. A page is found only once its fragment is
            // in fragmentMap, so pages never created are skipped.
            for (int j = 0; j < bagInnerFragmentAdapter.itemIds.size(); ++j) {
                List itemIds = bagInnerFragmentAdapter.itemIds;
                if ((Integer) itemIds.get(j) == id) {
                    HashMap fragmentMap = bagInnerFragmentAdapter.fragmentMap;
                    if (fragmentMap.containsKey(itemIds.get(j))) {
                        itemFragment = (BagItemFragment) fragmentMap.get(itemIds.get(j));
                        break;
                    }
                }
            }
            // n is the id of the page where the goods were used. That page, and any fragment not
            // currently added, are not refreshed.
            if (itemFragment != null && n != (Integer) list.get(i) && itemFragment.isAdded()) {
                itemFragment.refreshItem(roomItem);
            }
        }
    }
}
