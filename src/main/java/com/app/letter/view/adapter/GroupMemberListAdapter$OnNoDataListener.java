package com.app.letter.view.adapter;

/** Told by the group member list when it has no rows to show. */
public interface GroupMemberListAdapter$OnNoDataListener {
    void onNoData();
}
