/*
 * Resolves a name tapped in a comment's text to the mentioned user through the comment's at map,
 * keyed by the nickname shown. isMySelf tells whether that user is the signed-in one, and
 * onNickNameClick launches that user's profile.
 */
package com.app.follow.card;

import android.text.TextUtils;

import com.app.follow.bean.CommentBean;
import com.app.follow.bean.DynamicAtBean;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.view.MentionTextView;

/** A user mentioned in a comment (CommentProvider): the click opens that user's profile. */
class CommentNicknameClickListener implements MentionTextView.NickNameClickListener {
    final CommentProvider provider;
    final CommentBean comment;

    CommentNicknameClickListener(CommentProvider provider, CommentBean comment) {
        this.provider = provider;
        this.comment = comment;
    }

    private DynamicAtBean mentioned(String name) {
        // Gives null when the comment has no map or the name is not a key in it. Both methods then
        // answer false or do nothing.
        return comment.getmAtMap() == null ? null : comment.getmAtMap().get(name);
    }

    @Override
    public boolean isMySelf(String name) {
        DynamicAtBean at = mentioned(name);
        return at != null && TextUtils.equals(at.getUser_id(), AccountManager2.currentUser.getUserId());
    }

    @Override
    public void onNickNameClick(String name) {
        DynamicAtBean at = mentioned(name);
        // Nothing opens without both a known name and the provider's context.
        if (at != null && provider.context != null) {
            BaseAnchorAct.launch(provider.context, at.getUser_id(), null, 0, true);
        }
    }
}
