package com.ralviria.recordlib.service.model.frame;

import android.media.MediaFormat;

import com.ralviria.recordlib.service.model.base.Frame;

/**
 * A frame that a codec wrote or an extractor read, with the MediaFormat of its stream.
 */
public class EncodedFrame extends Frame {
    protected MediaFormat mFormat;

    public EncodedFrame() {
        super();
    }

    /** Copies size bytes of data from offset; flags are the MediaCodec buffer flags. */
    public EncodedFrame(MediaFormat format, byte[] data, int offset, int size, long timeStamp,
                        StreamType streamType, int flags) {
        super(null, timeStamp, streamType);
        mFormat = format;
        if (data != null) {
            update(data, offset, size);
        }
        dataFlag(flags);
    }

    public MediaFormat format() {
        return mFormat;
    }

    public void format(MediaFormat format) {
        mFormat = format;
    }

    @Override
    public void copy(Frame other) {
        super.copy(other);
        if (other instanceof EncodedFrame) {
            mFormat = ((EncodedFrame) other).mFormat;
        }
    }
}
