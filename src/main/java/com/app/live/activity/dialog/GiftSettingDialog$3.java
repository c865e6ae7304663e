/*
 * Main-thread handler for the result of the gift switch request. It clears the loading state and
 * then either applies the gifts or undoes the earlier switch flip and shows an error toast.
 */
package com.app.live.activity.dialog;

import com.app.common.run.MainThreadHandler;

class GiftSettingDialog$3 implements Runnable {

    final GiftSettingDialog owner;
    final int result;
    final Object objParam;

    public GiftSettingDialog$3(GiftSettingDialog dialog, int result, Object objParam) {
        super();
        this.owner = dialog;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        // Skipped when the dialog has lost its context or content container, so no UI is touched
        // after teardown.
        if (owner.context != null && owner.contentContainer != null) {
            GiftSettingDialog.hideLoading(owner);
            // Only 1 means success; every other value is handled as a failure.
            if (result == 1) {
                GiftSettingDialog.applyGiftsToActivity(owner);
            } else {
                // 设置失败：回滚UI
                owner.switchOn = !owner.switchOn;
                owner.updateSwitchButton();
                // The error code is read from objParam; when none is found, -1 is passed instead,
                // which falls through to the network-error toast in GiftSettingDialog$4.
                final Integer errorCode = GiftSettingDialog.parseNestedInt(owner, objParam);
                if (errorCode != null) {
                    MainThreadHandler.post(new GiftSettingDialog$4(owner, errorCode));
                } else {
                    MainThreadHandler.post(new GiftSettingDialog$4(owner, -1));
                }
            }
        }
    }



}
