/*
 * Receives the outcome of a follow change started from MsgVisitAdapter's follow button, which has
 * already flipped the tag and the icon. On failure it hands itself to ToggleRunnable to undo that
 * flip. On success it copies the new state into the adapter's accounts.
 */
package com.app.letter.view.adapter;

import android.text.TextUtils;
import android.view.View;

import base.app.social.follow.FollowResultListener;
import base.app.social.relation.FollowTag;

import com.app.user.account.AccountInfo;

import java.util.List;

/**
 * Built once per click with the tag and button view that a failed request must restore.
 */
public class FollowCallback implements FollowResultListener {
    final   MsgVisitAdapter adapter;
    final   FollowTag tag;
    final   View view;

    public FollowCallback(MsgVisitAdapter adapter, FollowTag tag, View view){
        this.adapter = adapter;
        this.tag = tag;
        this.view = view;
    }

    @Override
    public void onFail(Object callbackTag, boolean ok) {
        // Posts the revert to the activity's main thread so the view is changed there; the ok flag
        // is not consulted.
        adapter.activity.runOnUiThread(new ToggleRunnable(this));
    }

    @Override
    public void onSuccess(Object tag, boolean ok) {
        if (tag != null && tag instanceof FollowTag){
            FollowTag t =(FollowTag) tag;
            // Only a result for this callback's own tag is applied; the first account whose userId
            // matches gets isFollowed set, so the next bind of that row shows it.
            if (t.equals(this.tag)){
                List<AccountInfo> accounts = adapter.accounts;
                if (accounts != null){
                    for(AccountInfo info : accounts){
                        if (info != null && TextUtils.equals(info.userId,t.userId)){
                            if (t.followed)
                                info.isFollowed = true;
                            else {
                                info.isFollowed = false;
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


}
