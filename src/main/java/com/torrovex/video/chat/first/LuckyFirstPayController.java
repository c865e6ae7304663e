/*
 * Variant of the first-pay controller that answers a room's request through a ChatResultCallback
 * instead of opening the page itself.
 */
package com.torrovex.video.chat.first;

import androidx.fragment.app.Fragment;

import com.app.pay.lucky.LuckyCardDialog;
import com.torrovex.video.chat.activity.ChatResultCallback;

public final class LuckyFirstPayController extends FirstPayController {
    public static final int MODE_DEFAULT = 0;
    public LuckyCardDialog luckyCardDialog;
    public FirstRechargeInvateDialog inviteDialog;
    public long lastCardShowTime;
    public long lastInviteShowTime;

    public LuckyFirstPayController(Fragment fragment) {
        super(fragment);
    }

    public final void notifyResult(boolean luckyMode, String sourceTag, String productId, ChatResultCallback callback) {
        // Stored before the checks, so even an early return leaves them for a later showDialog.
        this.sourceTag = sourceTag;
        this.productId = productId;
        if (rechargeInfo == null) {
            return;
        }
        if (isUnavailable()) {
            return;
        }
        // Reports 2 in lucky mode, otherwise 1.
        callback.onResult(luckyMode ? 2 : 1, null);
    }
}
