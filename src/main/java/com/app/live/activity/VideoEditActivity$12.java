package com.app.live.activity;

import android.widget.PopupWindow;

import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

/**
 * The paid message tip of the video editor was seen: it is marked as shown for the user, under the key the
 * editor checks before it shows the tip, so it shows only once, and the editor lets go of the popup.
 */
class VideoEditActivity$12 implements PopupWindow.OnDismissListener {
    final VideoEditActivity activity;

    VideoEditActivity$12(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
        StringBuilder keyBuilder = AnchorSubJsonUtils.newKeyBuilder(prefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), keyBuilder);
        prefs.putBoolean(BeamDataUtils.appendDecryptedToString("", "", StringDecryptor.decrypt("", ""), keyBuilder), true);
        activity.popupWindow = null;
    }
}
