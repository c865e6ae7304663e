/*
 * Box chain presenter type that adds nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.boxchain;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IBoxChainPresenter extends IViewPresenter {

}
