/*
 * Shows a centered, animated dialog that hosts a SubscriptionGuideFragment. The constructor's
 * arguments are kept in final fields and handed to the fragment when onRestore adds it to
 * container_fl. The fragment also receives this dialog as its DialogCloseCallback, so it can
 * dismiss the dialog through closeDialog.
 */
package com.app.anchor.subscription.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.FragmentTransaction;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.live.activity.VideoDataInfo;
import app.live.ui.LiveRoomCallback;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class SubscriptionGuideDialog extends LMDialogFragmentProxy implements DialogCloseCallback {

    /**
     * These are used only in onRestore, where they are passed on to the fragment.
     */
    public final VideoDataInfo videoInfo;
    public final AnchorSubBalanceInfo subscriptionInfo;
    public final AnchorSubGearInfo gearInfo;
    public final LiveRoomCallback listener;

    public SubscriptionGuideDialog(LiveRoomCallback listener, VideoDataInfo data, AnchorSubBalanceInfo info, AnchorSubGearInfo gearInfo) {
        videoInfo = data;
        subscriptionInfo = info;
        this.gearInfo = gearInfo;
        this.listener = listener;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.layout_anchor_subscription_guide)
                .setIdentifyId(ConstantStrings.DIALOG_ID_SUBSCRIPTION_GUIDE)
                .setGravity(Gravity.CENTER)
                .setAnimationRes(R.style.subscription_guide_dialog_anim)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the cost of the add not being kept in that saved state.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        SubscriptionGuideFragment fragment = new SubscriptionGuideFragment();
        fragment.liveInfo = videoInfo;
        fragment.guideInfo = subscriptionInfo;
        fragment.gearInfo = gearInfo;
        fragment.dialogCloser = this;
        fragment.liveInfoWrapper = listener;
        transaction.add(R.id.container_fl, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Nothing to do on show, since all setup happens in onRestore.
     */
    @Override
    public final void onShow2() {

    }

    /** The guide page inside asks to close: the dialog goes away. */
    @Override
    public final void closeDialog() {
        dismiss();
    }
}
