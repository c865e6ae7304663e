/*
 * Resolves a name tapped in a moment's text to the mentioned user through the moment's at map.
 * isMySelf compares that user with AccountManager2.instance. onNickNameClick does not launch a
 * page itself: it hands the user id to the binder's likesHelper, which opens the profile.
 */
package com.app.follow.card;

import android.text.TextUtils;

import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.user.account.AccountManager2;
import com.app.view.MentionTextView;

/** A user mentioned in a moment's text (MomentItemBinder.bindMoment): the click opens that user's profile. */
final class NicknameClickListener implements MentionTextView.NickNameClickListener {
    final MomentItemBinder binder;
    final BaseMomentItemViewBinder$BaseViewHolder holder;
    final DynamicBean item;

    NicknameClickListener(MomentItemBinder binder, BaseMomentItemViewBinder$BaseViewHolder holder, DynamicBean item) {
        this.binder = binder;
        this.holder = holder;
        this.item = item;
    }

    private DynamicAtBean mentioned(String name) {
        // Gives null when the moment has no map or the name is not a key in it, and isMySelf then
        // answers false.
        return item.getmAtMap() == null ? null : item.getmAtMap().get(name);
    }

    @Override
    public boolean isMySelf(String name) {
        DynamicAtBean at = mentioned(name);
        return at != null && TextUtils.equals(at.getUser_id(), AccountManager2.instance.getUserId());
    }

    @Override
    public void onNickNameClick(String name) {
        DynamicAtBean at = mentioned(name);
        // Does nothing when the name is unknown or the binder has no helper.
        if (at != null && binder.likesHelper != null) {
            binder.likesHelper.onProfile(at.getUser_id());
        }
    }
}
