/*
 * Marker presenter type adding nothing beyond IViewPresenter.
 */
package com.torrovex.video.chat.presenter.videocall;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveVideoCallEntryPresenter extends IViewPresenter {
}
