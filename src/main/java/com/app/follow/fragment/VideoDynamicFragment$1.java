/*
 * Applies each DynamicBean posted on the fragment's DynamicViewModel LiveData to the video tab's
 * list. The fragment registers this observer in onCreateView. Events are ignored unless the parent
 * DynamicFragment's currentTab is 2. A locally added bean goes to the top of both the fragment's
 * items and the DynamicListCache singleton. Any other event is applied to the row at
 * owner.selectedPosition, which onItemClick sets before opening a page: that row is either removed
 * (delete flag 1) or has its counters, paid state and follow state overwritten from the event.
 */
package com.app.follow.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.DynamicListCache;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.EmptyBean;
import com.app.follow.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 动态变更：新增、删除、点赞评论数及关注状态
 */
class VideoDynamicFragment$1 implements Observer<DynamicBean> {
    /**
     * Fragment whose items, adapter, empty layout and selectedPosition this observer changes.
     */
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$1(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable DynamicBean event) {
        String userId;

        // A null event or a missing list leaves everything untouched.
        if (event == null || owner.items == null) {
            return;
        }
        // The parent is cast without a check, so this fragment must be hosted inside a
        // DynamicFragment; events that arrive while another tab is showing are dropped.
        if (((DynamicFragment) owner.getParentFragment()).currentTab != 2) { // 当前页面不是视频动态 tab
            return;
        }
        // 这个事件可能是 删除,点赞 也可能是新增
        if (event.isLocalAdd()) {
            // 这是新增的动态
            event.setLocalAdd(false);
            // When the list holds only the EmptyBean placeholder, clearData wipes it (and the
            // cache) and a LoadMore footer is appended, so the new bean at index 0 ends up before
            // the footer.
            if (owner.items.size() == 1 && owner.items.get(0) instanceof EmptyBean) { // 可能都没有非数据内容
                owner.clearData();
                owner.items.add(new LoadMoreProvider.LoadMore()); // 补充加载更多项
            }
            owner.items.add(0, event);
            DynamicListCache instance = DynamicListCache.getInstance();
            ArrayList dynamics = instance.dynamics;

            if (dynamics != null) {
                String feed_id = event.getFeed_id();
                HashMap indexByFeedId = instance.indexByFeedId;
                // The singleton keeps a parallel list plus a feed-id index; the containsKey check
                // keeps a bean whose feed id is already indexed from being added a second time.
                if (!indexByFeedId.containsKey(feed_id)) {
                    indexByFeedId.put(feed_id, dynamics.size());
                    dynamics.add(0, event);
                }
            }


            // With a real row now present, the empty layout is hidden, and a full refresh is used
            // because every existing row moved down by one position.
            owner.emptyLayout.setVisibility(View.GONE);
            owner.adapter.notifyDataSetChanged();
            return;
        }

        // 这是点赞 或者 删除某项动态
        if (owner.selectedPosition != -1 && owner.selectedPosition < owner.items.size()) {
            userId = null;
            // Only the row at selectedPosition is touched; the guard above rejects -1 (no click
            // yet) and positions past the end, and a LoadMore footer at that index fails this type
            // check.
            if (owner.items.get(owner.selectedPosition) instanceof DynamicBean) {
                DynamicBean dynamicBean = (DynamicBean) owner.items.get(owner.selectedPosition);
                // A delete flag of 1 removes the row from the list and the cache entry at the same
                // index; for example, selectedPosition 3 drops items[3], dynamics[3] and that
                // cached bean's feed id from the index.
                if (event.getDelete() == 1) {
                    if (owner.selectedPosition < owner.items.size()) {
                        owner.items.remove(owner.selectedPosition);
                        DynamicListCache cache = DynamicListCache.getInstance();
                        int position = owner.selectedPosition;
                        // remove from cache
                        ArrayList dynamics = cache.dynamics;
                        if (dynamics != null && dynamics.size() > position) {
                            HashMap indexByFeedId = cache.indexByFeedId;
                            if (indexByFeedId != null) {
                                indexByFeedId.remove(((DynamicBean) dynamics.get(position)).getFeed_id());
                            }
                            dynamics.remove(position);
                        }
                        owner.adapter.notifyItemRemoved(owner.selectedPosition);
                    }
                } else {
                    // Counters and paid state are copied only when the feed ids match, so a
                    // selectedPosition that now points at a different bean is left alone.
                    if (TextUtils.equals(dynamicBean.getFeed_id(), event.getFeed_id())) {
                        // 更新 点赞，评论数之类的
                        dynamicBean.setLike_count(event.getLike_count());
                        dynamicBean.setComment_count(event.getComment_count());
                        dynamicBean.setIs_liked(event.getIs_liked());

                        dynamicBean.setIs_Paid(event.getIs_Paid());
                        dynamicBean.setPaid_Count(event.getPaid_Count());
                        dynamicBean.setReward_Count(event.getReward_Count());

                    }
                }

                // Follow state is taken from the event's user and then spread to other rows with
                // the same uid, because one author can appear in several rows.
                if (event.getUser() != null && dynamicBean.getUser() != null &&
                        TextUtils.equals(dynamicBean.getFeed_id(), event.getFeed_id())) {
                    dynamicBean.getUser().setIs_follow(event.getUser().getIs_follow());
                    userId = dynamicBean.getUser().getUid();
                    int isFollow = dynamicBean.getUser().getIs_follow();
                    // The loop stops one index short of the end, leaving out the final item, which
                    // in a loaded list is the LoadMore footer.
                    for (int i = 0; i < owner.items.size() - 1; i++) {
                        UserInfo userInfo = ((DynamicBean) owner.items.get(i)).getUser();
                        if (userInfo != null && TextUtils.equals(userInfo.getUid(), userId)) {
                            userInfo.setIs_follow(isFollow);
                        }
                    }
                    owner.adapter.notifyDataSetChanged();
                }
                owner.adapter.notifyDataSetChanged();
            }
        }
    }
}
