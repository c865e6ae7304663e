/*
 * Process handler that holds the guide dialog which created it and passed itself in when starting
 * its process.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import com.torrovex.video.chat.privatepaylive.process.ProcessHandler;

public final class GuideProcessHandler implements ProcessHandler {

    public final PrivatePayLiveGuideDialog dialog;

    public GuideProcessHandler(PrivatePayLiveGuideDialog dialog) {
        this.dialog = dialog;
    }
}
