/*
 * Callback that receives a guide status as a string.
 */
package com.torrovex.video.chat.guide;

public interface GuideStatusListener {
    void guideStatusListener(String status);
}
