/*
 * Holds one ChatTagHolder, created when this class initializes, and returns that same object from
 * every instance() call.
 */
package com.app.util;


/**
 * 这种静态内部类更加的安全,调用instance方法时，jvm就会去寻找到这个单例类型，JVM只会加载和初始化一次
 */
class GamePostSensorDataUtils$InnnerGameSingleton {
    private static ChatTagHolder postSensorDataUtils = new ChatTagHolder();

    public GamePostSensorDataUtils$InnnerGameSingleton() {}

    public static ChatTagHolder instance() {
        return postSensorDataUtils;
    }
}
