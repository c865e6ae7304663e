package com.app.live.activity.dialog;

import android.app.Activity;

import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

/**
 * Asks a user once to accept the video call protocol before video calls are opened (chat call
 * settings, the call list, the video chat tab). The answer is kept per user in the settings store
 * (prefKey + uid) and in the account (videoCallProtocolStatus); VideoCallProtocolController$1 records
 * it and passes it on to the caller's listener.
 */
public final class VideoCallProtocolController {

    private static VideoCallProtocolController instance;

    /** Settings key prefix (followed by the uid) under which an answered protocol is kept. */
    public final String prefKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static synchronized VideoCallProtocolController getInstance() {
        if (instance == null) {
            instance = new VideoCallProtocolController();
        }
        return instance;
    }

    /** Whether the signed-in user accepted the protocol, or answered it on this device already. */
    public boolean isAnswered() {
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        if (account != null && account.videoCallProtocolStatus == 1) {
            return true;
        }
        return MmkvPreferences.getDefault().mmkv.decodeBool(prefKey + AccountManager2.instance.getUserId(), false);
    }

    /**
     * Shows the protocol dialog unless the user answered it already; returns whether it is shown
     * (the caller goes on by itself when it is not).
     */
    public boolean showProtocolDialog(Activity activity, boolean fromSetting, VideoCallProtocolDialog$OnKindTipsListener listener) {
        if (activity == null || activity.isFinishing() || isAnswered()) {
            return false;
        }
        VideoCallProtocolDialog dialog = new VideoCallProtocolDialog(activity, fromSetting);
        dialog.listener = new VideoCallProtocolController$1(this, listener);
        dialog.show();
        return true;
    }
}
