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
        StatReporter.sendTextEvent(outer.upLiveActivity.getRoomId(), outer.upLiveActivity.liveMode, 500, "", 1, outer.upLiveActivity.reportType);
        UpLiveActivity.setPlayerState(outer.upLiveActivity, 1);
        String s = "";
        OxenRecordState oxenrecordstate = outer.upLiveActivity.oxenSession;
        if(oxenrecordstate != null)
        {
            OxenConfig oxenconfig = oxenrecordstate.config;
            s = "";
            if(oxenconfig != null)
                s = oxenrecordstate.config.pushUrl;
        }
        UpLiveActivity.submitLiveRequest(outer.upLiveActivity, 0, 0, s, "");
    }

    final UpLiveActivity$44 outer;
}
