/*
 * Turns a server error code into a localized toast. The toast uses the application context, so it
 * does not depend on the dialog still being open.
 */
package com.app.live.activity.dialog;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

import app.AppGlobals;

class GiftSettingDialog$4 implements Runnable {

    final GiftSettingDialog owner;
    final int code;

    public GiftSettingDialog$4(GiftSettingDialog dialog, int code) {
        super();
        owner = dialog;
        this.code = code;
    }

    @Override
    public void run() {
        String tip;
        // Codes 10003 and 10004 mean the gift is unavailable; 10000 to 10002, 10006 and 10007 ask
        // the user to retry; 10008 means edit later; 10005 flags the description. Any other code,
        // such as the -1 used when parsing fails, shows the network error.
        if (code == 10003 || code == 10004) {
            tip = ResourceManager.getInstance().getString(R$string.gift_set_gift_unavailable);
        } else if (code == 10000 || code == 10001 || code == 10002
                || code == 10006 || code == 10007) {
            tip = ResourceManager.getInstance().getString(R$string.gift_set_save_failed_please_try_again);
        } else if (code == 10008) {
            tip = ResourceManager.getInstance().getString(R$string.you_can_edit_this_gift_again_later);
        } else if (code == 10005) {
            tip = ResourceManager.getInstance().getString(R$string.gift_set_description_may_violate_guidelines);
        } else {
            tip = ResourceManager.getInstance().getString(R$string.toast_network_error);
        }
        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, tip);
    }

}
