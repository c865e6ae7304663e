/*
 * Listener handed to the cloud config pull manager; its completion callback ignores the success
 * flag and does nothing, and the owner is only stored.
 */
package com.app.launch.task;

import com.app.cms_cloud_config.pull.CmsPullManager$CMSLoadListener;

class CloudConfigLoadListener implements CmsPullManager$CMSLoadListener {
    final CloudConfigTask owner;

    public CloudConfigLoadListener(CloudConfigTask owner) {
        this.owner = owner;
    }

    @Override  // com.app.cms_cloud_config.pull.CmsPullManager$CMSLoadListener
    public void onCMSLoadCompleted(boolean succ) {
    }
}
