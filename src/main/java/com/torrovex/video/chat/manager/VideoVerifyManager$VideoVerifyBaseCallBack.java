/*
 * Base callbacks for a background violation and a share refresh.
 */
package com.torrovex.video.chat.manager;

public interface VideoVerifyManager$VideoVerifyBaseCallBack {
    void onBackgroundViolation();

    void onRefreshShare(boolean refresh);
}
