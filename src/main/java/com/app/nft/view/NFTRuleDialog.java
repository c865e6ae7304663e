/*
 * Modal rules dialog with a single OK button. Once attached, the button is wired to onClick, which
 * dismisses the dialog and, when its context is an Activity, opens NFTActivity for a result with
 * the current user's id and address.
 */
package com.app.nft.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.nft.NFTActivity;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

import java.nio.charset.StandardCharsets;

public class NFTRuleDialog extends LMDialogProxy implements View.OnClickListener {
    public NFTRuleDialog(Context context) {
        super(context);
    }

    @Override
    public LMDialog createDialog(Context context) {
        LMDialog.Builder dialogViewHolder = new LMDialog.Builder<>(context);
        int i = R.layout.dialog_nft_rule;
        // XOR-decode with a repeating key
        byte[] tagBytes = {};
        byte[] tagKey = {-81, 19};
        for (int pos = 0, keyPos = 0; pos < tagBytes.length; pos++, keyPos++) {
            if (keyPos >= tagKey.length) {
                keyPos = 0;
            }
            tagBytes[pos] ^= tagKey[keyPos];
        }
        dialogViewHolder.tag = new String(tagBytes, StandardCharsets.UTF_8);
        LMDialog.ModeBuilder lmDialog = new LMDialog.ModeBuilder(dialogViewHolder, 2);
        // Full width, with height following the content.
        lmDialog.setLayoutWithSize(i, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return lmDialog.build();
    }

    @Override
    public void onAttached() {
        // Runs after the dialog view is attached, so findView can find the button.
        findView(R.id.tv_rule_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_rule_ok) {
            // The dialog is dismissed before the activity is launched.
            dismiss();
            // With a non-Activity context the button only dismisses, since startForResult needs an
            // Activity.
            if (context instanceof Activity) {
                NFTActivity.startForResult(((Activity) context), AccountManager2.instance.getUid(), AccountManager2.instance.getUserInfo().address, 101, 4);
            }
        }
    }
}
