package com.app.game.newluckyturnplate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * The lucky turntable champion's income: the profit of the last LuckyTurntableRewardMsgContent, which the
 * letter dispatcher keeps in CrashPrefs for the user and the home page or the room hands in under
 * ARG_COIN_COUNT. The button closes it.
 */
public class ChampionIncomeDialog extends LMDialogFragmentProxy {
    public static final String TAG = StringDecryptor.decrypt("", "");
    public static final String ARG_COIN_COUNT = StringDecryptor.decrypt("", "");

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(TAG)
                .setContentView(R.layout.dialog_champion_income)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        Bundle args = getSavedArguments();
        String coins = args == null ? null : args.getString(ARG_COIN_COUNT);
        TextView countView = (TextView) findDialogView(R.id.tv_coin_count);
        countView.setText(TextUtils.isEmpty(coins) ? "0" : coins);
        findDialogView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
