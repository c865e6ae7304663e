/*
 * Runs on the main thread after a notification lookup finishes and decides where the launch goes.
 * It builds a PushMessage tagged with an action and the push id from the launch intent, then
 * inspects the lookup result. A usable first video entry opens LiveVideoPlayerActivity with the
 * prepared intent and leaves the current activity open. Anything else opens the live SDK client's
 * target class and finishes the current activity. Both outcomes start for request code 201 and
 * report through NotificationHelper only for a launch intent.
 */
package com.app.launch.route;

import com.app.common.util.StringUtils2;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.NotificationHelper;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.PushDefine;

import org.json.JSONArray;
import org.json.JSONObject;

class LMNotificationRouteInterceptor$1$1 implements Runnable {
    final LMNotificationRouteInterceptor$1 outer;
    final int result;
    final Object objParam;

    public LMNotificationRouteInterceptor$1$1(LMNotificationRouteInterceptor$1 outer, int result, Object objParam) {
        this.outer = outer;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        PushMessage message = new PushMessage();
        message.addExtra(PushDefine.MessageKey.KEY_ACTION, StringDecryptor.decrypt("", ""));
        String pushId = outer.outer.launchIntent.getStringExtra(NotificationHelper.KEY_REPORT_PUSH_ID);
        // String concatenation turns a missing push id into the text null rather than leaving the
        // extra unset.
        message.addExtra(PushDefine.MessageKey.KEY_PUSH_ID, "" + pushId);
        // Only result 1 with a JSONObject payload is inspected. The video branch needs a nested
        // object, a non-empty list, and both a non-empty vid and user id in the first entry; any
        // missing piece falls through to the fallback below.
        if (result == 1 && (objParam instanceof JSONObject)) {
            JSONObject videoInfo = ((JSONObject) objParam).optJSONObject(StringDecryptor.decrypt("", ""));
            if (videoInfo != null) {
                JSONArray list = videoInfo.optJSONArray(StringDecryptor.decrypt("", ""));
                if (list != null && list.length() > 0) {
                    JSONObject first = list.optJSONObject(0);
                    String vid = first.optString(StringDecryptor.decrypt("", ""));
                    String userId = first.optString(StringDecryptor.decrypt("", ""));
                    if (!StringUtils2.isEmpty(vid) && !StringUtils2.isEmpty(userId)) {
                        VideoDataInfo info = new VideoDataInfo("");
                        info.videoDataInfoProxy.access_vid(vid, 2);
                        info.videoDataInfoProxy.access_userid(userId, 2);
                        // putPlayerExtras writes the video id into the shared newIntent before its
                        // class is set, so the player activity receives it.
                        LiveVideoPlayerFragment.putPlayerExtras(outer.newIntent, vid, 3, false);
                        message.addExtra(PushDefine.MessageKey.KEY_STATE, StringDecryptor.decrypt("", ""));
                        // reportPushFailure runs only when the current activity was started by the
                        // launch intent. The state extra added just before distinguishes this
                        // outcome from the fallback one.
                        if (LaunchRouteInterceptor.isLaunchIntent(outer.activity)) {
                            StringDecryptor.decrypt("", "");
                            NotificationHelper.reportPushFailure(2, 5, message, 0, "");
                        }
                        outer.newIntent.setClass(outer.activity, LiveVideoPlayerActivity.class);
                        outer.activity.startActivityForResult(outer.newIntent, 201, null);
                        return;
                    }
                }
            }
        }
        message.addExtra(PushDefine.MessageKey.KEY_STATE, StringDecryptor.decrypt("", ""));
        if (LaunchRouteInterceptor.isLaunchIntent(outer.activity)) {
            StringDecryptor.decrypt("", "");
            NotificationHelper.reportPushFailure(2, 5, message, 0, "");
        }
        // The fallback target is taken from the live SDK client, and unlike the video branch, the
        // current activity finishes right after starting it.
        outer.newIntent.setClass(outer.activity, LiveSdkManager.getInstance().linkvClient.getTargetClass());
        outer.activity.startActivityForResult(outer.newIntent, 201, null);
        outer.activity.finish();
    }
}
