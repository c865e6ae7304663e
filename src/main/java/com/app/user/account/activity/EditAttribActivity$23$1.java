package com.app.user.account.activity;

import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.activity.CardInfo;
import com.app.live.Strings;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.ralviria.recordlib.service.util.ModuleLog;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;

class EditAttribActivity$23$1 implements ResultCallback {
    final EditAttribActivity$23 parent;

    public EditAttribActivity$23$1(EditAttribActivity$23 callback) {
        this.parent = callback;
    }

    @Override
    public void onResult(int errCode, Object records) {
        if (errCode == 1) {
            AccountManager2.INSTANCE.saveAccount(this.parent.accountInfo);
            EditAttribActivity editAttribActivity = this.parent.outer;
            editAttribActivity.saving = false;
            // Entry type 1 also opens the video list with 4; the handler message below is still
            // sent.
            if (editAttribActivity.entryType == 1) {
                AppGlobals.commonInfo.startVideoListActivty(editAttribActivity, 4);
            }
            // Each changed part reports its own code independently, so one save can report several
            // of 2025, 2026, 2028 and 2027.
            if (this.parent.outer.nicknameChanged) {
                ActionReporter.reportCode(2025);
            }
            if (this.parent.outer.uploadCount > 0) {
                ActionReporter.reportCode(2026);
            }
            if (this.parent.outer.signChanged) {
                ActionReporter.reportCode(2028);
            }
            if (this.parent.outer.pendingUpload) {
                ActionReporter.reportCode(2027);
            }
            Message msg = this.parent.outer.messageHandler.obtainMessage(1);
            msg.arg1 = errCode;
            msg.obj = records;
            this.parent.outer.messageHandler.sendMessage(msg);
        } else {
            String tag = StringDecoder.decode(Strings.join("", ""),
                    Strings.join("", ""));
            StringBuilder builder = new StringBuilder();
            BeanHelper.appendCode(errCode, "", "",
                    Strings.join("", ""), builder);
            ModuleLog.debug(tag, CardInfo.buildString("", "",
                    Strings.join("", ""), builder, records));
            if (records != null) {
                try {
                    // optInt gives 0 for a missing field, so only a value that reads as 6001
                    // selects message 10. For example, a body without that field goes on to
                    // message 9.
                    if (new JSONObject(records.toString())
                            .optInt(StringDecoder.decode(Strings.join("", ""),
                            Strings.join("", ""))) == 6001) {
                        Message msg2 = this.parent.outer.messageHandler.obtainMessage(10);
                        msg2.arg1 = errCode;
                        msg2.obj = records;
                        this.parent.outer.messageHandler.sendMessage(msg2);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Message msg3 = this.parent.outer.messageHandler.obtainMessage(9);
            msg3.arg1 = errCode;
            msg3.obj = records;
            this.parent.outer.messageHandler.sendMessage(msg3);
        }
    }
}
