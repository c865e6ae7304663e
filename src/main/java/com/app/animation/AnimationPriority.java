package com.app.animation;

/**
 * How urgent an animation is. High ones go to the dispatcher's own queue and are played first, in
 * arrival order; the rest wait in the low queue.
 */
public enum AnimationPriority {
    Low(0),
    High(1);

    private final int priority;

    AnimationPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
