package com.fpnn.rtvtsdk;

/* Stand-in for the RTVT SDK's server push handler: results and connection events that the client hands on. */
public abstract class RTVTPushProcessor {
    public abstract void recognizedResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId);

    public abstract void recognizedTempResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId);

    public abstract void translatedResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId);

    public abstract void translatedTempResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId);

    public abstract void ttsResult(long streamId, String text, byte[] audio, String language);

    public abstract void reloginCompleted(boolean successful, RTVTStruct.RTVTAnswer answer, int retriedCount);

    public abstract boolean reloginWillStart(int retriedCount, RTVTStruct.RTVTAnswer answer);

    public abstract void rtvtConnectClose();
}
