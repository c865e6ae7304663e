/*
 * Holds a list of invite-adapter users, which starts empty, together with a next-page flag and a
 * count.
 */
package com.torrovex.video.chat.vcall.sevencontrol.invite;

import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;

import java.util.ArrayList;
import java.util.List;

public class InviteRecentMessage$RecentResult {
    public List<VcallInviteAdapter.User> mList;
    public boolean isNextPage;
    public int lastCount;

    public InviteRecentMessage$RecentResult() {
        this.mList = new ArrayList();
    }
}
