package com.app.animation;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;

import java.util.Comparator;

/**
 * Orders the low-priority queue: a higher priority value first, then a higher gravity; equal tasks
 * keep their arrival order (the queue is sorted with a stable sort).
 */
public final class TaskComparator implements Comparator<LMAnimationTask$EnqueueAnimationTask> {
    @Override
    public int compare(LMAnimationTask$EnqueueAnimationTask a, LMAnimationTask$EnqueueAnimationTask b) {
        int byPriority = Integer.compare(b.getRealTask().priority, a.getRealTask().priority);
        if (byPriority != 0) {
            return byPriority;
        }
        AnimationInfo2 infoA = a.getRealTask().resource;
        AnimationInfo2 infoB = b.getRealTask().resource;
        long gravityA = infoA == null ? 0 : infoA.gravity;
        long gravityB = infoB == null ? 0 : infoB.gravity;
        return Long.compare(gravityB, gravityA);
    }
}
