/*
 * Scroll listener for the search result list that asks for the next page of the current keyword
 * when scrolling stops on the last row.
 */
package com.app.notification;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class JSShareFragment$7 extends RecyclerView.OnScrollListener {
    final JSShareFragment fragment;

    public JSShareFragment$7(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                // 当前不在加载搜索结果，且有更多搜索结果，则加载下一页数据
                if (!fragment.isSearching && fragment.hasMoreSearchResults) {
                    // searchPage is raised first so searchUsers requests it, while isSearching and
                    // hasMoreSearchResults stop repeats and further requests after a short page.
                    fragment.searchPage++;
                    fragment.searchUsers(fragment.searchKeyword);
                }
            }
        }
    }
}
