/*
 * Marker interface for the sticker presenter; it adds nothing beyond IViewPresenter.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IStickerUpPresenter extends IViewPresenter {

}
