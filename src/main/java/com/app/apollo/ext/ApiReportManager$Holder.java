/*
 * Creates the single ApiReportManager and gives it a concurrent timestamp map during class
 * initialization, so getManager never hands out a manager whose map is unset.
 */
package com.app.apollo.ext;

import java.util.concurrent.ConcurrentHashMap;

class ApiReportManager$Holder {

    private static final ApiReportManager MANAGER = new ApiReportManager();

    static {
        MANAGER.reportTimes = new ConcurrentHashMap<>();
    }

    private ApiReportManager$Holder() {
    }

    public static ApiReportManager getManager() {
        return MANAGER;
    }
}
