/*
 * Pairs a monitor with an integer priority so the two can be kept together as one entry.
 */
package com.app.util;

class MonitorManager$IMonitorWrap {
    public MonitorManager$IMonitor iMonitor;
    public int priority;

    public MonitorManager$IMonitorWrap(MonitorManager$IMonitor iMonitor, int priority) {
        this.priority = priority;
        this.iMonitor = iMonitor;
    }
}
