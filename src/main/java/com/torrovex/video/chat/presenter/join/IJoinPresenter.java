/*
 * Join presenter contract that adds no members beyond the view presenter's.
 */
package com.torrovex.video.chat.presenter.join;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IJoinPresenter extends IViewPresenter {
}
