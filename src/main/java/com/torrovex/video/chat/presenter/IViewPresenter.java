package com.torrovex.video.chat.presenter;

/**
 * A presenter of one part of the live room (pendants, games, banners...). The room releases each one with
 * destroy() when it closes; presenters that hold nothing to release keep the default.
 */
public interface IViewPresenter {

    default void destroy() {
    }
}
