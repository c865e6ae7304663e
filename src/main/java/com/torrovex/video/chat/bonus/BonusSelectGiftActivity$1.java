/*
 * Query callback that posts the result code and data to the activity's handler.
 * BonusSelectGiftActivity$1$1 then builds the grid on that handler's thread instead of the
 * caller's.
 */
package com.torrovex.video.chat.bonus;

import com.app.common.common.ResultCallback;

class BonusSelectGiftActivity$1 implements ResultCallback {
    final BonusSelectGiftActivity activity;

    public BonusSelectGiftActivity$1(BonusSelectGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int result, Object resultData0) {
        this.activity.handler.post(new BonusSelectGiftActivity$1$1(this, result, resultData0));
    }
}
