/*
 * Runs after the back click delay: if the activity's web view has history, it goes back one page
 * and calls delayedRefresh; otherwise it finishes the activity unless it is already finishing.
 */
package com.app.notification;

class BackRunnable
        implements Runnable
{
    final BackClickListener parent;


    public BackRunnable(BackClickListener backclicklistener)
    {
        parent = backclicklistener;
    }

    @Override
    public void run()
    {
        // A null web view falls through to the finish branch, so the activity still closes before
        // any page has been created.
        if(parent.activity.webView != null && parent.activity.webView.canGoBack())
        {
            parent.activity.webView.goBack();
            parent.activity.delayedRefresh();
        } else
        if(!parent.activity.isFinishing())
        {
            parent.activity.finish();
            return;
        }
    }
}
