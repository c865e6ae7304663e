/*
 * Passes a dismiss of the effect dialog on to UpLiveActivity.onEffectDialogClosed, together with
 * the callback fixed at construction. The DialogInterface argument is not used, which matches how
 * the cancel listener handles a cancel.
 */
package com.app.live.activity;

import android.content.DialogInterface;

public final class EffectDialogDismissListener implements DialogInterface.OnDismissListener {
    public final UpLiveActivity activity;
    public final UpLiveActivity.UpLiveEffectDialogFragmentCallBack callBack;

    public EffectDialogDismissListener(UpLiveActivity upLiveActivity, UpLiveActivity.UpLiveEffectDialogFragmentCallBack upLiveEffectDialogFragmentCallBack) {
        this.activity = upLiveActivity;
        this.callBack = upLiveEffectDialogFragmentCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String str = UpLiveActivity.logTag;
        this.activity.onEffectDialogClosed(this.callBack);
    }
}
