package com.obleno.recordlib.service.core;

/** Barrier action: once the video and the audio drain threads both arrive, the muxer is started. */
class RecorderTask$1 implements Runnable {
    final RecorderTask task;

    RecorderTask$1(RecorderTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        RecorderTask.startMuxer(task);
    }
}
