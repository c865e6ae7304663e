/*
 * Gold card presenter type; adds nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.goldcard;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IGoldCardPresenter extends IViewPresenter {

}
