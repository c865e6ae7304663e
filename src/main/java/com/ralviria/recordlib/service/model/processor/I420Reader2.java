package com.ralviria.recordlib.service.model.processor;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.I420Frame;

/**
 * The screen record reader: an I420Reader whose frames go to the encoder at most at the given
 * frame rate, laid out semi-planar (NV12) when the encoder wants that layout.
 */
public class I420Reader2 extends I420Reader {
    public final int frameRate;
    public final boolean semiPlanar;
    public long lastDeliveredNs = -1;
    public byte[] planeCopy;

    public I420Reader2(int width, int height, int frameRate, boolean semiPlanar) {
        super(width, height);
        this.frameRate = frameRate;
        this.semiPlanar = semiPlanar;
    }

    @Override
    public void rgba2I420(boolean fill) {
        super.rgba2I420(fill);
        mI420Frame.semiPlanar(semiPlanar);
        if (semiPlanar) {
            toSemiPlanar(mI420Frame.data(), mWidth, mHeight);
        }
    }

    /** Rewrites the U and V planes after the Y plane as one interleaved UV plane. */
    public void toSemiPlanar(byte[] data, int width, int height) {
        int ySize = width * height;
        int quarter = ySize / 4;
        if (data == null || data.length < ySize + 2 * quarter) {
            return;
        }
        if (planeCopy == null || planeCopy.length < 2 * quarter) {
            planeCopy = new byte[2 * quarter];
        }
        System.arraycopy(data, ySize, planeCopy, 0, 2 * quarter);
        for (int i = 0; i < quarter; i++) {
            data[ySize + 2 * i] = planeCopy[i];
            data[ySize + 2 * i + 1] = planeCopy[quarter + i];
        }
    }

    /** Frames closer than one frame interval to the last one handed on are dropped. */
    @Override
    public void notifyFrameListeners(Frame frame) {
        if (frameRate > 0 && frame instanceof I420Frame) {
            long ts = frame.timeStamp();
            if (lastDeliveredNs >= 0 && ts - lastDeliveredNs < 1000000000L / frameRate) {
                return;
            }
            lastDeliveredNs = ts;
        }
        super.notifyFrameListeners(frame);
    }
}
