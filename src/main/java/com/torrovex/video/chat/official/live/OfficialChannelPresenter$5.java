/*
 * Task held in the presenter's nextVideoTask and fired when scheduleVideo's delay ends. It hands
 * currentVideo to the view, resets leftTime to 0 so a new ready message is accepted, and records a
 * tagged log entry ending with that video's id.
 */
package com.torrovex.video.chat.official.live;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class OfficialChannelPresenter$5 implements Runnable {
    final OfficialChannelPresenter p;

    public OfficialChannelPresenter$5(OfficialChannelPresenter presenter) {
        this.p = presenter;
    }

    @Override
    public void run() {
        // With no view attached, leftTime keeps its value and nothing is logged.
        if (this.p.getView() != null) {
            this.p.getView().OnNextVideo(this.p.currentVideo);
            this.p.leftTime = 0;
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(this.p.currentVideo.getVideoId()).toString());
        }
    }
}
