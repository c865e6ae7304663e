/*
 * Routes the reward fragment's three events back to the dialog it was built with, and keeps the
 * take-result bean given at construction. Close dismisses the dialog. The button dismisses it and
 * may open the gift panel. History marks the reward fragment as the current screen before showing
 * the history list.
 */
package com.torrovex.video.chat.presenter.anniversarycake;

import com.torrovex.video.chat.presenter.anniversarycake.bean.TakeAnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRewardFragment;

class AnniversaryCakeDialog$2 implements AnniversaryCakeRewardFragment.OnAnniversaryCakeRewardListener {
    final TakeAnniversaryCakeBean bean;
    final AnniversaryCakeDialog dialog;

    public AnniversaryCakeDialog$2(AnniversaryCakeDialog this$0, TakeAnniversaryCakeBean takeAnniversaryCakeBean) {
        this.dialog = this$0;
        this.bean = takeAnniversaryCakeBean;
    }

    @Override
    public void onCloseClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onBtnClick() {
        this.dialog.dismiss();
        // The gift panel opens only for a result code of 1, only when the viewer is not the host,
        // and only when a listener is set.
        if (this.bean.resultCode == 1 && !this.dialog.isSelf) {
            AnniversaryCakeDialog.OnDialogEventTrackListener listener = this.dialog.eventTrackListener;
            if (listener != null) {
                listener.onShowGiftPanel();
            }
        }
    }

    @Override
    public void onHistoryClick() {
        this.dialog.currentFragment = this.dialog.rewardFragment;
        AnniversaryCakeDialog.showHistory(this.dialog);
    }
}
