package com.torrovex.video.chat.presenter;

/**
 * A presenter of one part of the live room (pendants, games, banners...). The room releases each one with
 * destroy() when it closes; presenters that hold nothing to release keep the default.
 */
public interface IViewPresenter {

    default void destroy() {
    }

    /** Lifecycle of the room's screen: presenters that play media or run timers pause, resume and stop with it. */
    default void pause() {
    }

    default void resume() {
    }

    default void stop() {
    }

    /** The room lets the presenter go: listeners it registered with shared managers are dropped. */
    default void release() {
    }
}
