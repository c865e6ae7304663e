/*
 * Receives the outcome of the FollowUtil.follow call started by AnchorSubscriptionUtils$5 and
 * moves the UI work onto the handler's thread. Both outcomes dismiss the loading dialog. An error
 * shows the net_err toast, while success sets the item's status to 50008 and asks the callback to
 * refresh.
 */
package com.app.anchor.subscription;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.view.AnchorSubscriptionItemData$Callback;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.user.dialog.FollowCallback;
import com.app.user.login.view.util.LoadingDlgManager;

class AnchorSubscriptionUtils$8 implements FollowCallback {
    /**
     * Created on the main looper by $5, so posted runnables run on the main thread.
     */
    final Handler handler;
    final LoadingDlgManager manager;
    final AnchorSubUserInfo subUserInfo;
    final AnchorSubscriptionItemData$Callback callback;
    final Context context;

    public AnchorSubscriptionUtils$8(Handler handler, LoadingDlgManager manager, AnchorSubUserInfo info, AnchorSubscriptionItemData$Callback callback, Context context) {
        this.handler = handler;
        this.manager = manager;
        this.subUserInfo = info;
        this.callback = callback;
        this.context = context;
    }

    /**
     * The response and status arguments are ignored; every error gives the same toast.
     */
    @Override
    public void onErrorCallback(Object response, boolean status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                manager.dismiss();
                ToastUtils.showToastResId(context, R.string.net_err, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onFollowCallBack(Object response, boolean status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                manager.dismiss();
                // The shared info object is changed in place, so anything holding it sees the new
                // status.
                subUserInfo.status = 50008;
                // A null callback is allowed; the status still changes but no refresh is
                // requested.
                if (callback != null) {
                    callback.update();
                }
            }
        });
    }
}
