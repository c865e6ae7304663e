package com.torrovex.video.chat.presenter.tips;

import com.torrovex.video.chat.presenter.IPageLifecycle;

public interface IFirstRechargeNewUserTipsPresenter extends IPageLifecycle {
    void reset();
}
