/*
 * Adds no members to IViewPresenter and serves as the type LiveAudiencePresenter implements.
 */
package com.torrovex.video.chat.presenter.audience;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveAudiencePresenter extends IViewPresenter{
}
