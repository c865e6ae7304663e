/*
 * Declares what the host check needs from the app around it. This covers context, region and
 * environment, the check url with its switch and interval, and storage of the last check time. It
 * also covers login state, logging, and reports for toasts, failed domains, timings and results,
 * plus a check-list fetch, a cloud failure percentage and log upload.
 */
package com.app.http.check;

import android.content.Context;

import com.app.common.common.ResultCallback;

import java.io.File;

public interface HostCheckModule$HostCheckModuleI {

    /***
     * 获取iso code
     */
    String getISOCode();

    Context getApplicationContext();

    /***
     * 是不是测试环境
     */
    boolean isTest();

    /***
     * 获取域名检测地址
     */
    String checkHostUrl();

    /***
     * 域名检测开关
     */
    boolean isHostCheckTipSwitch();

    /***
     * 域名检测间隔
     */
    int checkHostInterval();

    /***
     * 获取上次域名检测时间
     */
    long getLastHostCheckTime();

    /***
     * 设置上次域名检测时间
     */
    void setLastHostCheckTime(long time);

    /***
     * 帐号是否登录
     */
    boolean isAccountLogin();

    /***
     * 日志打印
     */
    void log(String tag, String logMessage);

    /***
     * toast提示上报
     */
    void sensorReportToastTips(int type);

    /***
     * 失败的域名上报
     */
    void sensorReportFailDomain(String host, int errorCode, int mobileProber, int mobileProberErrorCode, String ip);

    /***
     * 域名检测耗时上报
     */
    void sensorReportCheckDomainTime(long duration, long size);

    /***
     * 域名检测结果上报
     */
    void sensorReportCheckResult(int type);

    /**
     * Reports one step of a connection check with its result, timing and log text.
     */
    void connectReportData(String checkTag, String checkExtra, int total, String host, boolean middleware, long duration, boolean startCheck, HostCheckConnectReport.HostCheckStep step, int stepResult, String log);

    /**
     * Reports a failed connection step with its exception and elapsed time.
     */
    void connectReportFail(String checkTag, String checkExtra, Exception e, long duration, HostCheckConnectReport.HostCheckStep step, String connectExtra);

    void replaceReportData(String checkTag, String replaceHost, String host, String dns, String replaceIp, String ip);

    String dumpSysteminfo();

    /**
     * Results of the fetch arrive through the callback rather than a return value.
     */
    void fetchCheckList(String url, ResultCallback callback, boolean needHostCheck);

    int cloudConfigHostCheckFailPercent();

    boolean uploadLogFile(File zipFile, String logFilePath);
}
