/*
 * Presenter contract for the official host card, declaring nothing beyond IViewPresenter.
 */
package com.torrovex.video.chat.presenter.officialhost;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveOfficialHostPresenter extends IViewPresenter {
}
