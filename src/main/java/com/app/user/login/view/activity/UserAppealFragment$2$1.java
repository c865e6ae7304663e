/*
 * Receives the result of the appeal tips dialog that UserAppealFragment$2.add shows before the
 * first upload, and either sets the fragment's agreement flag, sends a tracking event or opens a
 * web page.
 */
package com.app.user.login.view.activity;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;

import com.app.live.uicommon.StringDecoder;

class UserAppealFragment$2$1 implements ResultCallback {
    final UserAppealFragment$2 parent;

    public UserAppealFragment$2$1(UserAppealFragment$2 listener) {
        parent = listener;
    }

    @Override
    public void onResult(int i, Object object) {
        // Result 1 sets appealAgreed and sends event 6, so the next add() skips the tips dialog
        // and opens the upload dialog instead.
        if (i == 1) {
            parent.outer.appealAgreed = true;
            parent.outer.sendEvent(6);
        } else if (i == 2) {
            this.parent.outer.sendEvent(7);
        } else {
            if (parent.outer.callBack != null) {
                boolean enabled = ObfuscatedStrings.enabled;
                StringBuilder builder = new StringBuilder();
                // Any result other than 1 or 2 opens a web page built from decoded parts, but only
                // when a callback is set.
                parent.outer.callBack.openH5Page(builder.append(StringDecoder.decode(
                        com.vk.sdk.api.model.b.m(builder, "", ""),
                        StringDecryptor.decrypt("", ""))).toString());
            }

        }
    }
}
