/*
 * Marker type for the flipper decoration presenter, adding nothing to IViewPresenter.
 */
package com.torrovex.video.chat.filpperright.presenter;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IFlipperDecoratePresenter extends IViewPresenter {
}
