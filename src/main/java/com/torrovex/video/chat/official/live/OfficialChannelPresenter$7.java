/*
 * Host task posted when a ready message arrives, timed to the end of the countdown. It writes a
 * log entry, tells any attached view that the given programme is now the official live, and resets
 * leftTime to 0.
 */
package com.torrovex.video.chat.official.live;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class OfficialChannelPresenter$7 implements Runnable {
    final OfficialChannelPresenter p;
    final String id;
    final String name;

    public OfficialChannelPresenter$7(OfficialChannelPresenter presenter, String id, String name) {
        this.p = presenter;
        this.id = id;
        this.name = name;
    }

    @Override
    public void run() {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.log("", "", StringDecryptor.decrypt("", ""), tag);
        if (this.p.getView() != null) {
            this.p.getView().onBeOfficialLive(this.id, this.name);
        }
        // The reset happens even with no view, so the presenter can still accept the next ready
        // message.
        this.p.leftTime = 0;
    }
}
