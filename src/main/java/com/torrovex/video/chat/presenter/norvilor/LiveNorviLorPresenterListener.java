/*
 * Forwards the NorviLor test dialog's recharge and gift-panel callbacks to the presenter's room
 * host, and does nothing while host is null.
 */
package com.torrovex.video.chat.presenter.norvilor;

import com.torrovex.video.chat.activity.ChatFraBase;

class LiveNorviLorPresenterListener implements NorviLorTestBDialog.OnDialogToFragmentListener {
    final LiveNorviLorPresenter presenter;

    public LiveNorviLorPresenterListener(LiveNorviLorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog.OnDialogToFragmentListener
    public void toRecharge() {
        if (this.presenter.host != null) {
            // Recharge is signalled to the host as an error report with code 0 and no payload.
            this.presenter.host.onErrorReported(0, null);
        }
    }

    @Override // com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog.OnDialogToFragmentListener
    public void openGiftPanel(String type, int num) {
        if (this.presenter.host != null) {
            ((ChatFraBase) this.presenter.host).openGiftTab(-2);
        }
    }
}
