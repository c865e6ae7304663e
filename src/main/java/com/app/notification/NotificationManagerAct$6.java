/*
 * Flips the official letter switch on click, redraws officialLetterSwitch and stores the new state
 * under KEY_OFFICIAL_LETTER.
 */
package com.app.notification;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// NotificationManagerAct$6 类，实现 View.OnClickListener 接口，用于处理视图的点击事件
class NotificationManagerAct$6 implements View.OnClickListener {
    // 持有 NotificationManagerAct 类的实例引用
    final NotificationManagerAct activity;

    // 构造方法，接收 NotificationManagerAct 的实例
    public NotificationManagerAct$6(NotificationManagerAct activity) {
        // The toggle state lives on the activity, not on this listener, so every click reads and
        // writes the same field.
        this.activity = activity;
    }

    // 视图点击事件的处理方法
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 切换 officialLetterOn 的布尔值
        this.activity.officialLetterOn = !this.activity.officialLetterOn;
        // 根据 officialLetterOn 的值设置开关的图片
        NotificationManagerAct.setSwitchImage(this.activity.officialLetterSwitch, this.activity.officialLetterOn);
        // 将切换后的布尔值保存到共享首选项中
        CrashPrefs.getInstance(this.activity).putBooleanAndRecord(CrashPrefs.KEY_OFFICIAL_LETTER, this.activity.officialLetterOn);
        // Unlike the ordinary letter and do-not-disturb switches, this listener makes no
        // applyPushStatus call.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
