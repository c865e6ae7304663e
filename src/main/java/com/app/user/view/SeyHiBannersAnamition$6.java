package com.app.user.view;

import com.app.compelete.data.LMBottomDialogOneButton;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;

class SeyHiBannersAnamition$6 implements LMBottomDialogOneButton.ActionListener {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$6(SeyHiBannersAnamition outer) {
    }

    @Override
    public void onClick() {
        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
        String tag = SeyHiBannersAnamition.TAG;
        throw null;
    }

    // the first commit's piece acts on the button only; closing the dialog leaves the banner as it is
    @Override
    public void onClose() {
    }
}
