package com.app.util;

import com.torrovex.video.chat.util.EventReporter;

/**
 * 这种静态内部类更加的安全,调用instance方法时，jvm就会去寻找到这个单例类型，JVM只会加载和初始化一次
 */
class GamePostSensorDataUtils$InnnerGameSingleton {
    private static EventReporter postSensorDataUtils = new EventReporter();

    public GamePostSensorDataUtils$InnnerGameSingleton() {}

    public static EventReporter instance() {
        return postSensorDataUtils;
    }
}
