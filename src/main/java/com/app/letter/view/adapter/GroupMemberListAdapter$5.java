package com.app.letter.view.adapter;

import android.content.DialogInterface;

/** The cancel button of the remove-member dialog: closes it. */
class GroupMemberListAdapter$5 implements DialogInterface.OnClickListener {
    final GroupMemberAdapter adapter;

    public GroupMemberListAdapter$5(GroupMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
