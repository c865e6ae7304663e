/*
 * Contract for the game container presenter; it inherits IViewPresenter and adds nothing.
 */
package com.torrovex.video.chat.gamecontainer.presenter;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IGameContainerPresenter extends IViewPresenter {
}
