/*
 * Flips the do-not-disturb switch on click, stores the new state under KEY_NO_DISTURB, shows or
 * hides the time block and sends the state through applyPushStatus with the value 3, the same
 * value the time picker's save button sends.
 */
package com.app.notification;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 实现 View.OnClickListener 接口，用于处理视图的点击事件
class NotificationManagerAct$4 implements View.OnClickListener {
    // 持有外部类 NotificationManagerAct 的引用
    final NotificationManagerAct activity;

    // 构造方法，接收 NotificationManagerAct 的实例
    public NotificationManagerAct$4(NotificationManagerAct activity) {
        this.activity = activity;
    }

    // 视图点击事件的回调方法
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 切换 noDisturbOn 的布尔值
        this.activity.noDisturbOn = !this.activity.noDisturbOn;
        // 将切换后的值保存到共享首选项中
        CrashPrefs.getInstance(this.activity).putBooleanAndRecord(CrashPrefs.KEY_NO_DISTURB, this.activity.noDisturbOn);

        // 如果 timeBlockLayout 不为 null，根据 noDisturbOn 的值设置其可见性
        if (this.activity.timeBlockLayout != null) {
            // GONE removes the time block from the layout when the mode is off; the null check
            // lets the rest of the toggle run if the block is absent.
            this.activity.timeBlockLayout.setVisibility(this.activity.noDisturbOn ? View.VISIBLE : View.GONE);
        }

        // 根据 noDisturbOn 的值设置开关的图片
        NotificationManagerAct.setSwitchImage(this.activity.noDisturbSwitch, this.activity.noDisturbOn);
        // 应用推送状态
        NotificationManagerAct.applyPushStatus(this.activity, 3, this.activity.noDisturbOn);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
