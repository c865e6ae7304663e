/*
 * Finishes a successful claim for NorviLorTestBFragment: opens the gift panel at the award's id
 * and tab, then shows the claimed toast. Unlike the dialog's version, it leaves the fragment in
 * place.
 */
package com.torrovex.video.chat.presenter.norvilor;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardBean$Result;

class NorviLorTestBFragment$3 implements Runnable {
    final NorviLorTestBFragment fragment;
    final WeeklyAwardBean$Result result;

    public NorviLorTestBFragment$3(NorviLorTestBFragment fragment,
                                     WeeklyAwardBean$Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // listener is used without a null check, so it must be set before this runs.
        fragment.listener.openGiftPanel(result.getId(),
                result.getTab());
        ToastUtils.showToast(fragment.getContext(), 2000,
                ResourceManager.getInstance().getString(R.string.weekly_card_bt_claimed_success));
    }
}
