/*
 * Selection callbacks for the horizontal friend row. onSelect keeps selectedFriends in step with a
 * row's tick and swaps between the other share options and the message editor. onMoreClick opens
 * the search panel with allFriends loaded into its list and the current selection marked again.
 */
package com.app.notification;

import android.text.TextUtils;
import android.view.View;

import com.app.notification.adapter.ShareFriendAdapter;
import com.app.notification.adapter.ShareSearchFriendAdapter;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;

import java.util.ArrayList;

class JSShareFragment$3 implements ShareFriendAdapter.SelectCallBack {
    final JSShareFragment fragment;

    public JSShareFragment$3(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoreClick() {
        // Every loaded friend is unticked before the panel's list is rebuilt, while the selection
        // itself survives in selectedFriends.
        for (AnchorFriend anchorFriend : fragment.allFriends) {
            anchorFriend.selected = false;
        }
        fragment.searchFriendAdapter.updateData(fragment.allFriends, fragment.selectedFriends);
        fragment.updateSendButton(fragment.selectedFriends);
        ShareSearchFriendAdapter adapter = fragment.searchFriendAdapter;
        ArrayList<AnchorFriend> selected = fragment.selectedFriends;
        ArrayList friends = adapter.items;
        // Panel items whose uid matches a selected friend are ticked again; nothing is redrawn
        // when either list is empty.
        if (friends.size() != 0 && selected != null && selected.size() != 0) {
            for (AnchorFriend friend : selected) {
                for (AnchorFriend item : (ArrayList<AnchorFriend>) friends) {
                    if (friend != null && item != null) {
                        BasicUserInfo user = friend.accountInfo;
                        if (user != null) {
                            BasicUserInfo itemUser = item.accountInfo;
                            if (itemUser != null && TextUtils.equals(user.uid, itemUser.uid)) {
                                item.selected = true;
                                break;
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        //搜索板块展开
        fragment.searchViewLayout.setVisibility(View.VISIBLE);
        // Clearing the search box runs the text watcher's empty branch, which shows the friend
        // list and hides the search results.
        fragment.searchEditText.setText("");
    }

    @Override
    public void onSelect(AnchorFriend anchorFriend) {
        if(anchorFriend.selected) {
            fragment.selectedFriends.add(anchorFriend);
        } else {
            fragment.selectedFriends.remove(anchorFriend);
        }
        fragment.updateEmptyView(fragment.selectedFriends);
    }
}
