package com.misatec.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The base of the video call managers (accept, initiate, room, money, beauty, gift, tips): each is
 * added to the lifecycle of the page that holds it and hears its start, stop and destroy; a
 * manager overrides the ones it acts on.
 */
public interface IChatCallBase extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
    }
}
