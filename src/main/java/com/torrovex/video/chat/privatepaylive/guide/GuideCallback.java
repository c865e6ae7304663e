/*
 * Receives either the end of a guide, with a gift description, or its cancellation.
 */
package com.torrovex.video.chat.privatepaylive.guide;

public interface GuideCallback {

    void onEnd(String giftDesc);

    void onCancel();
}
