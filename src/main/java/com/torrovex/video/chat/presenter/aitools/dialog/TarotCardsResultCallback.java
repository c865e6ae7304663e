/*
 * Carries a ResultCallback result into the dialog by posting a runnable on the dialog's
 * mainHandler instead of acting on the callback's thread; the type chosen at construction decides
 * which runnable is posted.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import com.app.common.common.ResultCallback;

public final class TarotCardsResultCallback implements ResultCallback {
    public final int type;
    public final TarotCardsSettingDialog dialog;

    public TarotCardsResultCallback(TarotCardsSettingDialog tarotCardsSettingDialog, int type) {
        this.type = type;
        this.dialog = tarotCardsSettingDialog;
    }

    @Override // com.app.common.common.ResultCallback
    public final void onResult(int code, Object result) {
        // Type 0 forwards only the code; every other type forwards both the code and the result
        // object.
        switch (this.type) {
            case 0: {
                TarotCardsSettingDialog tarotCardsSettingDialog = this.dialog;
                tarotCardsSettingDialog.mainHandler.post(new androidx.core.content.res.a_2(tarotCardsSettingDialog, code, 14));
                return;
            }
            default: {
                TarotCardsSettingDialog tarotCardsSettingDialog = this.dialog;
                tarotCardsSettingDialog.mainHandler.post(new androidx.media3.common.util.c_2(tarotCardsSettingDialog, code, result, 23));
                return;
            }
        }
    }
}
