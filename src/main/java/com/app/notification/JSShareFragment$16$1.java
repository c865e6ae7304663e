/*
 * Applies one page of user search results on the main thread. It drops a result whose keyword no
 * longer matches the search box and turns each entry into an AnchorFriend. It then copies
 * selection state from friends in allFriends with the same uid, and replaces the result list on
 * page 1 or extends it on later pages.
 */
package com.app.notification;

import android.text.TextUtils;

import com.app.notification.adapter.ShareSearchResultAdapter;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;

import java.util.ArrayList;

class JSShareFragment$16$1 implements Runnable {
    final JSShareFragment$16 callback;
    final int result;
    final Object objParam;

    public JSShareFragment$16$1(JSShareFragment$16 callback, int result, Object objParam) {
        this.callback = callback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        JSShareFragment fragment = callback.fragment;
        // isSearching is cleared before the stale check, so a dropped result still lets the next
        // search or page start.
        fragment.isSearching = false;
        // Any result other than 1 only clears isSearching, leaving the list and
        // hasMoreSearchResults unchanged.
        if (result == 1) {
            // 搜索成功
            AccountActionUtil$SearchResult accountList = (AccountActionUtil$SearchResult) objParam;
            ArrayList<AccountActionUtil$SearchUserInfo> searchUserInfos;
            // A null result or list counts as zero results, which on page 1 empties the result
            // list.
            if (accountList != null && accountList.searchUserInfos != null) {
                String keyword = accountList.keyword;
                // A null keyword skips this check; otherwise a result for "bo" that arrives after
                // the box reads "bob" is ignored.
                if (keyword != null && !TextUtils.equals(fragment.searchKeyword, keyword)) {
                    return;
                }
                searchUserInfos = accountList.searchUserInfos;
            } else {
                searchUserInfos = new ArrayList<>();
            }
            fragment.hasMoreSearchResults = searchUserInfos.size() >= 100; // 判断是否还有更多搜索结果
            ArrayList<AnchorFriend> friends = new ArrayList<>();
            if (searchUserInfos.size() > 0) {
                for (AccountActionUtil$SearchUserInfo info : searchUserInfos) {
                    AnchorFriend friend = new AnchorFriend();
                    AccountInfo accountInfo = new AccountInfo();
                    accountInfo.nickName = info.nackname;
                    accountInfo.uid = info.userid;
                    accountInfo.faceUrl = info.faceUrl;
                    friend.accountInfo = accountInfo;
                    friend.selected = info.isSelect;
                    friends.add(friend);
                }
            }
            // Selection from the friend list overrides the flag in the search result, so a friend
            // ticked in the row shows ticked here; the first uid match ends the inner scan.
            for (AnchorFriend friend : friends) {
                for (AnchorFriend allFriend : fragment.allFriends) {
                    if (friend != null && allFriend != null) {
                        BasicUserInfo user = friend.accountInfo;
                        if (user != null) {
                            BasicUserInfo otherUser = allFriend.accountInfo;
                            if (otherUser != null && TextUtils.equals(user.uid, otherUser.uid)) {
                                friend.selected = allFriend.selected;
                                break;
                            }
                        }
                    }
                }
            }
            ShareSearchResultAdapter adapter = fragment.searchResultAdapter;
            if (fragment.searchPage == 1) {
                // 第一页数据，清空列表并添加新数据
                ArrayList results = adapter.items;
                results.clear();
                results.addAll(friends);
                adapter.notifyDataSetChanged();
            } else {
                // 不是第一页数据，追加新数据到列表中
                adapter.items.addAll(friends);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
