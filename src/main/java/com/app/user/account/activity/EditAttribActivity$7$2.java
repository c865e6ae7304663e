package com.app.user.account.activity;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AttribEditHelper;
import com.app.user.message.PosterMessage;

class EditAttribActivity$7$2 implements ResultCallback {
    final EditAttribActivity$7 parent;
    final AccountInfo.PosterItem val$item;

    public EditAttribActivity$7$2(EditAttribActivity$7 listener, AccountInfo.PosterItem posterItem) {
        this.parent = listener;
        this.val$item = posterItem;
    }

    @Override
    public void onResult(int errCode, Object obj) {
        // obj is unboxed as an Integer, so a null or non-Integer result throws before any case
        // runs.
        switch ((Integer) obj) {
            case 3:
                EditAttribActivity editAttribActivity = this.parent.owner;
                AccountInfo.PosterItem item = this.val$item;
                // While backEnabled is false, back clicks handled by EditAttribActivity$21 do
                // nothing.
                editAttribActivity.backEnabled = false;
                editAttribActivity.showProgress();
                EditAttribActivity$17 callback = new EditAttribActivity$17(editAttribActivity);
                // value is read but not used (AttribEditHelper's one static int, as the upload messages read it)
                int currentState = AttribEditHelper.DEFAULT_VALUE;
                PosterMessage message = new PosterMessage(true);
                message.posterItem = item;
                message.setCallback(callback);
                message.build();
                HttpClient.getInstance().getClass();
                HttpClient.submit(message);
                return;
            case 4:
                // Case 4 opens the recorder with the same arguments as EditAttribActivity$7$1.
                ShortVideoRecorderActivity.start(this.parent.owner.activity, 4, null, 5);
                return;
            default:
                return;
        }
    }
}
