/*
 * Marker type that extends IViewPresenter without adding methods; LowModeActPresenter implements
 * it.
 */
package com.torrovex.video.chat.presenter.act;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILowModeActPresenter extends IViewPresenter {
}
