package com.torrovex.video.chat.presenter.diamond;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveDiamondPresenter extends IViewPresenter {
}
