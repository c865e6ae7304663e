/*
 * Declares no members of its own; it only extends IViewPresenter, so implementers take on that
 * contract.
 */
package com.torrovex.video.chat.presenter.livereturn;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveReturnPreviousPresenter extends IViewPresenter {
}
