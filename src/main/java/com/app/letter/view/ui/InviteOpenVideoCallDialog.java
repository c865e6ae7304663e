/*
 * Shows a centred, non-cancelable dialog built from dialog_letter_invite_video_call. onRestore
 * wires the invite and close buttons and sends a level-1 report. Each button sends a level-2
 * report before dismissing, and invite also calls callback. Every report's extra string is a keyed
 * prefix followed by reportExtra, so reportExtra is set before the dialog is shown. onShow2 clears
 * callback, so only a callback assigned after that hook gets the invite.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.chatview.R$id;
import com.app.chatview.R$layout;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import textutil.TextCombiner;

public class InviteOpenVideoCallDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public InviteVideoCallBack callback;
    /**
     * Appended to every report's extra string; starting at "" keeps StringBuilder from appending
     * "null" when it is never set.
     */
    public String reportExtra = "";

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setContentView(R$layout.dialog_letter_invite_video_call)
                .setIdentifyId(ConstantStrings.STRING_301)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        findDialogView(R$id.invite_action).setOnClickListener(this);
        findDialogView(R$id.dialog_close).setOnClickListener(this);
        // Builds the category and action, then the extra string as a keyed prefix plus
        // reportExtra, closed by appendAndBuild. Level 1 is used here and level 2 for the button
        // clicks.
        String category = TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String action = TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendString("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(reportExtra);
        ReportConstants.reportChatWithLevel(1, category, action, KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder));
    }

    @Override
    public final void onShow2() {
        // Drops whatever callback was set before this hook runs.
        callback = null;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.invite_action) {
            if (callback != null) {
                // Calls the callback before reporting and dismissing; with no callback the report
                // and dismiss still happen.
                callback.invite();
            }
            String category = TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String action = TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendString("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(reportExtra);
            ReportConstants.reportChatWithLevel(2, category, action, KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder));
            dismiss();
        } else if (id == R$id.dialog_close) {
            // Sends the same level-2 report as invite, but without calling the callback.
            String category = TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String action = TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendString("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(reportExtra);
            ReportConstants.reportChatWithLevel(2, category, action, KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder));
            dismiss();
        }
        // Tracks every click, including ids other than the two buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface InviteVideoCallBack {
        void invite();
    }
}
