package com.app.notification;

import com.app.notification.adapter.ShareSearchFriendAdapter;
import com.app.user.account.AnchorFriend;

import java.util.List;

/**
 * The share panel's friend search list (ShareSearchFriendAdapter) hands its selection here: it becomes the
 * panel's selection, so the send button, the empty view and the friends row follow it.
 */
public class ShareSelectListener implements ShareSearchFriendAdapter.SelectCallBack {
    final JSShareFragment fragment;

    public ShareSelectListener(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(List<AnchorFriend> selectedFriends) {
        fragment.selectedFriends.clear();
        fragment.selectedFriends.addAll(selectedFriends);
        fragment.updateSendButton(fragment.selectedFriends);
        fragment.updateEmptyView(fragment.selectedFriends);
        fragment.friendAdapter.updateFriendSelection(fragment.selectedFriends);
    }
}
