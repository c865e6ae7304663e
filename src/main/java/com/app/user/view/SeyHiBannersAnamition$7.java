/*
 * Result callback that keeps the nearby-user list it was created with and acts only on result code
 * 1. onCancel passes code 5, which is not 1, so a cancel does nothing.
 */
package com.app.user.view;

import java.util.List;

import org.json.JSONObject;

import com.app.common.common.CancelableResultCallback;

class SeyHiBannersAnamition$7 implements CancelableResultCallback {
    SeyHiBannersAnamition this$0;
    final List val$nearUsers;

    public SeyHiBannersAnamition$7(SeyHiBannersAnamition outer, List list) {
        this.val$nearUsers = list;
    }

    @Override
    public void onResult(int rescode, Object data) {
        if (rescode == 1) {
            String tag = SeyHiBannersAnamition.TAG;
            throw null;
        }
    }

    @Override
    public void onCancel(JSONObject data) {
        onResult(5, null);
    }
}
