package com.torrovex.video.chat.presenter.treasurebox;

import com.torrovex.video.chat.presenter.IViewPresenter;

/**
 * Marker type for the treasure box presenter; it declares nothing beyond IViewPresenter.
 */
public interface ICommonTreasureBoxPresenter extends IViewPresenter {
}
