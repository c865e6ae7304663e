/*
 * Collects one sampling window of QoS values in a Bundle, keyed by names built from stream type,
 * endpoint, action and unit. Writes count only between start and stop; reads work at any time and
 * return 0 or null for keys that are absent. Ticks are milliseconds since a base time that the
 * caller passes to start.
 */
package com.lanvitor.rtc.internal.base;

import com.obleno.recordlib.service.model.base.Frame;

import android.os.Bundle;

import com.app.live.StringDecryptor;

public class Processor$QosData implements Processor$QosStats {
    private static final String PROP_TICK_END;
    private static final String PROP_TICK_START;
    /**
     * Read directly by QosManager, which writes common strings into it after stop.
     */
    Bundle mData = new Bundle();
    private long mStartTick;
    /**
     * Zero means stopped; isStarted depends on this, and stop resets it.
     */
    private long mStartTimeNanos;

    static {
        PROP_TICK_START = defineLongProp(StringDecryptor.decrypt("", ""));
        PROP_TICK_END = defineLongProp(StringDecryptor.decrypt("", ""));
    }

    /**
     * defineLongProp and defineStringProp pass the same arguments to the same helper, so long and
     * string keys are built the same way.
     */
    public static String defineLongProp(String name) {
        StringBuilder builder = new StringBuilder();
        return com.vk.sdk.api.model.b.i("", "", name, builder);
    }

    public static String defineStringProp(String name) {
        StringBuilder builder = new StringBuilder();
        return com.vk.sdk.api.model.b.i("", "", name, builder);
    }

    /**
     * Each combination of stream type, endpoint, action and unit gives the key of one counter, so
     * add, set and query address the same entry.
     */
    public static String standardPropName(Frame.StreamType streamType, Processor$QosStats.Endpoint endpoint, Processor$QosStats.Action action, Processor$QosStats.Unit unit) {
        return defineLongProp(streamType + StringDecryptor.decrypt("", "") + endpoint
                + StringDecryptor.decrypt("", "") + action
                + StringDecryptor.decrypt("", "") + unit);
    }

    public void add(Frame.StreamType streamType, Processor$QosStats.Endpoint endpoint, Processor$QosStats.Action action, Processor$QosStats.Unit unit, long value) {
        addLong(standardPropName(streamType, endpoint, action, unit), value);
    }

    /**
     * A missing key reads as 0, so the first add simply stores the value; the call is ignored
     * while stopped.
     */
    public void addLong(String key, long value) {
        if (isStarted()) {
            this.mData.putLong(key, this.mData.getLong(key) + value);
        }
    }

    public void clear() {
        this.mData.clear();
    }

    public boolean isStarted() {
        return this.mStartTimeNanos != 0;
    }

    /**
     * Keeps the larger of the stored value and the new one; a missing key counts as 0, so a
     * negative value is never stored.
     */
    public void max(String key, long value) {
        if (isStarted()) {
            this.mData.putLong(key, this.mData.getLong(key) > value ? this.mData.getLong(key) : value);
        }
    }

    @Override
    public long query(Frame.StreamType streamType, Processor$QosStats.Endpoint endpoint, Processor$QosStats.Action action, Processor$QosStats.Unit unit) {
        return queryLong(standardPropName(streamType, endpoint, action, unit));
    }

    @Override
    public long queryLong(String key) {
        return this.mData.getLong(key, 0L);
    }

    @Override
    public String queryString(String key) {
        return this.mData.getString(key, null);
    }

    public void set(Frame.StreamType streamType, Processor$QosStats.Endpoint endpoint, Processor$QosStats.Action action, Processor$QosStats.Unit unit, long value) {
        setLong(standardPropName(streamType, endpoint, action, unit), value);
    }

    public void setLong(String key, long value) {
        if (isStarted()) {
            this.mData.putLong(key, value);
        }
    }

    public void setString(String key, String value) {
        if (isStarted()) {
            this.mData.putString(key, value);
        }
    }

    /**
     * The start tick is the number of whole milliseconds since baseTimeNanos. For example, a base
     * taken 12.5 s earlier gives a start tick of 12500, stored after mStartTimeNanos is set so
     * that setLong accepts it.
     */
    public void start(long baseTimeNanos) {
        long nanoTime = System.nanoTime();
        this.mStartTimeNanos = nanoTime;
        long startTick = (nanoTime - baseTimeNanos) / 1000000;
        this.mStartTick = startTick;
        setLong(PROP_TICK_START, startTick);
    }

    public void stop() {
        // The end tick is written before mStartTimeNanos is zeroed, since setLong ignores writes
        // once the data is stopped. For example, a start tick of 12500 plus 5 s elapsed gives an
        // end tick of 17500.
        setLong(PROP_TICK_END, ((System.nanoTime() - this.mStartTimeNanos) / 1000000) + this.mStartTick);
        this.mStartTimeNanos = 0L;
    }

    @Override
    public long tick(boolean isStart) {
        // Returns 0 if the data was never started, or if clear removed the tick.
        return queryLong(isStart ? PROP_TICK_START : PROP_TICK_END);
    }
}
