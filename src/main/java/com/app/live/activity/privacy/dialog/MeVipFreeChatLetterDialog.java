/*
 * Shows a hint dialog built from the no-VIP hint layout, titled with the paid_letter_vip_free_hint
 * string formatted with the current user's VIP levelLimit. createDialog builds the window.
 * onRestore wires the close and OK buttons and fills in the title. onClick dismisses the dialog
 * for either button.
 */
package com.app.live.activity.privacy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MeVipFreeChatLetterDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setGravity(7).setIdentifyId(ConstantStrings.DIALOG_ID_PAID_MESSAGE_NO_VIP_HINT), R$layout.dialog_paid_message_no_vip_hint, false);
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // Each button is wired only if the layout contains it, but the title view is cast and used
        // without a check, so it must exist or onRestore throws.
        View findDialogView = findDialogView(R$id.iv_close);
        if (findDialogView != null) {
            findDialogView.setOnClickListener(this);
        }
        findDialogView = findDialogView(R$id.tv_ok);
        if (findDialogView != null) {
            findDialogView.setOnClickListener(this);
        }
        ((LMAppCompatTextView) findDialogView(R$id.tv_dialog_title)).setText(ResourceManager.getInstance().formatString(R$string.paid_letter_vip_free_hint, Integer.valueOf(AccountManager2.instance.getVipInfo().levelLimit)));
    }

    @Override
    public final void onClick(View view) {
        // Both buttons only dismiss, and a click on any other view reaches just the tracking call.
        int id = view.getId();
        if (id == R$id.iv_close) {
            dismiss();
        } else if (id == R$id.tv_ok) {
            dismiss();
        }
        // Click tracking runs after every click, after any dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
