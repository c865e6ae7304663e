/*
 * A Handler bound to the Looper passed in, so handleMessage runs on that looper's thread after the
 * base Handler has handled the message.
 */
package com.app.user.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

class SeyHiBannersAnamition$1 extends Handler {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$1(SeyHiBannersAnamition outer, Looper looper) {
        super(looper);
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void handleMessage(@NonNull Message message) {
        super.handleMessage(message);
        String tag = SeyHiBannersAnamition.TAG;
        throw null;
    }
}
