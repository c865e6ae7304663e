/*
 * Background presenter contract; it declares no members of its own.
 */
package com.torrovex.video.chat.presenter.livebackground;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveBackgroundPresenter extends IViewPresenter {

}
