package com.app.util;

public interface MyCountDownTimer$CountDownLitener {
    void onFinish();

    void onTick(long j);
}
