package com.torrovex.video.chat.presenter.notifytip;

import com.torrovex.video.chat.presenter.IViewPresenter;

/**
 * 通知提示控制器
 */
public interface ILiveNotifyTipPresenter extends IViewPresenter {
}
