/*
 * Result callback whose onResult does nothing, so any code and payload passed to it are dropped.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;

// Referenced classes of package com.app.live.activity:
//            UpLiveActivity

class UpLiveActivity$39 implements ResultCallback
{

    public UpLiveActivity$39(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }

    @Override
    public void onResult(int i, Object obj)
    {
    }

    final UpLiveActivity upLiveActivity;
}
