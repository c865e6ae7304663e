/*
 * Runnable that reloads the activity's web view only when a view exists and the activity's
 * reservedS starts with FamilyLevelResources.text1; otherwise it does nothing.
 */
package com.app.notification;

import com.app.letter.view.ui.FamilyLevelResources;

class ReloadRunnable
        implements Runnable
{
    final ActivityAct activity;

    public ReloadRunnable(ActivityAct activityact)
    {
        activity = activityact;
    }

    @Override
    public void run()
    {
        if(activity.webView != null && activity.reservedS.startsWith(FamilyLevelResources.text1))
        {
            activity.webView.reload();
        }
    }
}
