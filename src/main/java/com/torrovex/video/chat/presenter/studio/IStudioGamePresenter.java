/*
 * Marker interface for the studio game presenter, adding nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.studio;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IStudioGamePresenter extends IViewPresenter
{
}
