/*
 * Marks the host task treasure box presenter as a view presenter; it adds no methods.
 */
package com.torrovex.video.chat.presenter.treasurebox.hosttask;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IHostTaskTreasureBoxPresenter extends IViewPresenter {
}
