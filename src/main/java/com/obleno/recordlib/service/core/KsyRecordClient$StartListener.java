/*
 * Start outcome listener. 23 and 24 are the handler message codes the start result callbacks send.
 * StartCompleteParam carries the play and share URLs with serverAgent and solutionId on success,
 * and the listener also supplies the screen record connection.
 */
package com.obleno.recordlib.service.core;

import com.component.screenrecord.LMScreenRecordConnection;

public interface KsyRecordClient$StartListener {
    public static final int START_COMPLETE = 23;
    public static final int START_FAILED = 24;

    public static class StartCompleteParam {
        public String playUrl;
        public int serverAgent;
        public String shareUrl;
        public int solutionId;
    }

    LMScreenRecordConnection getScreenRecordConnection();

    void OnStartComplete(StartCompleteParam startCompleteParam);

    void OnStartFailed(int i);
}
