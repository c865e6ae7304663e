package com.app.user.account.activity;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.Strings;
import com.app.live.activity.CardInfo;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountRequests;
import com.ralviria.recordlib.service.util.ModuleLog;

import org.json.JSONException;
import org.json.JSONObject;

class EditAttribActivity$23 implements ResultCallback {
    final EditAttribActivity outer;
    final AccountInfo accountInfo;

    public EditAttribActivity$23(EditAttribActivity editAttribActivity, AccountInfo info) {
        this.outer = editAttribActivity;
        this.accountInfo = info;
    }

    @Override
    public void onResult(int errCode, Object records) {
        String tag = StringDecoder.decode(Strings.join("", ""),
                Strings.join("", ""));
        StringBuilder builder = new StringBuilder();
        BeanHelper.appendCode(errCode, "", "",
                Strings.join("", ""), builder);
        ModuleLog.debug(tag, CardInfo.buildString("", "",
                Strings.join("", ""), builder, records));
        // -1 means no usable code: null records and JSON that fails to parse both leave it at -1,
        // and a server code of -1 would be treated the same way.
        int retInt = -1;
        if (records != null) {
            try {
                retInt = Integer.parseInt(new JSONObject((String) records)
                        .getString(StringDecoder.decode(Strings.join("", ""),
                        Strings.join("", ""))));
            } catch (JSONException e) {
                e.printStackTrace();
                retInt = -1;
            }
        }
        // For example, a code that reads 602 clears saving and posts the sensitive-nickname toast.
        // On 200, saving stays true here and is cleared by EditAttribActivity$23$1 when its query
        // succeeds.
        if (retInt != -1) {
            switch (retInt) {
                case 200:
                    AccountRequests.queryAccountInfo(this.accountInfo, new EditAttribActivity$23$1(this));
                    return;
                case 400:
                    this.outer.saving = false;
                    this.outer.messageHandler.post(new EditAttribActivity$23$2(this));
                    return;
                case 602:
                    this.outer.saving = false;
                    this.outer.messageHandler.post(new EditAttribActivity$23$3(this));
                    return;
                case 603:
                    this.outer.saving = false;
                    this.outer.messageHandler.post(new EditAttribActivity$23$4(this));
                    return;
                default:
                    this.outer.saving = false;
                    this.outer.messageHandler.post(new EditAttribActivity$23$6(this, records));
                    return;
            }
        } else {
            this.outer.saving = false;
            this.outer.messageHandler.post(new EditAttribActivity$23$5(this, records));
        }
    }
}
