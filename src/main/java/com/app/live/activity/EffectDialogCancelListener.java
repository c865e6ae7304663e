/*
 * Passes a cancel of the effect dialog on to UpLiveActivity.onEffectDialogClosed, together with
 * the callback fixed at construction. The DialogInterface argument is not used, and the dismiss
 * listener calls the same method.
 */
package com.app.live.activity;

import android.content.DialogInterface;

public final class EffectDialogCancelListener implements DialogInterface.OnCancelListener {
    public final UpLiveActivity activity;
    public final UpLiveActivity.UpLiveEffectDialogFragmentCallBack callBack;

    public EffectDialogCancelListener(UpLiveActivity upLiveActivity, UpLiveActivity.UpLiveEffectDialogFragmentCallBack upLiveEffectDialogFragmentCallBack) {
        this.activity = upLiveActivity;
        this.callBack = upLiveEffectDialogFragmentCallBack;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String str = UpLiveActivity.logTag;
        this.activity.onEffectDialogClosed(this.callBack);
    }
}
