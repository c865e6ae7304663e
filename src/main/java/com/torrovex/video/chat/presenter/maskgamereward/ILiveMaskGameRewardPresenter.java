/*
 * Marker interface for the mask game reward presenter; it adds nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.maskgamereward;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveMaskGameRewardPresenter extends IViewPresenter {
}
