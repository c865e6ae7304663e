package shared.base.app.user;

import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.user.account.EditInterestActivity;

/** Hands the recommended-tags answer to EditInterestActivity's dataHandler: arg1 the result code, obj the tag list. */
public class InterestCallback implements ResultCallback {
    final EditInterestActivity activity;

    public InterestCallback(EditInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        Message msg = activity.dataHandler.obtainMessage();
        msg.arg1 = resultCode;
        msg.obj = result;
        activity.dataHandler.sendMessage(msg);
    }
}
