/*
 * Runnable that sets the player state to 2 and then calls endLive(6, 0, false, false) on the
 * activity.
 */
package com.app.live.activity;

// Referenced classes of package com.app.live.activity:
//            UpLiveActivity

class UpLiveActivity$44$1 implements Runnable
{

    public UpLiveActivity$44$1(UpLiveActivity$44 outer) {
        this.outer = outer;
    }

    @Override
    public void run()
    {
        UpLiveActivity.setPlayerState(outer.activity, 2);
        outer.activity.endLive(6, 0, false, false);
    }

    final UpLiveActivity$44 outer;
}
