package com.app.user.adapter;

import com.app.user.account.AccountInfo;

/** Told when a row of the follow list is opened and when its follow state is toggled. */
public interface FollowAdapter$RootOnclickListener {
    void onclick(AccountInfo info);

    void followSuccess(FollowItem followItem, boolean isFollow);
}
