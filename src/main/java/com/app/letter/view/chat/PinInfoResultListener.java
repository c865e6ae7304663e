/*
 * Handles a pin info reply for LMPinInfoAct. It always hides the loading indicator, then, only if
 * data is a PinInfoModel, posts a LetterPinResultRunnable with the status and model through
 * MainThreads. Both kind values run the same steps, including passing 1 as the runnable's kind.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.legionmodel.PinInfoModel;
import com.app.util.MainThreads;

public final class PinInfoResultListener implements ResultCallback {

    public final int kind;

    public final LMPinInfoAct activity;

    public PinInfoResultListener(LMPinInfoAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(int status, Object data) {
        Object activity = this.activity;
        switch (kind) {
            case 0:
                {
                    String str_1 = LMPinInfoAct.EXTRA_FROM_LEGION;
                    LMPinInfoAct lMPinInfoAct = (LMPinInfoAct)activity;
                    // Loading is hidden for every reply, including failures and wrong data types,
                    // so a failed request does not leave it showing.
                    lMPinInfoAct.hideLoading();
                    // Data that is not a PinInfoModel, null included, ends the handling here.
                    if (!(data instanceof PinInfoModel)) {
                    } else {
                        PinInfoModel pinInfoModel = (PinInfoModel)data;
                        MainThreads.post(new LetterPinResultRunnable(lMPinInfoAct, status, pinInfoModel, 1));
                    }
                    return;
                }
            default:
                {
                    String str_1 = LMPinInfoAct.EXTRA_FROM_LEGION;
                    LMPinInfoAct lMPinInfoAct = (LMPinInfoAct)activity;
                    lMPinInfoAct.hideLoading();
                    if (!(data instanceof PinInfoModel)) {
                    } else {
                        PinInfoModel pinInfoModel = (PinInfoModel)data;
                        MainThreads.post(new LetterPinResultRunnable(lMPinInfoAct, status, pinInfoModel, 1));
                    }
                    return;
                }
        }
    }
}
