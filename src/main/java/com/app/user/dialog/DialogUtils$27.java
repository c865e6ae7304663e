/*
 * Click handler for a message menu dialog. It branches on the clicked view's id, and for each
 * known row either starts a screen from the stored activity or calls the matching method on the
 * menu callback, then closes the dialog. The cancel row only closes the dialog. An id that matches
 * no branch leaves the dialog open, and every click, matched or not, is reported to analytics at
 * the end.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.letter.view.BO.LetterList;
import com.app.letter.view.activity.MsgAutoReplySetActivity;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.live.uicommon.R$id;
import com.app.message.recovery.activity.MessageRecoveryAct;
import com.app.report.ReportConstants;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$27 implements View.OnClickListener {
    final Activity val$activity;
    final Dialog val$dialog;
    final MessageNewMenuCallBack val$messageNewMenuCallBack;

    public DialogUtils$27(Activity activity, Dialog dialog, MessageNewMenuCallBack messageNewMenuCallBack) {
        super();
        this.val$activity = activity;
        this.val$dialog = dialog;
        this.val$messageNewMenuCallBack = messageNewMenuCallBack;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if(R$id.layout_auto_reply == id) {
            // The auto-reply settings screen is started from the stored activity, and the dialog
            // is dismissed after the start request.
            this.val$activity.startActivity(new Intent(this.val$activity, MsgAutoReplySetActivity.class));
            this.val$dialog.dismiss();
        }
        else if(R$id.layout_mark_read == id) {
            this.val$messageNewMenuCallBack.markRead();
            this.val$dialog.dismiss();
        }
        else if(R$id.favorite_news == id) {
            this.val$messageNewMenuCallBack.favoriteNews();
            this.val$dialog.dismiss();
        }
        else if(R$id.layout_chat_box == id) {
            // `true ^ x` is the negation of x, so the callback gets the opposite of the current
            // feature state. For example, enabled true passes false and enabled false passes true,
            // which toggles the chat box.
            this.val$messageNewMenuCallBack.switchChatBox(true ^ LetterList.isFeatureEnabled());
            this.val$dialog.dismiss();
        }
        else if(R$id.layout_cancel == id) {
            this.val$dialog.dismiss();
        }
        else if(R$id.layout_message_sync == id) {
            // A fixed action code is reported before the message recovery screen is opened.
            ActionReporter.reportCode(152824);
            String tag = MessageRecoveryAct.TAG;
            this.val$activity.startActivity(new Intent(this.val$activity, MessageRecoveryAct.class));
            this.val$dialog.dismiss();
        }
        else if(R$id.layout_chat_call == id) {
            // A chat event is reported at level 2 with the stored low B and low P values and an
            // empty extra string. The chat call settings screen is then launched from the
            // activity.
            ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowB, ReportConstants.reportLowP, "");
            ChatCallSettingActivity.launch(this.val$activity);
            this.val$dialog.dismiss();
        }
        else if(R$id.layout_batch_delete == id) {
            // Each callback row, like this one, needs a non-null menu callback, and the dialog
            // closes only after the callback returns.
            this.val$messageNewMenuCallBack.batchDelete();
            this.val$dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
