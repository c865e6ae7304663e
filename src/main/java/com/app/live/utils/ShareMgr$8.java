package com.app.live.utils;

import androidx.fragment.app.Fragment;

import app.AppGlobals;

import com.app.common.util.ToastUtils;
import com.cmcm.live.R;

/** An image share with no page or no image: the loading goes and the share is told failed. */
class ShareMgr$8 implements Runnable {
    final ShareMgr owner;

    ShareMgr$8(ShareMgr owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ShareUtils.hideShareLoading((Fragment) this.owner.ref.get());
        ToastUtils.showToastResId(AppGlobals.application, R.string.share_failed, 0);
    }
}
