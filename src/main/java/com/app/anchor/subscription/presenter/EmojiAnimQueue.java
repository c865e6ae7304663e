package com.app.anchor.subscription.presenter;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public interface EmojiAnimQueue {
    // Emoji messages waiting to be animated
    LinkedList queue = new LinkedList<>();
    // Whether an animation is currently running
    AtomicBoolean playing = new AtomicBoolean(false);
}
