/*
 * Runnable that records event 500, sets the player state to 1 and submits a live request with the
 * push URL from the current record session's config. If there is no session or no config, an empty
 * URL is sent instead.
 */
package com.app.live.activity;

import com.app.live.oxen.OxenRecordState;
import com.component.oxen.config.OxenConfig;
import com.torrovex.video.chat.util.StatReporter;

// Referenced classes of package com.app.live.activity:
//            UpLiveActivity

class UpLiveActivity$44$2 implements Runnable
{

    public UpLiveActivity$44$2(UpLiveActivity$44 outer) {
        this.outer = outer;
    }

    @Override
    public void run()
    {
        StatReporter.sendTextEvent(outer.activity.getRoomId(), outer.activity.liveMode, 500, "", 1, outer.activity.reportType);
        UpLiveActivity.setPlayerState(outer.activity, 1);
        String s = "";
        // The session is read into a local once, so both checks and the read use the same
        // instance.
        OxenRecordState oxenrecordstate = outer.activity.oxenSession;
        if(oxenrecordstate != null)
        {
            OxenConfig oxenconfig = oxenrecordstate.config;
            s = "";
            if(oxenconfig != null)
                s = oxenrecordstate.config.pushUrl;
        }
        UpLiveActivity.submitLiveRequest(outer.activity, 0, 0, s, "");
    }

    final UpLiveActivity$44 outer;
}
