package com.lanvitor.rtc.internal.base;

/**
 * The listeners of one processor, each told of every frame it hands on.
 */
public class Frame$ListenerManager extends ObservableListeners {
    @Override
    public void notifyListener(Object listener, Object data) {
        ((Frame$Listener) listener).onNewFrame((BaseFrame) data);
    }
}
