package com.app.letter.Presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Per-group cache of member lists.
 */
public final class GroupMemberCache {
    public HashMap memberMap;

    public static GroupMemberCache getInstance() {
        return GroupMemberManager$InstanceHolder.getInstance();
    }

    public final List getMemberList(String roomId) {
        HashMap memberMap = this.memberMap;
        if (memberMap.get(roomId) == null) {
            memberMap.put(roomId, new ArrayList<>());
        }
        return (List) memberMap.get(roomId);
    }
}
