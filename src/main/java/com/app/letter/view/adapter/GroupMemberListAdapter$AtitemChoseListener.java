package com.app.letter.view.adapter;

import com.app.letter.data.UserInfo;

/** Told by the group member list which member was chosen to be mentioned (@). */
public interface GroupMemberListAdapter$AtitemChoseListener {
    void chose(UserInfo user);
}
