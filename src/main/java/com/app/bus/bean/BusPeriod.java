/*
 * Mutable holder for a period's label, level and start and end times.
 */
package com.app.bus.bean;

@SuppressWarnings("ALL")
public final class BusPeriod {
    public String label;

    public int level;

    public long startTime;

    public long endTime;
}
