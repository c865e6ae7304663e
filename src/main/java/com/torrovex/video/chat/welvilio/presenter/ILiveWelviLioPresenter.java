/*
 * Marker type for the entry presenter, adding nothing to IViewPresenter.
 */
package com.torrovex.video.chat.welvilio.presenter;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveWelviLioPresenter extends IViewPresenter {
}
