/*
 * Selection callback for the server search results. A tick or untick updates selectedFriends, the
 * send button, the editor/options swap and the friend row, then copies the new state into the
 * search panel's friend list by uid.
 */
package com.app.notification;

import android.text.TextUtils;

import com.app.notification.adapter.ShareSearchFriendAdapter;
import com.app.notification.adapter.ShareSearchResultAdapter;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;

import java.util.ArrayList;

class JSShareFragment$6 implements ShareSearchResultAdapter.SelectCallBack {
    final JSShareFragment fragment;

    public JSShareFragment$6(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(AnchorFriend anchorFriend) {
        if (anchorFriend.selected) {
            fragment.selectedFriends.add(anchorFriend);
        } else {
            fragment.selectedFriends.remove(anchorFriend);
        }
        fragment.updateSendButton(fragment.selectedFriends);
        fragment.updateEmptyView(fragment.selectedFriends);
        fragment.friendAdapter.updateFriendSelection(fragment.selectedFriends);
        ShareSearchFriendAdapter adapter = fragment.searchFriendAdapter;
        // Without accountInfo there is no uid to match, so the search panel is left as it is.
        if (anchorFriend.accountInfo != null) {
            // The panel's selectedFriends is rebuilt from scratch: items with the toggled friend's
            // uid take its state, and each item ticked afterwards is collected.
            ArrayList selected = adapter.selectedFriends;
            selected.clear();
            for (AnchorFriend item : (ArrayList<AnchorFriend>) adapter.items) {
                if (item != null) {
                    BasicUserInfo itemUser = item.accountInfo;
                    if (itemUser != null) {
                        BasicUserInfo user = anchorFriend.accountInfo;
                        if (user != null && TextUtils.equals(user.uid, itemUser.uid)) {
                            item.selected = anchorFriend.selected;
                        }
                    }
                }
                if (item.selected) {
                    selected.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
