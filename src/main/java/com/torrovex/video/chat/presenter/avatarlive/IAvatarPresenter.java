/*
 * Marker type for the avatar presenter that adds nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.avatarlive;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IAvatarPresenter extends IViewPresenter {
}
