package com.ralviria.recordlib.service.recoder;

/**
 * The video source of the recording client (KsyRecordClient.mVideoSource): it marks where its video
 * began, and a new recording clears that mark.
 */
public class CodecVideoSource {
    /** Timestamp (ms) of the first video frame handed on; -1 until one is. */
    protected long mVideoBeginMs = -1L;

    /** Clears the mark of the first video frame, so the next recording starts its video anew. */
    public void clearVideoBegin() {
        mVideoBeginMs = -1L;
    }
}
