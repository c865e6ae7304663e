/*
 * Reads a server reply to the device-forbidden request and stores the result as the boolean
 * CrashPrefs.messageText flag, which LoginRouter.routeToHome checks before it navigates.
 */
package com.app.user.login.presenter;

import com.app.BloodEyeApplication;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

class ForbidDevPresenter$1 implements ResultCallback {
    final /* synthetic */ ForbidDevPresenter this$0;

    public ForbidDevPresenter$1(ForbidDevPresenter forbidDevPresenter) {
        this.this$0 = forbidDevPresenter;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int i, Object obj) {
        // Only status 200 is parsed; any other status leaves the stored flag as it was.
        if (i == 200) {
            try {
                String string = new JSONObject((String) obj).getJSONObject(StringDecryptor.decrypt("", "")).getString(StringDecryptor.decrypt("", ""));
                // One expected value sets the flag and another clears it; any other value, or a
                // missing key that throws JSONException, leaves it unchanged.
                if (string.equals(StringDecryptor.decrypt("", ""))) {
                    CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(CrashPrefs.messageText, true);
                } else if (string.equals(StringDecryptor.decrypt("", ""))) {
                    CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(CrashPrefs.messageText, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
