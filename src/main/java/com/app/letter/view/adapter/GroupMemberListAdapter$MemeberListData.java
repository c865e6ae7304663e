package com.app.letter.view.adapter;

/**
 * A row of the group member list (GroupMemberAdapter): its kind (2 a member, 3-5 the role headers,
 * 6 the "@all" row, 7 an invited user) and what it shows (the member's UserInfo, the remaining "@all"
 * count). A row asked for without data stands for any row of its kind, so the list can be asked whether
 * it holds a header or the "@all" row.
 */
public class GroupMemberListAdapter$MemeberListData {
    public final int type;
    public final Object data;

    public GroupMemberListAdapter$MemeberListData(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupMemberListAdapter$MemeberListData)) {
            return false;
        }
        GroupMemberListAdapter$MemeberListData other = (GroupMemberListAdapter$MemeberListData) o;
        if (type != other.type) {
            return false;
        }
        return data == null || other.data == null || data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return type;
    }
}
