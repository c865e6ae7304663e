package com.ralviria.recordlib.service.core;

/** Time stamps of a section recorded at another speed. */
final class SoundUtil {
    private SoundUtil() {
    }

    /**
     * The presentation time a video frame gets in the written file: recorded at speed 2 the
     * section plays twice as fast, so its time stamps are halved (speed 1 leaves them as they are).
     */
    static long toSpeedVideo(long ptsUs, float speed) {
        if (speed == 1f || speed <= 0f) {
            return ptsUs;
        }
        return (long) (ptsUs / speed);
    }
}
