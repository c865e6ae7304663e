/*
 * Finishes a successful claim for NorviLorTestBDialog: opens the gift panel at the award's id and
 * tab, shows the claimed toast, then dismisses the dialog.
 */
package com.torrovex.video.chat.presenter.norvilor;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardBean$Result;

class NorviLorTestBDialog$3 implements Runnable {
    final NorviLorTestBDialog dialog;
    final WeeklyAwardBean$Result result;

    public NorviLorTestBDialog$3(NorviLorTestBDialog dialog, WeeklyAwardBean$Result result) {
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void run() {
        // listener is called without a null check, so the host must set it before this runs.
        dialog.listener.openGiftPanel(result.getId(),
                result.getTab());
        ToastUtils.showToast(dialog.context, 2000,
                ResourceManager.getInstance().getString(R.string.weekly_card_bt_claimed_success));
        dialog.dismiss();
    }
}
