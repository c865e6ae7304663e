package com.torrovex.video.chat.presenter.treasurebox.lucky;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILuckyTreasureBoxPresenter extends IViewPresenter {

    /** Closes the lucky box panel if it shows. */
    void dismissDialog();

}
