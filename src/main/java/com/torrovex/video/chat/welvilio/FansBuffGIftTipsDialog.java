package com.torrovex.video.chat.welvilio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

/**
 * Tells a viewer who sends a fans buff gift that the host has no fans group yet; shown once per user (the room
 * checks CrashPrefs.isFansBuffTipsShown). OK hands on to the listener, which goes on with the send; closing
 * the tips sends nothing.
 */
public class FansBuffGIftTipsDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public Runnable listener;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setContentView(R.layout.dialog_fans_buff_gift_tips).setCancelable(true).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).setFansBuffTipsShown(AccountManager2.instance.getUserId());
        View okView = findDialogView(R.id.tv_ok);
        if (okView != null) {
            okView.setOnClickListener(this);
        }
        View closeView = findDialogView(R.id.iv_close);
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ok) {
            dismiss();
            if (listener != null) {
                listener.run();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
