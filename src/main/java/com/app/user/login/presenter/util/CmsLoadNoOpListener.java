/*
 * Ignores the CMS load result. handleLogin passes it to CmsPullManager.startLoad, which needs a
 * listener.
 */
package com.app.user.login.presenter.util;

import com.app.cms_cloud_config.pull.CmsPullManager;
import com.app.cms_cloud_config.pull.CmsPullManager$CMSLoadListener;

class CmsLoadNoOpListener implements CmsPullManager$CMSLoadListener {
    public CmsLoadNoOpListener() {
    }

    @Override
    public void onCMSLoadCompleted(boolean loaded) {
    }
}
