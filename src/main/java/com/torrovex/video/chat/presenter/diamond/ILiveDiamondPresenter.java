package com.torrovex.video.chat.presenter.diamond;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveDiamondPresenter extends IViewPresenter {
    /** Shows the room's diamond count, or the top fans label when showCount is false. */
    void updateKcoinNum(long nums, boolean showCount);
}
