package com.app.letter.view.adapter;

import com.component.view.textview.LMTextView;

/** The role header (owner, admins, members) of the group member list, kept on the row's view. */
public class GroupMemberListAdapter$RoleViewHolder {
    public LMTextView role;

    public GroupMemberListAdapter$RoleViewHolder(int unused) {
    }
}
