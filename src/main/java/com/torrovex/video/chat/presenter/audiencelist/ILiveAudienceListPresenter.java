/*
 * Adds no members to IViewPresenter and only names the audience list presenter type.
 */
package com.torrovex.video.chat.presenter.audiencelist;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveAudienceListPresenter extends IViewPresenter{

}
