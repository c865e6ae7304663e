package com.cmcm.user.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;

/**
 * Answers every callback waiting on one profile request. On success the anchor is cached in the
 * manager and each callback gets it through onData; every callback then gets onFinish.
 */
public class UserInfoHandler extends Handler {

    public static final int MSG_SUCCESS = 1;
    public static final int MSG_ERROR = 2;

    public final AnchorDialogCacheManager.UserInfoData data;

    public UserInfoHandler(AnchorDialogCacheManager.UserInfoData data) {
        super(Looper.getMainLooper());
        this.data = data;
    }

    @Override
    public void handleMessage(Message msg) {
        AnchorFriend friend = null;
        if (msg.what == MSG_SUCCESS && msg.obj instanceof AccountInfo) {
            friend = AnchorDialogCacheManager.buildAnchorFriend((AccountInfo) msg.obj);
            if (friend != null) {
                data.manager.addFriend(friend);
            }
        }
        synchronized (data.pendingCallbacks) {
            while (!data.pendingCallbacks.isEmpty()) {
                AnchorDialogCacheManager.UserInfoCallBack callback = data.pendingCallbacks.poll();
                if (callback == null) {
                    continue;
                }
                if (friend != null) {
                    callback.onData(friend);
                }
                callback.onFinish();
            }
        }
    }
}
