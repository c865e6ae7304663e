/*
 * Shows a centered, animated renewal guide dialog whose body is an
 * AnchorSubscriptionRenewalGuideFragment added into container_fl. The constructor captures the VIP
 * info, the gear info and four values from the live room. onRestore hands all of them to the
 * fragment, together with this dialog as its close listener, so the fragment can end the dialog
 * through closeDialog.
 */
package com.app.anchor.subscription.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.FragmentTransaction;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.live.ui.LiveRoomCallback;

public class AnchorSubscriptionRenewalGuideDialog extends LMDialogFragmentProxy implements DialogCloseCallback {
    public final AnchorSubVipInfo vipInfo;
    public final AnchorSubGearInfo gearInfo;
    public final String vid;
    public final String roomId;
    public final String liveId;
    public final String sourceName;

    public AnchorSubscriptionRenewalGuideDialog(AnchorSubVipInfo vipInfo,
                                                AnchorSubGearInfo gearInfo, LiveRoomCallback liveRoom) {
        this.vipInfo = vipInfo;
        this.gearInfo = gearInfo;
        // Room values are copied at construction, so later changes to the room are not seen here.
        // The live room must be a ChatFraBase or the casts throw ClassCastException. The values
        // are stored as written: anchorName in roomId, the room title in liveId and roomId4 in
        // sourceName.
        this.vid = liveRoom.getVid();
        this.roomId = ((ChatFraBase) liveRoom).anchorName;
        this.liveId = liveRoom.getRoomTitle();
        this.sourceName = ((ChatFraBase) liveRoom).roomId4;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.layout_anchor_subscription_renewal_guide)
                .setIdentifyId(ConstantStrings.stringConstant178)
                .setGravity(Gravity.CENTER)
                .setAnimationRes(R.style.subscription_guide_dialog_anim)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        AnchorSubscriptionRenewalGuideFragment fragment = new AnchorSubscriptionRenewalGuideFragment();
        // Setting this dialog as the listener is what routes the fragment's close request to
        // closeDialog.
        fragment.closeListener = this;
        fragment.vipInfo = vipInfo;
        fragment.gearInfo = gearInfo;
        // The field names change on the way in: vid becomes sourceId, roomId becomes anchorName,
        // liveId becomes rightAvatarUrl and sourceName becomes sourceTag.
        fragment.sourceId = vid;
        fragment.anchorName = roomId;
        fragment.rightAvatarUrl = liveId;
        fragment.sourceTag = sourceName;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost that this add can be lost if that state is later restored.
        transaction.add(R.id.container_fl, fragment).commitAllowingStateLoss();
    }

    @Override
    public final void onShow2() {
    }

    /** The guide page inside asks to close: the dialog goes away. */
    @Override
    public final void closeDialog() {
        dismiss();
    }
}
