/*
 * Scroll listener for the search panel's friend list that requests the next friend page when
 * scrolling stops on the last row.
 */
package com.app.notification;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;

class JSShareFragment$5 extends RecyclerView.OnScrollListener {
    final JSShareFragment fragment;

    public JSShareFragment$5(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // An empty list also matches, since the last visible position is -1 and the item count
            // minus one is -1.
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                // 如果当前没有在加载分页，且有更多好友，则加载下一页数据
                if (!fragment.isLoadingFriends && fragment.hasMoreFriends) {
                    // friendPage is raised before the request, so from page 1 this asks for page 2
                    // of 100; isLoadingFriends blocks repeats until $15$1 clears it.
                    int page = ++fragment.friendPage;
                    fragment.isLoadingFriends = true;
                    AccountRequests.queryFriend(2, AccountManager2.instance.getUserId(), page, 100, new JSShareFragment$15(fragment));
                }
            }
        }
    }
}
