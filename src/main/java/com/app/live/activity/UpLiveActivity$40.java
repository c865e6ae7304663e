/*
 * Runnable that reports statistics code 12 for the activity's room id. The room id is read when
 * the runnable runs, not when it is created.
 */
package com.app.live.activity;

import com.app.live.activity.fragment.LiveStatReporter;

// Referenced classes of package com.app.live.activity:
//            UpLiveActivity

class UpLiveActivity$40 implements Runnable
{

    public UpLiveActivity$40(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }

    @Override
    public void run()
    {
        LiveStatReporter.reportByCode(12, upLiveActivity.getRoomId());
    }

    final UpLiveActivity upLiveActivity;
}
