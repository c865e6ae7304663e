package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

// 实现 ResultCallback 接口
class NotificationManagerAct$1 implements ResultCallback {
    // 持有 NotificationManagerAct 对象的引用
    final NotificationManagerAct activity;
    // 构造方法，接收 NotificationManagerAct 对象
    public NotificationManagerAct$1(NotificationManagerAct activity) {
        this.activity = activity;
    }

    // 当获取到结果时调用该方法
    @Override
    public void onResult(int code, Object result) {
        // 如果结果码为 1 并且结果对象是 PushStatus 类型
        if(code == 1 && result instanceof PushStatus) {
            // 在主线程中执行更新 UI 的操作
            MainThreadHandler.post(new NotificationManagerAct$1$1(this, result));
        }
    }
}
