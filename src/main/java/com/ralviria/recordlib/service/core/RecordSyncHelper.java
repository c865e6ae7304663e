package com.ralviria.recordlib.service.core;

/**
 * Keeps, for one recording, where its audio and its video began, so that both tracks are timed from
 * the same start. A new recording (KsyRecordClient/BeamClient.startRecord) resets it.
 */
public final class RecordSyncHelper {
    private static final RecordSyncHelper INSTANCE = new RecordSyncHelper();

    /** Timestamps (ms) of the first audio and video frames of the recording; -1 until they come. */
    private long mAudioBeginMs = -1L;
    private long mVideoBeginMs = -1L;

    private RecordSyncHelper() {
    }

    public static RecordSyncHelper getInstance() {
        return INSTANCE;
    }

    /** Forgets the previous recording's start, so the next frames set it anew. */
    public synchronized void reset() {
        mAudioBeginMs = -1L;
        mVideoBeginMs = -1L;
    }
}
