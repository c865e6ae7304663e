/*
 * Callbacks the host app implements; LogFileUtil.logError calls onAPPMonitorLog with the type
 * "ERROR".
 */
package com.component.monitor;

import java.util.List;

import org.json.JSONObject;

public interface MonitorListener {
    void onAPPMonitorReportFile(List slows, List anrs, List jnis);

    void getUserInfo(JSONObject userInfo);

    void onAPPMonitorLog(String type, String tag, String msg);
}
