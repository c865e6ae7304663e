/*
 * Resolves a name tapped in a reply to the mentioned user through the reply's own at map, not the
 * parent comment's. It then tells whether that user is the signed-in one, or launches that user's
 * profile with the provider's context.
 */
package com.app.follow.card;

import android.text.TextUtils;

import com.app.follow.bean.CommentReplayInfo;
import com.app.follow.bean.DynamicAtBean;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.view.MentionTextView;

/** A user mentioned in a reply (ReplyProvider): the click opens that user's profile. */
class ReplyProvider$1 implements MentionTextView.NickNameClickListener {
    final ReplyProvider provider;
    final CommentReplayInfo reply;

    ReplyProvider$1(ReplyProvider provider, CommentReplayInfo reply) {
        this.provider = provider;
        this.reply = reply;
    }

    private DynamicAtBean mentioned(String name) {
        // Gives null when the reply carries no map or has no entry for the name.
        return reply.getmAtMap() == null ? null : reply.getmAtMap().get(name);
    }

    @Override
    public boolean isMySelf(String name) {
        DynamicAtBean at = mentioned(name);
        return at != null && TextUtils.equals(at.getUser_id(), AccountManager2.instance.getUserId());
    }

    @Override
    public void onNickNameClick(String name) {
        DynamicAtBean at = mentioned(name);
        // A missing context or an unknown name opens nothing.
        if (at != null && provider.context != null) {
            BaseAnchorAct.launch(provider.context, at.getUser_id(), null, 0, true);
        }
    }
}
