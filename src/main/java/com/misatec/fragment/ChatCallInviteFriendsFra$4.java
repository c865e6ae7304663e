/*
 * Scroll listener that drives paging for the invite list. onScrolled records whether the last
 * movement was downward. Loading starts when scrolling stops with the last item fully visible, no
 * load running and hasMore true. It then shows the footer and either requests the next page or,
 * once loadedCount reaches 200, hides the footer and turns paging off.
 */
package com.misatec.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ChatCallInviteFriendsFra$4 extends RecyclerView.OnScrollListener {
    /**
     * Holds whether the most recent onScrolled moved toward the end of the list.
     */
    boolean isSlidingToLast = false;
    final ChatCallInviteFriendsFra this$0;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The cast relies on the fragment setting a LinearLayoutManager; a null manager skips
        // loading.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 停止滑动且已到底部、还有下一页时才加载更多
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && !this.this$0.loadingMore && this.this$0.hasMore) {
            // 已经不能滑动或有上拉动作
            if (!recyclerView.canScrollVertically(1) || this.isSlidingToLast) {
                // loadingMore is set before the request so repeated idle events at the bottom send
                // only one request; resultHandler clears it.
                this.this$0.loadingMore = true;
                this.this$0.inviteAdapter.hasFooter = true;
                this.this$0.inviteAdapter.notifyDataSetChanged();
                this.this$0.inviteRecyclerView.smoothScrollToPosition(this.this$0.inviteAdapter.getItemCount() - 1);
                int count = this.this$0.loadedCount;
                // 200 users is the cap: a loadedCount of 180 requests another page, while 200 or
                // more stops paging and hides the footer again.
                if (count < 200) {
                    ChatCallInviteFriendsFra chatCallInviteFriendsFra = this.this$0;
                    chatCallInviteFriendsFra.pageIndex++;
                    this.this$0.loadInvitePage();
                    return;
                }
                this.this$0.inviteAdapter.hasFooter = false;
                this.this$0.inviteAdapter.notifyDataSetChanged();
                this.this$0.hasMore = false;
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positive dy means the content moved toward the end, so a stop at the bottom counts as a
        // pull for more even if the list could still scroll.
        this.isSlidingToLast = dy > 0;
    }

    public ChatCallInviteFriendsFra$4(ChatCallInviteFriendsFra chatCallInviteFriendsFra) {
        this.this$0 = chatCallInviteFriendsFra;
    }
}
