/*
 * Abstract presenter type that adds no members to IViewPresenter.
 */
package com.torrovex.video.chat.youtube.uplive;

import com.torrovex.video.chat.presenter.IViewPresenter;

public abstract class IYouTubeUpPresenter implements IViewPresenter {
}
