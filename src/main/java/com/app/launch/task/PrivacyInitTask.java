/*
 * Creates a UI text holder, wraps it in a PrivacyPayCallback with its flag set to true, and
 * submits a background job that receives both the holder and the callback.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.live.activity.privacy.PrivacyPayCallback;
import com.app.live.uicommon.StringDecoder;
import app.uitext.UiTextHolder;

public final class PrivacyInitTask extends TimedTask {

    public final Context context;

    public PrivacyInitTask(Context context) {
        this.context = context;
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        UiTextHolder textHolder = new UiTextHolder();
        // The decoded result is discarded; only the call itself takes effect.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        PrivacyPayCallback callback = new PrivacyPayCallback(true, textHolder);
        BackgroundTasks.executeTask(new com.facebook.appevents.codeless.a_2(28, textHolder, callback));
    }
}
