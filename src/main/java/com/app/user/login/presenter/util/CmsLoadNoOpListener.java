package com.app.user.login.presenter.util;

import com.app.cms_cloud_config.pull.CmsPullManager;

class CmsLoadNoOpListener implements CmsPullManager.CMSLoadListener {
    public CmsLoadNoOpListener() {
    }

    @Override
    public void onCMSLoadCompleted(boolean loaded) {
    }
}
