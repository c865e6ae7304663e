package com.torrovex.video.chat.official.live.view;

import android.os.Handler;
import android.os.Looper;

import com.app.common.common.ResultCallback;

import app.model9.IntQuad;

/**
 * The official live's end counters (UserApiMessage type 10: diamonds, audience peak, follows, shares, in that order)
 * go into the result dialog's four texts on the main thread.
 */
final class OfficialEndResultDialog$1 implements ResultCallback {
    final OfficialEndResultDialog dialog;

    OfficialEndResultDialog$1(OfficialEndResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int result, final Object obj) {
        if (result != 1 || !(obj instanceof IntQuad)) {
            return;
        }
        Handler handler = dialog.handler != null ? dialog.handler : new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                IntQuad counts = (IntQuad) obj;
                dialog.diamondTv.setText(String.valueOf(counts.first));
                dialog.audiencePeakTv.setText(String.valueOf(counts.second));
                dialog.followTv.setText(String.valueOf(counts.third));
                dialog.shareTv.setText(String.valueOf(counts.fourth));
            }
        });
    }
}
