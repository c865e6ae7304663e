/*
 * Marker interface for the rank treasure box presenter; adds nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.treasurebox.rank;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IRankTreasureBoxPresenter extends IViewPresenter {

}
