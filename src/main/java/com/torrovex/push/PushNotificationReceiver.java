/*
 * Handles the broadcast fired when a push notification is acted on. A URL-jump action opens the
 * URL in the first activity that will take it. For any non-empty action, a report for the push id
 * is posted to the background thread. A null context, a null intent or an empty action does
 * nothing.
 */
package com.torrovex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.cmcm.util.BackgroundThread;
import com.torrovex.push.push.CMPushLog;

import java.util.List;

/**
 * Intent相关的receiver。
 * 收到intent之后的处理。
 */
public class PushNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CMPushLog.debug();
        CMPushLog.info();

        if (context == null) {
            return;
        }

        if (intent == null) {
            return;
        }

        String pushId = intent.getStringExtra("extra_push_id");
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            // Each activity that resolves the VIEW intent is tried in turn with an explicit
            // component, stopping at the first one that starts; if every attempt throws, nothing
            // opens.
            if (action.equals("com.cmcm.live.push.ACTION_PUSH_URL_JUMP")) {
                String url = intent.getStringExtra(PushDefine.MessageKey.url);
                if (!TextUtils.isEmpty(url)) {
                    PackageManager pm = context.getPackageManager();
                    Intent viewBuyIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse(url));
                    // NEW_TASK is needed because a receiver's context is not an activity, and
                    // starting an activity from such a context requires it.
                    viewBuyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    List<ResolveInfo> resolutionList = pm.queryIntentActivities(viewBuyIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolutionList != null && !resolutionList.isEmpty()) {
                        for (ResolveInfo info : resolutionList) {
                            if (info.activityInfo != null
                                    && !TextUtils.isEmpty(info.activityInfo.name)) {
                                viewBuyIntent.setClassName(info.activityInfo.packageName,
                                        info.activityInfo.name);
                                boolean launchSuccess = ComponentUtils.tryStartActivity(context, viewBuyIntent);
                                if (launchSuccess) {
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if (action.equals("com.cmcm.live.push.ACTION_PUSH_PAGE_JUMP")) {
                int destinationType = intent.getIntExtra("extra_page_id", 0);
            }

            // The report goes out after either branch and after an unknown action, but only when
            // the intent carried an extra_push_id.
            if (!TextUtils.isEmpty(pushId)) {
                BackgroundThread.post(new PushReportTask(this, pushId));
            }
        }
    }

}
