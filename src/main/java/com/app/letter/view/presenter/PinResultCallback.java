/*
 * Adapts the answer to a pin-info request. A PinInfoModel result is posted to the main thread,
 * where the presenter refreshes its pin and the wrapped callback gets the original action code
 * together with the model. Any other result, including null, makes the wrapped callback receive
 * code 2 and null on the thread that delivered the answer. Both actionType branches behave the
 * same way.
 */
package com.app.letter.view.presenter;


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
                // instanceof is false for null too, so an answer with no result lands in this
                // branch.
                if (!(result instanceof PinInfoModel)) {
                    ResultCallback resultCallback = this.callback;
                    if (resultCallback != null) {
                        // Code 2 with null tells the caller there is no pin; since nothing is
                        // posted here, this call runs on the delivering thread.
                        resultCallback.onResult(2, null);
                    }
                } else {
                    PinInfoModel pinInfoModel = (PinInfoModel) result;
                    postPinResult(action, pinInfoModel);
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
                    postPinResult(action, pinInfoModel);
                }
        }
    }

    /**
     * On the main thread the pin bar shows the answered pin (LegionPinPresenter.refreshPin, which compares it
     * with the pin shown) and the caller hears the answer with the pin.
     */
    public final void postPinResult(final int action, final PinInfoModel pinInfoModel) {
        // Copied into final locals so that the Runnable, which runs later on the main thread, can
        // capture them.
        final LegionPinPresenter pinPresenter = this.presenter;
        final ResultCallback resultCallback = this.callback;
        MainThreads.post(new Runnable() {
            @Override
            public void run() {
                // The pin is refreshed before the callback runs, so the caller is told only after
                // the pin bar has been updated.
                pinPresenter.refreshPin(pinInfoModel);
                if (resultCallback != null) {
                    resultCallback.onResult(action, pinInfoModel);
                }
            }
        });
    }
}
