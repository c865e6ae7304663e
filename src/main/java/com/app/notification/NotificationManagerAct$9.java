/*
 * Cancel handler for the time picker dialog: it closes the dialog without reading the wheels, so
 * the saved start and end times stay as they were.
 */
package com.app.notification;

import android.view.View;

import com.app.security.util.AlertDialog2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 实现 View.OnClickListener 接口，用于处理视图的点击事件
class NotificationManagerAct$9 implements View.OnClickListener {
    // 持有外部 NotificationManagerAct 实例的引用
    final NotificationManagerAct activity;
    // 持有 AlertDialog2 对话框的引用，用于关闭对话框
    final AlertDialog2 val$dialog;

    // 构造方法，接收外部 NotificationManagerAct 实例和 AlertDialog2 对话框实例
    public NotificationManagerAct$9(NotificationManagerAct activity, AlertDialog2 dialog) {
        this.activity = activity;
        // The dialog reference ties this listener to the dialog that was built with it, so the
        // click closes that instance.
        this.val$dialog = dialog;
    }

    // 当视图被点击时调用该方法
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 关闭对话框
        this.val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
