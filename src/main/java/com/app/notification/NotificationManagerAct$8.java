package com.app.notification;

import com.app.common.common.ResultCallback;

// 实现 ResultCallback 接口的匿名内部类
class NotificationManagerAct$8 implements ResultCallback {
    // 持有外部 NotificationManagerAct 实例的引用
    final NotificationManagerAct val$activity;

    // 构造函数，接收 NotificationManagerAct 实例
    public NotificationManagerAct$8(NotificationManagerAct activity) {
        this.val$activity = activity;
    }

    // 当获取结果时调用该方法，空实现
    @Override
    public void onResult(int code, Object result) {
    }
}
