package com.app.notification;

import com.app.crash.CrashPrefs;

// 实现 Runnable 接口
class NotificationManagerAct$1$1 implements Runnable {
    // 外层类 NotificationManagerAct$1 的引用
    final NotificationManagerAct$1 this$1;
    // 回调返回的推送状态对象
    final Object val$result;

    // 构造方法，接收一个 NotificationManagerAct$1 实例和一个 Object 类型的状态对象
    public NotificationManagerAct$1$1(NotificationManagerAct$1 outer, Object result) {
        this.this$1 = outer;
        this.val$result = result;
    }

    // 在主线程中执行的代码
    @Override
    public void run() {
        // 将获取到的状态对象强转为 PushStatus 类型
        PushStatus status = (PushStatus)this.val$result;
        // 获取外层类 NotificationManagerAct 的引用
        NotificationManagerAct activity = this.this$1.activity;
        // 判断普通消息推送状态是否为开启（0 表示开启）
        boolean normalOn = 0 == status.messageStatus;
        // 将普通消息推送状态的布尔值赋值给外层类的变量
        activity.normalLetterOn = normalOn;
        // 根据普通消息推送状态，更新 UI 上的切换按钮图片
        NotificationManagerAct.setSwitchImage(this.this$1.activity.normalLetterSwitch, normalOn);
        // 将普通消息推送状态保存到本地配置中
        CrashPrefs.getInstance(this.this$1.activity).putBooleanAndRecord(CrashPrefs.KEY_NORMAL_LETTER, this.this$1.activity.normalLetterOn);
        // 将官方消息推送状态保存到本地配置中
        CrashPrefs.getInstance(this.this$1.activity).putBooleanAndRecord(CrashPrefs.KEY_OFFICIAL_PUSH, 0 == status.noticeStatus);
        // 调用外层类方法，更新相关视图的可见性
        this.this$1.activity.updateFollowVisibility();
    }
}
