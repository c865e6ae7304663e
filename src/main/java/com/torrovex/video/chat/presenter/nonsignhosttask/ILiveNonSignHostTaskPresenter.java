/*
 * Adds no members to IViewPresenter; it is the presenter's own interface type.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveNonSignHostTaskPresenter extends IViewPresenter {
}
