/*
 * Marker interface that gives audio-room presenters the shared view-presenter contract and adds no
 * members of its own.
 */
package com.torrovex.video.chat.presenter.audiobase;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveAudioBasePresenter extends IViewPresenter {
}
