/*
 * Orders frames by ascending timestamp, so a priority queue built on it hands out the smallest
 * timestamp first; the stored recorder is never read.
 */
package com.obleno.recordlib.service.core;

import java.util.Comparator;

import com.obleno.recordlib.service.model.base.FrameData;

/**
 * Orders frames by timestamp; a null frame compares equal to anything.
 */
class FrameTimestampComparator implements Comparator<FrameData> {
    final RecorderTask recorder;

    public FrameTimestampComparator(RecorderTask recorder) {
        this.recorder = recorder;
    }

    @Override
    public int compare(FrameData o1, FrameData o2) {
        // Compares explicitly instead of subtracting, so two long timestamps far apart cannot
        // overflow an int result.
        if (o1 != null && o2 != null) {
            long ts1 = o1.timestamp;
            long ts2 = o2.timestamp;
            if (ts1 < ts2) {
                return -1;
            }
            if (ts1 > ts2) {
                return 1;
            }
        }
        return 0;
    }
}
