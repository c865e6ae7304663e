/*
 * Presenter contract for live settings, adding nothing to the view-presenter interface.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveSettingPresenter extends IViewPresenter {
}
