package com.torrovex.video.chat.grouplive.dialog;

import android.view.View;

import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import java.util.List;

public class GroupLiveContributionListDialog$ContributionCallback$ResultRunnable implements Runnable {
    public final GroupLiveContributionListDialog$ContributionCallback callback;
    public final int resultCode;
    public final Object result;

    public GroupLiveContributionListDialog$ContributionCallback$ResultRunnable(GroupLiveContributionListDialog$ContributionCallback callback, int resultCode, Object result) {
        this.callback = callback;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public void run() {
        // Only code 1 changes the data, and any other code still hides the spinner below. A code 1
        // with a null result hides the spinner and returns early.
        if(this.resultCode == 1) {
            if(this.result == null) {
                this.callback.dialog.progressBar.setVisibility(View.GONE);
                this.callback.dialog.pullListView.j();
                return;
            }

            List list = (List)this.result;
            if(list != null) {
                if(this.callback.refresh) {
                    // A refresh replaces the whole list and refills the header from its first
                    // entry. An empty list sets the header to INVISIBLE, which keeps its
                    // space.
                    this.callback.dialog.topUsers = list;
                    if(this.callback.dialog.topUsers != null && !this.callback.dialog.topUsers.isEmpty()) {
                        this.callback.dialog.topEnterLayout.setVisibility(View.VISIBLE);
                        VcallUserInfo first = this.callback.dialog.topUsers.get(0);
                        this.callback.dialog.topNameView.setText(first.nickname);
                        this.callback.dialog.topIcon.displayImage(first.avatarUrl, com.app.livesdk.R.drawable.default_icon);
                        this.callback.dialog.topIcon.setVirefiedType(Integer.parseInt(first.statusCode));
                        this.callback.dialog.topNumView.setText(first.lastActive + "");
                    } else {
                        this.callback.dialog.topEnterLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Load-more appends only users not already present, matched through indexOf
                    // and therefore VcallUserInfo equality.
                    for(VcallUserInfo user : (List<VcallUserInfo>)list) {
                        if(this.callback.dialog.topUsers.indexOf(user) < 0) {
                            this.callback.dialog.topUsers.add(user);
                        }
                    }
                }

                // The dialog's own list is passed here and sorted in place, so the dialog's list
                // order changes with the adapter's.
                this.callback.dialog.adapter.setContributors(this.callback.dialog.topUsers);
            } else {
                new StringBuilder("UnionLiveContributeMessage result:").append(this.resultCode).toString();
            }
        }

        this.callback.dialog.progressBar.setVisibility(View.GONE);
        this.callback.dialog.pullListView.j();
    }
}
