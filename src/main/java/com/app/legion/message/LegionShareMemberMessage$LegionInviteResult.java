/*
 * Carries the LegionInviteModel list from an invite reply, stored and returned through plain
 * accessors.
 */
package com.app.legion.message;

import com.app.legionmodel.LegionInviteModel;

import java.util.ArrayList;

public class LegionShareMemberMessage$LegionInviteResult {

    ArrayList<LegionInviteModel> inviteList;

    public ArrayList<LegionInviteModel> getInviteList() {
        return inviteList;
    }

    public void setInviteList(ArrayList<LegionInviteModel> inviteList) {
        this.inviteList = inviteList;
    }
}
