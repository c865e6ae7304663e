/*
 * Callback that gets true after a pull task has run and false when a start is declined.
 */
package com.app.cms_cloud_config.pull;

public interface CmsPullManager$CMSLoadListener {

    void onCMSLoadCompleted(boolean success);
}
