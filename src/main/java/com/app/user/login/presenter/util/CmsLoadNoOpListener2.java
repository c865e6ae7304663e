/*
 * Ignores the CMS load result. handleLogin passes it to CmsPullManager.startUpdate, which needs a
 * listener.
 */
package com.app.user.login.presenter.util;

import com.app.cms_cloud_config.pull.CmsPullManager;
import com.app.cms_cloud_config.pull.CmsPullManager$CMSLoadListener;

class CmsLoadNoOpListener2 implements CmsPullManager$CMSLoadListener {
    public CmsLoadNoOpListener2() {
    }

    @Override
    public void onCMSLoadCompleted(boolean loaded) {
    }
}
