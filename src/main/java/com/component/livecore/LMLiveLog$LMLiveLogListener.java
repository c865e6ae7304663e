package com.component.livecore;

public interface LMLiveLog$LMLiveLogListener {

    /**
     * 日志输出
     *
     * @param logLevel   日志等级
     * @param logContent 日志内容
     */
    void onLMLiveLog(LMLiveLog$LMLiveLogLevel logLevel, String logContent);
}
