/*
 * Interface joining the view-presenter contract with the official channel view contract, adding no
 * members.
 */
package com.torrovex.video.chat.presenter.official;

import com.torrovex.video.chat.official.live.OfficialChannelContract$View;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveOfficialPresenter extends IViewPresenter, OfficialChannelContract$View {

}
