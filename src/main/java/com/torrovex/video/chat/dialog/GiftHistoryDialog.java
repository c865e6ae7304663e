/*
 * Bottom-sheet dialog listing gift history for one target, whose id the caller sets in targetId
 * before showing. createDialog sizes the sheet. onRestore wires the close button through
 * DialogDismissListener tag 1, builds the history fragment once with the id in its arguments, and
 * places it in the container. The static isShowing flag is raised in onRestore and cleared in
 * onDismissed.
 */
package com.torrovex.video.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.fragment.GiftHistoryFragment;

public class GiftHistoryDialog extends LMDialogFragmentProxy{

    public static boolean isShowing;
    public String targetId;
    public GiftHistoryFragment historyFragment;

    @Override
    public final Showable createDialog(final Context context) {
        // Height is 70% of the screen height, so a 2400 px display gives a 1680 px sheet.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
        LMDialog.Builder builder = new LMDialog.Builder(context);
        return builder.setIdentifyId(ConstantStrings.GIFT_HISTORY_DIALOG_ID).
                setContentView(R.layout.dialog_gift_history, ViewGroup.LayoutParams.MATCH_PARENT, height).
                setGravity(Gravity.BOTTOM).
                setGestureMode(2).
                setCancelable(true).
                setGestureNestedScroll(false).
                setGestureEnable(false).
                build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        isShowing = true;
        findDialogView(R.id.btn_close).setOnClickListener(new DialogDismissListener(this, 1));

        // The fragment is built only on the first restore and kept afterwards, so targetId is read
        // just once. A later change to it does not reach an existing fragment.
        if (this.historyFragment == null) {
            String targetId = this.targetId;
            GiftHistoryFragment fragment = new GiftHistoryFragment();
            Bundle args = new Bundle();
            AnchorSubJsonUtils.putBundleString("", "", StringDecryptor.decrypt("", ""), args, targetId);
            fragment.setArguments(args);
            this.historyFragment = fragment;
        }
        // replace rather than add, so a repeated onRestore still leaves one fragment in the
        // container.
        FragmentTransaction mTransaction = getDialogFragmentManager().beginTransaction();
        mTransaction.replace(R.id.gift_history_container,  this.historyFragment).commit();
    }

    @Override
    public final void onDismissed() {
        isShowing = false;
    }
}
