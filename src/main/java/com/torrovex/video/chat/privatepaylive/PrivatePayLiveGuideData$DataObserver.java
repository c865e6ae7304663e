/*
 * Callback the controller runs for each registered observer after gift items arrive.
 */
package com.torrovex.video.chat.privatepaylive;

public interface PrivatePayLiveGuideData$DataObserver {
    void update();
}
