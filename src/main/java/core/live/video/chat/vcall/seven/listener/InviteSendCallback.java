package core.live.video.chat.vcall.seven.listener;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.user.NetworkToast;
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;

import base.app.util.context.AppContextHolder;

/**
 * The invite panel's answer to its invitation (the VcallInviteRequest its finish button sends): the loading
 * shown while sending goes away; a sent invitation is toasted and the panel closes, a failed one tells that the
 * network is unstable (as the private live guide's InviteResultCallback does).
 */
public final class InviteSendCallback implements ResultCallback {
    public final ShareVideoFragment fragment;

    public InviteSendCallback(ShareVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final int status, final Object obj) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                fragment.hideLoading();
                if (status == 1) {
                    ToastUtils.showToastResId(AppContextHolder.appContext, R.string.invite_success, 0);
                    fragment.showPanel(false);
                } else {
                    NetworkToast.showNetworkUnstable("ShareVideoFragment");
                }
            }
        });
    }
}
