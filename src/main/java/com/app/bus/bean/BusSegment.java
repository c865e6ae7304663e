/*
 * Mutable holder for a segment's enabled flag, time span and seat count.
 */
package com.app.bus.bean;

@SuppressWarnings("ALL")
public final class BusSegment {
    public boolean enabled;

    public long endTime;

    public long startTime;

    public int seats;
}
