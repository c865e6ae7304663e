/*
 * Marker interface letting the piggy bank presenter be handled as a view presenter.
 */
package com.torrovex.video.chat.presenter.piggybank;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IPiggyBankPresenter extends IViewPresenter {
}
