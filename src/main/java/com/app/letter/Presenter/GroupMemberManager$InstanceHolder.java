package com.app.letter.Presenter;

import java.util.HashMap;

/** Holds the one group member cache, with its empty map of member lists by group. */
final class GroupMemberManager$InstanceHolder {
    private static final GroupMemberCache INSTANCE = create();

    private GroupMemberManager$InstanceHolder() {}

    private static GroupMemberCache create() {
        GroupMemberCache cache = new GroupMemberCache();
        cache.memberMap = new HashMap();
        return cache;
    }

    public static GroupMemberCache getInstance() {
        return INSTANCE;
    }
}
