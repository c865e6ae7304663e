/*
 * Runnable that handles a gift save result: success applies the gifts to the activity, and failure
 * turns the parsed error code into a toast.
 */
package com.app.live.activity.dialog;

import com.app.common.run.MainThreadHandler;

class GiftSettingDialog$8 implements Runnable {

    final GiftSettingDialog owner;
    final int result;
    final Object objParam;


    public GiftSettingDialog$8(GiftSettingDialog dialog, int i, Object object) {
        super();
        this.owner = dialog;
        this.result = i;
        this.objParam = object;
    }

    @Override
    public void run() {
        // Unlike GiftSettingDialog$3, this path does no context check, no loading reset and no
        // switch rollback.
        if (result == 1) {
            GiftSettingDialog.applyGiftsToActivity(owner);
        } else {
            // When no code can be parsed, -1 selects the network-error message in
            // GiftSettingDialog$4.
            final Integer errorCode = GiftSettingDialog.parseNestedInt(owner, objParam);
            if (errorCode != null) {
                MainThreadHandler.post(new GiftSettingDialog$4(owner, errorCode));
            } else {
                MainThreadHandler.post(new GiftSettingDialog$4(owner, -1));
            }
        }
    }
}
