/*
 * Turns one specific action into a JobIntentService job: the helper singleton is touched first,
 * then a fresh job intent is enqueued under job id 10112.
 */
package com.cmcm.notification;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.app.notification.LocalPicPushHelper;
import com.app.notification.LocalPicPushJobService;

public class LocalPicPushService extends IntentService {
    public LocalPicPushService() {
        super("LocalPicPushService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new StringBuilder("LocalPicPushService :: onHandleIntent() params: intent = [").append(intent).append("]");
        // A null intent or any other action is ignored.
        if (intent != null && TextUtils.equals("com.cmcm.live.local_pic_push_service", intent.getAction())) {
            LocalPicPushHelper.getInstance();
            // JobIntentService expects one fixed job id per service class, so this id must stay
            // the same wherever LocalPicPushJobService is enqueued.
            JobIntentService.enqueueWork(this, LocalPicPushJobService.class, 10112, new Intent(LocalPicPushJobService.JOB_ACTION));
        }
    }
}
