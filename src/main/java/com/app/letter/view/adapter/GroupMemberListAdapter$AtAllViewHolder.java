package com.app.letter.view.adapter;

import com.component.view.textview.LMTextView;

/** The "@all" row of the group member list: the text of the remaining "@all" count. */
public class GroupMemberListAdapter$AtAllViewHolder {
    public LMTextView time;

    public GroupMemberListAdapter$AtAllViewHolder(int unused) {
    }
}
