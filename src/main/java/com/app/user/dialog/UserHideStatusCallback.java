/*
 * Receives a request result and, depending on the kind given at construction, posts follow-up work
 * to the dialog's handler so no view is touched on the calling thread. Kind 0 and any value other
 * than 0, 1 or 2 hand the result to UserHideStatusUpdater with its own kind 0 or 1; kind 1
 * extracts a tip from a failed JSON reply.
 */
package com.app.user.dialog;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class UserHideStatusCallback implements ResultCallback {

    public final int kind;

    public final UserHideStatusDialog dialog;

    public UserHideStatusCallback(UserHideStatusDialog dailog, int kind) {
        this.kind = kind;
        this.dialog = dailog;
    }

    @Override
    public void onResult(int responseCode, Object object) {
        switch (kind) {
            case 0:
                dialog.handler.post(new UserHideStatusUpdater(dialog, responseCode, object, 0));
                break;
            case 1:
                UserHideStatusDialog dailog = dialog;
                // Only a non-success code (anything but 1) with a String body is handled; a
                // success code or any other body type does nothing here.
                if (responseCode!=1 && (object instanceof String)) {
                    String result = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String tips = "";
                    JSONObject response;
                    try {
                        response = new JSONObject((String) object);
                        // optString yields an empty string when the key is absent, and a parse
                        // failure also leaves tips empty, so a RemoveUserTipRunnable is posted
                        // either way.
                        tips = response.optString(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dailog.handler.post(new RemoveUserTipRunnable(tips));
                }
                break;
            case 2:
                dialog.handler.post(new androidx.core.content.res.a_2(dialog, responseCode, 8));
                break;
            default:
                dialog.handler.post(new UserHideStatusUpdater(dialog, responseCode, object, 1));
                break;
        }

    }
}
