/*
 * Declares the NorviLor presenter type, adding no members beyond those of IViewPresenter.
 */
package com.torrovex.video.chat.presenter.norvilor;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveNorviLorPresenter extends IViewPresenter {
}
