/*
 * Routes the live module's log lines to one listener that any caller can install, and drops any
 * line below a threshold level that any caller can change. Both listener and level are volatile
 * statics shared by every thread. Until a listener is set, every line is discarded.
 */
package com.component.livecore;

import com.app.live.StringDecryptor;

public abstract class LiveLogger {

    /** TAG **/
    private final static String TAG = StringDecryptor.decrypt("", "");

    /** 日志输出 **/
    volatile static public LMLiveLog$LMLiveLogListener           listener;
    /** 日志等级 **/
    volatile static public LMLiveLog$LMLiveLogLevel             level = LMLiveLog$LMLiveLogLevel.VERBOSE;

    /**
     * 日志输出
     * @param content 日志内容
     */
    static public void warning(String content) {
        LMLiveLog$LMLiveLogLevel logLevel = LMLiveLog$LMLiveLogLevel.WARNING;
        // A line passes only when its level's getLevel() value is at least the current
        // threshold's; with the default VERBOSE threshold, this method's WARNING lines pass.
        if (logLevel.getLevel() < level.getLevel()) return;
        // The volatile listener is read once into a local, so another thread that clears it
        // between the null check and the call cannot cause a NullPointerException.
        LMLiveLog$LMLiveLogListener logListener = listener;
        if (logListener != null) {
            logListener.onLMLiveLog(logLevel, content);
        }
    }

    /** An info line (the name callers use). */
    static public void log(String content) {
        // Goes through the same INFO threshold and listener as info.
        info(content);
    }

    /**
     * 日志输出
     * @param content 日志内容
     */
    static public void info(String content) {
        LMLiveLog$LMLiveLogLevel logLevel = LMLiveLog$LMLiveLogLevel.INFO;
        if (logLevel.getLevel() < level.getLevel()) return;
        LMLiveLog$LMLiveLogListener logListener = listener;
        if (logListener != null) {
            logListener.onLMLiveLog(logLevel, content);
        }
    }

    /**
     * 日志输出
     * @param content 日志内容
     */
    static public void error(String content) {
        LMLiveLog$LMLiveLogLevel logLevel = LMLiveLog$LMLiveLogLevel.ERROR;
        if (logLevel.getLevel() < level.getLevel()) return;
        LMLiveLog$LMLiveLogListener logListener = listener;
        if (logListener != null) {
            logListener.onLMLiveLog(logLevel, content);
        }
    }
}
