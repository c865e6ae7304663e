package com.app.letter.view.presenter;

import androidx.media3.exoplayer.drm.k_2;

import com.app.common.common.ResultCallback;
import com.app.legionmodel.PinInfoModel;
import com.app.letter.view.chat.LetterChatForwardCallback;
import com.app.util.MainThreads;

public final class PinResultCallback implements ResultCallback {
    public final int actionType;
    public final ResultCallback callback;
    public final String pinTag;
    public final LegionPinPresenter presenter;

    public PinResultCallback(LegionPinPresenter presenter, LetterChatForwardCallback callback, String pinTag, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
        this.callback = callback;
        this.pinTag = pinTag;
    }

    @Override
    public final void onResult(int action, Object result) {
        switch (actionType) {
            case 0:
                if (!(result instanceof PinInfoModel)) {
                    ResultCallback resultCallback = this.callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(2, null);
                    }
                } else {
                    PinInfoModel pinInfoModel = (PinInfoModel) result;
                    MainThreads.post(new k_2(this.presenter, action, this.pinTag, pinInfoModel, (LetterChatForwardCallback) this.callback, 3));
                }
                break;
            default:
                if (!(result instanceof PinInfoModel)) {
                    ResultCallback resultCallback = this.callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(2, null);
                    }
                } else {
                    PinInfoModel pinInfoModel = (PinInfoModel) result;
                    MainThreads.post(new k_2(this.presenter, action, this.pinTag, pinInfoModel, (LetterChatForwardCallback) this.callback, 3));
                }
        }
    }
}
