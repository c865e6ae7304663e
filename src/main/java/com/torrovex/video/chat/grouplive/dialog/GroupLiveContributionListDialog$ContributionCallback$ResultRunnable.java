package com.torrovex.video.chat.grouplive.dialog;

import com.torrovex.video.chat.vcall.host.VCallUser;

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
        // with a null result returns before the spinner is hidden.
        if(this.resultCode == 1) {
            if(this.result == null) {
                return;
            }

            List list = (List)this.result;
            if(list != null) {
                if(this.callback.refresh) {
                    // A refresh replaces the whole list and refills the header from its first
                    // entry. An empty list sets the header to INVISIBLE (4), which keeps its
                    // space.
                    this.callback.dialog.contributors = list;
                    if(this.callback.dialog.contributors != null && !this.callback.dialog.contributors.isEmpty()) {
                        this.callback.dialog.headerView.setVisibility(0);
                        VCallUser first = this.callback.dialog.contributors.get(0);
                        this.callback.dialog.firstName.setText(first.nickname);
                        this.callback.dialog.firstAvatar.displayImage(first.faceUrl, com.app.livesdk.R.drawable.default_icon);
                        this.callback.dialog.firstAvatar.setVirefiedType(Integer.parseInt(first.verifyType));
                        this.callback.dialog.firstCount.setText(first.groupDivideDiamond + "");
                    } else {
                        this.callback.dialog.headerView.setVisibility(4);
                    }
                } else {
                    // Load-more appends only users not already present, matched through indexOf
                    // and therefore VCallUser equality.
                    for(VCallUser user : (List<VCallUser>)list) {
                        if(this.callback.dialog.contributors.indexOf(user) < 0) {
                            this.callback.dialog.contributors.add(user);
                        }
                    }
                }

                // The dialog's own list is passed here and sorted in place, so the dialog's list
                // order changes with the adapter's.
                this.callback.dialog.adapter.setContributors(this.callback.dialog.contributors);
            } else {
                new StringBuilder("UnionLiveContributeMessage result:").append(this.resultCode).toString();
            }
        }

        this.callback.dialog.progressBar.setVisibility(8);
        this.callback.dialog.pullList.j();
    }
}
