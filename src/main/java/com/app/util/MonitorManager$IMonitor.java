/*
 * Callback contract for monitors: monitorNotify takes an int and two objects and returns an int.
 */
package com.app.util;

public interface MonitorManager$IMonitor {
    int monitorNotify(int i, Object obj, Object obj2);
}
