package com.app.notification;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.component.view.textview.LMTextView;

// NotificationManagerAct$10$1 类，实现 Runnable 接口，用于在主线程中更新 UI
class NotificationManagerAct$10$1 implements Runnable {
    // 持有外部类 NotificationManagerAct$10 的引用
    final NotificationManagerAct$10 this$1;

    // 构造函数，接收 NotificationManagerAct$10 对象
    public NotificationManagerAct$10$1(NotificationManagerAct$10 this$1) {
        this.this$1 = this$1;
    }

    // 在线程中执行的方法
    @Override
    public void run() {
        // 获取 NotificationManagerAct 中的 timeIntervalView 对象
        LMTextView intervalView = this.this$1.activity.timeIntervalView;
        // 如果 timeIntervalView 不为空
        if(intervalView != null) {
            // 创建 StringBuilder 对象用于拼接字符串
            StringBuilder builder = new StringBuilder();
            // 格式化并拼接起始时间
            builder.append(NotificationManagerAct.formatTime(this.this$1.activity.startHour, this.this$1.activity.startMinute));
            // 解密并拼接一个固定字符串
            KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder);
            // 格式化并拼接结束时间
            builder.append(NotificationManagerAct.formatTime(this.this$1.activity.endHour, this.this$1.activity.endMinute));
            // 将拼接后的字符串设置为 timeIntervalView 的文本
            intervalView.setAppText(builder.toString());
            // 关闭对话框
            this.this$1.val$dialog.dismiss();
        }
    }
}
