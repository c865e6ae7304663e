/*
 * Dialog that shows an image for the current account's nobility VIP experience boost. createDialog
 * registers it under NVIP_SPEED_EXP_DIALOG_ID with its layout and gravity. onAttached loads the
 * image from the account's nobility entrance info and wires the close button.
 */
package com.app.user.dialog;

import android.content.Context;

import com.app.ConstantStrings;
import com.app.immsg.msg.base.BaseContent;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class NVIPSpeedExpContentDialog extends LMDialogProxy {

    public LMCommonImageView backgroundView;
    public LMCommonImageView closeView;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.NVIP_SPEED_EXP_DIALOG_ID)
                .setContentView(R$layout.dialog_nvip_speed_exp_content_layout)
                .setGravity(8388631)
                .build();
    }

    @Override
    public final void onAttached() {
        backgroundView = (LMCommonImageView) findViewById(R$id.iv_background);
        closeView = (LMCommonImageView) findViewById(R$id.iv_dialog_close);

        // A null at any step from the account to nobilityVipInfo to the entrance info leaves the
        // background as the layout set it; the close button is wired either way.
        AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
        if (accountInfo != null) {
            BaseContent.NobilityVipInfo nobilityVipInfo = accountInfo.nobilityVipInfo;
            if (nobilityVipInfo != null) {
                BaseContent.NobilityEntranceInfo info = nobilityVipInfo.getNobilityEntranceInfo();
                if (info != null) {
                    // The string from getNvipExpAdditionDes is passed to displayImage as the image
                    // to show.
                    backgroundView.displayImage(-1, info.getNvipExpAdditionDes());
                }
            }
        }

        closeView.setOnClickListener(new DialogClickDispatcher(this, 2));
    }

    public NVIPSpeedExpContentDialog(Context activity) {
        super(activity);
    }
}
