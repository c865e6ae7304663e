/*
 * Marker contract for the top-fans banner presenter, adding nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.topfans;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveTopFansPresenter extends IViewPresenter {
}
