/*
 * Declares no members beyond those inherited from IViewPresenter.
 */
package com.torrovex.video.chat.presenter.anniversarycake;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IAnniversaryCakePresenter extends IViewPresenter {
}
