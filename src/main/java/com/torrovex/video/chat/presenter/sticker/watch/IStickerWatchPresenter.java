/*
 * Marker interface for the sticker watch presenter, adding nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.sticker.watch;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IStickerWatchPresenter extends IViewPresenter
{
}
