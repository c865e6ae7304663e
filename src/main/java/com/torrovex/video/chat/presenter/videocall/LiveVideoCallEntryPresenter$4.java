/*
 * Button handler for the call confirmation dialog. Confirm and cancel both report the action when
 * callExtras is set. Only confirm then passes the presenter's accountInfo to clickListener, which
 * starts the call outside this code. Close does nothing, so dismissing that way neither reports
 * nor calls.
 */
package com.torrovex.video.chat.presenter.videocall;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.view.VideoCallConfirmDialog;

import app.AppGlobals;

class LiveVideoCallEntryPresenter$4 implements VideoCallConfirmDialog.OnDialogActionListener {
    final LiveVideoCallEntryPresenter outer;

    public LiveVideoCallEntryPresenter$4(LiveVideoCallEntryPresenter this$0) {
        this.outer = this$0;
    }

    @Override
    public void onConfirmClicked() {
        if (this.outer.callExtras != null) {
            AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.outer.callExtras.toString());
        }
        // clickListener may already be null if destroy ran while the dialog was open, so the call
        // is skipped then.
        if (this.outer.clickListener != null) {
            this.outer.clickListener.onClick(this.outer.accountInfo);
        }
    }

    @Override
    public void onCancelClicked() {
        if (this.outer.callExtras != null) {
            AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.outer.callExtras.toString());
        }
    }

    @Override
    public void onCloseClicked() {
    }
}
