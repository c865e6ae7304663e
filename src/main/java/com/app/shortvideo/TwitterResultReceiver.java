/*
 * Listens for the share-result broadcast and, when a callback is set, unregisters that callback's
 * receiver from the application context. It then shows a success or failure toast, and on success
 * it also sends a share report.
 */
package com.app.shortvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.AppContext;

import com.app.live.utils.ShareHelper.TwitterShareCallback;
import com.app.live.utils.ShareUtils;
import com.cmcm.live.R;

import helpers.StringBuilderUtil;

import logging.Logger;

public class TwitterResultReceiver extends BroadcastReceiver {
    public ShareCallback callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!"com.app.live.me.twitter.share".equals(intent.getAction())) {
            return;
        }
        // Without a callback nothing happens, and the receiver stays registered.
        if (callback != null) {
            String message = intent.getStringExtra("message");
            // A broadcast that has no result extra counts as a failure.
            boolean result = intent.getBooleanExtra("result", false);
            // This cast throws ClassCastException if the callback is some other ShareCallback
            // implementation.
            TwitterShareCallback shareCallback = (TwitterShareCallback) callback;
            Logger.log("share", "directShareTwitter success = " + result + " message = " + message);
            AppContext.context.getApplicationContext().unregisterReceiver(shareCallback.receiver);
            if (result) {
                StringBuilderUtil.showToast(R.string.share_success, AppContext.context.getApplicationContext(), 0);
                ShareUtils.reportShare(shareCallback.shareData, 2, shareCallback.shareSource);
            } else {
                StringBuilderUtil.showToast(R.string.share_failed, AppContext.context.getApplicationContext(), 0);
            }
        }
    }

    public interface ShareCallback {
    }
}
