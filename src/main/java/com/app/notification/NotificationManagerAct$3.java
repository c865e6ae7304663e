/*
 * Flips the ordinary letter switch on click: the new state is kept on the activity, stored under
 * KEY_NORMAL_LETTER, drawn on normalLetterSwitch and then sent through applyPushStatus.
 */
package com.app.notification;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 实现 View.OnClickListener 接口，用于处理视图的点击事件
class NotificationManagerAct$3 implements View.OnClickListener {
    // 持有外部 NotificationManagerAct 实例的引用
    final NotificationManagerAct activity;

    // 构造函数，接收 NotificationManagerAct 实例
    public NotificationManagerAct$3(NotificationManagerAct activity) {
        this.activity = activity;
    }

    // 当视图被点击时调用该方法
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 切换 normalLetterOn 的布尔值
        this.activity.normalLetterOn = !this.activity.normalLetterOn;
        // 将切换后的布尔值保存到共享首选项中
        CrashPrefs.getInstance(this.activity).putBooleanAndRecord(CrashPrefs.KEY_NORMAL_LETTER, this.activity.normalLetterOn);
        // 更新关注的可见性
        this.activity.updateFollowVisibility();
        // 根据 normalLetterOn 的值设置开关的图片
        NotificationManagerAct.setSwitchImage(this.activity.normalLetterSwitch, this.activity.normalLetterOn);
        // The flag sent is the negation of the new switch state: turning the switch on passes
        // false, turning it off passes true.
        NotificationManagerAct.applyPushStatus(this.activity, 1, !this.activity.normalLetterOn);
        // Tracking runs last, after the state has been saved and sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
