package com.app.letter.view.adapter;

import com.app.letter.data.UserInfo;

/** Told by the group member list when the mute button of a member is tapped. */
public interface GroupMemberListAdapter$OnMuteListener {
    void onUnMute(UserInfo userInfo, boolean fromList);
}
