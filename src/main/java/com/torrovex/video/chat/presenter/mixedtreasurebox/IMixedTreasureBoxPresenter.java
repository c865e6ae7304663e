/*
 * Presenter contract for the mixed treasure box, adding showBox to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.mixedtreasurebox;

import com.app.immsg.bean.MessageStyle;
import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IMixedTreasureBoxPresenter extends IViewPresenter {

  void showBox(MessageStyle messageStyle);
}
