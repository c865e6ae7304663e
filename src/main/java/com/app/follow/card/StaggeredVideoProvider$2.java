/*
 * Resolves a name tapped in a staggered row's text-only moment through that moment's at map. It
 * answers whether the named user is the signed-in one, and launches that user's profile with the
 * provider's context.
 */
package com.app.follow.card;

import android.text.TextUtils;

import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.view.MentionTextView;

/** A user mentioned in a text-only moment of a staggered list row: the click opens that user's profile. */
class StaggeredVideoProvider$2 implements MentionTextView.NickNameClickListener {
    final StaggeredVideoProvider provider;
    final DynamicBean bean;

    StaggeredVideoProvider$2(StaggeredVideoProvider provider, DynamicBean bean) {
        this.provider = provider;
        this.bean = bean;
    }

    private DynamicAtBean mentioned(String name) {
        // Gives null when the moment has no map or has no entry for the name, so the name counts
        // as nobody.
        return bean.getmAtMap() == null ? null : bean.getmAtMap().get(name);
    }

    @Override
    public boolean isMySelf(String name) {
        DynamicAtBean at = mentioned(name);
        return at != null && TextUtils.equals(at.getUser_id(), AccountManager2.currentUser.getUserId());
    }

    @Override
    public void onNickNameClick(String name) {
        DynamicAtBean at = mentioned(name);
        // A name missing from the map opens nothing.
        if (at != null) {
            BaseAnchorAct.launch(provider.context, at.getUser_id(), null, 0, true);
        }
    }
}
