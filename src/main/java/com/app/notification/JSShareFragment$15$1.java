/*
 * Applies one page of the friend-list request on the main thread. It clears isLoadingFriends and
 * sets hasMoreFriends. Page 1 fills the horizontal friend row and later pages extend the search
 * panel's friend list, and each non-empty page is added to allFriends. An empty first page or a
 * failure shows a notice instead.
 */
package com.app.notification;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.notification.adapter.ShareFriendAdapter;
import com.app.notification.adapter.ShareSearchFriendAdapter;
import com.app.user.account.AnchorFriend;

import java.util.ArrayList;
import java.util.List;

class JSShareFragment$15$1 implements Runnable {
    final JSShareFragment$15 callback;
    final int result;
    final Object objParam;

    public JSShareFragment$15$1(JSShareFragment$15 callback, int result, Object objParam) {
        this.callback = callback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        JSShareFragment fragment = callback.fragment;
        // 加载完成
        fragment.isLoadingFriends = false;
        if (result == 1) {
            // 请求成功
            List friends = (List) objParam;
            // A full page of 100, the size every request asks for, means more may follow; 99 or
            // fewer stops paging.
            fragment.hasMoreFriends = friends.size() >= 100; // 判断是否还有更多好友数据
            if (friends.size() > 0) {
                ArrayList<AnchorFriend> allFriends = fragment.allFriends;
                if (fragment.friendPage == 1) {
                    ArrayList firstData = new ArrayList<>();
                    List shownData = firstData;
                    // The row shows at most 20 friends. With 30 loaded, shownData is the first 20
                    // plus an AnchorFriend of friendType 3 added through the sublist view, which
                    // makes 21 rows, while allFriends still receives all 30.
                    if (friends.size() > 20) {
                        firstData.addAll(friends);
                        shownData = firstData.subList(0, 20);
                        AnchorFriend finished = new AnchorFriend();
                        finished.friendType = 3;
                        shownData.add(finished);
                    } else {
                        firstData.addAll(friends);
                    }
                    // 第一页数据，清空列表并添加新数据
                    ShareFriendAdapter adapter = fragment.friendAdapter;
                    adapter.friends = shownData;
                    adapter.notifyDataSetChanged();
                    // allFriends is cleared only for page 1 and refilled below, so reloading page
                    // 1 does not duplicate entries.
                    allFriends.clear();
                } else {
                    // 不是第一页数据，追加新数据到列表中
                    ShareSearchFriendAdapter adapter = fragment.searchFriendAdapter;
                    adapter.items.addAll(friends);
                    adapter.notifyDataSetChanged();
                }
                allFriends.addAll(friends);
            } else if (fragment.friendPage == 1) {
                fragment.noFollowingText.setVisibility(View.VISIBLE);
                fragment.noFollowingText.setAppText(ResourceManager.getInstance().getString(R.string.share_buffer_no_following));
            }
        } else {
            // 请求失败
            fragment.noFollowingText.setVisibility(View.VISIBLE);
            fragment.noFollowingText.setAppText(ResourceManager.getInstance().getString(R.string.share_buffer_data_error));
        }
    }
}
