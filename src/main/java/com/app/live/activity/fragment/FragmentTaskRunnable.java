/*
 * Delivers the outcome of a background request to its owner, chosen by kind. Kind 0 hands off to
 * TopicLoadCallback, kind 1 fills the weekly top-gift list of PrivatePayLiveTopGiftFragment, and
 * any other kind fills the topic tags of UpLivePrepareFragment. A resultCode of 1 marks success,
 * and the payload then carries the typed result. The branches read and write the owner's fields
 * directly; the gift branch reads the fragment's page field to choose between replacing and
 * appending.
 */
package com.app.live.activity.fragment;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.live.activity.adapter.PrivatePayLiveTopGiftAdapter;
import com.app.live.activity.message.InviteWeeklyTopGiftMessage$Result;
import com.app.user.account.AccountManager2;
import com.app.user.tag.TagAdapterHolder;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;
import com.torrovex.video.chat.request.param.VideoTagRequest$Result;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Result code of the request; 1 marks success, and the branches treat any other value as
     * failure.
     */
    public final int resultCode;
    public final Object payload;

    public FragmentTaskRunnable(Object owner, int resultCode, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = 0;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                TopicLoadCallback.dispatchResult((TopicLoadCallback) this.owner, this.resultCode, payload);
                return;
            case 1: {
                PrivatePayLiveTopGiftFragment privatePayLiveTopGiftFragment = (PrivatePayLiveTopGiftFragment) this.owner;
                // The loading indicator is turned off through the handler on every outcome, before
                // the result is checked.
                privatePayLiveTopGiftFragment.mainHandler.post(() -> privatePayLiveTopGiftFragment.showLoading(false));
                // Any other code, or a payload of another type, falls through to the empty state
                // below.
                if (this.resultCode == 1 && payload instanceof InviteWeeklyTopGiftMessage$Result) {
                    InviteWeeklyTopGiftMessage$Result result = (InviteWeeklyTopGiftMessage$Result) payload;
                    // An empty first page shows the empty layout. An empty later page keeps the
                    // list visible and appends nothing.
                    if (privatePayLiveTopGiftFragment.page == 1 && result.mList.size() == 0) {
                        privatePayLiveTopGiftFragment.recyclerView.setVisibility(View.GONE);
                        privatePayLiveTopGiftFragment.emptyLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    privatePayLiveTopGiftFragment.recyclerView.setVisibility(View.VISIBLE);
                    privatePayLiveTopGiftFragment.emptyLayout.setVisibility(View.GONE);
                    // Page 1 replaces the adapter items, so 20 old items and 5 new ones leave 5.
                    // Later pages append, so page 2 with 5 items after 20 gives 25.
                    if (privatePayLiveTopGiftFragment.page == 1) {
                        PrivatePayLiveTopGiftAdapter privatePayLiveTopGiftAdapter = privatePayLiveTopGiftFragment.giftAdapter;
                        List<GuideInviteBean> list = result.mList;
                        ArrayList arrayList = privatePayLiveTopGiftAdapter.items;
                        arrayList.clear();
                        arrayList.addAll(list);
                        privatePayLiveTopGiftAdapter.notifyDataSetChanged();
                        return;
                    }
                    PrivatePayLiveTopGiftAdapter privatePayLiveTopGiftAdapter = privatePayLiveTopGiftFragment.giftAdapter;
                    List<GuideInviteBean> list = result.mList;
                    privatePayLiveTopGiftAdapter.items.addAll(list);
                    privatePayLiveTopGiftAdapter.notifyDataSetChanged();
                    return;
                }
                privatePayLiveTopGiftFragment.recyclerView.setVisibility(View.GONE);
                privatePayLiveTopGiftFragment.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
            default:
                String logTag = UpLivePrepareFragment.LOG_TAG;
                UpLivePrepareFragment upLivePrepareFragment = (UpLivePrepareFragment) this.owner;
                // Nothing is changed once the activity is gone. Otherwise isSharing is cleared
                // before success is checked.
                if (upLivePrepareFragment.isActivityAlive()) {
                    upLivePrepareFragment.isSharing = false;
                    if (this.resultCode == 1) {
                        // On success the payload must be a VideoTagRequest$Result; this cast is
                        // not checked first.
                        VideoTagRequest$Result result = (VideoTagRequest$Result) payload;
                        List<VideoTopicInfo> topics = result.listData;
                        upLivePrepareFragment.selectedTopic = result.liveRoomTopicBean;
                        // beamList is created on first use and then cleared, so it always mirrors
                        // the latest response.
                        if (upLivePrepareFragment.beamList == null) {
                            upLivePrepareFragment.beamList = new ArrayList();
                        }
                        upLivePrepareFragment.beamList.clear();
                        ((ArrayList) upLivePrepareFragment.beamList).addAll(topics);
                        // Stores the topicStatus of the first hot topic under the user id, or -1
                        // when none is hot. For [cold, hot, cold] the second topic's status is
                        // stored and the loop stops. For [cold, cold] the last index stores -1. An
                        // empty list stores nothing.
                        while (i < upLivePrepareFragment.beamList.size()) {
                            VideoTopicInfo videoTopicInfo = (VideoTopicInfo) upLivePrepareFragment.beamList.get(i);
                            if (videoTopicInfo.isHot) {
                                CrashPrefs.getInstance(AppGlobals.application).setIntValue(videoTopicInfo.topicStatus, AccountManager2.instance.getUserId());
                                break;
                            }
                            if (i == upLivePrepareFragment.beamList.size() - 1) {
                                CrashPrefs.getInstance(AppGlobals.application).setIntValue(-1, AccountManager2.instance.getUserId());
                            }
                            i++;
                        }
                        // The tag adapter may not exist yet. When it does, its items are replaced
                        // with a copy of beamList.
                        TagAdapterHolder tagAdapterHolder = upLivePrepareFragment.roomTypeTagAdapter;
                        if (tagAdapterHolder != null) {
                            ArrayList topicList = upLivePrepareFragment.beamList;
                            tagAdapterHolder.items.clear();
                            tagAdapterHolder.items.addAll(topicList);
                            upLivePrepareFragment.roomTypeTagAdapter.notifyDataSetChanged();
                        }
                        upLivePrepareFragment.updateTopicVisibility();
                        return;
                    }
                    // On failure only the visibility is refreshed. beamList and selectedTopic keep
                    // their earlier values.
                    upLivePrepareFragment.updateTopicVisibility();
                }
                return;
        }
    }
}
