/*
 * Adds no members to IViewPresenter; it only gives the nine-room level presenter a type of its
 * own.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface INineRoomLevelPresenter extends IViewPresenter {
}
