/*
 * Extends IViewPresenter with reset, which the implementation uses to clear the collected new
 * users and hide their count.
 */
package com.torrovex.video.chat.presenter.tips;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IFirstRechargeNewUserTipsPresenter extends IViewPresenter {
    void reset();
}
