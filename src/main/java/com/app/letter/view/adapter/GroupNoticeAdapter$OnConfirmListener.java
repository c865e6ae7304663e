package com.app.letter.view.adapter;

/**
 * Told when the user confirms a dialog's action: the group notice's accept button
 * (GroupActionClickListener), the confirm button of a dialog that RechargeDialogClickListener serves.
 */
public interface GroupNoticeAdapter$OnConfirmListener {
    void onConfirm();
}
