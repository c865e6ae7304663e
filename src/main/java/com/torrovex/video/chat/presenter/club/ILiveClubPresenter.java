package com.torrovex.video.chat.presenter.club;

import com.torrovex.video.chat.presenter.IViewPresenter;

/**
 * Interface for live club
 */
public interface ILiveClubPresenter extends IViewPresenter {
}
