/*
 * Two AtomicInteger counters, starting at zero, for queued and completed animations, which several
 * threads can update.
 */
package com.torrovex.video.chat.animation;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnimationCounters
{
    /** 正在排队计数 */
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    /** 完成播放计数 */
    public final AtomicInteger completedCount = new AtomicInteger(0);
}
