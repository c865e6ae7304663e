/*
 * Delivers a pin-related result when run, chosen by kind. Kind 0 hands the code and payload to a
 * LetterChatAct$14 revert handler. Other kinds update an LMPinInfoAct screen after an unpin
 * request.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.chatview.R$string;
import com.app.legionmodel.PinInfoModel;

public final class LetterPinResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int code;
    public final Object payload;

    public LetterPinResultRunnable(Object owner, int code, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        Object payload = this.payload;
        int code = this.code;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                LetterChatAct$14.dispatchRevertResult((LetterChatAct$14) owner, code, payload);
                return;
            default:
                String extraFromLegion = LMPinInfoAct.EXTRA_FROM_LEGION;
                LMPinInfoAct act = (LMPinInfoAct) owner;
                act.getClass();
                // Code 1 shows the unpinned toast and closes the screen. Codes other than 1 and
                // 1423 do nothing.
                if (code == 1) {
                    com.app.common.util.ToastUtils.showToast(act, 0, com.app.common.resource.ResourceManager.getInstance().getString(R$string.letter_unpinned_successfully));
                    act.finish();
                } else if (code == 1423) {
                    // The pinned message was changed elsewhere
                    PinInfoModel model = (PinInfoModel) payload;
                    // For this code the payload must be a PinInfoModel. It replaces the static
                    // pinInfo shared by LMPinInfoAct, so later readers see the new model.
                    LMPinInfoAct.pinInfo = model;
                    com.app.common.util.ToastUtils.showToast(act, 0, com.app.common.resource.ResourceManager.getInstance().getString(R$string.letter_pin_message_change));
                    // TextUtils.isEmpty treats a null id and an empty id alike, and either one
                    // closes the screen. Otherwise the screen rebinds to the new model.
                    if (TextUtils.isEmpty(model.id)) {
                        act.finish();
                    } else {
                        act.bindPinInfo(model);
                    }
                }
        }
    }
}
