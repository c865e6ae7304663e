/*
 * Carries a list of LegionStatsInfo members that a member-list request fills through the setter
 * and callers read back.
 */
package com.app.legion.message;

import com.app.legionmodel.LegionStatsInfo;

import java.util.ArrayList;

public class LegionMemberListMessage$Result {
    private ArrayList<LegionStatsInfo> memberList;

    public ArrayList<LegionStatsInfo> getMemberList() {
        return memberList;
    }

    public void setMemberList(ArrayList<LegionStatsInfo> memberList) {
        this.memberList = memberList;
    }
}
