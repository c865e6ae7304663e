package com.app.animation.dispatcher;

/** Where an animation task is in the dispatcher: queued, taken off the queue, playing, done or dropped. */
public enum AnimationTaskState {
    IDLE,
    ENQUEUE,
    DEQUEUE,
    RUNNING,
    FINISHED,
    CANCELED
}
