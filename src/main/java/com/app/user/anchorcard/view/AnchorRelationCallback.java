package com.app.user.anchorcard.view;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.user.dialog.AnchorBaseDialog.AnchorDialogType;

/**
 * How the shown user stands in the host's room (AnchorRelationMessage): the card's report and manage
 * entry is set again for that role (AnchorDialog.updateDialogType); the host is BOZHU, relation 1 a room
 * admin, any other an audience member.
 */
public final class AnchorRelationCallback implements ResultCallback {
    public final AnchorDialog anchorDialog;

    public AnchorRelationCallback(AnchorDialog anchorDialog) {
        this.anchorDialog = anchorDialog;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code != 1 || !(data instanceof Integer)) {
            return;
        }
        int relation = (Integer) data;
        anchorDialog.handler.post(() -> {
            AnchorDialog card = anchorDialog;
            if (card.isDestroyed || card.dialogType == null) {
                return;
            }
            AnchorDialogType targetType;
            if (TextUtils.equals(card.hostUid, card.targetUid)) {
                targetType = AnchorDialogType.BOZHU;
            } else if (relation == 1) {
                targetType = AnchorDialogType.ADMIN;
            } else {
                targetType = AnchorDialogType.AUDIENCE;
            }
            card.updateDialogType(card.dialogType, targetType);
        });
    }
}
