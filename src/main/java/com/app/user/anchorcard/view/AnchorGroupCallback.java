package com.app.user.anchorcard.view;

import com.app.common.common.ResultCallback;

import java.util.List;

/** The groups of the user the card shows (GroupPresenter.requestGroupList): kept on the card, where a tap on the family badge looks for the family's group in them. */
public final class AnchorGroupCallback implements ResultCallback {
    public final AnchorDialog anchorDialog;

    public AnchorGroupCallback(AnchorDialog anchorDialog) {
        this.anchorDialog = anchorDialog;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code == 1 && data instanceof List) {
            anchorDialog.handler.post(() -> anchorDialog.groupList = (List) data);
        }
    }
}
