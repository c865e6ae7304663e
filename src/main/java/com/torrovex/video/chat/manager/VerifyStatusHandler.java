/*
 * Receives live-verify messages for one video id and turns their style and audit flag into
 * share-refresh or background-violation callbacks. Messages for other videos are ignored.
 */
package com.torrovex.video.chat.manager;

import android.content.Context;
import android.text.TextUtils;

import com.app.immsg.msg.LiveVerifyMsgContent;

public final class VerifyStatusHandler {
    public VideoVerifyManager$VideoVerifyBaseCallBack callback;
    public Context context;
    public String vid;

    public void onEventMainThread(LiveVerifyMsgContent msg) {
        if (TextUtils.equals(this.vid, msg.getVid())) {
            if (this.callback != null) {
                // The order of these checks matters. Style 8 under audit disables sharing, and any
                // non-audit message re-enables it whatever its style. Style 9 is reached only when
                // the audit flag is set.
                if (msg.getStyle() == 8 && msg.isDoAudit()) {
                    this.callback.onRefreshShare(false);
                } else if (!msg.isDoAudit()) {
                    this.callback.onRefreshShare(true);
                } else if (msg.getStyle() == 9) {
                    this.callback.onBackgroundViolation();
                }
            }
        }
    }
}
