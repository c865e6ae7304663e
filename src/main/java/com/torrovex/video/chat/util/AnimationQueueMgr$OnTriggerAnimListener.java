/*
 * Callback that receives each item the queue runner polls, once per start.
 */
package com.torrovex.video.chat.util;

public interface AnimationQueueMgr$OnTriggerAnimListener {
    void triggerAnim(Object anim);
}
