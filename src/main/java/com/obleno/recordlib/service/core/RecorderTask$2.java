package com.obleno.recordlib.service.core;

import com.obleno.recordlib.service.model.base.FrameData;

import java.util.Comparator;

/** Orders queued frames by timestamp, oldest first, for the drain queues. */
class RecorderTask$2 implements Comparator {
    final RecorderTask task;

    RecorderTask$2(RecorderTask task) {
        this.task = task;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((FrameData) a).timestamp, ((FrameData) b).timestamp);
    }
}
