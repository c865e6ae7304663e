package com.app.notification;

import android.view.View;

import com.app.security.util.AlertDialog2;
import com.app.crash.CrashPrefs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 实现 View.OnClickListener 接口，用于处理视图的点击事件
class NotificationManagerAct$10 implements View.OnClickListener {
    // 持有外部 NotificationManagerAct 实例的引用
    final NotificationManagerAct activity;
    // 持有 AlertDialog2 对话框实例的引用
    final AlertDialog2 val$dialog;

    // 构造方法，接收 NotificationManagerAct 和 AlertDialog2 实例
    public NotificationManagerAct$10(NotificationManagerAct activity, AlertDialog2 dialog) {
        this.activity = activity;
        this.val$dialog = dialog;
    }

    // 视图点击事件的处理方法
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 获取开始小时滚轮当前选中的位置，并赋值给 activity 的 startHour 属性
        this.activity.startHour = this.activity.hourStartWheel.getSelectedItemPosition();
        // 获取开始分钟滚轮当前选中的位置，并赋值给 activity 的 startMinute 属性
        this.activity.startMinute = this.activity.hourEndWheel.getSelectedItemPosition();
        // 获取结束小时滚轮当前选中的位置，并赋值给 activity 的 endHour 属性
        this.activity.endHour = this.activity.minuteStartWheel.getSelectedItemPosition();
        // 获取结束分钟滚轮当前选中的位置，并赋值给 activity 的 endMinute 属性
        this.activity.endMinute = this.activity.minuteEndWheel.getSelectedItemPosition();

        // 应用推送状态
        NotificationManagerAct.applyPushStatus(this.activity, 3, true);

        // 保存开始小时到本地
        CrashPrefs.getInstance(this.activity).putInt(CrashPrefs.KEY_NO_DISTURB_START_HOUR, this.activity.startHour);
        // 保存开始分钟到本地
        CrashPrefs.getInstance(this.activity).putInt(CrashPrefs.KEY_NO_DISTURB_START_MINUTE, this.activity.startMinute);
        // 保存结束小时到本地
        CrashPrefs.getInstance(this.activity).putInt(CrashPrefs.KEY_NO_DISTURB_END_HOUR, this.activity.endHour);
        // 保存结束分钟到本地
        CrashPrefs.getInstance(this.activity).putInt(CrashPrefs.KEY_NO_DISTURB_END_MINUTE, this.activity.endMinute);

        // 在主线程中执行更新 UI 的任务
        this.activity.runOnUiThread(new NotificationManagerAct$10$1(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
