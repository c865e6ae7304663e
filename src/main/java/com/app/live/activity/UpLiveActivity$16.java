/*
 * Gives the private paid-live component its room data from the activity. The room id is the video
 * id, the live title is the host name, and the cover comes from the current account.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveVideo;

class UpLiveActivity$16 implements PrivatePayLiveVideo {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$16(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public String getVid() {
        return this.this$0.getRoomId();
    }

    @Override
    public String getCover() {
        // Uses the avatar URL when the cover URL is null or empty. The current account is read up
        // to three times, so it must not be null here.
        return TextUtils.isEmpty(AccountManager2.instance.getCurrentAccount().coverUrl) ? AccountManager2.instance.getCurrentAccount().avatarUrl : AccountManager2.instance.getCurrentAccount().coverUrl;
    }

    @Override
    public String getHostName() {
        return this.this$0.getLiveTitle();
    }
}
