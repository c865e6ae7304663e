/*
 * Runnable posted by startLoad: it runs the pull task on the posting thread, then reports true to
 * any listener, whatever the task did.
 */
package com.app.cms_cloud_config.pull;

class CmsPullManager$3 implements Runnable {

    final CmsPullManager this$0;
    final CmsPullManager$CMSLoadListener loadListener;

    public CmsPullManager$3(CmsPullManager this$0, CmsPullManager$CMSLoadListener loadListener) {
        this.this$0 = this$0;
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        this.this$0.loader.run();
        if (this.loadListener != null) {
            this.loadListener.onCMSLoadCompleted(true);
        }
    }
}
