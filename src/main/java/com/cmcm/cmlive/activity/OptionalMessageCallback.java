/*
 * Stores a user optional message result on the account manager and preloads its icon and
 * background images. The result is filtered where it arrives: errorCode must be 1 and the data a
 * non-null UserOptionalMessage.Result. The store and the image loads are then posted to the
 * activity's message handler.
 */
package com.cmcm.cmlive.activity;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import com.cm.common.common.AsyncActionCallback;
import com.app.live.utils.Commons;
import com.cmcm.user.UserOptionalMessage;
import com.app.user.account.AccountManager2;

final class OptionalMessageCallback implements AsyncActionCallback {
    final VideoListActivity activity;

    OptionalMessageCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int errorCode, final Object data) {
        if (errorCode != 1) return;
        if (data == null) return;
        if (!(data instanceof UserOptionalMessage.Result)) return;
        activity.messageHandler.post(new Runnable() {
            @Override
            public final void run() {
                UserOptionalMessage.Result result = (UserOptionalMessage.Result) data;
                if (result == null) return;
                // The message is set before the images are loaded, because the loads read iconUrl
                // and bgUrl back from the stored message.
                AccountManager2.getInstance().getOptionalMessage().setMessage(result.message);
                AccountManager2.getInstance().getOptionalMessage().extra = result.extra;
                // A null callback means nothing here reacts when either image finishes loading.
                Commons.loadImage(AccountManager2.getInstance().getOptionalMessage().message.iconUrl, (Commons.LoadImageCallback) null);
                Commons.loadImage(AccountManager2.getInstance().getOptionalMessage().message.bgUrl, (Commons.LoadImageCallback) null);
            }
        });
    }
}
