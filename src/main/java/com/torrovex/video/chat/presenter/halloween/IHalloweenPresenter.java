/*
 * Halloween presenter contract; it adds nothing to the view presenter contract.
 */
package com.torrovex.video.chat.presenter.halloween;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IHalloweenPresenter extends IViewPresenter {
}
