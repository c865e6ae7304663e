/*
 * Holds a list of invite-adapter users, which starts empty, together with an offset string, a
 * count, a next-page flag and a role.
 */
package com.torrovex.video.chat.vcall.sevencontrol.invite;

import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;

import java.util.ArrayList;
import java.util.List;

public class InviteFansMessage$FansResult {
    public String offset;
    public int lastCount;
    public boolean isNextPage;
    public List<VcallInviteAdapter.User> mList;
    public String role;

    public InviteFansMessage$FansResult() {
        this.mList = new ArrayList();
    }
}
