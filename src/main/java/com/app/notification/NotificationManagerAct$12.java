package com.app.notification;

import com.app.common.common.ResultCallback;

// 实现 ResultCallback 接口的匿名内部类，用于处理回调结果
class NotificationManagerAct$12 implements ResultCallback {
    // 持有外部 NotificationManagerAct 实例的引用
    final NotificationManagerAct activity;

    // 构造方法，接收 NotificationManagerAct 实例
    public NotificationManagerAct$12(NotificationManagerAct activity) {
        this.activity = activity;
    }

    // 实现 ResultCallback 接口中的 onResult 方法，空实现
    @Override
    public void onResult(int code, Object result) {
    }
}
