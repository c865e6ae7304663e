package com.app.live.utils;

import androidx.fragment.app.Fragment;

import com.app.common.util.ToastUtils;
import com.cmcm.live.R;

/** The target app of an image share is missing: the page says so and shows the share panel again. */
class ShareMgr$9 implements Runnable {
    final ShareMgr owner;
    final Fragment fragment;

    ShareMgr$9(ShareMgr owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        ToastUtils.showToastResId(this.fragment.getActivity(), R.string.share_error_instagram_not_install, 0);
        this.owner.openShareDialog();
    }
}
