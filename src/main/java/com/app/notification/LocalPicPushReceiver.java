/*
 * Receives the local picture push broadcast and forwards it to LocalPicPushJobService. When the
 * action matches RECEIVER_ACTION, it enqueues a fresh intent with the job's action under a fixed
 * job id. The checks and notification building then run in the job service.
 */
package com.app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import app.AppContext;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

public class LocalPicPushReceiver extends BroadcastReceiver {
    /**
     * Only broadcasts with this exact action are forwarded to the job service.
     */
    public static final String RECEIVER_ACTION = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The analytics hook gets the raw broadcast before any filtering.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        StringDecoder.decode(KeyedValueHelpers.build("", "",
                StringDecryptor.decrypt("", ""),
                "",
                ""), StringDecryptor.decrypt("", ""));
        Objects.toString(context);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(intent);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (intent != null && TextUtils.equals(RECEIVER_ACTION, intent.getAction())) {
            String str = LocalPicPushJobService.JOB_ACTION;
            // Only the action is set on the new intent, so extras on the incoming broadcast are
            // not passed to the job.
            Intent intent2 = new Intent();
            intent2.setAction(str);
            // JobIntentService needs the same job id for all work enqueued to one service class,
            // so 10112 must stay fixed.
            JobIntentService.enqueueWork(AppContext.application, LocalPicPushJobService.class, 10112, intent2);
        }
    }
}
