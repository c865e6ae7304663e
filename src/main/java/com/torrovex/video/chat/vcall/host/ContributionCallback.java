package com.torrovex.video.chat.vcall.host;

import com.torrovex.video.chat.grouplive.dialog.GroupLiveContributionListDialog$OnDialogListener;
import com.torrovex.video.chat.recycler.HeadIcon;

/** The contribution list of a guest seat: a tapped contributor goes to the room as a seat click, closing forgets the list. */
public final class ContributionCallback implements GroupLiveContributionListDialog$OnDialogListener {
    public final HostVcallHintManager manager;

    public ContributionCallback(HostVcallHintManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss() {
        manager.userDialog = null;
    }

    @Override
    public void onShowUserCard(HeadIcon headIcon, boolean isSelf) {
        if (headIcon == null || manager.callback == null) {
            return;
        }
        VcallUserInfo user = new VcallUserInfo();
        user.userId = headIcon.uid;
        user.nickname = headIcon.name;
        user.avatarUrl = headIcon.avatar;
        manager.callback.onVcallClick(user);
    }
}
