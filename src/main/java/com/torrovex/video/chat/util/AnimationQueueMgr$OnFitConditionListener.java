/*
 * Callback the animation queue asks before each start; false holds the next item back.
 */
package com.torrovex.video.chat.util;

public interface AnimationQueueMgr$OnFitConditionListener {
    boolean isFitCondition();
}
