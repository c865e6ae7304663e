/*
 * Groups room-level presenters under IViewPresenter and adds no members of its own.
 */
package com.torrovex.video.chat.presenter.roomlevel;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IRoomLevelPresenter extends IViewPresenter {
}
