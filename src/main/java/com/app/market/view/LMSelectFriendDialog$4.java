/*
 * Keeps the dialog's current fragment in step with the selected ViewPager page and refreshes
 * selection marks on the newly shown tab. On each page selection it stores the fragment at that
 * index as the dialog's currentFragment. It then walks the rows that fragment's RecyclerView
 * currently lays out, setting each card's select image from whether the dialog's shared
 * selectedFriends set contains the friend at that position. Both tabs share one selection set, so
 * a friend picked on one tab shows as selected on the other after switching.
 */
package com.app.market.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.market.FriendSelectListener;
import com.app.market.FansSelectFragment;
import com.app.user.account.AnchorFriend;
import com.app.util.ArraySet;
import com.app.view.LMCommonImageView;

import java.util.ArrayList;
import java.util.List;

class LMSelectFriendDialog$4 implements ViewPager.OnPageChangeListener {
    /**
     * This is the same list given to the pager adapter, so index i here is page i.
     */
    final List fragmentList;
    final LMSelectFriendDialog owner;

    public LMSelectFriendDialog$4(LMSelectFriendDialog dialog, List fragments) {
        owner = dialog;
        fragmentList = fragments;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored first because the purchase callback's progress-bar updates act on whichever
        // fragment is held here.
        owner.currentFragment = (FansSelectFragment) fragmentList.get(position);
        FansSelectFragment fragment = owner.currentFragment;
        FriendSelectListener listener = fragment.dialog;
        if (listener != null && ((LMSelectFriendDialog) listener).selectedFriends != null) {
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView != null && fragment.adapter != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int firstPosition;
                int lastPosition;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                } else {
                    // Without a LinearLayoutManager the range collapses to 0..0, so only row 0 is
                    // refreshed.
                    firstPosition = 0;
                    lastPosition = 0;
                }
                // This skips the refresh when findFirstVisibleItemPosition returns
                // RecyclerView.NO_POSITION (-1), which happens when nothing is laid out.
                if (firstPosition >= 0 && lastPosition >= firstPosition) {
                    // refresh the selection mark of every visible card
                    for (; firstPosition <= lastPosition; firstPosition++) {
                        RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForLayoutPosition(firstPosition);
                        if (holder instanceof AnchorFriendCard.CardHolder) {
                            AnchorFriendCard.CardHolder cardHolder = (AnchorFriendCard.CardHolder) holder;
                            if (cardHolder != null) {
                                LMCommonImageView selectImg = cardHolder.selectImage;
                                if (selectImg != null) {
                                    ArraySet selected = ((LMSelectFriendDialog) fragment.dialog).selectedFriends;
                                    ArrayList items = fragment.adapter.friends;
                                    AnchorFriend friend = null;
                                    // For a position outside the adapter's list, friend stays
                                    // null, and the set is then checked against null.
                                    if (items != null && firstPosition >= 0
                                            && firstPosition < items.size()) {
                                        friend = (AnchorFriend) items.get(firstPosition);
                                    }
                                    selectImg.setSelected(selected.contains(friend));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
