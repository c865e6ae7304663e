package com.lanvitor.rtc.internal.base;

import com.obleno.recordlib.service.model.base.Frame;

/**
 * One QoS sample of a processor: frame and byte counts kept or dropped at its input and output
 * for each stream type, other named values, and the ticks that start and end the sample.
 */
public interface Processor$QosStats {
    enum Endpoint {
        INPUT, OUTPUT
    }

    enum Action {
        KEEP, DROP
    }

    enum Unit {
        FRAME, BYTE
    }

    /** Milliseconds from the start of the stats to the start (or end) of the sample. */
    long tick(boolean isStart);

    long query(Frame.StreamType streamType, Endpoint endpoint, Action action, Unit unit);

    long queryLong(String key);

    String queryString(String key);
}
