/*
 * Runnable that opens an anchor page for the stored uid by calling BaseAnchorAct.launch with the
 * activity held by the ActivityAct$7 bridge as its context.
 */
package com.app.notification;

import com.app.livesdk.LiveSdkManager;
import com.app.user.BaseAnchorAct;
import com.app.util.ActivityNavigator;

class AnchorPageRunnable
        implements Runnable
{
    final ActivityAct$7 parent;
    final String uid;


    public AnchorPageRunnable(ActivityAct$7 jsBridge, String s)
    {
        parent = jsBridge;
        uid = s;
    }

    @Override
    public void run()
    {
        ((ActivityNavigator)LiveSdkManager.getInstance().listener).getClass();
        BaseAnchorAct.launch(parent.this$0, uid, null, 0, true);
    }
}
