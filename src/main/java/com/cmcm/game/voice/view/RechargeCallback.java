package com.cmcm.game.voice.view;

import android.content.DialogInterface;

import com.app.user.account.AccountManager2;

/**
 * The recharge dialog that the vote dialog opened has closed: the vote dialog's coin line shows the account's
 * gold again, as the dialog shows it when it opens, so a recharge made there is seen before the next vote.
 */
final class RechargeCallback implements DialogInterface.OnDismissListener {
    final VoiceVoteDialogFragment fragment;

    RechargeCallback(VoiceVoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (fragment.coinInfoText != null && fragment.isAdded()) {
            fragment.coinInfoText.setText(String.valueOf(AccountManager2.getInstance().getAccount().gold));
        }
    }
}
