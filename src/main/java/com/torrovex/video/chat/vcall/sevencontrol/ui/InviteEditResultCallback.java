/*
 * Turns the result code of an invite-text submission into feedback on the edit dialog. It hides
 * the dialog's loading view and then shows a toast that depends on the code.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.view.View;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;

class InviteEditResultCallback implements ResultCallback {
    final VcallInviteEditDialog dialog;
    final String text;

    public InviteEditResultCallback(VcallInviteEditDialog dialog, String text)
    {
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onResult(final int result, Object data)
    {
        // The work is posted to the dialog's main-looper handler, so the view and toast calls run
        // on the main thread whatever thread delivers the result.
        this.dialog.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                dialog.loadingView.setVisibility(View.GONE);
                if (result == 1)
                {
                    ToastUtils.showToastResId(null, R.string.invite_success, Toast.LENGTH_SHORT);
                    throw null;
                }
                // Result 5 shows the bad-words toast and stops. Every code other than 1 and 5
                // falls through to the network-unstable toast below.
                if (result == 5)
                {
                    ToastUtils.showToastResId(null, R.string.contain_bad_words, Toast.LENGTH_SHORT);
                    return;
                }
                NetworkToast.showNetworkUnstable(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
        });
    }
}
