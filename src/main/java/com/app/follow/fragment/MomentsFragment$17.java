/*
 * Applies each DynamicBean update to the outer fragment's shared items list and adapter. A locally
 * added post is inserted near the top of the list. Any other update goes to the entry at the outer
 * clickedPosition, which MomentsFragment$4 sets when an item is clicked. That entry is removed if
 * the update is marked deleted, or gets its counters and follow state copied when the feed ids
 * match. Null beans are ignored, as are updates that arrive when the activity is no longer alive.
 */
package com.app.follow.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.bean.DynamicBean;

class MomentsFragment$17 implements Observer<DynamicBean> {
    final MomentsFragment outer;

    public MomentsFragment$17(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void onChanged(@Nullable DynamicBean dynamicBean) {
        if (dynamicBean != null) {
            if (this.outer.isActivityAlive()) {
                if (dynamicBean.isLocalAdd()) {
                    // Tabs 5 and 7 always take a locally added post, other tabs only while the parent shows them
                    if (this.outer.type != 5) {
                        if (this.outer.type != 7) {
                            DynamicFragment parentFragment = (DynamicFragment) this.outer.getParentFragment();
                            if (parentFragment == null) {
                                return;
                            }
                            if (this.outer.type != parentFragment.currentTab) {
                                return;
                            }
                        }
                    }
                    // The local-add flag is cleared before insertion, so a later delivery of this
                    // same object takes the clicked-position branch instead of this one.
                    dynamicBean.setLocalAdd(false);
                    // When the list is not empty but its first entry is not a DynamicBean, the
                    // method returns and the post is not inserted.
                    if (this.outer.items.size() > 0) {
                        Object obj = this.outer.items.get(0);
                        if (!(obj instanceof DynamicBean)) {
                            return;
                        }
                        // Only tab type 1 keeps an official top entry (is_official_top 1) in first
                        // place. For example, items [top, A] become [top, new, A] on type 1 and
                        // [new, top, A] on any other type.
                        if (((DynamicBean) obj).getIs_official_top() == 1) {
                            if (1 == this.outer.type) {
                                this.outer.items.add(1, dynamicBean);
                            } else {
                                this.outer.items.add(0, dynamicBean);
                            }
                        } else {
                            this.outer.items.add(0, dynamicBean);
                        }
                    } else {
                        this.outer.items.add(0, dynamicBean);
                    }
                    MomentsFragment.setEmptyVisibility(this.outer, View.GONE);
                    this.outer.recyclerView.setVisibility(View.VISIBLE);
                    // A size of 1 here means the list was empty before, so a LoadMore footer is
                    // appended, giving [post, LoadMore].
                    if (this.outer.items.size() == 1) {
                        this.outer.items.add(new LoadMoreProvider.LoadMore());
                    }
                    this.outer.adapter.notifyDataSetChanged();
                } else if (this.outer.clickedPosition != -1) {
                    if (this.outer.clickedPosition < this.outer.items.size()) {
                        Object obj2 = this.outer.items.get(this.outer.clickedPosition);
                        if (!(obj2 instanceof DynamicBean)) {
                            return;
                        }
                        DynamicBean dynamicBean2 = (DynamicBean) obj2;
                        // A delete flag of 1 removes the entry at clickedPosition; unlike the
                        // count update below, it does not compare feed ids.
                        if (dynamicBean.getDelete() == 1) {
                            if (this.outer.clickedPosition < this.outer.items.size()) {
                                this.outer.items.remove(this.outer.clickedPosition);
                                this.outer.adapter.notifyItemRemoved(this.outer.clickedPosition);
                                // When one entry is left after the removal, the list is cleared
                                // and the empty view is shown. For example, [post, LoadMore] minus
                                // the post leaves one entry and becomes empty.
                                if (this.outer.items.size() == 1) {
                                    this.outer.items.clear();
                                    MomentsFragment.setEmptyVisibility(this.outer, View.VISIBLE);
                                    this.outer.adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (TextUtils.equals(dynamicBean2.getFeed_id(), dynamicBean.getFeed_id())) {
                            dynamicBean2.setShare_count(dynamicBean.getShare_count());
                            dynamicBean2.setLike_count(dynamicBean.getLike_count());
                            dynamicBean2.setComment_count(dynamicBean.getComment_count());
                            dynamicBean2.setIs_liked(dynamicBean.getIs_liked());
                            dynamicBean2.setIs_Paid(dynamicBean.getIs_Paid());
                            dynamicBean2.setPaid_Count(dynamicBean.getPaid_Count());
                            dynamicBean2.setReward_Count(dynamicBean.getReward_Count());
                        }
                        // Follow state is copied only when both beans have a user and the feed ids
                        // match. The outer updateFollowState then receives the uid and the new
                        // state.
                        if (!(dynamicBean.getUser() == null || dynamicBean2.getUser() == null)) {
                            if (TextUtils.equals(dynamicBean2.getFeed_id(), dynamicBean.getFeed_id())) {
                                dynamicBean2.getUser().setIs_follow(dynamicBean.getUser().getIs_follow());
                                MomentsFragment.updateFollowState(this.outer, dynamicBean2.getUser().getUid(), dynamicBean2.getUser().getIs_follow());
                            }
                        }
                        this.outer.adapter.notifyItemChanged(this.outer.clickedPosition);
                    }
                }
            }
        }
    }
}
