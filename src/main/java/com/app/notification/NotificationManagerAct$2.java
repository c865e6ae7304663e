/*
 * Closes the notification settings screen when its view is clicked, then reports the click to the
 * Sensors analytics helper.
 */
package com.app.notification;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 实现 View.OnClickListener 接口，用于处理视图的点击事件
class NotificationManagerAct$2 implements View.OnClickListener {
    // 持有外部类 NotificationManagerAct 的引用
    final NotificationManagerAct activity;

    // 构造函数，接收 NotificationManagerAct 的实例
    public NotificationManagerAct$2(NotificationManagerAct activity) {
        this.activity = activity;
    }

    // 视图点击事件的回调方法
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 关闭当前页面
        this.activity.finish();
        // finish() only asks the activity to close, so this tracking call still runs for the same
        // click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
