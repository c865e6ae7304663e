/*
 * Routes one ResultCallback result to one of two activities, chosen by actionType. Type 0 posts
 * the message id to the ChatCallSettingActivity handler. Any other type treats the activity as a
 * VideoEditActivity and, when the result is an Integer, stores it in crash preferences under the
 * current user id before refreshing the paid layout.
 */
package com.app.live.activity;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;

/**
 * 按 actionType 分发到对应 Activity 的结果回调
 */
public final class ActivityResultHandler implements ResultCallback {
    /**
     * Selects the branch in onResult: 0 means chat call setting and every other value means video
     * edit, so the activity passed in must be of the matching class or the cast throws
     * ClassCastException.
     */
    public final int actionType;
    public final BaseActivity activity;

    public ActivityResultHandler(BaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onResult(int msgId, Object result) {
        Object obj = activity;
        switch (actionType) {
            case 0:
                int defaultFlag = ChatCallSettingActivity.defaultFlag;
                ChatCallSettingActivity activity = (ChatCallSettingActivity) obj;
                // The work is posted to the activity's handler, so it runs on that handler's
                // thread rather than the caller's.
                activity.handler.post(new androidx.core.content.res.a_2(activity, msgId, 4));
                return;
            default:
                String string = VideoEditActivity.EXTRA_SOURCE_TYPE;
                VideoEditActivity activity2 = (VideoEditActivity) obj;
                activity2.getClass();
                // Results that are not an Integer, including null, are ignored; the value is
                // persisted first and then the same number updates the layout.
                if (result instanceof Integer) {
                    CrashPrefs.getInstance(AppGlobals.application).setIntA(Integer.valueOf(((Integer) result).intValue()), AccountManager2.instance.getUserId());
                    activity2.updatePaidLayout((Integer) result);
                    return;
                }
                return;
        }
    }
}
