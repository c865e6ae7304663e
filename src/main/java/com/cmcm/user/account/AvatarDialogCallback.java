package com.cmcm.user.account;

import com.app.common.common.ResultCallback;
import com.app.user.dialog.DialogSdkUtil$ParamObject;

/**
 * The change-avatar dialog of the own profile page has closed: the page may open it again, and keeps what was picked
 * (1 take a photo, 2 a local one, 3 cancelled) for the report of the upload that follows.
 */
final class AvatarDialogCallback implements ResultCallback {
    final MyAttributeFragment fragment;

    AvatarDialogCallback(MyAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result, Object data) {
        fragment.avatarDialogShowing = false;
        if (data instanceof DialogSdkUtil$ParamObject) {
            fragment.dialogParam = (DialogSdkUtil$ParamObject) data;
        }
    }
}
