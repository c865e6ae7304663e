/*
 * Dismiss listener for the recharge dialog that reports code 1 with no payload to the waiting
 * caller, whatever happened inside the dialog.
 */
package com.app.live.activity;

import android.content.DialogInterface;

import com.app.common.common.ResultCallback;

class UpLiveActivity$29$3
    implements android.content.DialogInterface.OnDismissListener
{

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        // A null callback means no caller is waiting.
        if(asyncActionCallback != null)
            asyncActionCallback.onResult(1, null);
    }

    public UpLiveActivity$29$3(UpLiveActivity$29 upLiveActivity$29, ResultCallback resultCallback) {
        outer = upLiveActivity$29;
        asyncActionCallback = resultCallback
        ;
    }

    final UpLiveActivity$29 outer;
    final ResultCallback asyncActionCallback;

}
