package com.torrovex.video.chat.whisper.view;

import android.widget.Toast;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R$string;

public final class WhisperChatRunnable
implements Runnable {
    public final int type;
    public final WhisperChatFra$5 callback;

    public WhisperChatRunnable(WhisperChatFra$5 callback, int n) {
        this.type = n;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // the sender has not paid: the toast WhisperChatFra$5 shows for point 288
                ToastUtils.showToast(this.callback.this$0.activity, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R$string.paid_letter_price_user_not_paid));
                return;
            }
            default: {
                // the paid message state was parsed: refresh it on screen
                this.callback.this$0.refreshPaidState();
                return;
            }
        }
    }
}
