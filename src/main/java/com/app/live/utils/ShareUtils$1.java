/*
 * Turns the result of a short-link request into a ShareUtils$IShortLinkCallback call, passing back
 * the original link together with the outcome.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;

class ShareUtils$1 implements ResultCallback {
    final ShareUtils$IShortLinkCallback callback;
    final String sourceLink;

    public ShareUtils$1(ShareUtils$IShortLinkCallback callback, String sourceLink) {
        this.callback = callback;
        this.sourceLink = sourceLink;
    }

    @Override
    public void onResult(int nResultType, Object data) {
        // Any result other than type 1 carrying a ShareShortLinkMessage$Result counts as failure
        // and is reported as an empty short link; a null callback skips reporting in both
        // branches.
        if (nResultType != 1 || !(data instanceof ShareShortLinkMessage$Result)) {
            if (callback != null) {
                callback.onReceive(sourceLink, "");
            }
        } else if (callback != null) {
            callback.onReceive(sourceLink, ((ShareShortLinkMessage$Result) data).shortLink);
        }
    }
}
