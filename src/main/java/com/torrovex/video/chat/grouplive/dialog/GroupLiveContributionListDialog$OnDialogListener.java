package com.torrovex.video.chat.grouplive.dialog;

import com.torrovex.video.chat.recycler.HeadIcon;

/**
 * Told by the contribution list dialog of a co-broadcast seat: the dialog closed, or a contributor's card is to be
 * shown (isSelf: the contributor is the signed-in user).
 */
public interface GroupLiveContributionListDialog$OnDialogListener {
    void onDismiss();

    void onShowUserCard(HeadIcon headIcon, boolean isSelf);
}
