/*
 * Marker interface with no methods; TimedTask.setMonitor accepts one.
 */
package com.app.common.concurrent;

public interface TaskMonitor {
}
