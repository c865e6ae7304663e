/*
 * Opens a time picker dialog for the do-not-disturb window on click. It builds hour and minute
 * adapters, inflates the wheel layout and stores its four wheels and two buttons on the activity,
 * each pair of wheels starting from the saved start or end time. The cancel button gets a listener
 * that only dismisses the dialog, and the save button gets one that reads the wheels back into the
 * activity. Each click builds a new dialog and replaces those activity fields, so saving reads the
 * wheels of the latest dialog.
 */
package com.app.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.view.WheelView_new;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// NotificationManagerAct$5 类，实现 View.OnClickListener 接口，用于处理视图的点击事件
class NotificationManagerAct$5 implements View.OnClickListener {
    // 持有 NotificationManagerAct 类的实例，方便访问外部类的成员
    final NotificationManagerAct activity;

    // 构造方法，接收 NotificationManagerAct 的实例
    public NotificationManagerAct$5(NotificationManagerAct activity) {
        this.activity = activity;
    }

    // 视图的点击事件处理方法
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int initial = NotificationManagerAct.initialValue;
        // 创建一个 NumberAdapter 对象，用于展示小时数字列表
        String hourText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String[] hourLabels = activity.hourLabels;
        // NumberAdapter is an inner class of the activity, so it is created through the activity
        // instance; this one wraps the hour labels.
        activity.startAdapter = activity.new NumberAdapter(hourLabels, hourText);
        // 创建一个 NumberAdapter 对象，用于展示分钟数字列表
        String minuteText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String[] minuteLabels = activity.minuteLabels;
        activity.endAdapter = activity.new NumberAdapter(minuteLabels, minuteText);

        // 获取 LayoutInflater 对象，用于加载布局文件
        // 加载时间滚轮布局
        View wheelLayout = ((LayoutInflater) activity.getSystemService(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).
                inflate(R$layout.wheel_time, null);

        // 获取布局中的开始时间滚轮控件，并设置其适配器
        activity.hourStartWheel = (WheelView_new) wheelLayout.findViewById(R$id.start_hour);
        activity.hourEndWheel = (WheelView_new) wheelLayout.findViewById(R$id.start_min);
        // The start_hour and start_min wheels are set up together with the saved start time; the
        // save listener reads them back in this same order into startHour and startMinute, so
        // changing the pairing here swaps the saved values.
        activity.setupWheels(activity.hourStartWheel, activity.hourEndWheel, activity.startHour, activity.startMinute);

        // 获取布局中的结束时间滚轮控件，并设置其适配器
        activity.minuteStartWheel = (WheelView_new) wheelLayout.findViewById(R$id.end_hour);
        activity.minuteEndWheel = (WheelView_new) wheelLayout.findViewById(R$id.end_min);
        // The end_hour and end_min wheels get the saved end time the same way.
        activity.setupWheels(activity.minuteStartWheel, activity.minuteEndWheel, activity.endHour, activity.endMinute);

        // 获取布局中的保存按钮控件
        activity.footerView = (LMTextView) wheelLayout.findViewById(R$id.time_wheel_save);
        // 获取布局中的取消按钮控件
        activity.headerView = (LMTextView) wheelLayout.findViewById(R$id.time_wheel_cancel);

        // 创建 MyAlertDialog$Builder 对象，用于构建对话框
        MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.activity);
        // 设置对话框的内容视图
        builder.setView(wheelLayout);
        // 创建 AlertDialog2 对象
        AlertDialog2 dialog = builder.create();

        // 计算对话框的宽度边距，这里设置为 20dp
        int margin = DisplayUtils.dipToPxRounded(20.0F);
        dialog.controller.widthMargin = margin;
        // The 20 dp width margin, converted to pixels, and custom padding are set on the
        // controller before show() is called.
        dialog.controller.customPaddingEnabled = true;

        // 设置对话框点击外部可消失
        dialog.setCanceledOnTouchOutside(true);
        // 显示对话框
        dialog.show();

        // 获取对话框的窗口
        Window window = dialog.getWindow();
        // 获取窗口的布局参数
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is changed after show(), on the window the dialog now has, so it wraps its
        // content instead of keeping the default width.
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 应用新的布局参数
        window.setAttributes(attributes);
        // 取消按钮的点击事件处理，关闭对话框
        activity.headerView.setOnClickListener(new NotificationManagerAct$9(this.activity, dialog));
        // 保存按钮的点击事件处理，保存所选时间并关闭对话框
        activity.footerView.setOnClickListener(new NotificationManagerAct$10(this.activity, dialog));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
