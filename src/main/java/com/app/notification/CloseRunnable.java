/*
 * Runs after the close click delay: if the activity's web view has history, it goes back one page
 * and calls delayedRefresh; otherwise it finishes the activity unless it is already finishing.
 */
package com.app.notification;

class CloseRunnable
        implements Runnable
{
    final CloseClickListener parent;

    public CloseRunnable(CloseClickListener closeclicklistener)
    {
        parent = closeclicklistener;
    }

    @Override
    public void run()
    {
        // So a close press inside a page with history only goes back one page; the activity closes
        // only once the history is empty or no web view exists.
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
