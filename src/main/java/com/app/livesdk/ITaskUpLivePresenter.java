/*
 * Marker interface that extends IViewPresenter without adding methods.
 */
package com.app.livesdk;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ITaskUpLivePresenter extends IViewPresenter
{
}
