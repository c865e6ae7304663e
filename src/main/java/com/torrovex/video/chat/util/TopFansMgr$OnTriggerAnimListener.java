/*
 * Receives an item taken from the queue so its animation can start.
 */
package com.torrovex.video.chat.util;

public interface TopFansMgr$OnTriggerAnimListener {
    void triggerAnim(Object item);
}
