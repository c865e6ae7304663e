/*
 * Click handler for the gift-choosing step of the guide, with an action code picking the branch.
 * Action 0 wraps the adapter's current gift items in a list bean and dispatches that bean to the
 * process manager under the fragment's step index. Any other code opens the description dialog as
 * a child of the fragment, passing an integer argument of 1. Both branches then report the click
 * to analytics.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import android.os.Bundle;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.privatepaylive.bean.GuideGiftListBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GuideChoseGiftClickListener implements View.OnClickListener {
    public final int action;
    public final GuideChoseGiftFragment fragment;

    public GuideChoseGiftClickListener(GuideChoseGiftFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        GuideChoseGiftFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                String tag = GuideChoseGiftFragment.TAG;
                // Hand the chosen gifts back to the running process
                GuideGiftListBean bean = new GuideGiftListBean();
                // The bean holds the adapter's own list object, so the selection flags set in the
                // adapter are the ones the process receives.
                bean.gifts = fragment.giftAdapter.items;
                // The step index tells the process manager which step of the running process this
                // data belongs to.
                ProcessManager.getInstance().dispatchData(fragment.stepIndex, bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            default: {
                String tag = GuideChoseGiftFragment.TAG;
                // The dialog is owned by the fragment's child fragment manager, so it is tied to
                // the fragment's lifecycle rather than the activity's.
                LMDialogFragmentProxy dialog = new PrivatePayLiveDescriptionDialog();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);
                // Arguments are attached before show, so they are already in place when the dialog
                // restores.
                dialog.setSavedArguments(bundle);
                dialog.show(fragment.getChildFragmentManager(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
