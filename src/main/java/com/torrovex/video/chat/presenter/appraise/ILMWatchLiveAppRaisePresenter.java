/*
 * Presenter contract for the live-room appraisal bubble, adding nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.appraise;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILMWatchLiveAppRaisePresenter extends IViewPresenter {
}
